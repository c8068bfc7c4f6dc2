// Stand-in for the Minecraft server, not a real one: it loads the plug-in that plugin.yml names,
// runs the lines that one player types and answers server-list pings.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final JavaPlugin plugin;

	/** Loads and enables the plug-in, as a server does on start. */
	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(name));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/** Runs a typed line "/label word word…" for the sender. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
		// Only the typed label is lowercased and keys keep plugin.yml's case, unlike Bukkit, which
		// lowercases registered names too.
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			System.out.println("Unknown command");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** The MOTD that a client's server list shows. */
	public String ping() throws ReflectiveOperationException {
		ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
		pluginManager.callEvent(event);
		return event.getMotd();
	}

	public void stop() {
		plugin.onDisable();
	}

	/** One sender types lines on standard input: an op player, a player without op (guest) or the console (console); "ping" shows the MOTD. */
	public static void main(String[] args) throws Exception {
		String who = args.length == 0 ? "op" : args[0];
		CommandSender sender = who.equals("console") ? new ConsoleCommandSender() : new Player(!who.equals("guest"));
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.trim().equals("ping")) {
				System.out.println(server.ping());
			} else {
				server.dispatch(sender, line);
			}
		}
		server.stop();
	}
}
