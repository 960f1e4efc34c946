// Stand-in for the game's PlayerList.
package net.minecraft.server.management;

public class PlayerList
{
	// As in the game, the cap is the 18th field.
	private Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q;
	private final int maxPlayers;

	public PlayerList(int maxPlayers)
	{
		this.maxPlayers = maxPlayers;
	}

	public int func_72352_l()
	{
		return maxPlayers;
	}
}
