package app.settings;

import androidx.preference.Preference;

public final class SettingsChangeAdapter implements Preference.d_2 {
    /**
     * Fixed at construction and never reassigned afterwards.
     */
    public final SettingsFragment delegate;

    public SettingsChangeAdapter(SettingsFragment delegate) {
        this.delegate = delegate;
    }
}
