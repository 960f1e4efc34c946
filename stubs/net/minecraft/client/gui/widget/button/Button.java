// Stand-in for the game's Button.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;

public class Button extends Widget
{
	private final IPressable onPress;

	public Button(int x, int y, int width, int height, String message, IPressable onPress)
	{
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		boolean inside = super.mouseClicked(mouseX, mouseY, button);
		if(inside)
			onPress.onPress(this);
		return inside;
	}

	public interface IPressable
	{
		void onPress(Button button);
	}
}
