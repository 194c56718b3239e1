package com.melvaren.one.reward.popup;

/**
 * Receives the popup's events, as given to {@link OneRewardPopup#open}.
 */
public interface StringCallback {
    void pass(String data);
}
