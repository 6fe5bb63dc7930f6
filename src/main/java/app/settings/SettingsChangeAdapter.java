package app.settings;

import androidx.preference.Preference;

import com.velvebex.pdfreader_autoscroll.settingScreen.SettingActivity;

public final class SettingsChangeAdapter implements Preference.OnPreferenceChangeListener {
    /**
     * Fixed at construction and never reassigned afterwards.
     */
    public final SettingsFragment delegate;

    public SettingsChangeAdapter(SettingsFragment delegate) {
        this.delegate = delegate;
    }

    // Saves the entered page gap where the PDF screen reads it; an empty field means the default 4.
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String text = newValue.toString();
        int pageGap = text.isEmpty() ? 4 : Integer.parseInt(text);
        ((SettingActivity) delegate.requireActivity()).getAppPreferences().edit().putInt("page_spacing_pref", pageGap).apply();
        return true;
    }
}
