package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import io.github.torlabex.gpssetter.R;

// View binding of the settings screen's layout.
public final class SettingsBinding {
    public final View root;
    public final Toolbar toolbar;

    public SettingsBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        return new SettingsBinding(inflater.inflate(R.layout.settings, null, false));
    }
}
