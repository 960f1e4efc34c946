// Stand-in for the game's TranslationTextComponent.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TranslationTextComponent extends StringTextComponent
{
	public TranslationTextComponent(String key, Object... args)
	{
		super(I18n.func_135052_a(key, args));
	}
}
