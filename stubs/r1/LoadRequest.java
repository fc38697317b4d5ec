// Stand-in for the Mobile Ads SDK's native load request; the stand-in loader reads nothing from it.
package r1;

public class LoadRequest {
}
