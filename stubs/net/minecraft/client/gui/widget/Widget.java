// Stand-in for the game's Widget.
package net.minecraft.client.gui.widget;

import net.minecraft.client.Minecraft;

public abstract class Widget
{
	public int x, y;
	protected int width, height;
	protected String message;

	public Widget(int x, int y, int width, int height, String message)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public void render(int mouseX, int mouseY, float partialTime)
	{
		Minecraft.func_71410_x().field_71466_p.func_211126_b(message, x, y, 0xFFFFFF);
	}

	/**
	 * Bounds only; the game's widget also needs it to be active and visible.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void charTyped(char c, int modifiers)
	{
	}
}
