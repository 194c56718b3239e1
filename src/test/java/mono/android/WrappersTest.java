/*
 * Loads each listed wrapper class by name and builds it through its public no-argument
 * constructor, checking that it implements IGCUserPeer. Any exception from loading, initializing
 * or constructing a class fails the test.
 */
package mono.android;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Each generated wrapper binds its method table and activates its managed type as it loads. */
public class WrappersTest {
    /**
     * Fully qualified names are resolved at run time, so a missing class fails with
     * ClassNotFoundException.
     */
    private static final String[] WRAPPERS = {
            "galrivik.AndroidRewardListener",
            "quarino.InitializeCallback",
            "quarino.RefreshAccessTokenCallback",
            "mono.com.appsflyer.Foreground_ListenerImplementor",
            "mono.com.appsflyer.ReferrerListenerImplementor",
            "mono.com.localytics.android.InboxListAdapter_ListenerImplementor",
            "mono.com.localytics.android.InboxRefreshListenerImplementor",
            "mono.com.localytics.android.LocationListenerImplementor",
            "mono.com.localytics.androidpatch.IAnalyticsProxyListenerImplementor",
            "mono.com.localytics.androidpatch.ILocationProxyListenerImplementor",
            "mono.com.localytics.androidpatch.IMessagingProxyListenerImplementor",
    };

    @Test
    public void everyWrapperBindsItsMethodTableAndActivates() throws Exception {
        for (String name : WRAPPERS) {
            // Class.forName runs the static initializer before the constructor runs. Reflection
            // wraps a failure in either one.
            Object wrapper = Class.forName(name).getConstructor().newInstance();
            // The class name is the message, so a failure shows which wrapper broke.
            assertTrue(name, wrapper instanceof IGCUserPeer);
        }
    }
}
