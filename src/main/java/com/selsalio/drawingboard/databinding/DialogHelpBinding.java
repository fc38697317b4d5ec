/*
 * Binds the dialog_help layout, exposing one ImageButton, five Buttons and a TextView under a
 * ConstraintLayout root as final fields. inflate creates the view tree and passes its root to
 * bind, which resolves the seven ids one after another. bind returns a binding only when all seven
 * are present; otherwise it throws a NullPointerException naming the first id that was missing.
 * Instances are immutable once the private constructor has run.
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

public final class DialogHelpBinding {

    private final ConstraintLayout rootView;

    /**
     * Typed ImageButton while the other five controls are Buttons; a view with this id that is not
     * an ImageButton fails at the implicit cast in its lookup.
     */
    public final ImageButton NoButton;

    public final Button PayButton;

    public final Button ReviewButton;

    public final Button helpbutton;

    public final Button moreappbutton;

    public final Button sharebutton;

    public final TextView textView7;

    private DialogHelpBinding(ConstraintLayout rootView, ImageButton NoButton,
            Button PayButton, Button ReviewButton, Button helpbutton,
            Button moreappbutton, Button sharebutton, TextView textView7) {
        this.rootView = rootView;
        this.NoButton = NoButton;
        this.PayButton = PayButton;
        this.ReviewButton = ReviewButton;
        this.helpbutton = helpbutton;
        this.moreappbutton = moreappbutton;
        this.sharebutton = sharebutton;
        this.textView7 = textView7;
    }

    /**
     * Same object as getRoot_2, widened to View for callers that need no ConstraintLayout methods.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, leaving the caller to place the root.
     */
    public static DialogHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root instead of the parent. A true
        // attachToParent then calls addView on parent, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogHelpBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.NoButton;
            ImageButton NoButton = ViewBindings.findChildViewById(rootView, id);
            if (NoButton == null) {
                break missingId;
            }

            id = R.id.PayButton;
            Button PayButton = ViewBindings.findChildViewById(rootView, id);
            if (PayButton == null) {
                break missingId;
            }

            id = R.id.ReviewButton;
            Button ReviewButton = ViewBindings.findChildViewById(rootView, id);
            if (ReviewButton == null) {
                break missingId;
            }

            // The Button typing here is checked at the implicit cast, so the helpbutton id must
            // sit on a Button in this layout.
            id = R.id.helpbutton;
            Button helpbutton = ViewBindings.findChildViewById(rootView, id);
            if (helpbutton == null) {
                break missingId;
            }

            id = R.id.moreappbutton;
            Button moreappbutton = ViewBindings.findChildViewById(rootView, id);
            if (moreappbutton == null) {
                break missingId;
            }

            id = R.id.sharebutton;
            Button sharebutton = ViewBindings.findChildViewById(rootView, id);
            if (sharebutton == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root must also be a
            // ConstraintLayout or this cast throws.
            return new DialogHelpBinding((ConstraintLayout) rootView, NoButton, PayButton,
                    ReviewButton, helpbutton, moreappbutton, sharebutton, textView7);
        }
        // Only a break reaches this line, so id still names the failed lookup. If ReviewButton is
        // absent, for example, the message carries R.id.ReviewButton's resource name even though
        // later views were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
