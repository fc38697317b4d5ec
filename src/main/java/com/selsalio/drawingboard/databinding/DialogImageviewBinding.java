/*
 * Binds the dialog_imageview layout, holding an ImageView, a Button and a plain View under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which finds the three ids in
 * order and fails with the name of the first one not found.
 */
package com.selsalio.drawingboard.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsalio.drawingboard.R;

public final class DialogImageviewBinding {

    private final ConstraintLayout rootView;

    public final ImageView imageViewButton;

    public final Button okButton;

    /**
     * Declared as plain View, so any view class carrying the view8 id satisfies its lookup.
     */
    public final View view8;

    private DialogImageviewBinding(ConstraintLayout rootView,
            ImageView imageViewButton, Button okButton,
            View view8) {
        this.rootView = rootView;
        this.imageViewButton = imageViewButton;
        this.okButton = okButton;
        this.view8 = view8;
    }

    /**
     * Returns the root as View through getRoot_2 so both accessors hand back the same object.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    public static DialogImageviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogImageviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so it can be returned and bound, then added to parent
        // only on request; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogImageviewBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.imageViewButton;
            ImageView imageViewButton = ViewBindings.findChildViewById(rootView, id);
            if (imageViewButton == null) {
                break missingId;
            }

            id = R.id.okButton;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // Reached only when all three lookups found their views; the root must be a
            // ConstraintLayout for this cast.
            return new DialogImageviewBinding((ConstraintLayout) rootView, imageViewButton,
                    okButton, view8);
        }
        // The break leaves id at the failed lookup, so a missing okButton, for instance, is
        // reported by R.id.okButton's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
