/*
 * Binds the drawing_flag layout, holding a TextView and an AlphaTileView from the skydoves
 * colorpickerview library under a ConstraintLayout root. inflate builds the tree and hands it to
 * bind, which requires both ids and throws, naming the first missing one, if either is absent.
 */
package com.selsalio.drawingboard.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.skydoves.colorpickerview.AlphaTileView;
import com.selsalio.drawingboard.R;

public final class DrawingFlagBinding {

    private final ConstraintLayout rootView;

    public final TextView flagColorCode;

    /**
     * Library view type; the lookup's implicit cast throws ClassCastException if flag_color_layout
     * is on a view of another class.
     */
    public final AlphaTileView flagColorLayout;

    private DrawingFlagBinding(ConstraintLayout rootView, TextView flagColorCode,
            AlphaTileView flagColorLayout) {
        this.rootView = rootView;
        this.flagColorCode = flagColorCode;
        this.flagColorLayout = flagColorLayout;
    }

    /**
     * Returns the same root object as getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to provide layout params.
     */
    public static DrawingFlagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DrawingFlagBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. A true attachToParent
        // then calls addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.drawing_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DrawingFlagBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.flag_color_code;
            TextView flagColorCode = ViewBindings.findChildViewById(rootView, id);
            if (flagColorCode == null) {
                break missingId;
            }

            id = R.id.flag_color_layout;
            AlphaTileView flagColorLayout = ViewBindings.findChildViewById(rootView, id);
            if (flagColorLayout == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a ConstraintLayout for
            // this cast.
            return new DrawingFlagBinding((ConstraintLayout) rootView, flagColorCode,
                    flagColorLayout);
        }
        // A missing flag_color_code stops the block before flag_color_layout is ever checked, so
        // only the first absent id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
