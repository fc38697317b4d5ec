// Stand-in for the Mobile Ads SDK's native media content: the media drawable.
package media;

import android.graphics.drawable.Drawable;

public class NativeMediaContent {
    public final Drawable drawable;

    public NativeMediaContent(Drawable drawable) {
        this.drawable = drawable;
    }
}
