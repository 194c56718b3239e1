/*
 * Drives the popup the way a host does. Each test calls OneRewardPopup.open from a plain activity,
 * takes the intent that call started, and builds the popup activity from it with Robolectric. The
 * helpers walk a fixed view tree: content frame, then backdrop, then sized box, then WebView, with
 * the spinner as the backdrop's second child while the page loads. Events reach the shared events
 * list through the callback, and every opened popup is kept so its timer can be cancelled after
 * the test. The mdpi qualifier makes one dp equal one pixel, so box sizes are checked as plain
 * numbers.
 */
package com.melvaren.one.reward.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** The popup as a host app uses it: open() from an activity, then the activity that it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h500dp-mdpi")
public class OneRewardPopupTest {
    /**
     * The user id has a space so the widget URL must encode it as %20.
     */
    private static final PopupConfig CONFIG =
            new PopupConfig("cdn.example.com/widget", "key", "user 1", "USD", "store", "en", 5f);
    /**
     * Differs from CONFIG only in the deeplink. The tests show that this value makes back and
     * backdrop taps keep the popup open.
     */
    private static final PopupConfig GDPR =
            new PopupConfig("cdn.example.com/widget", "key", "user 1", "USD", "GDPR", "en", 5f);

    private final List<String> events = new ArrayList<>();
    private final StringCallback callback = events::add;
    private final List<OneRewardPopup> popups = new ArrayList<>();
    private Activity host;

    @Before
    public void setUp() {
        // A real host activity is needed because open starts the popup from it, and the started
        // intent is read back from its shadow.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopTimers() {
        for (OneRewardPopup popup : popups) {
            popup.cancelTimer();
        }
    }

    private ActivityController<OneRewardPopup> open(PopupConfig config, StringCallback onData) {
        OneRewardPopup.open(host, config, onData);
        // getNextStartedActivity removes the intent from the queue, so later assertNull checks
        // only see activities started after this point.
        ActivityController<OneRewardPopup> controller =
                Robolectric.buildActivity(OneRewardPopup.class, shadowOf(host).getNextStartedActivity()).setup();
        popups.add(controller.get());
        return controller;
    }

    private static RelativeLayout backdrop(Activity popup) {
        // The backdrop is the first and only view the popup places in the content frame.
        return (RelativeLayout) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static WebView webView(Activity popup) {
        // The WebView's parent is the box whose layout params hold the computed popup size.
        return (WebView) ((ViewGroup) backdrop(popup).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void openLoadsTheWidgetHiddenUnderASpinnerInASizedBox() {
        OneRewardPopup.open(host, CONFIG, callback);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(OneRewardPopup.class.getName(), intent.getComponent().getClassName());
        // PopupConfig has no equals, so the config that travels through the extras is compared by
        // its widget URL.
        assertEquals(CONFIG.getWidgetUrl(), new PopupConfig(intent.getExtras()).getWidgetUrl());

        OneRewardPopup popup = Robolectric.buildActivity(OneRewardPopup.class, intent).setup().get();
        popups.add(popup);
        WebView webView = webView(popup);
        ShadowWebView shadow = shadowOf(webView);
        // https is added because the CDN URL names no scheme, and the parameters appear in a fixed
        // order: appKey, userId, currency, deeplink, lang.
        assertEquals("https://cdn.example.com/widget?appKey=key&userId=user%201&currency=USD&deeplink=store&lang=en",
                shadow.getLastLoadedUrl());
        // The WebView stays invisible until the page calls setWebViewAsVisible.
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertTrue(backdrop(popup).getChildAt(1) instanceof ProgressBar);
        // 1000x500 is wider than 3:2, so the height fits: 500 less 5% twice is 450, and 450 * 1.5.
        ViewGroup.LayoutParams box = ((View) webView.getParent()).getLayoutParams();
        assertEquals(675, box.width);
        assertEquals(450, box.height);
        // The bridge is registered under the name APP, which the page uses to reach it.
        assertTrue(shadow.getJavascriptInterface("APP") instanceof JSInterface);
    }

    @Test
    public void theWidgetUrlKeepsAGivenSchemeAndPortAndLeavesOutNullValues() {
        PopupConfig config = new PopupConfig("http://cdn.example.com:8080/w", "a&b", null, "USD", null, "en", 5f);
        // "a&b" becomes a%26b so it stays a single value, the null userId and deeplink are left
        // out, and the port is kept.
        assertEquals("http://cdn.example.com:8080/w?appKey=a%26b&currency=USD&lang=en", config.getWidgetUrl());
    }

    @Test
    @Config(qualifiers = "w1200dp-h900dp-mdpi")
    public void aNarrowScreenFitsTheWidthLessTheShortSidesMargins() {
        // 4:3 is narrower than 3:2, so the width is the bound, but the margins still come from the
        // short side, 900.
        OneRewardPopup popup = open(CONFIG, callback).get();
        // 1200 less 5% of 900 twice is 1110, and 1110 / 1.5.
        ViewGroup.LayoutParams box = ((View) webView(popup).getParent()).getLayoutParams();
        assertEquals(1110, box.width);
        assertEquals(740, box.height);
    }

    @Test
    public void thePageShowsTheWebViewAndSendsData() {
        OneRewardPopup popup = open(CONFIG, callback).get();
        JSInterface app = (JSInterface) shadowOf(webView(popup)).getJavascriptInterface("APP");

        app.setWebViewAsVisible();
        assertEquals(View.VISIBLE, webView(popup).getVisibility());
        // Showing the page removes the spinner and the backdrop's click listener, so a tap outside
        // no longer closes a loaded popup.
        assertEquals(1, backdrop(popup).getChildCount());
        assertFalse(backdrop(popup).hasOnClickListeners());

        app.onDataFromPopup("reward");
        // The callback receives the page's string unchanged.
        assertEquals(List.of("reward"), events);
    }

    @Test
    public void withoutACallbackDataGoesOutAsABroadcast() {
        OneRewardPopup popup = open(CONFIG, null).get();
        ((JSInterface) shadowOf(webView(popup)).getJavascriptInterface("APP")).onDataFromPopup("reward");

        // Data sent without a callback goes out as a broadcast on the application context, with
        // action DATA_ACTION and the string in the data extra.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(OneRewardPopup.DATA_ACTION, last.getAction());
        assertEquals("reward", last.getStringExtra("data"));
    }

    @Test
    public void closeBackAndABackdropTapCloseWithoutReopening() {
        // Three ways to close: static close, the back key, and a backdrop tap while the page is
        // still loading.
        ActivityController<OneRewardPopup> closed = open(CONFIG, callback);
        OneRewardPopup.close();
        ActivityController<OneRewardPopup> backed = open(CONFIG, callback);
        // Back returns false here, yet the popup is still finishing.
        assertFalse(backed.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ActivityController<OneRewardPopup> tapped = open(CONFIG, callback);
        backdrop(tapped.get()).performClick();

        for (ActivityController<OneRewardPopup> controller : List.of(closed, backed, tapped)) {
            assertTrue(controller.get().isFinishing());
            // Clearing first means only this destroy's events are counted.
            events.clear();
            controller.destroy();
            // The close event arrives on destroy, not when finishing starts.
            assertEquals(List.of("OneRewardPopupEvent.close"), events);
            // An asked-for close starts no new popup from the host.
            assertNull(shadowOf(host).getNextStartedActivity());
        }
    }

    @Test
    public void theGdprDeeplinkKeepsItOpenOnBackAndTap() {
        OneRewardPopup popup = open(GDPR, callback).get();
        // With the GDPR deeplink, back is consumed (true) and the tap does nothing.
        assertTrue(popup.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        backdrop(popup).performClick();
        assertFalse(popup.isFinishing());
    }

    @Test
    public void anUnaskedDestroyReopensWithTheLastConfig() {
        // A destroy that no close, back, tap or timeout asked for restarts the popup from the host
        // with the same config, and still reports close.
        open(CONFIG, callback).destroy();

        Intent reopened = shadowOf(host).getNextStartedActivity();
        assertEquals(OneRewardPopup.class.getName(), reopened.getComponent().getClassName());
        assertEquals(CONFIG.getWidgetUrl(), new PopupConfig(reopened.getExtras()).getWidgetUrl());
        assertEquals(List.of("OneRewardPopupEvent.close"), events);
    }

    @Test
    public void aRotationOrTheTimeoutDoesNotReopenIt() throws InterruptedException {
        // recreate, as on rotation, destroys the popup and builds it again without starting a new
        // one.
        open(CONFIG, callback).recreate();
        assertNull(shadowOf(host).getNextStartedActivity());

        ActivityController<OneRewardPopup> timedOut = open(CONFIG, callback);
        // The timeout runs in real time, so this polls for at most 400 × 100 ms = 40 s until the
        // popup finishes.
        for (int i = 0; i < 400 && !timedOut.get().isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(timedOut.get().isFinishing());
        timedOut.destroy();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void openingAgainClosesTheShowingPopupAndKeepsEachCallersEvents() {
        List<String> first = new ArrayList<>();
        ActivityController<OneRewardPopup> old = open(CONFIG, first::add);
        ActivityController<OneRewardPopup> current = open(CONFIG, callback);
        assertTrue(old.get().isFinishing());
        // The old popup's close event goes to its own caller's callback, not to the new one.
        old.destroy();
        assertEquals(List.of("OneRewardPopupEvent.close"), first);
        assertEquals(List.of(), events);

        // Static close reaches the popup opened last.
        OneRewardPopup.close();
        assertTrue(current.get().isFinishing());
    }

    @Test
    public void cdnLinksStayAndOthersLeaveTheApp() {
        OneRewardPopup popup = open(CONFIG, callback).get();
        WebView webView = webView(popup);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // The host match ignores case. The link loads in the WebView, returns true, and starts
        // nothing.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://CDN.example.com/next"));
        assertEquals("https://CDN.example.com/next", shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(popup).getNextStartedActivity());

        // Only the port differs from the CDN URL, but that is enough to send the link to a VIEW
        // intent outside the app.
        client.shouldOverrideUrlLoading(webView, "https://cdn.example.com:8443/next");
        Intent view = shadowOf(popup).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://cdn.example.com:8443/next", view.getDataString());

        // mailto links go out as SENDTO with the address kept in the data.
        client.shouldOverrideUrlLoading(webView, "mailto:help@example.com");
        Intent mail = shadowOf(popup).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
    }
}
