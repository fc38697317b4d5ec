// Stand-in for an obfuscated billing-library product list: its empty instance.
package com.google.android.gms.internal.play_billing;

public final class Q_2 {
    public static final Q_2 w = new Q_2();
}
