/*
 * Connects the Java foreground/background listener interface to a managed implementation. Each
 * callback passes its Activity argument unchanged to a private native method, and the static
 * initializer registers those native methods before any instance can be built. The constructor
 * then activates the managed peer. The reference list keeps Java objects reachable for as long as
 * this peer holds them.
 */
package mono.com.appsflyer;

public class Foreground_ListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.appsflyer.Foreground.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry holds four colon-separated parts: the native method name,
		// its JNI signature, a handler name, and the managed type that supplies the handler. For
		// example, "(Landroid/app/Activity;)V" means one Activity argument and a void return. The
		// trailing empty string only closes the concatenation.
		__md_methods = 
			"n_onBecameBackground:(Landroid/app/Activity;)V:GetOnBecameBackground_Landroid_app_Activity_Handler:Com.Appsflyer.Foreground/IListenerInvoker, Android.AppsFlyer.v4.3.3\n" +
			"n_onBecameForeground:(Landroid/app/Activity;)V:GetOnBecameForeground_Landroid_app_Activity_Handler:Com.Appsflyer.Foreground/IListenerInvoker, Android.AppsFlyer.v4.3.3\n" +
			"";
		mono.android.Runtime.register ("Com.Appsflyer.Foreground+IListenerImplementor, Android.AppsFlyer.v4.3.3, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", Foreground_ListenerImplementor.class, __md_methods);
	}


	public Foreground_ListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// This is true only when the instance is exactly this class, so a subclass constructor
		// does not activate this class's managed type here.
		if (getClass () == Foreground_ListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Appsflyer.Foreground+IListenerImplementor, Android.AppsFlyer.v4.3.3, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	public void onBecameBackground (android.app.Activity p0)
	{
		n_onBecameBackground (p0);
	}

	private native void n_onBecameBackground (android.app.Activity p0);


	public void onBecameForeground (android.app.Activity p0)
	{
		n_onBecameForeground (p0);
	}

	private native void n_onBecameForeground (android.app.Activity p0);

	/**
	 * The list is created on the first added reference. Clearing it before any add does nothing.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
