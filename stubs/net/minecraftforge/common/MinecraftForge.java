// Stand-in for Forge's MinecraftForge (and its event bus).
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge
{
	public static final MinecraftForge EVENT_BUS = new MinecraftForge();
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object listener)
	{
		listeners.add(listener);
	}

	/**
	 * Calls matching methods in registration order, ignoring Forge's priorities and cancellation.
	 */
	public void post(Object event)
	{
		for(Object listener : listeners)
			for(Method method : listener.getClass().getMethods())
				if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
					try
					{
						method.invoke(listener, event);
					} catch(ReflectiveOperationException e)
					{
						throw new RuntimeException(e);
					}
	}
}
