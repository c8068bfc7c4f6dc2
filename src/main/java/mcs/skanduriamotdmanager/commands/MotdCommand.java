/*
 * Sends a three-line German help listing for the smotd and gmotd commands when a sender with the
 * motd permission runs motd with no arguments; other senders get a refusal.
 */
package mcs.skanduriamotdmanager.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MotdCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlable, String args[]) {
		// False only for other command names; a permitted call with arguments sends nothing but
		// returns true.
		if (cmd.getName().equalsIgnoreCase("motd")) {
			if (sender.hasPermission("skanduriamotdmanager.motd")) {
				if (args.length == 0) {
					sender.sendMessage("§7[§6SkanduriaMotdManager§7]§6: §a----- §bBefehl-Hilfe §a-----");
					sender.sendMessage("§b/sMotd [Motd-Nachricht] §6: §aErstellt die Motd-Nachricht deiner Wahl!");
					sender.sendMessage("§b/gMotd §6: §aZeigt dir die aktuelle Motd-Nachricht an!");
				}
			} else {
				sender.sendMessage("§4[SkanduriaMotdManager]: §cDu hast nicht die nötigen Rechte um diesen Befehl ausführen zu können!");
			}
		} else {
			return false;
		}
		return true;
	}
}
