package io.github.torlabex.gpssetter.room;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Du;
import unnamed.FavoriteDao;
import unnamed.Fe;
import unnamed.IndexedCallback;
import unnamed.Mh;
import unnamed.W0;
import unnamed.mA;
import unnamed.p2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so a thread that skips the lock still sees a fully built DAO.
     */
    public volatile FavoriteDao favoriteDao;

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No auto-migration specs are returned, whatever map is passed in.
        return Arrays.asList(new mA[0]);
    }


    @Override
    public final Mh c() {
        HashMap<String, String> fColumnsMap = new HashMap<>(0);
        HashMap<String, Set<String>> fForeignKeysMap = new HashMap<>(0);
        return new Mh(this, fColumnsMap, fForeignKeysMap, "Favorite");
    }

    @Override
    public final Du d(W0 configuration) {
        p2 openHelperDelegate = new p2(configuration, new IndexedCallback(9, this));
        // Opens the database file named "user_database" through the given delegate.
        Du openHelper = new Fe((Application) configuration.b, "user_database", openHelperDelegate);
        return openHelper;
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final FavoriteDao favoriteDao() {
        FavoriteDao dao;
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        // Checked again under the lock so two racing callers never create two DAOs.
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new FavoriteDao(this);
            }
            dao = this.favoriteDao;
        }
        return dao;
    }

    @Override
    public final Map i() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        // FavoriteDao is listed with an empty list of required classes.
        map.put(FavoriteDao.class, Collections.emptyList());
        return map;
    }
}
