// Stand-in for the Java side of the Xamarin.Android (Mono) runtime, a host program that can't run
// here. Activate checks that the managed type is the one registered for the instance's class;
// creating the managed peer is not rebuilt.
package mono.android;

public class TypeManager {
	public static void Activate (String typeName, String signature, Object instance, Object[] parameterList)
	{
		if (!typeName.equals (Runtime.managedTypeOf (instance.getClass ())))
			throw new IllegalStateException ("Managed type " + typeName + " is not registered for " + instance.getClass ().getName ());
	}
}
