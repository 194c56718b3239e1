// Stand-in for Localytics' Android SDK, which no registry here serves: a listener that the
// wrappers implement.
package com.localytics.androidpatch;

import com.localytics.android.PlacesCampaign;
import com.localytics.android.PushCampaign;

public interface IMessagingProxyListener {
    void localyticsWillDisplayInAppMessage();

    void localyticsDidDisplayInAppMessage();

    void localyticsWillDismissInAppMessage();

    void localyticsDidDismissInAppMessage();

    boolean localyticsShouldShowPushNotification(PushCampaign campaign);

    boolean localyticsShouldShowPlacesPushNotification(PlacesCampaign campaign);

    Object localyticsWillShowPushNotification(Object builder, PushCampaign campaign);

    Object localyticsWillShowPlacesPushNotification(Object builder, PlacesCampaign campaign);
}
