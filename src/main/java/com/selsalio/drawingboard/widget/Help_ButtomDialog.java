/*
 * Builds the sheet from DialogHelpBinding and wires each button, then places it with
 * Stroke_ButtomDialog.atBottom. onCreate runs before onCreateDialog, so the BillingEntireManager
 * already exists by the time the pay button can be tapped. Review and more apps open their string
 * links with ACTION_VIEW. Share sends the store link as plain text through a chooser. The help
 * button opens a second dialog holding the image for the device language.
 */
package com.selsalio.drawingboard.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.listeners.ClickDispatcher;

import com.selsalio.drawingboard.BillingEntireManager;
import com.selsalio.drawingboard.DrawingBoardFunction;
import com.selsalio.drawingboard.MainActivity;
import com.selsalio.drawingboard.R;
import com.selsalio.drawingboard.databinding.DialogHelpBinding;

import java.util.Locale;

/**
 * Bottom sheet with the app's version and its links: remove ads (the in-app purchase), review, more apps, share, and
 * the help image.
 */
public class Help_ButtomDialog extends DialogFragment {

    private BillingEntireManager billingEntireManager;
    /**
     * A single helper supplies both the version text and the image dialog.
     */
    private final DrawingBoardFunction drawingBoardFunction = new DrawingBoardFunction();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store connection loads the product details, which the pay button needs.
        billingEntireManager = new BillingEntireManager(getActivity());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        DialogHelpBinding binding = DialogHelpBinding.inflate(activity.getLayoutInflater());
        binding.textView7.setText(drawingBoardFunction.getVersionInfo(activity));
        binding.NoButton.setOnClickListener(view -> dismiss());
        // purchase() looks at the first product only, which is the one that removes the ads.
        binding.PayButton.setOnClickListener(view -> billingEntireManager.purchase("Plus", activity));
        binding.ReviewButton.setOnClickListener(view -> open(getString(R.string.store_link)));
        binding.moreappbutton.setOnClickListener(view -> open(getString(R.string.developer_link)));
        binding.sharebutton.setOnClickListener(view -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.store_link));
            // createChooser makes the system ask every time, even when a default share target is
            // set.
            startActivity(Intent.createChooser(send, getString(R.string.share_title)));
        });
        // The cast requires the host to be MainActivity; under any other activity a tap throws
        // ClassCastException.
        binding.helpbutton.setOnClickListener(view -> showHelpImage((MainActivity) activity));

        return Stroke_ButtomDialog.atBottom(activity, binding.getRoot());
    }

    private void open(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** The help image for the device language (Korean, Japanese, else English); a tap on it opens its link. */
    private void showHelpImage(MainActivity activity) {
        String language = Locale.getDefault().getLanguage();
        // getLanguage gives the lowercase language code without its region, so ko-KR and ko both
        // pick help_ko, while fr falls through to help_en.
        int image = language.equals("ko") ? R.drawable.help_ko : language.equals("ja") ? R.drawable.help_ja : R.drawable.help_en;
        Dialog dialog = drawingBoardFunction.setImageViewDialogDialog(activity, ContextCompat.getDrawable(activity, image));
        // The dialog's layout must contain imageView_main_imageview, or findViewById returns null
        // here.
        dialog.findViewById(R.id.imageView_main_imageview)
                .setOnClickListener(new ClickDispatcher(getString(R.string.my_notepad), 2, activity));
        dialog.show();
    }
}
