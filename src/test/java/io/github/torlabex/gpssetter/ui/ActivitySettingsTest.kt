/*
 * Robolectric checks of ActivitySettings. They cover its toolbar, up arrow and preferences, and
 * the joystick switch sending the user to the overlay-permission screen. They also check that the
 * accuracy field takes whole metres only, that the theme choice sets the night mode, and that back
 * and home finish the activity. Values come from the application's default shared preferences,
 * which a test can fill before opening the screen.
 */
package io.github.torlabex.gpssetter.ui

import android.provider.Settings
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.DropDownPreference
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import com.alfa.fakegps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
class ActivitySettingsTest {
    /**
     * These are the same shared preferences the screen reads, so values written here before open()
     * are what it shows.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    private fun open() = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()

    /**
     * The cast assumes the fragment in settings_container is a PreferenceFragmentCompat; anything
     * else there throws ClassCastException.
     */
    private fun ActivitySettings.settings() =
        supportFragmentManager.findFragmentById(R.id.settings_container) as PreferenceFragmentCompat

    @Test
    fun theScreenShowsItsToolbarUpArrowAndSettings() {
        val activity = open()
        assertEquals(activity.getString(R.string.settings), activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
        // displayOptions is a bit set, so the up-arrow flag is tested with a mask rather than by
        // equality.
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertNotNull(activity.settings().findPreference<EditTextPreference>("accuracy_level"))
        assertNotNull(activity.settings().findPreference<DropDownPreference>("dark_theme"))
        // Switching the joystick on without the overlay permission asks for it.
        activity.settings().findPreference<SwitchPreferenceCompat>("joystick_enabled")!!.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theAccuracyTakesWholeMetresOnly() {
        // commit writes synchronously, so the value is stored before the activity reads it.
        preferences.edit().putString("accuracy_level", "15").commit()
        val accuracy = open().settings().findPreference<EditTextPreference>("accuracy_level")!!
        // The summary is the stored value followed by a metre unit.
        assertEquals("15 m", accuracy.summary)
        // What the preference's dialog does with a value entered.
        for (entered in listOf("30", "abc")) {
            // The listener decides first: "30" is accepted and stored, while "abc" is refused, so
            // the text stays "30".
            if (accuracy.callChangeListener(entered)) accuracy.text = entered
        }
        assertEquals("30 m", accuracy.summary)
        // The stored string is read back as the whole number 30.
        assertEquals(30, AppPreferences.getAccuracy())
    }

    @Test
    fun choosingAThemeAppliesItsNightMode() {
        val theme = open().settings().findPreference<DropDownPreference>("dark_theme")!!
        // The value "2" must be accepted and map to MODE_NIGHT_YES.
        assertTrue(theme.callChangeListener("2"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun backAndHomeLeaveTheScreen() {
        val back = open()
        back.onBackPressedDispatcher.onBackPressed()
        assertTrue(back.isFinishing)
        val home = open()
        // A fresh activity must not already be finishing, so the home item alone is what finishes
        // it.
        assertFalse(home.isFinishing)
        home.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(home.isFinishing)
    }
}
