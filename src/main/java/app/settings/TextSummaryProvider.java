package app.settings;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

public final class TextSummaryProvider implements Preference.SummaryProvider {
    public static final TextSummaryProvider INSTANCE = new TextSummaryProvider();

    // Shows the entered text, or "4" when nothing has been entered
    @Override
    public final CharSequence provideSummary(Preference preference) {
        // Only EditTextPreference is accepted; other preference types throw ClassCastException.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        String text = editTextPreference.getText();
        // Null when no text was ever set.
        return text == null || text.length() == 0 ? "4" : text;
    }
}
