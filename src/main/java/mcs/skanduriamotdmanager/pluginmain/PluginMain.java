/*
 * Starts the plugin by making sure Motd.yml holds a ServerMotd.MotdMessage value, writing a
 * default when the key is missing, then binds the three command executors and registers the ping
 * listener. The file is saved before anything that reads it is registered. On shutdown the file is
 * loaded and saved again unchanged.
 */
package mcs.skanduriamotdmanager.pluginmain;

import java.io.File;

import mcs.skanduriamotdmanager.commands.GetMotdCommand;
import mcs.skanduriamotdmanager.commands.MotdCommand;
import mcs.skanduriamotdmanager.commands.SetMotdCommand;
import mcs.skanduriamotdmanager.listener.MotdChangeListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginMain extends JavaPlugin {
	
	/**
	 * Set in onEnable; nothing else in this class reads it later.
	 */
	String motd_msg;

	public void onEnable() {
		System.out.println("[SkanduriaMotdManager]: Loading plugin files ...");
		
		File motd_file = new File("plugins/SkanduriaMotdManager/Motd.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(motd_file);
		
		motd_msg = cfg.getString("ServerMotd.MotdMessage");
		
		// A missing key, as on a first start with no file, gets the default; otherwise the same
		// value is written back, so the save leaves it as it was.
		if (motd_msg == null) {
			String n_motd_msg = "&aErstelle deine eigene §bMotd-Nachricht!";
			cfg.set("ServerMotd.MotdMessage", n_motd_msg);
		}else {
			cfg.set("ServerMotd.MotdMessage", motd_msg);
		}
		
		try {
			cfg.save(motd_file);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		
		loadCommands();
		Bukkit.getServer().getPluginManager().registerEvents(new MotdChangeListener(), this);
		System.out.println("[SkanduriaMotdManager]: Plugin files loaded!");
		System.out.println("[SkanduriaMotdManager]: Plugin successful started!");
	}
	
	public void onDisable() {
		System.out.println("[SkanduriaMotdManager]: Saving plugin files ...");
		try {
			File motd_file = new File("plugins/SkanduriaMotdManager/Motd.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(motd_file);
			cfg.save(motd_file);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		System.out.println("[SkanduriaMotdManager]: Plugin files saved!");
		System.out.println("[SkanduriaMotdManager]: Plugin successful stopped!");
	}
	
	/**
	 * Each name matches the one its executor checks, since an executor returns false for any other
	 * name.
	 */
	public void loadCommands() {
		SetMotdCommand smc = new SetMotdCommand();
		getCommand("smotd").setExecutor(smc);
		
		GetMotdCommand gmc = new GetMotdCommand();
		getCommand("gmotd").setExecutor(gmc);
		
		MotdCommand mc = new MotdCommand();
		getCommand("motd").setExecutor(mc);
	}
}
