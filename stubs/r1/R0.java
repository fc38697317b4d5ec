// Stand-in for the Mobile Ads SDK's video options, built from PG.
package r1;

import com.google.android.gms.internal.ads.PG;

public class R0 {
    public final PG options;

    public R0(PG options) {
        this.options = options;
    }
}
