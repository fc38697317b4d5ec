/*
 * Dialog button listener: kind 0 passes the dialog and pressed button to
 * onBackgroundDialogDismiss, and any other kind passes them to onPenDialogDismiss.
 */
package app.listeners;

import android.content.DialogInterface;

import com.selsalio.drawingboard.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    
    public DialogClickListener(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                MainActivity.onBackgroundDialogDismiss(dialog, which);
                break;
            default:
                MainActivity.onPenDialogDismiss(dialog, which);
                break;
        }
    }
}
