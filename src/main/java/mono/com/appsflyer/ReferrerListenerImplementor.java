/*
 * Connects the Java referrer listener interface to a managed implementation. Both callbacks
 * forward straight to private native methods that the static initializer registers when the class
 * loads. One callback carries no data and the other passes its Map through unchanged. The
 * constructor activates the managed peer, and the reference list holds Java objects that must stay
 * reachable alongside it.
 */
package mono.com.appsflyer;

public class ReferrerListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.appsflyer.ReferrerListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// In the two entries, "()V" means no arguments and a void return. "(Ljava/util/Map;)V"
		// means one Map argument. These signatures must match the native declarations below for
		// the binding to resolve.
		__md_methods = 
			"n_onReferrerNotFound:()V:GetOnReferrerNotFoundHandler:Com.Appsflyer.IReferrerListenerInvoker, Android.AppsFlyer.v4.3.3\n" +
			"n_onReferrerReceived:(Ljava/util/Map;)V:GetOnReferrerReceived_Ljava_util_Map_Handler:Com.Appsflyer.IReferrerListenerInvoker, Android.AppsFlyer.v4.3.3\n" +
			"";
		mono.android.Runtime.register ("Com.Appsflyer.IReferrerListenerImplementor, Android.AppsFlyer.v4.3.3, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ReferrerListenerImplementor.class, __md_methods);
	}


	public ReferrerListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// Activation runs only for an exact instance of this class, not for a subclass.
		if (getClass () == ReferrerListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Appsflyer.IReferrerListenerImplementor, Android.AppsFlyer.v4.3.3, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	public void onReferrerNotFound ()
	{
		n_onReferrerNotFound ();
	}

	private native void n_onReferrerNotFound ();


	public void onReferrerReceived (java.util.Map p0)
	{
		n_onReferrerReceived (p0);
	}

	private native void n_onReferrerReceived (java.util.Map p0);

	/**
	 * The list is allocated lazily on the first add and then holds strong references until it is
	 * cleared.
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
