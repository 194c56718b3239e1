// Stand-in for the Java side of the Xamarin.Android (Mono) runtime, a host program that can't run
// here. register binds each line of a wrapper's method table to the native method of that name and
// JNI signature, as the runtime does, and remembers the managed type; no managed code runs behind
// the natives.
package mono.android;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime {
	private static final Map<Class<?>, String> managedTypes = new ConcurrentHashMap<> ();

	/** Each line of methods reads "n_name:JNI signature:handler:invoker". */
	public static void register (String managedType, Class<?> type, String methods)
	{
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":", 4);
			if (parts.length < 4 || findNative (type, parts [0], parts [1]) == null)
				throw new IllegalArgumentException ("No native method of " + type.getName () + " matches: " + line);
		}
		managedTypes.put (type, managedType);
	}

	static String managedTypeOf (Class<?> type)
	{
		return managedTypes.get (type);
	}

	private static Method findNative (Class<?> type, String name, String signature)
	{
		for (Method m : type.getDeclaredMethods ()) {
			if (Modifier.isNative (m.getModifiers ()) && m.getName ().equals (name) && signature.equals (signatureOf (m)))
				return m;
		}
		return null;
	}

	private static String signatureOf (Method m)
	{
		StringBuilder sb = new StringBuilder ("(");
		for (Class<?> p : m.getParameterTypes ())
			sb.append (descriptor (p));
		return sb.append (')').append (descriptor (m.getReturnType ())).toString ();
	}

	private static String descriptor (Class<?> c)
	{
		if (c.isArray ())
			return c.getName ().replace ('.', '/');
		if (!c.isPrimitive ())
			return "L" + c.getName ().replace ('.', '/') + ";";
		if (c == boolean.class) return "Z";
		if (c == byte.class) return "B";
		if (c == char.class) return "C";
		if (c == short.class) return "S";
		if (c == int.class) return "I";
		if (c == long.class) return "J";
		if (c == float.class) return "F";
		if (c == double.class) return "D";
		return "V";
	}
}
