/*
 * Room database holding a single table, Favorite, stored in the file "user_database". The open
 * helper passes Room the schema identity strings and the callback it uses for schema work. The DAO
 * is built on first request and shared after that. clearAllTables deletes every Favorite row
 * inside one transaction.
 */
package io.github.torlabex.gpssetter.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FavoriteDao;
import unnamed.IndexedCallback;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile FavoriteDao favoriteDao;

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are returned, whatever specs are passed in.
        return Arrays.asList(new Migration[0]);
    }


    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps mean there are no shadow tables and no views, so only changes to Favorite are
        // tracked.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Favorite");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room checks the identity stored in the file against these strings when the database
        // opens. The same value is given as both the current and the legacy identity.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(configuration, new IndexedCallback(9, this), "favorite-v1", "favorite-v1");
        return new FrameworkSQLiteOpenHelper(configuration.context, "user_database", openHelperDelegate);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set means no auto-migration specs have to be supplied when the database is
        // built.
        return new HashSet();
    }

    @Override
    public final FavoriteDao favoriteDao() {
        FavoriteDao dao;
        // Double-checked locking: the fast path reads the volatile field without a lock, and the
        // lock makes sure only one DAO is ever created. The volatile field makes a DAO set by one
        // thread fully visible to others.
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new FavoriteDao(this);
            }
            dao = this.favoriteDao;
        }
        return dao;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        // FavoriteDao needs no type converters, so its list is empty.
        map.put(FavoriteDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the delete blocks on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Favorite`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws. Without setTransactionSuccessful the delete is
            // rolled back rather than committed.
            super.endTransaction();
        }
    }
}
