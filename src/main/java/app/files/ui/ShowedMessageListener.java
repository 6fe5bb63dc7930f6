/*
 * Dismisses the dialog on a button press and records in the activity's shared preferences that the
 * message was shown, setting SHOWED_MESSAGE to true.
 */
package app.files.ui;

import android.content.DialogInterface;

import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowedMessageListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no success result is returned.
        activity.getSharedPref().edit().putBoolean("SHOWED_MESSAGE", true).apply();
    }

    public ShowedMessageListener(MainActivity activity) {
        this.activity = activity;
    }
}
