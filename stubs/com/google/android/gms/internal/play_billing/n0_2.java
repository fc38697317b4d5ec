// Stand-in for an obfuscated billing-library constant read when the manifest cannot be read.
package com.google.android.gms.internal.play_billing;

public final class n0_2 {
    public static final int a = 0;
}
