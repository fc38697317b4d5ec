// Stand-in for the Mobile Ads SDK's timeout constants.
package common;

import java.time.Duration;

public class Timeouts {
    public static final Duration DEFAULT = Duration.ofSeconds(30);
}
