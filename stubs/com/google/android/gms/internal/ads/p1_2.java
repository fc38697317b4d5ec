// Stand-in for the carousel's orientation helper base: keeps its two constructor values; subclasses give the bounds.
package com.google.android.gms.internal.ads;

public abstract class p1_2 {
    public final int first;
    public final int second;

    public p1_2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public abstract int a();

    public abstract int b();

    public abstract int c();

    public abstract int d();

    public abstract int e();
}
