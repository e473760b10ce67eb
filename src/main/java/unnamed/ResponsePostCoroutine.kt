package unnamed

import io.github.torlabex.gpssetter.ui.viewmodel.MainViewModel

// Inserts [favorite] through the favourite DAO on its database and posts
// its row id to the view model's `_response`.
class ResponsePostCoroutine(val viewModel: MainViewModel, val favorite: Favorite) {
    suspend fun invoke() {
        val favoriteDao = viewModel.favoriteRepository.favoriteDao
        // The favourite is passed through the DAO inside executeInDatabase on that DAO's database.
        val result = executeInDatabase(favoriteDao.db, FavoriteDaoCallable(favoriteDao, favorite, 0))
        // postValue works from any thread and delivers the result on the main thread.
        viewModel._response.postValue(result)
    }

}
