// Stand-in for the billing library's internal product list: its empty instance.
package com.google.android.gms.internal.play_billing;

public final class ProductList {
    public static final ProductList EMPTY = new ProductList();
}
