package unnamed;

import android.app.Dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.github.torlabex.gpssetter.R;
import io.github.torlabex.gpssetter.ui.MapActivity;

import kotlin.jvm.functions.Function0;

// 0: the map screen's binding; otherwise the update dialog, built so its progress view can be found.
public final class ActivityInitializer implements Function0<Object> {
    public final MapActivity activity;
    public final int index;

    public ActivityInitializer(MapActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (index == 0) {
            return MapState.inflate(activity.getLayoutInflater());
        }
        Dialog dialog = new MaterialAlertDialogBuilder(activity).setTitle(R.string.update).setView(R.layout.update_dialog).create();
        dialog.create();
        return dialog;
    }
}
