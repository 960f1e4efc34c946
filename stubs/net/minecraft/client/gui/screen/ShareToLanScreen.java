// Stand-in for the game's ShareToLanScreen, which the mod replaces.
package net.minecraft.client.gui.screen;

public class ShareToLanScreen extends Screen
{
	public ShareToLanScreen(Screen lastScreen)
	{
		// Title and last screen are dropped, unlike the game.
		super(null);
	}
}
