// Stand-in for the game's IntegratedServer (and its world and world info).
package net.minecraft.server.integrated;

import java.io.IOException;
import java.net.ServerSocket;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.GameType;
import net.minecraft.world.dimension.DimensionType;

public class IntegratedServer
{
	private final String owner;
	private final String worldName;
	private final PlayerList playerList = new PlayerList(8);
	public ServerSocket lan;
	public GameType gameType;
	public boolean cheats, pvp, onlineMode;
	public String motd;

	public IntegratedServer(String owner, String worldName)
	{
		this.owner = owner;
		this.worldName = worldName;
	}

	/**
	 * The game also starts announcing the world on the LAN here; this stub only binds the port and
	 * records the settings.
	 */
	public boolean func_195565_a(GameType gameType, boolean cheats, int port)
	{
		try
		{
			lan = new ServerSocket(port);
		} catch(IOException e)
		{
			return false;
		}
		this.gameType = gameType;
		this.cheats = cheats;
		return true;
	}

	public void func_71188_g(boolean pvp)
	{
		this.pvp = pvp;
	}

	public void func_71229_d(boolean onlineMode)
	{
		this.onlineMode = onlineMode;
	}

	public void func_71205_p(String motd)
	{
		this.motd = motd;
	}

	public PlayerList func_184103_al()
	{
		return playerList;
	}

	public String func_71214_G()
	{
		return owner;
	}

	public IntegratedServer func_71218_a(DimensionType dimension)
	{
		return this;
	}

	public IntegratedServer func_72912_H()
	{
		return this;
	}

	public String func_76065_j()
	{
		return worldName;
	}
}
