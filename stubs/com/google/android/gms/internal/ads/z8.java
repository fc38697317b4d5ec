// Stand-in for the Mobile Ads SDK's native ad options: the values are kept as given.
package com.google.android.gms.internal.ads;

import r1.R0;

public class z8 {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final R0 f;
    public final boolean g;
    public final int h;
    public final int i;
    public final boolean j;
    public final int k;

    public z8(int a, boolean b, int c, boolean d, int e, R0 f, boolean g, int h, int i, boolean j,
            int k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
