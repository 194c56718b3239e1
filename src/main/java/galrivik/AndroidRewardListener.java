/*
 * Registers this Java peer class with the Mono runtime, with no method overrides. Creating it
 * activates its managed counterpart, and the reference methods keep Java objects reachable for as
 * long as that counterpart needs them.
 */
package galrivik;

public class AndroidRewardListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Poker.Mobile.Infra.Advertisement.AndroidRewardListener, Poker.Mobile.Infra.Android", AndroidRewardListener.class, __md_methods);
	}


	public AndroidRewardListener ()
	{
		super ();
		// The check is against the exact class, so a subclass does not activate this managed type.
		if (getClass () == AndroidRewardListener.class)
			mono.android.TypeManager.Activate ("Poker.Mobile.Infra.Advertisement.AndroidRewardListener, Poker.Mobile.Infra.Android", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Created on first use; clearing it drops the held objects but keeps the list.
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
