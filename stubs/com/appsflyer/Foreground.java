// Stand-in for AppsFlyer's Android SDK (v4.3.3): only the listener type that the wrappers
// implement. No served version has it in this form.
package com.appsflyer;

import android.app.Activity;

public class Foreground {
    public interface Listener {
        void onBecameForeground(Activity activity);

        void onBecameBackground(Activity activity);
    }
}
