/*
 * Stateless button handler that only cancels its dialog; it keeps no fields, so the shared
 * INSTANCE can serve every caller.
 */
package app.dialog;

import android.content.DialogInterface;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
    public static final CancelOnClickListener INSTANCE = new CancelOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
