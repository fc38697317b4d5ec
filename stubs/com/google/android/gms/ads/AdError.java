// Stand-in for the Mobile Ads SDK's show error; the app reads nothing from it.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the SDK's AdError, which has a code, a message and a domain.
 */
public class AdError {
}
