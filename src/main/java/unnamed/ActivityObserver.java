package unnamed;

import androidx.lifecycle.Observer;

import io.github.torlabex.gpssetter.R;
import io.github.torlabex.gpssetter.ui.MapActivity;

// Tells that a favourite was saved.
public final class ActivityObserver implements Observer<Long> {
    public final MapActivity activity;

    public ActivityObserver(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Long id) {
        // Cleared once told, so a recreated screen does not tell it again.
        if (id != null) {
            activity.getViewModel().get_response().setValue(null);
            activity.showToast(activity.getString(R.string.favorite_saved));
        }
    }
}
