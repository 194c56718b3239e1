// Stand-in for Localytics' Android SDK, which no registry here serves: only the listener type that
// the wrappers implement.
package com.localytics.android;

public class InboxListAdapter {
    public interface Listener {
        void didFinishLoadingCampaigns();
    }
}
