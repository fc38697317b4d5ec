// Stand-in for the Mobile Ads SDK's media view: an ImageView showing the media drawable.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import media.NativeMediaContent;

public class MediaView extends ImageView {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(NativeMediaContent content) {
        // Still image only; the SDK's view also plays video.
        setImageDrawable(content.drawable);
    }
}
