/*
 * Robolectric tests drive the main screen's help sheet, the first-start help picture and the
 * back-button exit dialog by clicking their views and checking the intents, preferences and
 * dialogs that result. The clickStarts helper clicks a button, runs the looper through AppRun.idle
 * and takes the newest started intent. assertView then checks that intent against a link string
 * resource. Dialogs are found through ShadowDialog.getLatestDialog, so each check reads the dialog
 * opened most recently. The order of steps inside a test matters for that reason.
 */
package com.selsalio.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.ads.NativeAdAssets;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpAndExitTest {
    /** Clicks a dialog's button and returns the newest intent started. */
    private static Intent clickStarts(MainActivity main, Dialog dialog, int button) {
        // Clicking alone may leave posted work unrun, so the looper is idled before the
        // started-activity queue is read.
        dialog.findViewById(button).performClick();
        AppRun.idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only what its
        // own click started, or null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Checks that the intent is a plain VIEW of the string resource link, compared as the full
     * data string.
     */
    private static void assertView(Intent intent, int link, MainActivity main) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(main.getString(link), intent.getDataString());
    }

    @Test
    public void helpSheetButtons() {
        MainActivity main = AppRun.start();
        main.findViewById(R.id.helpbutton).performClick();
        AppRun.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("1.0", ((TextView) sheet.findViewById(R.id.textView7)).getText().toString());
        // Review and more-apps each open a store page by ACTION_VIEW, each with its own link
        // resource.
        assertView(clickStarts(main, sheet, R.id.ReviewButton), R.string.store_link, main);
        assertView(clickStarts(main, sheet, R.id.moreappbutton), R.string.developer_link, main);
        // Share wraps a SEND intent in a chooser, so the SEND is read back from the chooser's
        // EXTRA_INTENT and must carry the store link as its text.
        Intent chooser = clickStarts(main, sheet, R.id.sharebutton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.store_link), send.getStringExtra(Intent.EXTRA_TEXT));

        // The intent is ignored here; the click matters because it opens the help dialog that the
        // next line picks up as the latest one.
        clickStarts(main, sheet, R.id.helpbutton);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertView(clickStarts(main, help, R.id.imageView_main_imageview), R.string.my_notepad, main);

        // The stand-in answers the purchase flow "cancelled", which stores no_ads = false.
        sheet.findViewById(R.id.PayButton).performClick();
        AppRun.idle();
        // getAll().get returns the stored Boolean object, so comparing with Boolean.FALSE fails
        // both when the key is absent (null) and when it was stored as true.
        assertEquals(Boolean.FALSE, main.getSharedPreferences("app_storage", 0).getAll().get("no_ads"));

        sheet.findViewById(R.id.NoButton).performClick();
        AppRun.idle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void firstStartShowsHelpImageOnce() {
        MainActivity main = AppRun.start();
        // On a first start the app opens the help dialog without any click, so it is already the
        // latest dialog.
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        ImageView image = help.findViewById(R.id.imageView_main_imageview);
        assertEquals(R.drawable.help_en, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertTrue(image.getClipToOutline());
        assertView(clickStarts(main, help, R.id.imageView_main_imageview), R.string.my_notepad, main);
        // Cancelling marks the help as seen in the Pref file under start_notepad_2, which is what
        // stops it from showing again.
        help.findViewById(R.id.imageView_cancel).performClick();
        assertFalse(help.isShowing());
        assertTrue(main.getSharedPreferences("Pref", 0).getBoolean("start_notepad_2", false));

        // A second start must open no new dialog, so the latest dialog is still the same instance
        // as before.
        AppRun.start();
        assertSame(help, ShadowDialog.getLatestDialog());
    }

    @Test
    public void helpImageFollowsLanguage() {
        String[] languages = {"ko", "ja", "fr"};
        // A 0 entry means no help image is expected for that language; French starts without any
        // help dialog.
        int[] images = {R.drawable.help_ko, R.drawable.help_ja, 0};
        for (int i = 0; i < languages.length; i++) {
            Locale.setDefault(new Locale(languages[i]));
            // Resetting the shadow dialogs makes a null latest dialog mean this start showed none,
            // not that an earlier one is left over.
            ShadowDialog.reset();
            MainActivity main = AppRun.start();
            Dialog help = ShadowDialog.getLatestDialog();
            if (images[i] == 0) {
                assertNull(help);
            } else {
                ImageView image = help.findViewById(R.id.imageView_main_imageview);
                assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            }
            // Clearing Pref makes every pass a first start again; otherwise the start_notepad_2
            // flag from the first pass would hide the dialog for the rest.
            main.getSharedPreferences("Pref", 0).edit().clear().commit();
        }
    }

    @Test
    public void backOpensExitDialog() {
        MainActivity main = AppRun.start();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // An ad is queued before the dialog is closed; the test expects the close to load it.
        AdLoader.serve(new LoadedNativeAd(new NativeAdAssets("Ad", null, null, null, null, null, -1.0, null), null));
        exit.findViewById(R.id.cancel).performClick();
        AppRun.idle();
        assertFalse(exit.isShowing());
        // Cancel only dismisses the dialog; the activity keeps running.
        assertFalse(main.isFinishing());
        // The close loaded the served ad, and the next exit dialog shows it.
        main.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        FrameLayout slot = exit.findViewById(R.id.myTemplate);
        assertNotNull(main.getNvadView());
        assertSame(main.getNvadView(), slot.getChildAt(0));

        // OK on the exit dialog finishes the activity.
        exit.findViewById(R.id.ok).performClick();
        assertTrue(main.isFinishing());
    }
}
