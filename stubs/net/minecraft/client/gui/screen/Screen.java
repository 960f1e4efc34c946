// Stand-in for the game's Screen.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.StringTextComponent;

public abstract class Screen
{
	protected final StringTextComponent title;
	protected Minecraft minecraft;
	protected FontRenderer font;
	public int width, height;
	protected final List<Widget> children = new ArrayList<>();
	private final List<Widget> buttons = new ArrayList<>();

	protected Screen(StringTextComponent title)
	{
		this.title = title;
	}

	public void init(Minecraft minecraft, int width, int height)
	{
		this.minecraft = minecraft;
		font = minecraft.field_71466_p;
		this.width = width;
		this.height = height;
		buttons.clear();
		children.clear();
		init();
	}

	protected void init()
	{
	}

	protected <T extends Widget> T addButton(T button)
	{
		buttons.add(button);
		children.add(button);
		return button;
	}

	public void render(int mouseX, int mouseY, float partialTime)
	{
		for(Widget button : buttons)
			button.render(mouseX, mouseY, partialTime);
	}

	public void renderBackground()
	{
	}

	public void drawCenteredString(FontRenderer font, String text, int x, int y, int colour)
	{
		font.func_211126_b(text, x - font.func_78256_a(text) / 2, y, colour);
	}

	/**
	 * Only Escape is handled here; the game's screen also forwards other keys to its focused
	 * child.
	 */
	public boolean keyPressed(int key, int scanCode, int modifiers)
	{
		if(key == 256)
			minecraft.func_147108_a(null);
		return key == 256;
	}

	public void mouseClicked(double mouseX, double mouseY, int button)
	{
		for(Widget child : children)
			child.mouseClicked(mouseX, mouseY, button);
	}

	/**
	 * Every child gets each character here; the game sends it to the focused child only.
	 */
	public void charTyped(char c, int modifiers)
	{
		for(Widget child : children)
			child.charTyped(c, modifiers);
	}
}
