// Stand-in for the Mobile Ads SDK's ad request builder: nothing to configure here.
package builders;

public class AdRequestBuilder {
    public AdRequestBuilder() {
    }
}
