/*
 * Sets the message shown in the server list to the stored ServerMotd.MotdMessage value,
 * translating & color codes; Motd.yml is reread on every ping, so changes saved by smotd appear
 * without a restart.
 */
package mcs.skanduriamotdmanager.listener;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MotdChangeListener implements Listener {
	
	@EventHandler
	public void onMotdChange(ServerListPingEvent e) {
		File motd_file = new File("plugins/SkanduriaMotdManager/Motd.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(motd_file);
		String motd_msg = cfg.getString("ServerMotd.MotdMessage");
		
		e.setMotd(ChatColor.translateAlternateColorCodes('&', motd_msg));
	}
}
