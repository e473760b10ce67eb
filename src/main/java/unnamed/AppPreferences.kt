package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import io.github.torlabex.gpssetter.R

// The app's settings, kept in the default shared preferences that the settings screen writes.
object AppPreferences {
    private lateinit var context: Context
    private lateinit var preferences: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        this.context = context
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    @JvmStatic
    fun getAccuracy(): Int = preferences.getString("accuracy_level", "10")!!.toInt()

    @JvmStatic
    fun getDarkTheme(): Int = preferences.getString("dark_theme", "-1")!!.toInt()

    @JvmStatic
    fun getUpdateUrl(): String = preferences.getString("update_url", null) ?: context.getString(R.string.update_url)
}
