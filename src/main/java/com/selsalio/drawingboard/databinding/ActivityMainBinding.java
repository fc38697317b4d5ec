/*
 * Inflates or binds the main screen layout and keeps typed references to its nine child views plus
 * the root, so callers reach each view through a field instead of looking it up by id. Both
 * inflate overloads end in bind. bind resolves every required id in a fixed order and builds the
 * instance only when all of them are found. Otherwise it throws, naming the first id it could not
 * find. All fields are final and set once, and getRoot and getRoot_2 return the same object under
 * two static types.
 */
package com.selsalio.drawingboard.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsalio.drawingboard.R;
import com.selsalio.drawingboard.view.YeeStudioDrawView;

public final class ActivityMainBinding {

    /**
     * Root of the layout; the constraintLayout field below holds this very object, because bind
     * passes the one cast root for both.
     */
    private final ConstraintLayout rootView;

    public final ImageView backgroundbutton;

    public final ImageView clearbutton;

    /**
     * Not filled by a child lookup: bind assigns the root itself here, so this is always identical
     * to getRoot_2().
     */
    public final ConstraintLayout constraintLayout;

    public final ImageView eraserbutton;

    public final ImageView helpbutton;

    public final ImageView linecolorbutton;

    public final ImageView redobutton;

    public final ImageView savebutton;

    /**
     * This is the field with a project-specific view type. If the scratch_pad id sits on a view of
     * another class, the implicit cast in its lookup throws ClassCastException rather than the
     * missing-id error.
     */
    public final YeeStudioDrawView scratchPad;

    public final ImageView undobutton;

    private ActivityMainBinding(ConstraintLayout rootView, ImageView backgroundbutton,
            ImageView clearbutton, ConstraintLayout constraintLayout,
            ImageView eraserbutton, ImageView helpbutton, ImageView linecolorbutton,
            ImageView redobutton, ImageView savebutton,
            YeeStudioDrawView scratchPad, ImageView undobutton) {
        this.rootView = rootView;
        this.backgroundbutton = backgroundbutton;
        this.clearbutton = clearbutton;
        this.constraintLayout = constraintLayout;
        this.eraserbutton = eraserbutton;
        this.helpbutton = helpbutton;
        this.linecolorbutton = linecolorbutton;
        this.redobutton = redobutton;
        this.savebutton = savebutton;
        this.scratchPad = scratchPad;
        this.undobutton = undobutton;
    }

    /**
     * Returns the root typed as View by delegating to getRoot_2, so the two accessors cannot
     * disagree.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout's own root, which bind
        // needs, while parent still supplies layout params. Attaching is then done by hand, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.backgroundbutton;
            ImageView backgroundbutton = ViewBindings.findChildViewById(rootView, id);
            if (backgroundbutton == null) {
                break missingId;
            }

            id = R.id.clearbutton;
            ImageView clearbutton = ViewBindings.findChildViewById(rootView, id);
            if (clearbutton == null) {
                break missingId;
            }

            // No lookup here: the root is reused for the constraintLayout field, so a root that is
            // not a ConstraintLayout throws ClassCastException at this cast.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.eraserbutton;
            ImageView eraserbutton = ViewBindings.findChildViewById(rootView, id);
            if (eraserbutton == null) {
                break missingId;
            }

            id = R.id.helpbutton;
            ImageView helpbutton = ViewBindings.findChildViewById(rootView, id);
            if (helpbutton == null) {
                break missingId;
            }

            id = R.id.linecolorbutton;
            ImageView linecolorbutton = ViewBindings.findChildViewById(rootView, id);
            if (linecolorbutton == null) {
                break missingId;
            }

            id = R.id.redobutton;
            ImageView redobutton = ViewBindings.findChildViewById(rootView, id);
            if (redobutton == null) {
                break missingId;
            }

            id = R.id.savebutton;
            ImageView savebutton = ViewBindings.findChildViewById(rootView, id);
            if (savebutton == null) {
                break missingId;
            }

            id = R.id.scratch_pad;
            YeeStudioDrawView scratchPad = ViewBindings.findChildViewById(rootView, id);
            if (scratchPad == null) {
                break missingId;
            }

            id = R.id.undobutton;
            ImageView undobutton = ViewBindings.findChildViewById(rootView, id);
            if (undobutton == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null.
            return new ActivityMainBinding((ConstraintLayout) rootView, backgroundbutton,
                    clearbutton, constraintLayout, eraserbutton, helpbutton, linecolorbutton,
                    redobutton, savebutton, scratchPad, undobutton);
        }
        // Reached only through a break, with id still set to the failed lookup. For example, if
        // undobutton is absent, every earlier lookup passes and the message carries the resource
        // name of R.id.undobutton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
