// Stand-in for the Mobile Ads SDK's built native ad loader: its context and client.
package k1;

import android.content.Context;

public class AdLoader {
    public final Context a;
    public final AdLoaderClient b;

    public AdLoader(Context context, AdLoaderClient client) {
        a = context;
        b = client;
    }
}
