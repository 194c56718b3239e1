// Stand-in for Localytics' Android SDK, which no registry here serves: a type that the wrappers
// only pass on, with the nested event kind that they name.
package com.localytics.android;

public class Region {
    public enum Event {
        ENTER, EXIT
    }
}
