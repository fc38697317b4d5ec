/*
 * The sheet and onStrokeButtonClick both take the key and its default from getTag through isEraser
 * and key, so one sheet always reads and writes the same width. onCreateDialog seeds the seek bar
 * from Pref and labels it. onStrokeButtonClick binds the content root again to read the bar, saves
 * the value, calls the optional listener and dismisses. atBottom gives this sheet and the help
 * sheet their full-width placement at the bottom.
 */
package com.selsalio.drawingboard.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.listeners.MainClickListener;

import com.selsalio.drawingboard.DrawingBoardFunction;
import com.selsalio.drawingboard.R;
import com.selsalio.drawingboard.databinding.DialogButtomBinding;

/**
 * Bottom sheet that edits one stroke width in the "Pref" preferences. The tag it is shown with names the width:
 * "지우개" the eraser width ("eraserstroke", default 20), any other tag the pen width ("panstroke", default 10).
 */
public class Stroke_ButtomDialog extends DialogFragment {

    /**
     * Called after the new width has been written and before the sheet closes.
     */
    public interface MyDialogListener {
        void onPositiveClicked();
    }

    /**
     * Optional; while it is null, OK saves and closes without notifying anyone.
     */
    private MyDialogListener listener;

    public void setDialogListener(MyDialogListener listener) {
        this.listener = listener;
    }

    private boolean isEraser() {
        return "지우개".equals(getTag());
    }

    private String key() {
        return isEraser() ? "eraserstroke" : "panstroke";
    }

    /**
     * Needs an attached activity, because getActivity returns null once the fragment is detached.
     */
    private SharedPreferences preferences() {
        return getActivity().getSharedPreferences("Pref", Context.MODE_PRIVATE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogButtomBinding binding = DialogButtomBinding.inflate(getActivity().getLayoutInflater());
        // When nothing is stored, the bar starts at 20 for the eraser and 10 for the pen; SeekBar
        // clamps a stored value that lies outside its range.
        binding.seekbar.setProgress(preferences().getInt(key(), isEraser() ? 20 : 10));
        binding.textView7.setText(isEraser() ? R.string.eraser_width : R.string.pen_width);
        binding.NoButton.setOnClickListener(view -> dismiss());
        binding.okButton.setOnClickListener(new MainClickListener(this, new DrawingBoardFunction(), binding.getRoot(), 3));

        return atBottom(getActivity(), binding.getRoot());
    }

    /** A dialog without a title that shows the content across the bottom of the window; both sheets use it. */
    static Dialog atBottom(Activity activity, View content) {
        Dialog dialog = new Dialog(activity);
        // Window features must be requested before setContentView, because Android rejects feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A MATCH_PARENT width spans the screen, and a WRAP_CONTENT height keeps the sheet only as
        // tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * OK: stores the seek bar's width under the edited key, tells the listener, then closes the sheet.
     */
    public static void onStrokeButtonClick(Stroke_ButtomDialog dialog, DrawingBoardFunction function, View root, View view) {
        view.startAnimation(function.getClickSlightAnimation(view.getContext()));
        // Binding the root again reaches the same seek bar the sheet showed, so the value read is
        // the one the user left.
        int width = DialogButtomBinding.bind(root).seekbar.getProgress();
        // apply updates the in-memory preferences at once and writes to disk later, so a listener
        // that reads Pref right away sees the new width.
        dialog.preferences().edit().putInt(dialog.key(), width).apply();
        if (dialog.listener != null) {
            dialog.listener.onPositiveClicked();
        }
        dialog.dismiss();
    }
}
