package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<Favorite> insertionAdapterOfFavorite;

    public FavoriteDao(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `Favorite` (`id`,`address`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Favorite entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAddress());
                }
                statement.bindDouble(3, entity.getLat());
                statement.bindDouble(4, entity.getLng());
            }
        };
    }
}
