// Stand-in for Localytics' Android SDK, which no registry here serves: a listener that the
// wrappers implement.
package com.localytics.androidpatch;

import java.util.Map;

public interface IAnalyticsProxyListener {
    void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume);

    void localyticsSessionDidOpen(boolean isFirst, boolean isUpgrade, boolean isResume);

    void localyticsDidTagEvent(String eventName, Map attributes, long customerValueIncrease);

    void localyticsSessionWillClose();
}
