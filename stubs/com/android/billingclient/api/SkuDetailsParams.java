// Stand-in for the billing library's product-details query parameters.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    /** The product type, e.g. "inapp". */
    public String skuType;
    /** The product ids, in the order asked. */
    public List<String> skusList;
}
