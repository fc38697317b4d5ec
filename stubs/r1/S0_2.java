// Stand-in for the Mobile Ads SDK's ad listener wrapper.
package r1;

import k1.b_2;

public class S0_2 {
    public final b_2 listener;

    public S0_2(b_2 listener) {
        this.listener = listener;
    }
}
