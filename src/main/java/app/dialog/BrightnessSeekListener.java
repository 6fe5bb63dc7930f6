/*
 * Dims the PDF screen from a seek bar. Each change turns the progress into a translucent black
 * color, stores it in the shared PdfActivity.brightnessColor and paints the container background
 * with it. Releasing the bar saves both the color and the progress to the activity's preferences.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.SeekBar;

import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity;

import app.binding.PdfBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PdfActivity activity;

    public BrightnessSeekListener(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Integer alpha = seekBar == null ? null : Integer.valueOf(seekBar.getProgress());
        // Progress 10 gives "a", which is padded to "0a" and parsed as #0a000000, a nearly
        // transparent black, while progress 200 gives #c8000000, much darker; without the padding
        // a single digit would leave seven hex digits, which parseColor rejects.
        String hexString = alpha == null ? null : Integer.toHexString(alpha.intValue());
        // The progress is the alpha byte of a black overlay color.
        PdfActivity.brightnessColor = Color.parseColor('#' + (hexString != null && hexString.length() == 1 ? Intrinsics.stringPlus("0", hexString) : hexString) + "000000");
        PdfBinding pdfBinding = this.activity.binding;
        if (pdfBinding != null) {
            pdfBinding.container.setBackgroundColor(PdfActivity.brightnessColor);
        } else {
            // Reached only when binding was never set; the Kotlin helper throws, so the throw null
            // never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        SharedPreferences prefs = this.activity.getPrefs();
        // Saved only when the touch ends, not on every progress step.
        prefs.edit().putInt("brightness_color", PdfActivity.brightnessColor).apply();
        if (seekBar != null) {
            int progress = seekBar.getProgress();
            this.activity.getPrefs().edit().putInt("brightness_progress", progress).apply();
        }
    }
}
