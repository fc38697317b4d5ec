// Stand-in for the Mobile Ads SDK's flag reader: d.c.a(flag) reads a flag's value.
package r1;

import com.google.android.gms.internal.ads.AdsFlag;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Reader c = new Reader();

    /** Reads flag values. */
    public static final class Reader {
        public Object a(AdsFlag flag) {
            return flag.t();
        }
    }
}
