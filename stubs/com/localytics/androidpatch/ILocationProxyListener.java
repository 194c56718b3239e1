// Stand-in for Localytics' Android SDK, which no registry here serves: a listener that the
// wrappers implement.
package com.localytics.androidpatch;

import android.location.Location;

import java.util.List;

public interface ILocationProxyListener {
    void localyticsDidUpdateLocation(Location location);

    void localyticsDidTriggerRegions(List regions, LLRegionEvent event);

    void localyticsDidUpdateMonitoredGeofences(List added, List removed);
}
