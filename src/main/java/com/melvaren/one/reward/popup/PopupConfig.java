package com.melvaren.one.reward.popup;

import android.net.Uri;
import android.os.Bundle;

/**
 * The popup's settings, built by the host app and handed to {@link OneRewardPopup#open}. They travel
 * in the launch intent's extras and in the saved instance state.
 */
public class PopupConfig {
    private static final String CDN_URL = "cdnUrl";
    private static final String APP_KEY = "appKey";
    private static final String USER_ID = "userId";
    private static final String CURRENCY = "currency";
    private static final String DEEPLINK = "deeplink";
    private static final String LANG = "lang";
    private static final String MARGINS = "margins";

    private final String cdnUrl;
    private final String appKey;
    private final String userId;
    private final String currency;
    private final String deeplink;
    private final String lang;
    /** Percent of the screen's short side kept free on each side of the popup. */
    private final float margins;

    public PopupConfig(String cdnUrl, String appKey, String userId, String currency, String deeplink, String lang, float margins) {
        this.cdnUrl = cdnUrl;
        this.appKey = appKey;
        this.userId = userId;
        this.currency = currency;
        this.deeplink = deeplink;
        this.lang = lang;
        this.margins = margins;
    }

    public PopupConfig(Bundle bundle) {
        this(bundle.getString(CDN_URL), bundle.getString(APP_KEY), bundle.getString(USER_ID), bundle.getString(CURRENCY),
                bundle.getString(DEEPLINK), bundle.getString(LANG), bundle.getFloat(MARGINS));
    }

    public Bundle toBundle() {
        return toBundle(new Bundle());
    }

    public Bundle toBundle(Bundle bundle) {
        bundle.putString(CDN_URL, cdnUrl);
        bundle.putString(APP_KEY, appKey);
        bundle.putString(USER_ID, userId);
        bundle.putString(CURRENCY, currency);
        bundle.putString(DEEPLINK, deeplink);
        bundle.putString(LANG, lang);
        bundle.putFloat(MARGINS, margins);
        return bundle;
    }

    /**
     * The widget page: the CDN URL, https when it names no scheme, with the other values as query
     * parameters.
     */
    public String getWidgetUrl() {
        Uri.Builder builder = Uri.parse(cdnUrl.contains("://") ? cdnUrl : "https://" + cdnUrl).buildUpon();
        appendParameter(builder, APP_KEY, appKey);
        appendParameter(builder, USER_ID, userId);
        appendParameter(builder, CURRENCY, currency);
        appendParameter(builder, DEEPLINK, deeplink);
        appendParameter(builder, LANG, lang);
        return builder.build().toString();
    }

    private static void appendParameter(Uri.Builder builder, String name, String value) {
        if (value != null) {
            builder.appendQueryParameter(name, value);
        }
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getLang() {
        return lang;
    }

    public float getMargins() {
        return margins;
    }
}
