package unnamed

import io.github.torlabex.gpssetter.ui.viewmodel.MainViewModel

// Runs [favoriteCollector] through the favourite DAO on its database and posts
// the result to the view model's `_response`.
class ResponsePostCoroutine(val viewModel: MainViewModel, val favoriteCollector: Favorite) {
    suspend fun invoke() {
        val post = viewModel._response
        val favoriteRepository = viewModel.favoriteRepository
        val collector = favoriteCollector
        val favoritesById = favoriteRepository.favoriteDao
        // The favourite is passed through the DAO inside executeInDatabase on that DAO's database.
        val result = executeInDatabase(favoritesById.db, FavoriteDaoCallable(favoritesById, collector, 0))
        // postValue works from any thread and delivers the result on the main thread.
        post.postValue(result)
        return
    }

}
