/*
 * Binds the dialog_nv_ads layout, a ConstraintLayout root holding a FrameLayout, two Buttons and
 * three plain Views. inflate creates the tree and passes its root to bind. bind looks up the six
 * ids in a fixed order and constructs the binding only if every one is present, throwing with the
 * first missing id's name otherwise.
 */
package com.selsalio.drawingboard.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsalio.drawingboard.R;

public final class DialogNvAdsBinding {

    private final ConstraintLayout rootView;

    /**
     * A FrameLayout container; the lookup requires the fl_adplaceholder id to sit on a FrameLayout
     * or a subclass, or its implicit cast throws.
     */
    public final FrameLayout flAdplaceholder;

    public final Button noButton;

    public final Button okButton;

    /**
     * view6, view7 and view8 are typed plain View, so any view class with those ids passes their
     * lookups.
     */
    public final View view6;

    public final View view7;

    public final View view8;

    private DialogNvAdsBinding(ConstraintLayout rootView,
            FrameLayout flAdplaceholder, Button noButton, Button okButton,
            View view6, View view7, View view8) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.noButton = noButton;
        this.okButton = okButton;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }

    /**
     * Widened accessor that returns the same root object as getRoot_2.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Shortcut for a detached root with no parent layout params.
     */
    public static DialogNvAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNvAdsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog root itself for bind. Attaching is
        // done manually below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_nv_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNvAdsBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.noButton;
            Button noButton = ViewBindings.findChildViewById(rootView, id);
            if (noButton == null) {
                break missingId;
            }

            id = R.id.okButton;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // All six lookups succeeded to reach this line; the root cast requires a
            // ConstraintLayout root.
            return new DialogNvAdsBinding((ConstraintLayout) rootView, flAdplaceholder, noButton,
                    okButton, view6, view7, view8);
        }
        // Entered only via a break, so id still holds the lookup that returned null. If view7 is
        // missing, for example, fl_adplaceholder, noButton, okButton and view6 pass first, and the
        // message names R.id.view7.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
