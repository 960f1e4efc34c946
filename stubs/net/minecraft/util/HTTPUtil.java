// Stand-in for the game's HTTPUtil.
package net.minecraft.util;

import java.io.IOException;
import java.net.ServerSocket;

public class HTTPUtil
{
	public static int func_76181_a()
	{
		try(ServerSocket socket = new ServerSocket(0))
		{
			return socket.getLocalPort();
		} catch(IOException e)
		{
			return 25564;
		}
	}
}
