// Stand-in for the Audience Network SDK's ad listener.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);
}
