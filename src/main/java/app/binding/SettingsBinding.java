/*
 * Holds the reader's settings panel views: the root, seek bars for scroll speed and zoom, switches
 * for night mode and auto scroll, and a version label. The constructor receives each view found in
 * the panel, but only these six are held in fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsBinding {
    public final RelativeLayout root;
    public final SeekBar speedSeekBar;
    public final SeekBar zoomSeekBar;
    public final SwitchMaterial nightSwitch;
    public final SwitchMaterial autoScrollSwitch;
    public final TextView versionText;

    /**
     * root takes the third argument, rootView. PdfBinding.inflate passes the same panel as the
     * first and third arguments, so either would give the same view there.
     */
    public SettingsBinding(RelativeLayout root, LinearLayout innerSettings, RelativeLayout rootView, SeekBar scrollSpeed, SeekBar zoomLevel, SwitchMaterial nightMode, SwitchMaterial autoScroll, TextView txtMsg, TextView textPanel, TextView versionText, TextView textPanle2) {
        this.root = rootView;
        this.speedSeekBar = scrollSpeed;
        this.zoomSeekBar = zoomLevel;
        this.nightSwitch = nightMode;
        this.autoScrollSwitch = autoScroll;
        this.versionText = versionText;
    }
}
