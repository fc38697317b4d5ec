// Stand-in for the Mobile Ads SDK's show error: a code and a message.
package adcore;

public class AdFailure {
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
