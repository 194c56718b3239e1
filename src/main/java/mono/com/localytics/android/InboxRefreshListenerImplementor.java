/*
 * Connects the Java inbox-refresh listener to a managed implementation. Its one callback passes
 * the received List unchanged to a native method, which is registered in the static initializer.
 * The constructor activates the managed peer, and the reference list pins added Java objects.
 */
package mono.com.localytics.android;

public class InboxRefreshListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.android.InboxRefreshListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// "(Ljava/util/List;)V" declares a single List argument with no return value. It must
		// agree with the native declaration of the same name.
		__md_methods = 
			"n_localyticsRefreshedInboxCampaigns:(Ljava/util/List;)V:GetLocalyticsRefreshedInboxCampaigns_Ljava_util_List_Handler:LocalyticsXamarin.Android.IInboxRefreshListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.Android.IInboxRefreshListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", InboxRefreshListenerImplementor.class, __md_methods);
	}


	public InboxRefreshListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// Activation applies only to an exact instance of this class, so subclass construction
		// does not reach it.
		if (getClass () == InboxRefreshListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.Android.IInboxRefreshListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	public void localyticsRefreshedInboxCampaigns (java.util.List p0)
	{
		n_localyticsRefreshedInboxCampaigns (p0);
	}

	private native void n_localyticsRefreshedInboxCampaigns (java.util.List p0);

	/**
	 * The list is lazily allocated on the first add and emptied by the clear method without being
	 * released.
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
