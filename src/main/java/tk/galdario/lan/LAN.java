/*
 * Swaps the game's Share to LAN screen for BetterShareToLanScreen, built from the client's current
 * screen, and keeps the LAN settings in config/lan.properties. The constructor loads those
 * settings into the static fields of LANConfigs before it registers on the Forge event bus, so
 * they are set before any screen is swapped.
 */
package tk.galdario.lan;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ShareToLanScreen;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("lan")
public class LAN
{
	public LAN()
	{
		LANConfigs.load();
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event)
	{
		if(event.getGui() instanceof ShareToLanScreen)
			event.setGui(new BetterShareToLanScreen(Minecraft.func_71410_x().field_71462_r));
	}

	public static class LANConfigs
	{
		private static final File FILE = new File("config/lan.properties");
		public static int port;
		public static int maxPlayers;
		public static String motd;

		static void load()
		{
			Properties properties = new Properties();
			// Any read failure, a missing file included, is swallowed; whatever was read stays,
			// and the defaults below fill in the rest.
			try(FileReader reader = new FileReader(FILE))
			{
				properties.load(reader);
			} catch(IOException e)
			{
				// None saved yet
			}
			// Defaults are port 0, 8 players and an empty MOTD; a stored value that is not an
			// integer makes parseInt throw out of the mod's constructor.
			port = Integer.parseInt(properties.getProperty("port", "0"));
			maxPlayers = Integer.parseInt(properties.getProperty("maxPlayers", "8"));
			motd = properties.getProperty("motd", "");
		}

		public static void save()
		{
			Properties properties = new Properties();
			properties.setProperty("port", Integer.toString(port));
			properties.setProperty("maxPlayers", Integer.toString(maxPlayers));
			properties.setProperty("motd", motd);
			FILE.getParentFile().mkdirs();
			try(FileWriter writer = new FileWriter(FILE))
			{
				properties.store(writer, null);
			} catch(IOException e)
			{
				e.printStackTrace();
			}
		}
	}
}
