/*
 * Drives the mod end to end through the stub client. Before each test the settings file is
 * deleted. play then feeds Main a script of click, type, key and resize commands and captures
 * everything printed, and the test checks that text or the state left in the client, its server
 * and LANConfigs. Drawn text prints as x,y followed by the text, so the expected strings fix exact
 * coordinates for the default 400 by 240 screen.
 */
package tk.galdario.lan;

import static net.minecraft.client.Minecraft.func_71410_x;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.HTTPUtil;

public class LANTest
{
	@Before
	public void start()
	{
		// Each play constructs LAN, which reloads the settings, so removing the file makes every
		// test start from the defaults.
		new File("config/lan.properties").delete();
	}

	private static String play(String... lines)
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		Main.main(new String[] {"Steve", "Island"});
		System.setOut(console);
		return out.toString();
	}

	@Test
	public void opensTheModsScreen()
	{
		play();
		assertTrue(func_71410_x().field_71462_r instanceof BetterShareToLanScreen);
	}

	@Test
	public void draws()
	{
		// The title has 15 characters at 6 pixels each, so it is 90 wide, and centring it on x 200
		// prints it at 155; the seven lines after it are not checked.
		assertTrue(play("resize 400 240").matches("155,50 lanServer.title\n([^\n]*\n){7}45,129 Port\n205,129 MOTD\n167,173 Max Players\n76,124 0\n236,124 Steve - Island\n125,185 8\n"));
	}

	@Test
	public void gameModeCycles()
	{
		assertTrue(play("click 50 105", "click 50 105", "click 50 105", "click 50 105").matches("(?s).*spectator.*creative.*adventure.*survival.*"));
	}

	@Test
	public void toggles()
	{
		assertTrue(play("click 210 105", "click 210 155", "click 50 155", "click 210 105", "click 210 155", "click 50 155").matches("(?s).*Commands options.on\n.*PvP options.off\n.*Mode options.off\n.*Commands options.off\n.*PvP options.on\n.*Mode options.on\n.*"));
	}

	@Test
	public void portField()
	{
		// The letter is refused, leaving 7; backspace brings the shown port back to 0; 99999 is
		// capped at 65535, and that value reaches LANConfigs.
		assertTrue(play("click 80 130", "type 7a", "key 259", "type 99999").matches("(?s).*76,124 7\n.*76,124 0\n.*76,124 65535\n.*"));
		assertEquals(65535, LAN.LANConfigs.port);
	}

	@Test
	public void maxPlayersField()
	{
		play("click 130 190", "type x2");
		// The field starts at 8; x is refused and 2 is appended, giving 82.
		assertEquals(82, LAN.LANConfigs.maxPlayers);
	}

	@Test
	public void customMotdIsKept()
	{
		play("click 240 130", "type !");
		// A second session must show the MOTD typed in the first. Deleting the added character
		// returns it to the default text, after which the stored MOTD must be empty.
		assertTrue(play("click 240 130", "key 259").contains("236,124 Steve - Island!\n"));
		assertEquals("", LAN.LANConfigs.motd);
	}

	@Test
	public void startLanWorld()
	{
		int port = HTTPUtil.func_76181_a();
		// Clears the port field and types the free port, picks spectator, turns commands on, makes
		// 82 players and presses the start button.
		String chat = play("click 80 130", "key 259", "type " + port, "click 50 105", "click 210 105", "click 130 190", "type 2", "click 50 215");
		IntegratedServer server = func_71410_x().func_71401_C();
		assertEquals(port, server.lan.getLocalPort());
		assertTrue(func_71410_x().field_71462_r == null && server.gameType.name().equals("SPECTATOR") && server.cheats && server.pvp && server.onlineMode && server.motd.equals("Steve - Island"));
		assertTrue(chat.endsWith("\n[CHAT] Online mode: options.on, PvP: options.on, port: " + port + ", MOTD: Steve - Island, max players: 82\n[CHAT] commands.publish.started\n"));
	}

	@Test
	public void startOnATakenPort() throws Exception
	{
		try(ServerSocket taken = new ServerSocket(0))
		{
			assertTrue(play("click 80 130", "key 259", "type " + taken.getLocalPort(), "click 50 215").endsWith("8\n[CHAT] commands.publish.failed\n"));
		}
		assertNull(func_71410_x().func_71401_C().motd);
	}

	@Test
	public void cancel()
	{
		play("click 210 215");
		assertFalse(func_71410_x().field_71462_r == null || func_71410_x().field_71462_r instanceof BetterShareToLanScreen);
	}

	@Test
	public void escapeClosesUnlessFocused()
	{
		play("click 80 130", "key 256");
		assertNotNull(func_71410_x().field_71462_r);
		play("key 256");
		assertNull(func_71410_x().field_71462_r);
	}

	@Test
	public void resizeKeepsWhatWasTyped()
	{
		// At 500 wide the layout shifts by 50, half of the extra 100: 236 becomes 286 and 125
		// becomes 175, and the typed ? survives.
		assertTrue(play("click 240 130", "type ?", "resize 500 300").endsWith("286,124 Steve - Island?\n175,185 8\n"));
	}

	@Test
	public void settingsAreReadBackOnStart()
	{
		play("click 80 130", "type 1", "click 130 190", "type 0");
		// Zeroing the fields shows that the next play reads them back from the file: port 1, and
		// 80 players, which is 8 with 0 appended.
		LAN.LANConfigs.port = LAN.LANConfigs.maxPlayers = 0;
		play();
		assertEquals(1, LAN.LANConfigs.port);
		assertEquals(80, LAN.LANConfigs.maxPlayers);
	}
}
