/*
 * Connects the Java location listener interface to a managed implementation. Each of the three
 * callbacks hands its arguments unchanged to a matching private native method. The static
 * initializer registers those native methods from a table before any instance exists, and the
 * constructor activates the managed peer. The reference list holds Java objects that must remain
 * reachable while this peer is alive.
 */
package mono.com.localytics.android;

public class LocationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.localytics.android.LocationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are three entries, one per callback. In the first,
		// "Lcom/localytics/android/Region$Event;" is the JNI form of the nested type written
		// Region.Event in Java source: the "$" separates the nested name from its outer class. The
		// geofence entry takes two List arguments and returns void.
		__md_methods = 
			"n_localyticsDidTriggerRegions:(Ljava/util/List;Lcom/localytics/android/Region$Event;)V:GetLocalyticsDidTriggerRegions_Ljava_util_List_Lcom_localytics_android_Region_Event_Handler:LocalyticsXamarin.Android.ILocationListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsDidUpdateLocation:(Landroid/location/Location;)V:GetLocalyticsDidUpdateLocation_Landroid_location_Location_Handler:LocalyticsXamarin.Android.ILocationListenerInvoker, LocalyticsXamarin.Android\n" +
			"n_localyticsDidUpdateMonitoredGeofences:(Ljava/util/List;Ljava/util/List;)V:GetLocalyticsDidUpdateMonitoredGeofences_Ljava_util_List_Ljava_util_List_Handler:LocalyticsXamarin.Android.ILocationListenerInvoker, LocalyticsXamarin.Android\n" +
			"";
		mono.android.Runtime.register ("LocalyticsXamarin.Android.ILocationListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", LocationListenerImplementor.class, __md_methods);
	}


	public LocationListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// This is true only for an exact instance of this class, so subclasses do not activate
		// this class's managed type here.
		if (getClass () == LocationListenerImplementor.class)
			mono.android.TypeManager.Activate ("LocalyticsXamarin.Android.ILocationListenerImplementor, LocalyticsXamarin.Android, Version=4.2.0.28702, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	/**
	 * The list and the event are passed through as they are. Null values reach the native handler
	 * unchanged because no check is made here.
	 */
	public void localyticsDidTriggerRegions (java.util.List p0, com.localytics.android.Region.Event p1)
	{
		n_localyticsDidTriggerRegions (p0, p1);
	}

	private native void n_localyticsDidTriggerRegions (java.util.List p0, com.localytics.android.Region.Event p1);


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
	 * The list is created on the first add. Clearing it before then is a no-op because of the null
	 * check.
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
