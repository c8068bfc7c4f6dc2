/*
 * Handles the gmotd command: a sender with the gmotd permission who passes no arguments gets a
 * header line and then the stored ServerMotd.MotdMessage value from Motd.yml, with & color codes
 * turned into section-sign codes.
 */
package mcs.skanduriamotdmanager.commands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class GetMotdCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlable, String args[]) {
		// Only another command name returns false, so Bukkit shows the usage text; a permitted
		// call with arguments sends nothing and still returns true.
		if (cmd.getName().equalsIgnoreCase("gmotd")) {
			if (sender.hasPermission("skanduriamotdmanager.gmotd")) {
				if (args.length == 0) {
					File motd_file = new File("plugins/SkanduriaMotdManager/Motd.yml");
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(motd_file);
					String motd = cfg.getString("ServerMotd.MotdMessage");
					ChatColor.translateAlternateColorCodes('&', motd);

					sender.sendMessage("§7[§6SkanduriaMotdManager§7]§6: §aDie momentane Motd-Nachricht lautet:");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', motd));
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
