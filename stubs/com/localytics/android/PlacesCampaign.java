// Stand-in for Localytics' Android SDK, which no registry here serves: a type that the wrappers
// only pass on.
package com.localytics.android;

public class PlacesCampaign {
}
