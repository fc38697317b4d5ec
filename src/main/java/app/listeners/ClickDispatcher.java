/*
 * One click listener whose kind picks the handler and how first and second are cast. Kind 0 hands
 * the Dialog and the view to a DrawingBoardFunction, kind 1 calls onSaveClick with an AppStorage,
 * and any other kind calls showImageDialogClick with a String and the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.selsalio.drawingboard.AppStorage;
import com.selsalio.drawingboard.DrawingBoardFunction;
import com.selsalio.drawingboard.MainActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    
    /**
     * Argument order is first, kind, second; objects that don't match the kind throw
     * ClassCastException only when clicked.
     */
    public ClickDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DrawingBoardFunction) first).onDialogButtonClick((Dialog) second, view);
                break;
            case 1:
                MainActivity.onSaveClick((MainActivity) first, (AppStorage) second, view);
                break;
            default:
                MainActivity.showImageDialogClick((String) first, (MainActivity) second, view);
                break;
        }
    }
}
