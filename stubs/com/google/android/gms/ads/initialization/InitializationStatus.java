// Stand-in for the Mobile Ads SDK's initialization status handed to the start callback.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's InitializationStatus reports each adapter's status.
 */
public class InitializationStatus {
}
