/*
 * Handles the smotd command: joins every argument into one message, writes it raw under
 * ServerMotd.MotdMessage in Motd.yml, and echoes it back with & codes translated. The gmotd
 * command and the ping listener reread that same key, so a saved change shows on their next use
 * without a restart.
 */
package mcs.skanduriamotdmanager.commands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SetMotdCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlable, String args[]) {
		if (cmd.getName().equalsIgnoreCase("smotd")) {
			if (sender.hasPermission("skanduriamotdmanager.smotd")) {
				if (args.length == 0) {
					sender.sendMessage("§4[SkanduriaMotdManager]: §cDu musst noch eine Motd-Nachricht angeben!");
					sender.sendMessage("§4[SkanduriaMotdManager]: §cVerwendung: /sMotd [Motd-Nachricht]");
				}else if (args.length >= 1) {
					// Each argument is followed by one space, so args "&aHi" and "all" give "&aHi
					// all " and that trailing space is stored too.
					String motd_message = "";
					for (int i = 0; i < args.length; i++) {
						String extra_text = args[i] + " ";
						motd_message = motd_message + extra_text;
					}
					
					File motd_file = new File("plugins/SkanduriaMotdManager/Motd.yml");
					// Loading before setting keeps the file's other keys, because save writes out
					// the whole configuration.
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(motd_file);
					
					cfg.set("ServerMotd.MotdMessage", motd_message);
					
					// On a failed save the sender is told and the method returns early, so no
					// success message follows.
					try {
						cfg.save(motd_file);
					}catch(Exception ex) {
						ex.printStackTrace();
						sender.sendMessage("§4[SkanduriaMotdManager]: §cDie Motd-Nachricht konnte nicht gespeichert werden!");
						return true;
					}
					
					sender.sendMessage("§7[§6SkanduriaMotdManager§7]§6: §aDu hast erfolgreich die Motd-Nachricht geändert zu:");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', motd_message));
					
					return true;
				}
			}else {
				sender.sendMessage("§4[SkanduriaMotdManager]: §cDu hast nicht die nötigen Rechte um diesen Befehl ausführen zu können!");
			}
		}else {
			return false;
		}
		return true;
	}
}
