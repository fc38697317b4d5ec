// Stand-in for the Mobile Ads SDK's native ad loader builder: no ad server here; a load delivers an ad a test served, else "no fill".
package k1;

import android.content.Context;
import com.google.android.gms.internal.ads.Kb;
import java.util.ArrayDeque;

public class c_2 {
    private static final ArrayDeque<Kb> served = new ArrayDeque<>();

    private final Context context;
    public final AdLoaderClient b = new AdLoaderClient();

    public c_2(Context context, String adUnitId) {
        this.context = context;
    }

    /** Test hook: queues one native ad; the next load takes it. */
    public static synchronized void serve(Kb ad) {
        served.add(ad);
    }

    static synchronized Kb next() {
        return served.poll();
    }

    public AdLoader a() {
        return new AdLoader(context, b);
    }
}
