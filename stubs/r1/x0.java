// Stand-in for the Mobile Ads SDK's request builder: d holds the test device ids.
package r1;

import java.util.HashSet;
import java.util.Set;

public class x0 {
    public final Set<String> d = new HashSet<>();
}
