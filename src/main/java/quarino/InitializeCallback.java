/*
 * Receives the Facebook SDK's initialization callback and passes it to managed code. The static
 * block registers the class together with its one native method, and the constructor activates the
 * managed counterpart only for the exact class. refList holds Java objects that the runtime adds.
 */
package quarino;

public class InitializeCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.facebook.FacebookSdk.InitializeCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// There is one newline-ended entry per native method, giving its JNI signature and the
		// managed handler type behind it.
		__md_methods = 
			"n_onInitialized:()V:GetOnInitializedHandler:Xamarin.Facebook.FacebookSdk/IInitializeCallbackInvoker, Xamarin.Facebook.Core.Android\n" +
			"";
		mono.android.Runtime.register ("Poker.Mobile.Infra.Facebook.Callbacks.InitializeCallback, Poker.Mobile.Infra.Android", InitializeCallback.class, __md_methods);
	}


	public InitializeCallback ()
	{
		super ();
		if (getClass () == InitializeCallback.class)
			mono.android.TypeManager.Activate ("Poker.Mobile.Infra.Facebook.Callbacks.InitializeCallback, Poker.Mobile.Infra.Android", "", this, new java.lang.Object[] {  });
	}


	public void onInitialized ()
	{
		// Makes no Java-side decision; the registered managed handler does all the work.
		n_onInitialized ();
	}

	private native void n_onInitialized ();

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
