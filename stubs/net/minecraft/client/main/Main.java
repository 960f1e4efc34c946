// Stand-in for the game's client's start.
package net.minecraft.client.main;

import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.ShareToLanScreen;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.text.StringTextComponent;
import tk.galdario.lan.LAN;

public class Main
{
	/**
	 * Unlike the game's entry point, this replays click, type, key and resize commands from
	 * standard input until the screen closes.
	 */
	public static void main(String[] args)
	{
		Minecraft minecraft = new Minecraft(new IntegratedServer(args.length > 0 ? args[0] : "Player", args.length > 1 ? args[1] : "New World"));
		new LAN();
		minecraft.func_147108_a(new Screen(new StringTextComponent("menu.game"))
		{
		});
		minecraft.func_147108_a(new ShareToLanScreen(minecraft.field_71462_r));
		Scanner in = new Scanner(System.in);
		for(Screen screen; (screen = minecraft.field_71462_r) != null && in.hasNext();)
		{
			String word = in.next();
			if(word.equals("click"))
				screen.mouseClicked(in.nextInt(), in.nextInt(), 0);
			else if(word.equals("type"))
				for(char c : in.nextLine().substring(1).toCharArray())
					screen.charTyped(c, 0);
			else if(word.equals("key"))
				screen.keyPressed(in.nextInt(), 0, 0);
			else if(word.equals("resize"))
				screen.init(minecraft, in.nextInt(), in.nextInt());
			if(minecraft.field_71462_r != null)
				minecraft.field_71462_r.render(0, 0, 0);
		}
	}
}
