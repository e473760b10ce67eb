package unnamed

class FavoriteRepository(val favoriteDao: FavoriteDao)
