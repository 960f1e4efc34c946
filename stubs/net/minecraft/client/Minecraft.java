// Stand-in for the game's client (and its overlay and chat).
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft
{
	private static Minecraft instance;
	public Screen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final Minecraft field_71456_v = this;
	private final IntegratedServer server;

	public Minecraft(IntegratedServer server)
	{
		this.server = server;
		instance = this;
	}

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	public IntegratedServer func_71401_C()
	{
		return server;
	}

	/**
	 * This stub always initialises the new screen at 400 by 240, where the game uses the window's
	 * scaled size.
	 */
	public void func_147108_a(Screen screen)
	{
		GuiOpenEvent event = new GuiOpenEvent(screen);
		MinecraftForge.EVENT_BUS.post(event);
		field_71462_r = event.getGui();
		if(field_71462_r != null)
			field_71462_r.init(this, 400, 240);
	}

	public void func_230150_b_()
	{
	}

	public Minecraft func_146158_b()
	{
		return this;
	}

	public void func_146227_a(StringTextComponent message)
	{
		System.out.println("[CHAT] " + message.func_150254_d());
	}
}
