package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

/**
 * 0 binds the accuracy field to number input, 1 takes a whole number of metres as accuracy and
 * shows it as "N m", 2 applies the chosen night mode, 3 asks for the permission to draw over other
 * apps when the joystick is switched on without it.
 */
public final class SettingsPreferenceListener implements EditTextPreference.OnBindEditTextListener,
        Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    public final Fragment fragment;
    public final int index;

    public SettingsPreferenceListener(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onBindEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        if (index == 2) {
            AppCompatDelegate.setDefaultNightMode(Integer.parseInt((String) newValue));
            return true;
        }
        try {
            preference.setSummary(Integer.parseInt((String) newValue) + " m");
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (((TwoStatePreference) preference).isChecked() && !Settings.canDrawOverlays(fragment.requireContext())) {
            fragment.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + fragment.requireContext().getPackageName())));
        }
        return true;
    }
}
