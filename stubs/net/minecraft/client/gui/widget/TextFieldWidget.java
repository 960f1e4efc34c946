// Stand-in for the game's TextFieldWidget; its message is its text.
package net.minecraft.client.gui.widget;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.gui.FontRenderer;

public class TextFieldWidget extends Widget
{
	private int maxLength = 32;
	private boolean focused;
	private Predicate<String> validator = s -> true;
	private Consumer<String> responder = s -> {};

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, String name)
	{
		super(x, y, width, height, "");
	}

	public String func_146179_b()
	{
		return message;
	}

	public void func_146180_a(String text)
	{
		if(validator.test(text))
		{
			message = text.length() > maxLength ? text.substring(0, maxLength) : text;
			responder.accept(message);
		}
	}

	public void func_200675_a(Predicate<String> validator)
	{
		this.validator = validator;
	}

	public void func_212954_a(Consumer<String> responder)
	{
		this.responder = responder;
	}

	public void func_146203_f(int maxLength)
	{
		this.maxLength = maxLength;
	}

	/**
	 * Ignored here; the game's field keeps the colour for drawing.
	 */
	public void func_146193_g(int colour)
	{
	}

	public void func_146204_h(int colour)
	{
	}

	public boolean func_212955_f()
	{
		return focused;
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		return focused = super.mouseClicked(mouseX, mouseY, button);
	}

	/**
	 * Characters are always appended at the end here, where the game's field inserts them at the
	 * cursor.
	 */
	@Override
	public void charTyped(char c, int modifiers)
	{
		if(focused)
			func_146180_a(message + c);
	}

	public boolean keyPressed(int key, int scanCode, int modifiers)
	{
		if(focused && key == 259 && !message.isEmpty())
			func_146180_a(message.substring(0, message.length() - 1));
		return focused && key == 259;
	}
}
