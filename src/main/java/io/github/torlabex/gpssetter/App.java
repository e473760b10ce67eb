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
    public final ApplicationComponentManager componentManager;

    static {
        // Runs on first load of App, before its constructor runs.
        Protect.classesInit0(3);
    }

    public App() {
        this.initialized = false;
        this.componentManager = new ApplicationComponentManager(new IndexedCallback(27, this));
        CoroutineContext context = Dispatchers.getIO();
        // Adds a new Job only when the context holds none, so an existing one is kept.
        if(context.get(Job.Key) == null) {
            context.plus(JobKt.Job(null));
        }
    }

    @Override
    public final void onCreate() {
        inject();
        super.onCreate();
        AppPreferences.init(this);
        AppCompatDelegate.setDefaultNightMode(AppPreferences.getDarkTheme());
    }

    // Builds the app's component (its database) once.
    public final void inject() {
        if (!initialized) {
            initialized = true;
            generatedComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

}
