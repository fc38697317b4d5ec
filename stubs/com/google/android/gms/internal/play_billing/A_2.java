// Stand-in for an obfuscated billing-library holder of a default value.
package com.google.android.gms.internal.play_billing;

public final class A_2 {
    public static final x_2 t = new x_2();
}
