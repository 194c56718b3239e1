/*
 * Connects the Java inbox-adapter listener to a managed implementation through a single
 * no-argument callback. That callback is forwarded to a native method, which is registered when
 * the class loads. The constructor activates the managed peer only for an exact instance of this
 * class. The reference list keeps added Java objects reachable for the peer's lifetime.
 */
package mono.com.localytics.android;

public class InboxListAdapter_ListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.android.InboxListAdapter.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The single entry pairs the native method name and its "()V" signature with the handler
		// name and the managed type that provides it.
		__md_methods = 
			"n_didFinishLoadingCampaigns:()V:GetDidFinishLoadingCampaignsHandler:LocalyticsXamarin.Android.InboxListAdapter/IListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.Android.InboxListAdapter+IListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", InboxListAdapter_ListenerImplementor.class, __md_methods);
	}


	public InboxListAdapter_ListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// A subclass instance skips this activation call because its class differs from this one.
		if (getClass () == InboxListAdapter_ListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.Android.InboxListAdapter+IListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	public void didFinishLoadingCampaigns ()
	{
		n_didFinishLoadingCampaigns ();
	}

	private native void n_didFinishLoadingCampaigns ();

	/**
	 * The list is null until the first reference is added, which is why clearing it checks for
	 * null first.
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
