/*
 * Runs the plug-in end to end: each test builds a new Server, which reads plugin.yml, enables the
 * main class and passes typed lines and pings to it. Each test then checks the replies a player
 * got, the ping text and the YAML file on disk. The file is deleted before every test, so each one
 * starts from the default MOTD that enabling writes.
 */
package mcs.skanduriamotdmanager;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/** Each command and the server-list ping, through the stand-in server, which loads PluginMain from plugin.yml. */
public class MotdManagerTest {

	/**
	 * Read back with YamlConfiguration to check what was saved on disk, apart from any state the
	 * plug-in holds in memory.
	 */
	private static final File MOTD_FILE = new File("plugins/SkanduriaMotdManager/Motd.yml");
	/**
	 * This is the raw stored form with & codes; the § already in it stays as it is.
	 */
	private static final String DEFAULT_MOTD = "&aErstelle deine eigene §bMotd-Nachricht!";
	private final Player op = new Player(true);
	private Server server;

	@Before
	public void start() throws Exception {
		// Must run before new Server(), because the constructor enables the plug-in, and that
		// should write the default again.
		MOTD_FILE.delete();
		server = new Server();
	}

	private static String stored() {
		return YamlConfiguration.loadConfiguration(MOTD_FILE).getString("ServerMotd.MotdMessage");
	}

	@Test
	public void enableWritesDefaultMotdThatPingShows() throws Exception {
		assertEquals(DEFAULT_MOTD, stored());
		assertEquals("§aErstelle deine eigene §bMotd-Nachricht!", server.ping());
	}

	@Test
	public void setMotdStoresRawTextAndShowsItTranslated() throws Exception {
		server.dispatch(op, "/sMotd Hallo &aWelt");
		// The expected value ends in a space, so the stored text is each word followed by one
		// space.
		assertEquals("Hallo &aWelt ", stored());
		server.dispatch(op, "/gMotd");
		// Indexes 1 and 3 assume that each of the two commands sends exactly two messages, with
		// the MOTD second.
		assertEquals(Arrays.asList("Hallo §aWelt ", "Hallo §aWelt "), Arrays.asList(op.messages.get(1), op.messages.get(3)));
		assertEquals("Hallo §aWelt ", server.ping());
	}

	@Test
	public void setMotdWithoutWordsShowsUsageAndKeepsMotd() {
		server.dispatch(op, "/smotd");
		assertEquals("§4[SkanduriaMotdManager]: §cVerwendung: /sMotd [Motd-Nachricht]", op.messages.get(1));
		// Exactly two messages, so the usage line at index 1 is the last of the output.
		assertEquals(2, op.messages.size());
		assertEquals(DEFAULT_MOTD, stored());
	}

	@Test
	public void motdShowsHelpOnlyWithoutWords() {
		server.dispatch(op, "/motd");
		server.dispatch(op, "/motd extra");
		server.dispatch(op, "/gmotd extra");
		assertEquals("§b/gMotd §6: §aZeigt dir die aktuelle Motd-Nachricht an!", op.messages.get(2));
		// Three lines typed give three messages, so only the bare /motd answers, and index 2 is
		// its last help line.
		assertEquals(3, op.messages.size());
	}

	@Test
	public void playerWithoutOpIsRefused() {
		Player guest = new Player(false);
		// Player(false) fails every hasPermission check, so each line is expected to give one
		// refusal.
		for (String line : new String[] { "/motd", "/smotd Neu", "/gmotd" }) {
			server.dispatch(guest, line);
		}
		String refusal = "§4[SkanduriaMotdManager]: §cDu hast nicht die nötigen Rechte um diesen Befehl ausführen zu können!";
		assertEquals(Arrays.asList(refusal, refusal, refusal), guest.messages);
		assertEquals(DEFAULT_MOTD, stored());
	}

	@Test
	public void consoleRunsEveryCommand() {
		// The console prints to standard output and keeps no list, so only the saved file can be
		// checked.
		ConsoleCommandSender console = new ConsoleCommandSender();
		for (String line : new String[] { "/motd", "/smotd Konsole", "/gmotd" }) {
			server.dispatch(console, line);
		}
		assertEquals("Konsole ", stored());
	}

	@Test
	public void restartKeepsStoredMotd() throws Exception {
		server.dispatch(op, "/smotd Neu");
		// stop calls onDisable before the next Server enables again, and the stored MOTD must
		// survive both.
		server.stop();
		server = new Server();
		assertEquals("Neu ", stored());
	}
}
