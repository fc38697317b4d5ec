// Stand-in for the Mobile Ads SDK's request converter: makes the load request for a request configuration.
package r1;

import android.content.Context;

public class W0_2 {
    public static LoadRequest a(Context context, y0_2 configuration) {
        return new LoadRequest();
    }
}
