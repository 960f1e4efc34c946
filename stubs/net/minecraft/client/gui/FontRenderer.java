// Stand-in for the game's FontRenderer: prints what it draws.
package net.minecraft.client.gui;

public class FontRenderer
{
	public void func_211126_b(String text, float x, float y, int colour)
	{
		System.out.println((int) x + "," + (int) y + " " + text);
	}

	public int func_78256_a(String text)
	{
		// Six per character here; the game measures each glyph.
		return text.length() * 6;
	}
}
