// Stand-in for the Mobile Ads SDK's load error: a code and a message (here mostly 3, "No fill.").
package adcore;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
