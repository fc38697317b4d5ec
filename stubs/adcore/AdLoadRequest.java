// Stand-in for the Mobile Ads SDK's ad request, built from a request builder.
package adcore;

import builders.AdRequestBuilder;

public class AdLoadRequest {
    public AdLoadRequest(AdRequestBuilder builder) {
    }
}
