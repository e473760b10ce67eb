/*
 * Serves one MapActivity as three suppliers, chosen by index, and also as the factory for its view
 * model. Index 0 returns the object itself, index 1 returns the activity's view model store, and
 * any other index returns the default creation extras. create builds a MainViewModel over a
 * FavoriteRepository that uses the favourite DAO of the database the application hands out.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.github.torlabex.gpssetter.App;
import io.github.torlabex.gpssetter.room.AppDatabase;
import io.github.torlabex.gpssetter.ui.MapActivity;
import io.github.torlabex.gpssetter.ui.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function0;

/**
 * 0: the factory that makes the map screen's view model over the app's database, 1: the view model
 * store, 2: the default creation extras.
 */
public final class ViewModelSupplier implements Function0<Object>, ViewModelProvider.Factory {
    public final MapActivity activity;
    public final int index;

    public ViewModelSupplier(MapActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this;
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The application's generated component is cast straight to AppDatabase, so any other
        // component type fails here with a ClassCastException.
        AppDatabase db = (AppDatabase) ((App) activity.getApplication()).generatedComponent();
        // Whatever class is asked for, the result is a MainViewModel; modelClass.cast throws if
        // the requested class cannot hold it.
        return modelClass.cast(new MainViewModel(new FavoriteRepository(db.favoriteDao())));
    }
}
