/*
 * Closes the main activity when the dialog's button is pressed, whichever button index is
 * reported, by calling finish on the activity captured at construction.
 */
package app.files.ui;

import android.content.DialogInterface;

import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
