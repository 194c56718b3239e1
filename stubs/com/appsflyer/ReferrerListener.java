// Stand-in for AppsFlyer's Android SDK (v4.3.3): the referrer listener that the wrappers implement.
package com.appsflyer;

import java.util.Map;

public interface ReferrerListener {
    void onReferrerNotFound();

    void onReferrerReceived(Map referrer);
}
