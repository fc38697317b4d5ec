// Stand-in for the Mobile Ads SDK's native ad base type.
package ads;

public abstract class NativeAdData {
}
