/*
 * Shows a web page in a full-screen, dimmed Activity, inside a centred box with a 1.5:1 ratio, and
 * passes events from the page back to a caller. The static open method finishes any current popup
 * through the static instance, stores the context, config and callback in static fields, then
 * starts the Activity with the config as extras. onCreate builds the views, starts a 30 s
 * auto-close timer and loads the config's widget URL. Events go to the callback captured when the
 * instance was made, or else out as a DATA_ACTION broadcast. Only closePopup clears
 * _reopenRequired, and a popup destroyed any other way, except by a configuration change, is
 * opened again from the stored static values.
 */
package com.melvaren.one.reward.popup;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import java.util.Timer;
import java.util.TimerTask;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class OneRewardPopup extends Activity {
    private static final String TAG = "OneRewardPopup";
    public static final String DATA_ACTION = "com.melvaren.one.reward.popup.OneRewardPopup#dataAction";
    /**
     * Width-to-height ratio of the inner box; onCreate fits the box to the screen from this value.
     */
    private final static float ASPECT_RATIO = 1.5f;
    /**
     * Written by open just before the Activity starts; a later open overwrites it, so each
     * instance keeps its own copy.
     */
    private static StringCallback _onDataFromPopup;
    // Taken when the activity is made, so a replaced popup's events still reach its own caller.
    private final StringCallback _onDataCallback = _onDataFromPopup;
    /**
     * Milliseconds. If closePopup is not called within 30 s, the page reports a timeout and the
     * popup closes.
     */
    private final static int TIME_BEFORE_AUTO_CLOSE = 30 * 1000;
    /**
     * Stays null until onCreate; isClosingAllowed and isCdnUrl read it without a null check.
     */
    private PopupConfig config = null;

    private WebView _webView;
    private ProgressBar _spinner;
    private Timer _timer;
    private RelativeLayout _relativeLayout;
    private RelativeLayout relativeLayoutIn;
    /**
     * Only closePopup, which the timeout also calls, clears this flag. Any other way of being
     * destroyed, but for a configuration change, makes onDestroy open the popup again.
     */
    private boolean _reopenRequired = true;
    /**
     * These three are written by every open call and read only by reopen, so a reopened popup gets
     * the last config and callback.
     */
    private static Context _reopenParentActivity;
    private static PopupConfig _reopenConfig;
    private static StringCallback _reopenOnDataFromPopup;
    /**
     * The most recently created popup; close ends it, and onDestroy clears it only while it still
     * points to that instance, so a newer popup's reference is kept.
     */
    private static OneRewardPopup instance = null;

    /**
     * With no callback, the popup's events go out as DATA_ACTION broadcasts.
     */
    public static void open(Context context, PopupConfig config) {
        open(context, config, null);
    }
    public static void open(Context context, PopupConfig config, StringCallback onDataFromPopup) {
        Log.d(TAG, " open: " + config.getCdnUrl() + " " + config.getAppKey() + " " + config.getUserId() + " " + "***" + " " + config.getCurrency() + " " + config.getDeeplink() + " " + config.getLang());
        // The old popup is finished through closePopup, so its own onDestroy will not reopen it;
        // it still sends its close event to its own captured callback.
        close();

        _onDataFromPopup = onDataFromPopup;
        _reopenParentActivity = context;
        _reopenConfig = config;
        _reopenOnDataFromPopup = onDataFromPopup;

        Intent widgetIntent = new Intent(context, OneRewardPopup.class);
        widgetIntent.putExtras(config.toBundle());
        context.startActivity(widgetIntent);
    }

    /**
     * Goes through open, which closes any current instance and stores the same values again.
     */
    private static void reopen() {
        open(_reopenParentActivity, _reopenConfig, _reopenOnDataFromPopup);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // The extras come from config.toBundle in open; the saved-state branch builds the config
        // from the bundle written in onSaveInstanceState.
        if (getIntent() != null) {
            config = new PopupConfig(getIntent().getExtras());
        } else if(savedInstanceState != null){ // cover use case of restore state
            config = new PopupConfig(savedInstanceState);
        }

        // auto close the activity
        _timer = new Timer();
        // The task runs on the Timer's own thread; it sends the timeout event first, and the close
        // event follows from onDestroy.
        _timer.schedule(new TimerTask() {
            @Override
            public void run() {
                onDataFromPopup("OneRewardPopupEvent.timeout");
                closePopup();
            }
        }, TIME_BEFORE_AUTO_CLOSE);

        // root
        _relativeLayout = new RelativeLayout(this);
        // ARGB colour: black with alpha 0xc0, so the app behind shows through dimmed.
        _relativeLayout.setBackgroundColor(0xc0000000);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(_relativeLayout, rootParams);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Hides the status and navigation bars; the sticky flag lets the user swipe them back
            // for a moment before they hide again.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // get view sizes
        float configMargins = config.getMargins();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the area of the system bars, which matches the full-screen flags
        // set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        float screenHeight = metrics.heightPixels;
        float screenWidth = metrics.widthPixels;

        float shortSide = Math.min(screenWidth, screenHeight);
        float longSide = Math.max(screenWidth, screenHeight);

        // landscape
        float w, h;
        // Margins are a percentage of the short side in both branches. Wide screen, 1920x1080 with
        // margins 5: 1.78 > 1.5, so h = 1080 - 54*2 = 972 and w = 1458. Narrow screen, 1024x768:
        // 1.33, so w = 1024 - 38.4*2 = 947.2 and h = 631.5.
        if ((longSide / shortSide) > ASPECT_RATIO) {
            h = shortSide - ((configMargins / 100.0f) * shortSide) * 2;
            w = h * ASPECT_RATIO;
        } else {
            w = longSide - (shortSide * (configMargins / 100.0f)) * 2;
            h = w / ASPECT_RATIO;
        }

        // dialog background view
        relativeLayoutIn = new RelativeLayout(this);
        RelativeLayout.LayoutParams relativeLayoutInParams = new RelativeLayout.LayoutParams(Math.round(w), Math.round(h));
        relativeLayoutInParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayoutIn.setLayoutParams(relativeLayoutInParams);
        _relativeLayout.addView(relativeLayoutIn);

        // webview setup
        TableLayout.LayoutParams webViewParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
        // The WebView is built with the application context, not with this Activity.
        _webView = new WebView(this.getApplicationContext());
        // Stays hidden, with the spinner showing, until setWebViewAsVisible runs.
        _webView.setVisibility(View.INVISIBLE);
        _webView.setLayoutParams(webViewParams);
        relativeLayoutIn.addView(_webView);

        // set webview options
        WebSettings settings = _webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setSupportMultipleWindows(false);
        _webView.setVerticalScrollBarEnabled(false);
        _webView.setHorizontalScrollBarEnabled(false);
        _webView.setBackgroundColor(Color.TRANSPARENT);
        _webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        _webView.setWebViewClient(new JSCustomWebViewClient());
        // Page scripts reach this Activity through a JSInterface named APP; onDestroy removes it
        // before destroying the WebView.
        _webView.addJavascriptInterface(new JSInterface(this), "APP");

        // load URL
        Log.d(TAG, " onCreate - pre webView.loadUrl: ");
        _webView.loadUrl(config.getWidgetUrl());
        Log.e(TAG, "EEE: " + config.getWidgetUrl());

        // A tap on the dimmed area closes the popup, unless it is a GDPR popup;
        // setWebViewAsVisible removes this listener, so this works only while the page is loading.
        _relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isClosingAllowed()) {
                    closePopup();
                }
            }
        });

        // add spinner
        _spinner = new ProgressBar(this);
        RelativeLayout.LayoutParams spinnerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        spinnerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        _spinner.setLayoutParams(spinnerParams);
        _relativeLayout.addView(_spinner);

        // Set last, once all views exist, so close acts on a fully built popup.
        instance = this;
    }

    private boolean isClosingAllowed() {
        // Exact, case-sensitive match; a null deeplink allows closing.
        return !"GDPR".equals(config.getDeeplink());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (config != null) {
            config.toBundle(outState);
        }
    }

    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
    }

    protected void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
    }

    protected void onStop() {
        Log.d(TAG, "onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        // The timer is cancelled first so a timeout cannot fire during teardown. The close event
        // is sent on every destroy, including configuration changes and destroys that lead to a
        // reopen.
        cancelTimer();
        onDataFromPopup("OneRewardPopupEvent.close");
        // The client and the APP interface are detached before destroy, so the page can no longer
        // call back into this Activity.
        _webView.setWebViewClient(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            _webView.removeJavascriptInterface("APP");
        }
        relativeLayoutIn.removeView(_webView);
        _webView.destroy();
        _webView = null;
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();


        // During a configuration change the system recreates the Activity itself, so reopening
        // here would start a second copy.
        if (_reopenRequired && !isChangingConfigurations()) {
            reopen();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A GDPR popup swallows the back key by reporting it as handled.
            if (!isClosingAllowed()) {
                Log.d(TAG, "block back button for GDPR");
                return true;
            }
            closePopup();
            // After closing, the key is reported as not handled.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Can be called more than once: the timeout task, closePopup and onDestroy all call it.
     */
    void cancelTimer() {
        if (_timer == null) {
            return;
        }
        _timer.cancel();
        _timer = null;
    }

    /**
     * Can be called from any thread and posts its work to the UI thread. The null check covers a
     * call that arrives after onDestroy has cleared the WebView.
     */
    void setWebViewAsVisible() {
        Log.d(TAG, " setWebViewAsVisible");
        runOnUiThread(new Runnable() {
            public void run() {
                Log.d(TAG, "Setting WebView to VISIBLE");
                if (_webView != null) {
                    _webView.setVisibility(View.VISIBLE);
                }
                _relativeLayout.setOnClickListener(null);
                _relativeLayout.removeView(_spinner);
                _spinner = null;
            }
        });
    }

    /**
     * Does nothing when no popup exists.
     */
    public static void close() {
        if (instance != null) {
            instance.closePopup();
            instance = null;
        }
    }

    public void closePopup() {
        // Cleared before finish, so the onDestroy that finish leads to will not reopen.
        _reopenRequired = false;
        cancelTimer();
        finish();
    }

    /**
     * Events include "OneRewardPopupEvent.timeout", "OneRewardPopupEvent.close" and any strings
     * sent through the APP interface; a broadcast carries the event under the "data" extra.
     */
    void onDataFromPopup(String data) {
        Log.d(TAG, "onDataFromPopup: " + data);
        if (_onDataCallback != null) {
            _onDataCallback.pass(data);
        } else {
            // if no callback was provided - send an intent to allow registered receiver to access this webview's data
            Intent intent = new Intent(DATA_ACTION);
            intent.putExtra("data", data);
            sendBroadcast(intent);
        }
    }

    private class JSCustomWebViewClient extends WebViewClient {
        public void onPageFinished(WebView view, String url) {
            // Calls the page's own checkIfComplete function after each page load finishes.
            view.loadUrl("javascript:checkIfComplete(2)");
        }

        /**
         * Returns true on every path: CDN URLs are loaded again by hand, others are handed to
         * other apps, and a failure such as startActivity finding no handler is logged and the URL
         * dropped.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(TAG, url);
            try {
                if (doCustomActionForUrl(url))
                    return true;
                else {
                    view.loadUrl(url);
                }
            } catch (Exception ex) {
                Log.d(TAG, "Error shouldOverrideUrlLoading: url=" + url);
            }
            return true;
        }

        /**
         * Any page start whose URL fails isCdnUrl, including the first load, launches another app
         * and skips the super call.
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            try {
                if (doCustomActionForUrl(url))
                    return;
                else
                    super.onPageStarted(view, url, favicon);
            } catch (Exception ex) {
                Log.d(TAG, "Error onPageStarted: url=" + url);
            }
        }

        private boolean doCustomActionForUrl(String url) {
            if (isCdnUrl(url)) {
                // do not override one, this is not an external link
                return false;
            }

            // mailto links open a send action; every other non-CDN URL, whatever its scheme, opens
            // a view action.
            if (url.startsWith("mailto:")) {
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                return true;
            }else{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        }

        private boolean isCdnUrl(String url) {
            String cdnUrl = config.getCdnUrl();
            if (cdnUrl == null || url == null) {
                return false;
            }
            Uri cdn = Uri.parse(cdnUrl.contains("://") ? cdnUrl : "https://" + cdnUrl);
            Uri target = Uri.parse(url);
            String scheme = target.getScheme();
            if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
                return false;
            }
            String cdnHost = cdn.getHost();
            return cdnHost != null && cdnHost.equalsIgnoreCase(target.getHost())
                    && cdn.getPort() == target.getPort();
        }
    }
}
