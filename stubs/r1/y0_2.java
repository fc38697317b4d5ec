// Stand-in for the Mobile Ads SDK's request configuration, built from x0.
package r1;

import java.util.Set;

public class y0_2 {
    public final Set<String> testDeviceIds;

    public y0_2(x0 builder) {
        testDeviceIds = builder.d;
    }
}
