// Stand-in for a Mobile Ads SDK options builder whose result the app discards.
package d2;

public class A_2 {
    public A_2(int kind) {
    }
}
