package io.github.torlabex.gpssetter.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.preference.DropDownPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import np._u30e;

import unnamed.AppPreferences;
import unnamed.BindingLoader;
import unnamed.Dh;
import unnamed.Et;
import unnamed.H8;
import unnamed.Jh;
import unnamed.Ju;
import unnamed.Ku;
import unnamed.L1;
import unnamed.SettingsBackCallback;
import unnamed.SettingsBinding;
import unnamed.SettingsPreferenceListener;
import unnamed.U3;
import unnamed.dp;
import unnamed.hp;
import unnamed.ip;
import unnamed.ne;
import unnamed.tb;
import unnamed.xb;

public final class ActivitySettings extends L1 {

    public final Ju binding = new Ju(new BindingLoader(this, 0));

    public static final class SettingsFragment extends dp {

        @Override
        public final void W(String str) {
            // d is assigned only when the manager exists; a null manager means this ran too early
            // and throws.
            final ip preferenceManager = this.b0;
            if (preferenceManager != null) {
                preferenceManager.d = new xb(7);
            }
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            final Context context = this.R();
            // f stays true only while the XML is inflated and bound to the manager, and is cleared
            // right after.
            preferenceManager.f = true;
            hp inflater = new hp(context, preferenceManager);
            XmlResourceParser xml = context.getResources().getXml(com.alfa.fakegps.R.xml.assets);
            PreferenceGroup preferenceGroup;
            // The parser is closed in finally, so it is released even when inflation throws.
            try {
                preferenceGroup = (PreferenceGroup) inflater.c(xml);
            } finally {
                xml.close();
            }
            PreferenceScreen preferenceScreen = (PreferenceScreen) preferenceGroup;
            preferenceScreen.m(preferenceManager);
            SharedPreferences.Editor editor = preferenceManager.e;
            // Edits collected during binding are applied once, without blocking.
            if (editor != null) {
                editor.apply();
            }
            preferenceManager.f = false;
            Preference root = preferenceScreen;
            // A null key shows the whole screen; a key naming anything other than a
            // PreferenceScreen throws IllegalArgumentException.
            if (str != null) {
                root = preferenceScreen.A(str);
                if (!(root instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(Et.h("Preference object with key ", str, " is not a PreferenceScreen"));
                }
            }
            PreferenceScreen newScreen = (PreferenceScreen) root;
            ip currentManager = this.b0;
            PreferenceGroup oldScreen = currentManager.h;
            // Binding the same screen again does nothing; otherwise the old screen's p() runs
            // before it is replaced.
            if (newScreen != oldScreen) {
                if (oldScreen != null) {
                    oldScreen.p();
                }
                currentManager.h = newScreen;
                if (newScreen != null) {
                    this.d0 = true;
                    if (this.e0) {
                        Handler handler = this.g0;
                        // The check keeps at most one message 1 queued however often a screen is
                        // set.
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }
            }
            // Each lookup tolerates a missing manager, screen or key and then skips that
            // preference; a key bound to another preference type throws ClassCastException on the
            // cast.
            ip accuracyManager = this.b0;
            PreferenceGroup accuracyScreen = accuracyManager != null ? accuracyManager.h : null;
            EditTextPreference editTextPreference = (EditTextPreference) (accuracyScreen != null ? accuracyScreen.A("accuracy_level") : null);
            if (editTextPreference != null) {
                AppPreferences preferences = AppPreferences.INSTANCE;
                // The summary shows the stored accuracy with a unit, e.g. 10 becomes "10 m".
                editTextPreference.x(AppPreferences.getAccuracy() + " m");
                // The integer picks which handler the shared listener class runs: 0 and 1
                // accuracy, 2 theme, 3 joystick.
                editTextPreference.a0 = new SettingsPreferenceListener(this, 0);
                editTextPreference.k = new SettingsPreferenceListener(this, 1);
            }
            ip themeManager = this.b0;
            PreferenceGroup themeScreen = themeManager != null ? themeManager.h : null;
            Preference themePreference = themeScreen != null ? themeScreen.A("dark_theme") : null;
            DropDownPreference dropDownPreference = (DropDownPreference) themePreference;
            if (dropDownPreference != null) {
                dropDownPreference.k = new SettingsPreferenceListener(this, 2);
            }
            ip joystickManager = this.b0;
            PreferenceGroup joystickScreen = joystickManager != null ? joystickManager.h : null;
            Preference joystickPreference = joystickScreen != null ? joystickScreen.A("joystick_enabled") : null;
            if (joystickPreference != null) {
                joystickPreference.l = new SettingsPreferenceListener(this, 3);
            }
        }
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Exits the process with status 0 when the check on this activity fails, before any layout
        // is built.
        if (!_u30e._̍(this)) {
            System.exit(DEFAULT_VALUE);
            finish();
            return;
        }
        super.onCreate(bundle);
        tb.a(this, new Ku(0, 0, 2, H8.l));
        Ju bindingHolder = this.binding;
        setContentView(((SettingsBinding) bindingHolder.a()).root);
        getTheme().applyStyle(2131886684, true);
        x(((SettingsBinding) bindingHolder.a()).toolbar);
        // The fragment is added only on first creation; after recreation the saved state restores
        // it, and adding again would stack a second copy.
        if (bundle == null) {
            ne fragmentManager = p();
            fragmentManager.getClass();
            U3 transaction = new U3(fragmentManager);
            transaction.e(2131296687, new SettingsFragment(), null, 2);
            transaction.d(false);
        }
        Dh actionBar = o();
        if (actionBar != null) {
            actionBar.P(true);
        }
        k().a(this, new SettingsBackCallback(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Jh.j("item", menuItem);
        // The home item is handled here and still passed on to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            k().b();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
