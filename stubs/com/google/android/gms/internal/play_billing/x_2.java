// Stand-in for an obfuscated billing-library value type: only its type is used.
package com.google.android.gms.internal.play_billing;

public final class x_2 {
}
