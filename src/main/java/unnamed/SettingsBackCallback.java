package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

// Back leaves the settings screen.
public final class SettingsBackCallback extends OnBackPressedCallback {
    public final Activity activity;

    public SettingsBackCallback(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
