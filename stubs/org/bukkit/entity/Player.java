// Stand-in for the Bukkit API: a player who types on the stand-in server's console.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	/** What the player was sent, in order. */
	public final List<String> messages = new ArrayList<>();
	private final boolean op;

	/** An op holds every permission, as a plug-in's permissions default to op; any other player holds none. */
	public Player(boolean op) {
		this.op = op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
		messages.add(message);
	}

	@Override
	public boolean hasPermission(String name) {
		return op;
	}
}
