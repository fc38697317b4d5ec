// Stand-in for the Mobile Ads SDK's request converter: turns a request configuration into a load request.
package r1;

import android.content.Context;

public class W0_2 {
    public static LoadRequest a(Context context, y0_2 configuration) {
        return new LoadRequest(context, configuration);
    }
}
