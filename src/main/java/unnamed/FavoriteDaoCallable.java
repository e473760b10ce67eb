package unnamed;

import java.util.concurrent.Callable;

public final class FavoriteDaoCallable implements Callable<Long> {
    public final FavoriteDao dao;
    public final Favorite favorite;
    public final int index;

    public FavoriteDaoCallable(FavoriteDao dao, Favorite favorite, int index) {
        this.dao = dao;
        this.favorite = favorite;
        this.index = index;
    }

    @Override
    public final Long call() {
        // 0 inserts the favourite in a transaction and returns its row id.
        dao.db.beginTransaction();
        try {
            long id = dao.insertionAdapterOfFavorite.insertAndReturnId(favorite);
            dao.db.setTransactionSuccessful();
            return id;
        } finally {
            dao.db.endTransaction();
        }
    }
}
