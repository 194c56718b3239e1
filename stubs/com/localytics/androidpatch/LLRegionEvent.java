// Stand-in for Localytics' Android SDK, which no registry here serves: a type that the wrappers
// only pass on.
package com.localytics.androidpatch;

public enum LLRegionEvent {
    ENTER, EXIT
}
