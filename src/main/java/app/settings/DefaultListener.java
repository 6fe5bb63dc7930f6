package app.settings;

import android.text.InputType;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

/**
 * Stateless, so this one shared instance serves every preference.
 */
public final class DefaultListener implements EditTextPreference.OnBindEditTextListener {
    public static final DefaultListener INSTANCE = new DefaultListener();

    // The page gap is a whole number of pixels, so the field takes digits only.
    @Override
    public void onBindEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
