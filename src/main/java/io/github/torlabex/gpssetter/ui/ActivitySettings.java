/*
 * Settings screen. onCreate first runs a static check and ends the process with status 0 if it
 * fails. Otherwise it shows a toolbar layout, adds SettingsFragment on first creation, and sends
 * both toolbar Up and system back through the back dispatcher. SettingsFragment loads preferences
 * from XML and attaches one SettingsPreferenceListener per key, each with its own mode number. The
 * listeners receive the fragment itself.
 */
package io.github.torlabex.gpssetter.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.DropDownPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import np._u30e;

import unnamed.AppPreferences;
import unnamed.BindingLoader;
import unnamed.SettingsBackCallback;
import unnamed.SettingsBinding;
import unnamed.SettingsPreferenceListener;

public final class ActivitySettings extends AppCompatActivity {

    /**
     * Inflated on first getValue, which happens in onCreate after super.onCreate. The root and the
     * toolbar come from the same instance.
     */
    public final Lazy<SettingsBinding> binding = LazyKt.lazy(new BindingLoader(this, 0));

    public static final class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public final void onCreatePreferences(Bundle bundle, String rootKey) {
            // Each lookup below is null-checked, so a key missing from the XML just skips its
            // listeners.
            setPreferencesFromResource(com.alfa.fakegps.R.xml.assets, rootKey);
            EditTextPreference editTextPreference = findPreference("accuracy_level");
            if (editTextPreference != null) {
                // Shows the stored accuracy with a metre unit, for example "50 m" when the
                // preference holds 50.
                editTextPreference.setSummary(AppPreferences.getAccuracy() + " m");
                // Mode 0 is attached as the bind listener for the edit field, and mode 1 as the
                // change listener.
                editTextPreference.setOnBindEditTextListener(new SettingsPreferenceListener(this, 0));
                editTextPreference.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 1));
            }
            DropDownPreference dropDownPreference = findPreference("dark_theme");
            if (dropDownPreference != null) {
                dropDownPreference.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 2));
            }
            Preference joystickPreference = findPreference("joystick_enabled");
            if (joystickPreference != null) {
                joystickPreference.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 3));
            }
        }
    }

    /**
     * Used as the exit status when the startup check fails.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // When the check fails, none of the setup below runs.
        if (!_u30e._̍(this)) {
            System.exit(DEFAULT_VALUE);
            finish();
            return;
        }
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(binding.getValue().root);
        // force = true makes the overlay's attributes replace any values already in the theme.
        getTheme().applyStyle(com.alfa.fakegps.R.style.SettingsThemeOverlay, true);
        setSupportActionBar(binding.getValue().toolbar);
        // A saved state means the fragment manager restores the existing fragment, so adding
        // another would stack duplicates.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(com.alfa.fakegps.R.id.settings_container, new SettingsFragment(), null);
            transaction.commit();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Tying the callback to this activity removes it automatically when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new SettingsBackCallback(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Throws if the framework passes a null item.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            // Sends Up through the same path as system back, so SettingsBackCallback handles both.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
