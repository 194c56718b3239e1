/*
 * Connects the Java messaging proxy listener to a managed implementation through eight callbacks.
 * Four of them are void notifications about an in-app message being displayed or dismissed. Two
 * return a boolean decision for a push or places campaign, and two take an Object with a campaign
 * and return an Object. Every callback forwards to a native method registered in the static
 * initializer and returns the native result unchanged. The constructor activates the managed peer,
 * and the reference list keeps added Java objects reachable.
 */
package mono.com.localytics.androidpatch;

public class IMessagingProxyListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.androidpatch.IMessagingProxyListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The eight entries carry three signature shapes. "()V" is used for the four display and
		// dismiss notifications. "(Lcom/localytics/android/PushCampaign;)Z" and its places
		// counterpart take one campaign and return a boolean ("Z"). The two will-show entries take
		// an Object plus a campaign and return "Ljava/lang/Object;". Every entry must match its
		// native declaration exactly for the binding to resolve.
		__md_methods = 
			"n_localyticsDidDismissInAppMessage:()V:GetLocalyticsDidDismissInAppMessageHandler:LocalyticsXamarin.AndroidPatch.IMessagingProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsDidDisplayInAppMessage:()V:GetLocalyticsDidDisplayInAppMessageHandler:LocalyticsXamarin.AndroidPatch.IMessagingProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsShouldShowPlacesPushNotification:(Lcom/localytics/android/PlacesCampaign;)Z:GetLocalyticsShouldShowPlacesPushNotification_Lcom_localytics_android_PlacesCampaign_Handler:LocalyticsXamarin.AndroidPatch.IMessagingProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsShouldShowPushNotification:(Lcom/localytics/android/PushCampaign;)Z:GetLocalyticsShouldShowPushNotification_Lcom_localytics_android_PushCampaign_Handler:LocalyticsXamarin.AndroidPatch.IMessagingProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsWillDismissInAppMessage:()V:GetLocalyticsWillDismissInAppMessageHandler:LocalyticsXamarin.AndroidPatch.IMessagingProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsWillDisplayInAppMessage:()V:GetLocalyticsWillDisplayInAppMessageHandler:LocalyticsXamarin.AndroidPatch.IMessagingProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsWillShowPlacesPushNotification:(Ljava/lang/Object;Lcom/localytics/android/PlacesCampaign;)Ljava/lang/Object;:GetLocalyticsWillShowPlacesPushNotification_Ljava_lang_Object_Lcom_localytics_android_PlacesCampaign_Handler:LocalyticsXamarin.AndroidPatch.IMessagingProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsWillShowPushNotification:(Ljava/lang/Object;Lcom/localytics/android/PushCampaign;)Ljava/lang/Object;:GetLocalyticsWillShowPushNotification_Ljava_lang_Object_Lcom_localytics_android_PushCampaign_Handler:LocalyticsXamarin.AndroidPatch.IMessagingProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.AndroidPatch.IMessagingProxyListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", IMessagingProxyListenerImplementor.class, __md_methods);
	}


	public IMessagingProxyListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// This is true only for an exact instance of this class, so a subclass constructor does
		// not activate this class's managed type here.
		if (getClass () == IMessagingProxyListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.AndroidPatch.IMessagingProxyListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	public void localyticsDidDismissInAppMessage ()
	{
		n_localyticsDidDismissInAppMessage ();
	}

	private native void n_localyticsDidDismissInAppMessage ();


	public void localyticsDidDisplayInAppMessage ()
	{
		n_localyticsDidDisplayInAppMessage ();
	}

	private native void n_localyticsDidDisplayInAppMessage ();


	/**
	 * The boolean the managed handler returns is passed back to the caller as is, so any decision
	 * about showing the notification is made on the managed side.
	 */
	public boolean localyticsShouldShowPlacesPushNotification (com.localytics.android.PlacesCampaign p0)
	{
		return n_localyticsShouldShowPlacesPushNotification (p0);
	}

	private native boolean n_localyticsShouldShowPlacesPushNotification (com.localytics.android.PlacesCampaign p0);


	/**
	 * As with the places variant, the answer comes directly from the native call, and no default
	 * or fallback value is applied here.
	 */
	public boolean localyticsShouldShowPushNotification (com.localytics.android.PushCampaign p0)
	{
		return n_localyticsShouldShowPushNotification (p0);
	}

	private native boolean n_localyticsShouldShowPushNotification (com.localytics.android.PushCampaign p0);


	public void localyticsWillDismissInAppMessage ()
	{
		n_localyticsWillDismissInAppMessage ();
	}

	private native void n_localyticsWillDismissInAppMessage ();


	public void localyticsWillDisplayInAppMessage ()
	{
		n_localyticsWillDisplayInAppMessage ();
	}

	private native void n_localyticsWillDisplayInAppMessage ();


	/**
	 * The managed handler receives both arguments, and its returned Object, which may be a
	 * different object from p0, goes back to the caller unchanged.
	 */
	public java.lang.Object localyticsWillShowPlacesPushNotification (java.lang.Object p0, com.localytics.android.PlacesCampaign p1)
	{
		return n_localyticsWillShowPlacesPushNotification (p0, p1);
	}

	private native java.lang.Object n_localyticsWillShowPlacesPushNotification (java.lang.Object p0, com.localytics.android.PlacesCampaign p1);


	/**
	 * The Object and the push campaign are forwarded in signature order, and the native result is
	 * returned without inspection or null check.
	 */
	public java.lang.Object localyticsWillShowPushNotification (java.lang.Object p0, com.localytics.android.PushCampaign p1)
	{
		return n_localyticsWillShowPushNotification (p0, p1);
	}

	private native java.lang.Object n_localyticsWillShowPushNotification (java.lang.Object p0, com.localytics.android.PushCampaign p1);

	/**
	 * The list is allocated lazily on the first add and keeps strong references until the clear
	 * method empties it.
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
