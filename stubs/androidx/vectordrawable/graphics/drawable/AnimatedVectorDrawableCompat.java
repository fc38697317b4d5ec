// Stand-in for AndroidX VectorDrawable's AnimatedVectorDrawableCompat: wraps the platform animated vector.
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public class AnimatedVectorDrawableCompat extends Drawable implements Drawable.Callback {
    private final AnimatedVectorDrawable drawable;

    private AnimatedVectorDrawableCompat(AnimatedVectorDrawable drawable) {
        this.drawable = drawable;
        // No render thread here: the animation runs on the main thread, so its callbacks arrive.
        drawable.forceAnimationOnUI();
        drawable.setCallback(this);
    }

    public static AnimatedVectorDrawableCompat create(Context context, int resId) {
        // A resource that is not an AnimatedVectorDrawable fails this cast with
        // ClassCastException, whereas AndroidX's create returns null on a parsing error.
        return new AnimatedVectorDrawableCompat((AnimatedVectorDrawable) context.getDrawable(resId));
    }

    /**
     * There is no unregister here, unlike AndroidX; each call adds a new wrapper that stays for
     * the drawable's life.
     */
    public void registerAnimationCallback(Animatable2Compat.AnimationCallback callback) {
        drawable.registerAnimationCallback(new Animatable2.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable d) {
                callback.onAnimationStart(AnimatedVectorDrawableCompat.this);
            }

            @Override
            public void onAnimationEnd(Drawable d) {
                callback.onAnimationEnd(AnimatedVectorDrawableCompat.this);
            }
        });
    }

    public void start() {
        drawable.start();
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
