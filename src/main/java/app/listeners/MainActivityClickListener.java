/*
 * Click listener for a MainActivity whose kind picks one of six static handlers: 0 help, 1 redo, 2
 * undo, 3 clear, 4 exit confirm, and anything else exit cancel. Each handler gets the activity and
 * the clicked view.
 */
package app.listeners;

import android.view.View;

import com.selsalio.drawingboard.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    
    public MainActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.onHelpClick(activity, view);
                break;
            case 1:
                MainActivity.onRedoClick(activity, view);
                break;
            case 2:
                MainActivity.onUndoClick(activity, view);
                break;
            case 3:
                MainActivity.onClearClick(activity, view);
                break;
            case 4:
                MainActivity.onExitConfirmClick(activity, view);
                break;
            // Any value outside 0 to 4, negatives included, ends up here.
            default:
                MainActivity.onExitCancelClick(activity, view);
                break;
        }
    }
}
