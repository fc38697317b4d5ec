// Stand-in for the Mobile Ads SDK's native load request: context and request configuration.
package r1;

import android.content.Context;

public class LoadRequest {
    public final Context context;
    public final y0_2 configuration;

    public LoadRequest(Context context, y0_2 configuration) {
        this.context = context;
        this.configuration = configuration;
    }
}
