package app.settings;

import androidx.preference.EditTextPreference;

/**
 * Stateless, so this one shared instance serves every preference.
 */
public final class DefaultListener implements EditTextPreference.a {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
