/*
 * Receives the Facebook SDK's access-token refresh results and passes them to managed code. The
 * static block registers both native methods with the Mono runtime. Each interface method forwards
 * its argument unchanged to the matching native method. The constructor activates the managed
 * counterpart only when this exact class is created. Objects added through monodroidAddReference
 * stay in refList until monodroidClearReferences empties it.
 */
package quarino;

public class RefreshAccessTokenCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.facebook.AccessToken.AccessTokenRefreshCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry ties a native method to its JNI signature and its managed handler; the empty
		// string ends the list.
		__md_methods = 
			"n_OnTokenRefreshFailed:(Lcom/facebook/FacebookException;)V:GetOnTokenRefreshFailed_Lcom_facebook_FacebookException_Handler:Xamarin.Facebook.AccessToken/IAccessTokenRefreshCallbackInvoker, Xamarin.Facebook.Core.Android\n" +
			"n_OnTokenRefreshed:(Lcom/facebook/AccessToken;)V:GetOnTokenRefreshed_Lcom_facebook_AccessToken_Handler:Xamarin.Facebook.AccessToken/IAccessTokenRefreshCallbackInvoker, Xamarin.Facebook.Core.Android\n" +
			"";
		mono.android.Runtime.register ("Poker.Mobile.Infra.Facebook.Callbacks.RefreshAccessTokenCallback, Poker.Mobile.Infra.Android", RefreshAccessTokenCallback.class, __md_methods);
	}


	public RefreshAccessTokenCallback ()
	{
		super ();
		if (getClass () == RefreshAccessTokenCallback.class)
			mono.android.TypeManager.Activate ("Poker.Mobile.Infra.Facebook.Callbacks.RefreshAccessTokenCallback, Poker.Mobile.Infra.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Passes the failure exception straight through, with no checking on the Java side.
	 */
	public void OnTokenRefreshFailed (com.facebook.FacebookException p0)
	{
		n_OnTokenRefreshFailed (p0);
	}

	private native void n_OnTokenRefreshFailed (com.facebook.FacebookException p0);


	/**
	 * The refreshed token is passed through as is; any handling is left to managed code.
	 */
	public void OnTokenRefreshed (com.facebook.AccessToken p0)
	{
		n_OnTokenRefreshed (p0);
	}

	private native void n_OnTokenRefreshed (com.facebook.AccessToken p0);

	/**
	 * Created lazily on the first added reference.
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
