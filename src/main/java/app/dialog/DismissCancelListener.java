/*
 * Stateless cancel handler that dismisses the dialog once it is cancelled; one shared INSTANCE
 * serves all uses.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissCancelListener implements DialogInterface.OnCancelListener {
    public static final DismissCancelListener INSTANCE = new DismissCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
