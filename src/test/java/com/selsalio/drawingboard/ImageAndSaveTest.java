/*
 * Robolectric tests cover loading a picked image onto the drawing pad and saving the pad as a PNG
 * through a content provider. The nested Store provider backs both directions with one cache file
 * and records every insert and update. Its content URIs are set by the authority passed to create
 * ("images" or "media"). Saving is checked by decoding the file back and by reading the recorded
 * ContentValues in call order. A third test feeds interstitial ads in sequence and checks that a
 * save shows the loaded one, clears it and loads the next.
 */
package com.selsalio.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selsalio.drawingboard.view.YeeStudioDrawView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// The pad draws a picked image at (400, 800), so the screen must be larger than the default one.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h1000dp")
public class ImageAndSaveTest {
    @Test
    public void pickedImageShowsOnPad() throws Exception {
        MainActivity main = AppRun.start();
        YeeStudioDrawView pad = main.findViewById(R.id.scratch_pad);
        Store images = Robolectric.buildContentProvider(Store.class).create("images").get();
        Bitmap green = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(images.file)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent image = new Intent().setData(Uri.parse("content://images/1"));

        // A long press on the background button starts an image picker for a result rather than a
        // plain activity.
        main.findViewById(R.id.backgroundbutton).performLongClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Bitmap before = pad.getBitmap();
        // A cancelled result, even one carrying data, and an OK result with no data must both
        // leave the pad untouched.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, image);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null);
        assertTrue(before.sameAs(pad.getBitmap()));

        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, image);
        Bitmap after = pad.getBitmap();
        // drawn at half size from (400, 800)
        assertEquals(Color.GREEN, after.getPixel(425, 825));
        // At half size the 100 by 100 image spans 400 to 450 on x, so 425 falls inside the green
        // square and 455 is outside it, on the white pad.
        assertEquals(Color.WHITE, after.getPixel(455, 825));
    }

    @Test
    public void saveWritesPadAsPng() throws Exception {
        MainActivity main = AppRun.start();
        YeeStudioDrawView pad = main.findViewById(R.id.scratch_pad);
        Store media = Robolectric.buildContentProvider(Store.class).create("media").get();
        // A down and an up at the same point leave a single dot, so the pad differs from a blank
        // one.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 200, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 200, 0)); // a dot

        main.findViewById(R.id.savebutton).performClick();
        // Decoding the provider's file must give the same pixels as the pad, which shows the save
        // wrote a lossless PNG of the whole pad.
        assertTrue(decode(media.file).sameAs(pad.getBitmap()));
        // values holds calls in order: index 0 is the insert, index 1 the later update.
        ContentValues insert = media.values.get(0);
        assertEquals("DCIM/ImageSave", insert.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals("image/png", insert.getAsString(MediaStore.Images.Media.MIME_TYPE));
        // The row is inserted as pending and then updated to IS_PENDING 0 once the bytes are
        // written. The update must come after the write.
        assertEquals(1, (int) insert.getAsInteger(MediaStore.Images.Media.IS_PENDING));
        assertEquals(0, (int) media.values.get(1).getAsInteger(MediaStore.Images.Media.IS_PENDING));
    }

    @Test
    public void saveShowsLoadedInterstitialOnceAndRequestsNext() {
        Shown first = new Shown();
        Shown next = new Shown();
        // Queued before start so the activity's first interstitial load receives it.
        InterstitialAd.serve(first);
        MainActivity main = AppRun.start();
        Store media = Robolectric.buildContentProvider(Store.class).create("media").get();
        assertSame(first, main.getMInterstitialAd());
        // Queued now, this ad is what the reload after the show will receive.
        InterstitialAd.serve(next);

        main.findViewById(R.id.savebutton).performClick();
        assertEquals(1, first.shows);
        assertNull(main.getMInterstitialAd());
        // The ad does not stop the save: an insert and an update are still recorded.
        assertEquals(2, media.values.size());
        AppRun.idle();
        // The follow-up load completes only once the looper runs, and the new ad is kept without
        // being shown.
        assertSame(next, main.getMInterstitialAd());
        assertEquals(0, next.shows);
    }

    private static Bitmap decode(File file) throws Exception {
        byte[] png = java.nio.file.Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /**
     * Counts show calls and then defers to the normal show, so the ad's own behaviour is kept.
     */
    private static class Shown extends InterstitialAd {
        int shows;

        @Override
        public void show(Activity activity) {
            shows++;
            super.show(activity);
        }
    }

    /** Stands for a content source: one file to read or write, and the values handed to insert and update. */
    public static class Store extends ContentProvider {
        /**
         * Each insert and update is appended as a copy, so any later change the caller makes to
         * its ContentValues does not alter what the test reads.
         */
        final List<ContentValues> values = new ArrayList<>();
        File file;

        @Override
        public boolean onCreate() {
            // One file per provider instance, in the context's cache directory; openFile hands it
            // out for every URI.
            file = new File(getContext().getCacheDir(), "file.png");
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the mode string ("r", "w" and so on) into the flags that open needs,
            // so one file serves both reading and writing.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues contentValues) {
            values.add(new ContentValues(contentValues));
            // Returns the given URI with "1" appended, which openFile then resolves to the same
            // single file.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public int update(Uri uri, ContentValues contentValues, String selection, String[] args) {
            values.add(new ContentValues(contentValues));
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
