// Stand-in for the game's I18n, with the mod's translations.
package net.minecraft.client.resources;

import java.io.InputStreamReader;
import java.util.Map;

import com.google.gson.Gson;

public class I18n
{
	/**
	 * Reads only the mod's English file, not the game's translations.
	 */
	private static final Map<String, String> translations = new Gson().fromJson(new InputStreamReader(I18n.class.getResourceAsStream("/assets/lan/lang/en_us.json")), Map.class);

	public static String func_135052_a(String key, Object... args)
	{
		return String.format(translations.getOrDefault(key, key), args);
	}
}
