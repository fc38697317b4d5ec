/*
 * Binds the dialog_buttom layout, a ConstraintLayout root holding an ImageButton, a Button, a
 * YeeStudioSeekbar and a TextView, each exposed as a final field. inflate creates the views and
 * hands the root to bind. bind checks the four ids in order and throws, naming the first absent
 * one, before any binding object exists.
 */
package com.selsalio.drawingboard.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsalio.drawingboard.R;
import com.selsalio.drawingboard.view.YeeStudioSeekbar;

public final class DialogButtomBinding {

    private final ConstraintLayout rootView;

    public final ImageButton NoButton;

    public final Button okButton;

    /**
     * Project-specific view type; the implicit cast in its lookup throws ClassCastException if the
     * seekbar id is on a view of another class.
     */
    public final YeeStudioSeekbar seekbar;

    public final TextView textView7;

    private DialogButtomBinding(ConstraintLayout rootView, ImageButton NoButton,
            Button okButton, YeeStudioSeekbar seekbar, TextView textView7) {
        this.rootView = rootView;
        this.NoButton = NoButton;
        this.okButton = okButton;
        this.seekbar = seekbar;
        this.textView7 = textView7;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Shortcut for a detached root that gets no layout params from a parent.
     */
    public static DialogButtomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogButtomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below and needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_buttom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogButtomBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.NoButton;
            ImageButton NoButton = ViewBindings.findChildViewById(rootView, id);
            if (NoButton == null) {
                break missingId;
            }

            id = R.id.okButton;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.seekbar;
            YeeStudioSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a ConstraintLayout.
            return new DialogButtomBinding((ConstraintLayout) rootView, NoButton, okButton,
                    seekbar, textView7);
        }
        // Example: if seekbar is missing, NoButton and okButton pass, the break leaves id at
        // R.id.seekbar, and that id's resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
