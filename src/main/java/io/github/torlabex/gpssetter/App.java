package io.github.torlabex.gpssetter;

import android.app.Application;

import np.manager.Protect;

import unnamed.F8;
import unnamed.IndexedCallback;
import unnamed.Zh;
import unnamed.o3;
import unnamed.of;
import unnamed.xb;
import unnamed.za;

final public class App extends Application implements of {
    public boolean initialized;
    public final o3 appInitializer;

    static {
        // Runs on first load of App, before its constructor or native methods run.
        Protect.classesInit0(3);
    }

    public App() {
        this.initialized = false;
        this.appInitializer = new o3(new IndexedCallback(27, this));
        F8 store = za.a;
        // Stores a new Zh only when the lookup yields null, so an existing entry is kept.
        if(store.e(xb.k) == null) {
            store.u(new Zh(null));
        }
    }

    @Override
    public final native void onCreate();

    public final native void a();

    @Override
    public final native Object c();

}
