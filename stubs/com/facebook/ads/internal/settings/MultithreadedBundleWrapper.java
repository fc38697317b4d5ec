// Stand-in for the Audience Network SDK's settings bundle: no settings here.
package com.facebook.ads.internal.settings;

public class MultithreadedBundleWrapper {
}
