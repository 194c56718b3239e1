// Stand-in for Localytics' Android SDK, which no registry here serves: a listener that the
// wrappers implement.
package com.localytics.android;

import java.util.List;

public interface InboxRefreshListener {
    void localyticsRefreshedInboxCampaigns(List campaigns);
}
