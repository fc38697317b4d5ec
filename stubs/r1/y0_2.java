// Stand-in for the Mobile Ads SDK's request configuration, built from x0; the stand-in loader serves any device.
package r1;

public class y0_2 {
    public y0_2(x0 builder) {
    }
}
