// Stand-in for Forge's GuiOpenEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screen.Screen;

/**
 * Not cancelable, unlike Forge's.
 */
public class GuiOpenEvent
{
	private Screen gui;

	public GuiOpenEvent(Screen gui)
	{
		this.gui = gui;
	}

	public Screen getGui()
	{
		return gui;
	}

	public void setGui(Screen gui)
	{
		this.gui = gui;
	}
}
