/*
 * Connects the Java analytics proxy listener to a managed implementation. The four callbacks cover
 * event tagging and the session-open and session-close notifications, and each forwards its
 * arguments unchanged to a native method registered in the static initializer. The constructor
 * activates the managed peer. The reference list keeps added Java objects reachable for as long as
 * the peer holds them.
 */
package mono.com.localytics.androidpatch;

public class IAnalyticsProxyListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.androidpatch.IAnalyticsProxyListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// In the first entry, "(Ljava/lang/String;Ljava/util/Map;J)V" reads as a String, a Map and
		// a long, with "J" being the JNI code for long. In the two session-open entries, "(ZZZ)V"
		// means three boolean arguments. The no-argument close entry uses "()V". Each entry must
		// match its native declaration below.
		__md_methods = 
			"n_localyticsDidTagEvent:(Ljava/lang/String;Ljava/util/Map;J)V:GetLocalyticsDidTagEvent_Ljava_lang_String_Ljava_util_Map_JHandler:LocalyticsXamarin.AndroidPatch.IAnalyticsProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsSessionDidOpen:(ZZZ)V:GetLocalyticsSessionDidOpen_ZZZHandler:LocalyticsXamarin.AndroidPatch.IAnalyticsProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsSessionWillClose:()V:GetLocalyticsSessionWillCloseHandler:LocalyticsXamarin.AndroidPatch.IAnalyticsProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsSessionWillOpen:(ZZZ)V:GetLocalyticsSessionWillOpen_ZZZHandler:LocalyticsXamarin.AndroidPatch.IAnalyticsProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.AndroidPatch.IAnalyticsProxyListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", IAnalyticsProxyListenerImplementor.class, __md_methods);
	}


	public IAnalyticsProxyListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// Activation happens only when the instance is exactly this class, never from a subclass
		// constructor.
		if (getClass () == IAnalyticsProxyListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.AndroidPatch.IAnalyticsProxyListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	/**
	 * The String, the Map and the long value are forwarded in the same order that the registered
	 * signature lists them.
	 */
	public void localyticsDidTagEvent (java.lang.String p0, java.util.Map p1, long p2)
	{
		n_localyticsDidTagEvent (p0, p1, p2);
	}

	private native void n_localyticsDidTagEvent (java.lang.String p0, java.util.Map p1, long p2);


	/**
	 * The three flags are passed positionally, so their order must stay aligned with the "(ZZZ)"
	 * signature.
	 */
	public void localyticsSessionDidOpen (boolean p0, boolean p1, boolean p2)
	{
		n_localyticsSessionDidOpen (p0, p1, p2);
	}

	private native void n_localyticsSessionDidOpen (boolean p0, boolean p1, boolean p2);


	public void localyticsSessionWillClose ()
	{
		n_localyticsSessionWillClose ();
	}

	private native void n_localyticsSessionWillClose ();


	public void localyticsSessionWillOpen (boolean p0, boolean p1, boolean p2)
	{
		n_localyticsSessionWillOpen (p0, p1, p2);
	}

	private native void n_localyticsSessionWillOpen (boolean p0, boolean p1, boolean p2);

	/**
	 * The list is allocated on the first add and holds strong references until the clear method
	 * empties it.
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
