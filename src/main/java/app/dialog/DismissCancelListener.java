package app.dialog;

import android.content.DialogInterface;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

/**
 * Holds no state, so one shared instance serves every dialog. Cancelling a dialog simply dismisses
 * it.
 */
public final class DismissCancelListener implements DialogInterface.OnCancelListener {
    public static final DismissCancelListener INSTANCE = new DismissCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PdfActivity.Companion pdfActivity = PdfActivity.Companion;
        dialogInterface.dismiss();
    }
}
