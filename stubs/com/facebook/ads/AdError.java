// Stand-in for the Audience Network SDK's ad error: its code.
package com.facebook.ads;

public class AdError {
    public final int code;

    public AdError(int code, String message) {
        // The message is dropped, while the SDK's AdError keeps it for getErrorMessage.
        this.code = code;
    }
}
