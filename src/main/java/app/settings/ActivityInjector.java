/*
 * Callback that field-injects the settings activity through its generated component once a context
 * exists.
 */
package app.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvebex.pdfreader_autoscroll.settingScreen.SettingActivity;

public class ActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    // Injects the activity once, as soon as its context becomes available
    @Override
    public void onContextAvailable(Context context) {
        // The flag stops a second injection if the callback fires again. The casts require a
        // SettingsComponent and a SettingActivity, or they throw ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((SettingsComponent) activity.generatedComponent()).injectSettings((SettingActivity) activity);
        }
    }

    public ActivityInjector(InjectableActivity activity) {
        this.activity = activity;
    }
}
