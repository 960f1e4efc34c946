// Stand-in for the game's GameType.
package net.minecraft.world;

public enum GameType
{
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public static GameType func_77142_a(String name)
	{
		// Unknown names throw here; the game falls back to survival.
		return valueOf(name.toUpperCase());
	}
}
