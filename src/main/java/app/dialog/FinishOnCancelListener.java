/*
 * When a dialog is cancelled, dismisses it and finishes the PDF activity, so cancelling closes the
 * screen too.
 */
package app.dialog;

import android.content.DialogInterface;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final PdfActivity activity;

    public FinishOnCancelListener(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Throws if the captured activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.dismiss();
        activity.finish();
    }
}
