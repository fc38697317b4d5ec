// Stand-in for the carousel's orientation helper base: subclasses give the bounds.
package com.google.android.gms.internal.ads;

public abstract class p1_2 {
    public p1_2(int first, int second) {
    }

    public abstract int a();

    public abstract int b();

    public abstract int c();

    public abstract int d();

    public abstract int e();
}
