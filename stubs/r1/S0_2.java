// Stand-in for the Mobile Ads SDK's ad listener wrapper.
package r1;

import com.google.android.gms.ads.AdListener;

public class S0_2 {
    public final AdListener listener;

    public S0_2(AdListener listener) {
        this.listener = listener;
    }
}
