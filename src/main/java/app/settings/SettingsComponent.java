/*
 * Injection entry point that ActivityInjector calls with the settings activity.
 */
package app.settings;

import com.velvebex.pdfreader_autoscroll.settingScreen.SettingActivity;

public interface SettingsComponent {
    void injectSettings(SettingActivity activity);
}
