/*
 * Forwards each bridge method the page calls to the popup's method of the same name. Only methods
 * marked @JavascriptInterface can be called from the page's script.
 */
package com.melvaren.one.reward.popup;

import android.webkit.JavascriptInterface;

/**
 * Added to the popup's WebView as APP: how the page reaches the popup.
 */
public class JSInterface {
    private final OneRewardPopup popup;

    public JSInterface(OneRewardPopup popup) {
        this.popup = popup;
    }

    /**
     * WebView runs bridge calls on its own thread, not the main thread, so each popup method is
     * reached off the UI thread.
     */
    @JavascriptInterface
    public void setWebViewAsVisible() {
        popup.setWebViewAsVisible();
    }

    @JavascriptInterface
    public void cancelTimer() {
        popup.cancelTimer();
    }

    @JavascriptInterface
    public void onDataFromPopup(String data) {
        popup.onDataFromPopup(data);
    }

    @JavascriptInterface
    public void closePopup() {
        popup.closePopup();
    }
}
