// Stand-in for Localytics' Android SDK, which no registry here serves: a listener that the
// wrappers implement.
package com.localytics.android;

import android.location.Location;

import java.util.List;

public interface LocationListener {
    void localyticsDidUpdateLocation(Location location);

    void localyticsDidTriggerRegions(List regions, Region.Event event);

    void localyticsDidUpdateMonitoredGeofences(List added, List removed);
}
