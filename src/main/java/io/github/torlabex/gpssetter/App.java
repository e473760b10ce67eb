package io.github.torlabex.gpssetter;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import np.manager.Protect;

import unnamed.AppPreferences;
import unnamed.IndexedCallback;

final public class App extends Application implements GeneratedComponentManager<Object> {
    public boolean initialized;
    public final ApplicationComponentManager appInitializer;

    static {
        // Runs on first load of App, before its constructor or native methods run.
        Protect.classesInit0(3);
    }

    public App() {
        this.initialized = false;
        this.appInitializer = new ApplicationComponentManager(new IndexedCallback(27, this));
        CoroutineContext store = Dispatchers.getIO();
        // Stores a new Zh only when the lookup yields null, so an existing entry is kept.
        if(store.get(Job.Key) == null) {
            store.plus(JobKt.Job(null));
        }
    }

    @Override
    public final void onCreate() {
        a();
        super.onCreate();
        AppPreferences.init(this);
        AppCompatDelegate.setDefaultNightMode(AppPreferences.getDarkTheme());
    }

    // Builds the app's component (its database) once.
    public final void a() {
        if (!initialized) {
            initialized = true;
            generatedComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        return appInitializer.generatedComponent();
    }

}
