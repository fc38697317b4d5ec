// Stand-in for the Mobile Ads SDK's video options builder: three flags.
package com.google.android.gms.internal.ads;

public class PG {
    public boolean a;
    public boolean b;
    public boolean c;
}
