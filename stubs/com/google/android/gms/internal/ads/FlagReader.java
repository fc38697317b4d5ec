// Stand-in for the Mobile Ads SDK's flag reader: read(flag) reads a flag's value.
package com.google.android.gms.internal.ads;

public class FlagReader {
    public static final FlagReader INSTANCE = new FlagReader();

    public Object read(AdsFlag flag) {
        return flag.get();
    }
}
