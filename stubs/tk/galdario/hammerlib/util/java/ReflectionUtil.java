// Stand-in for the library's ReflectionUtil.
package tk.galdario.hammerlib.util.java;

import java.lang.reflect.Field;

public class ReflectionUtil
{
	public static void setFinalField(Field field, Object instance, Object value) throws ReflectiveOperationException
	{
		field.setAccessible(true);
		field.set(instance, value);
	}
}
