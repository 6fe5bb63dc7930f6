package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import j.k.b.f_2;

/**
 * Backing out of the dialog also closes the activity: the dialog is dismissed, then the activity
 * finishes.
 */
public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final PdfActivity activity;

    public FinishOnCancelListener(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Activity this_run = this.activity;
        PdfActivity.Companion pdfActivity2 = PdfActivity.Companion;
        f_2.d(this_run, "this$0");
        dialogInterface.dismiss();
        this_run.finish();
    }
}
