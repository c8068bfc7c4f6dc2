// Stand-in for the Bukkit API.
package org.bukkit;

public class Bukkit {

	/**
	 * Each new stub Server replaces this, unlike Bukkit, which refuses to set a second server.
	 */
	static Server server;

	public static Server getServer() {
		return server;
	}
}
