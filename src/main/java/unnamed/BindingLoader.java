package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class BindingLoader implements Function0<SettingsBinding> {
    public final Activity activity;
    public final int index;

    public BindingLoader(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final SettingsBinding invoke() {
        // 0: the settings screen's binding.
        return SettingsBinding.inflate(activity.getLayoutInflater());
    }
}
