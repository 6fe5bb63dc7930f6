/*
 * Dialog button handler that cancels the dialog and then finishes the PDF activity, so the screen
 * closes along with the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelAndFinishListener implements DialogInterface.OnClickListener {
    public final PdfActivity activity;

    public CancelAndFinishListener(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Throws before the dialog is touched if the captured activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.cancel();
        activity.finish();
    }
}
