/*
 * Robolectric tests check single pieces of the app in isolation: the undo click handler,
 * ViewStyle.fromState, the carousel's orientation bounds and relayout, a timeline's lookups, and
 * the Audience Network dynamic loader's fallback path. Most tests build their object directly and
 * assert on its outputs without going through the full app. The touch helper sends motion events
 * stamped with the current uptime. AppRun.idle runs work the pieces post to the main looper before
 * the results are checked.
 */
package com.selsalio.drawingboard;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.carousel.CarouselLayoutChangeListener;
import app.listeners.MainActivityClickListener;
import app.view.ViewStyle;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorTask;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.dynamicloading.FallbackProxyFactory;
import com.facebook.ads.internal.dynamicloading.InitializeTask;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.google.android.gms.internal.ads.MaskingTimeline;
import com.google.android.gms.internal.ads.MediaItem;
import com.google.android.gms.internal.ads.Timeline;
import com.google.android.gms.internal.ads.lI;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.CarouselOrientationHelper;
import com.selsalio.drawingboard.view.YeeStudioDrawView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import state.WindowState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PiecesTest {
    /**
     * Down and event time are both the current uptime, which is enough for single events sent in
     * sequence.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void undoDispatcherClickTakesBackTheStroke() {
        MainActivity main = AppRun.start();
        YeeStudioDrawView pad = main.findViewById(R.id.scratch_pad);
        touch(pad, MotionEvent.ACTION_DOWN, 20, 50);
        touch(pad, MotionEvent.ACTION_MOVE, 120, 50);
        touch(pad, MotionEvent.ACTION_UP, 120, 50);
        // The stroke runs from x 20 to x 120 along y 50, so (60, 50) lies on it and is black.
        assertEquals(Color.BLACK, pad.getBitmap().getPixel(60, 50));
        // The listener is called directly with the undo button as its view, bypassing the button's
        // own click handling.
        new MainActivityClickListener(main, 2).onClick(main.findViewById(R.id.undobutton));
        assertEquals(Color.WHITE, pad.getBitmap().getPixel(60, 50));
    }

    @Test
    public void viewStyleFromStatePriorities() {
        WindowState s = new WindowState();
        s.tint = 5;
        s.value = 7;
        ViewStyle plain = ViewStyle.fromState(s);
        // With no flags set the kind is 1, and tint and value are copied over unchanged: 5 and 7.
        assertEquals(1, plain.kind);
        assertEquals(5, plain.tint);
        assertEquals(7, plain.value);
        s.useDefault = true;
        // useDefault alone switches the kind to 0.
        assertEquals(0, ViewStyle.fromState(s).kind);
        s.alternate = true;
        // alternate wins over useDefault, giving kind 2 with both flags set.
        assertEquals(2, ViewStyle.fromState(s).kind);
        s.special = true;
        assertTrue(ViewStyle.fromState(s).isSpecial());
    }

    /** Bounds {bottom, left, right, start, top} of its orientation helper, laid out at 100 x 200 with paddings 1, 2, 3, 4. */
    private static int[] bounds(CarouselLayoutManager lm) {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setPadding(1, 2, 3, 4);
        rv.setLayoutManager(lm);
        rv.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 100, 200);
        CarouselOrientationHelper helper = lm.orientationHelper;
        return new int[] {helper.getParentBottom(), helper.getParentLeft(), helper.getParentRight(),
                helper.getParentStart(), helper.getParentTop()};
    }

    @Test
    public void carouselRangesAndRelayoutOnChange() {
        // Vertical applies only the side paddings: left 1 and right 100 - 3 = 97, while bottom
        // stays at the full 200 and top at 0. Horizontal is the mirror case: top 2 and bottom 200
        // - 4 = 196, with left 0 and right 100.
        assertArrayEquals(new int[] {200, 1, 97, 0, 0}, bounds(new CarouselLayoutManager(RecyclerView.VERTICAL)));
        assertArrayEquals(new int[] {196, 0, 100, 0, 2}, bounds(new CarouselLayoutManager(RecyclerView.HORIZONTAL)));

        int[] relayouts = new int[1];
        // requestLayout is overridden to count relayout requests instead of doing them.
        CarouselLayoutManager lm = new CarouselLayoutManager(RecyclerView.HORIZONTAL) {
            @Override
            public void requestLayout() {
                relayouts[0]++;
            }
        };
        CarouselLayoutChangeListener listener = new CarouselLayoutChangeListener(lm);
        View v = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView();
        // The new bounds (0, 0, 10, 10) equal the old ones, so no relayout is requested even after
        // the looper runs.
        listener.onLayoutChange(v, 0, 0, 10, 10, 0, 0, 10, 10);
        AppRun.idle();
        assertEquals(0, relayouts[0]);
        // Only the bottom changes, from 10 to 12, and one relayout follows. It is counted after
        // idling, since the request is posted.
        listener.onLayoutChange(v, 0, 0, 10, 12, 0, 0, 10, 10);
        AppRun.idle();
        assertEquals(1, relayouts[0]);
    }

    @Test
    public void timelineLookups() {
        // The same item instance is kept so the window lookup can be checked by identity.
        MediaItem item = new MediaItem();
        lI t = new lI(item);
        assertEquals(0, t.getIndexOfPeriod(MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID));
        assertEquals(-1, t.getIndexOfPeriod(new Object()));
        assertSame(MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID, t.getUidOfPeriod(0));
        Timeline.Period withIds = t.getPeriod(0, new Timeline.Period(), true);
        assertEquals(Integer.valueOf(0), withIds.id);
        assertSame(MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID, withIds.uid);
        assertNull(t.getPeriod(0, new Timeline.Period(), false).uid);
        assertSame(item, t.getWindow(0, new Timeline.Window(), 0).mediaItem);
    }

    @Test
    public void audienceNetworkLoaderFallsBack() {
        AudienceNetworkAds.InitResult[] result = new AudienceNetworkAds.InitResult[1];
        Activity context = Robolectric.buildActivity(Activity.class).get();
        // silent: the result is reported, fallback mode is left alone
        DynamicLoaderFactory.setFallbackMode(false);
        // Marking initialization as in progress lets the test see that the task clears the flag
        // when it ends.
        DynamicLoaderFactory.sInitializing.set(true);
        new InitializeTask(context, new MultithreadedBundleWrapper(), r -> result[0] = r, true).run();
        AppRun.idle();
        assertFalse(result[0].success);
        assertFalse(DynamicLoaderFactory.sFallbackMode);
        assertFalse(DynamicLoaderFactory.sInitializing.get());
        // Run non-silently with no callback, the failed initialization switches fallback mode on.
        new InitializeTask(context, new MultithreadedBundleWrapper(), null, false).run();
        assertTrue(DynamicLoaderFactory.sFallbackMode);

        AdError[] error = new AdError[1];
        new DexLoadErrorTask((ad, e) -> error[0] = e, null).run();
        assertEquals(-1, error[0].code);

        FallbackProxyFactory fallback = new FallbackProxyFactory();
        ((Runnable) fallback.create(Runnable.class)).run();
        assertEquals("run", fallback.lastMethod.getName());
    }
}
