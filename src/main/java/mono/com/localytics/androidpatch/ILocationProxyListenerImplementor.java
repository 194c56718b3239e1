/*
 * Connects the Java location proxy listener to a managed implementation. It mirrors the three
 * location callbacks, but its region event is a top-level type rather than a nested one. Each
 * callback forwards its arguments unchanged to a native method registered when the class loads.
 * The constructor activates the managed peer, and the reference list keeps added Java objects
 * reachable.
 */
package mono.com.localytics.androidpatch;

public class ILocationProxyListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.androidpatch.ILocationProxyListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Because the region event here is the top-level type LLRegionEvent, its JNI form
		// "Lcom/localytics/androidpatch/LLRegionEvent;" has no "$" separator. Both geofence lists
		// appear as "Ljava/util/List;" and every callback returns void ("V").
		__md_methods = 
			"n_localyticsDidTriggerRegions:(Ljava/util/List;Lcom/localytics/androidpatch/LLRegionEvent;)V:GetLocalyticsDidTriggerRegions_Ljava_util_List_Lcom_localytics_androidpatch_LLRegionEvent_Handler:LocalyticsXamarin.AndroidPatch.ILocationProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsDidUpdateLocation:(Landroid/location/Location;)V:GetLocalyticsDidUpdateLocation_Landroid_location_Location_Handler:LocalyticsXamarin.AndroidPatch.ILocationProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsDidUpdateMonitoredGeofences:(Ljava/util/List;Ljava/util/List;)V:GetLocalyticsDidUpdateMonitoredGeofences_Ljava_util_List_Ljava_util_List_Handler:LocalyticsXamarin.AndroidPatch.ILocationProxyListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.AndroidPatch.ILocationProxyListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", ILocationProxyListenerImplementor.class, __md_methods);
	}


	public ILocationProxyListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// Activation runs only for an exact instance of this class, which keeps subclass
		// construction from activating this managed type.
		if (getClass () == ILocationProxyListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.AndroidPatch.ILocationProxyListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	/**
	 * The region list and the event are forwarded in signature order without any check for null.
	 */
	public void localyticsDidTriggerRegions (java.util.List p0, com.localytics.androidpatch.LLRegionEvent p1)
	{
		n_localyticsDidTriggerRegions (p0, p1);
	}

	private native void n_localyticsDidTriggerRegions (java.util.List p0, com.localytics.androidpatch.LLRegionEvent p1);


	public void localyticsDidUpdateLocation (android.location.Location p0)
	{
		n_localyticsDidUpdateLocation (p0);
	}

	private native void n_localyticsDidUpdateLocation (android.location.Location p0);


	public void localyticsDidUpdateMonitoredGeofences (java.util.List p0, java.util.List p1)
	{
		n_localyticsDidUpdateMonitoredGeofences (p0, p1);
	}

	private native void n_localyticsDidUpdateMonitoredGeofences (java.util.List p0, java.util.List p1);

	/**
	 * The list stays null until the first add, so the clear method tests for null before clearing.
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
