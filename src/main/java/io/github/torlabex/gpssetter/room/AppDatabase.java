package io.github.torlabex.gpssetter.room;

import androidx.room.RoomDatabase;

import unnamed.FavoriteDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FavoriteDao favoriteDao();
}
