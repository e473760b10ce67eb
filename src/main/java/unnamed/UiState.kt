/*
 * Represents a result that is loading, a latitude and longitude pair, or a failure message that
 * may be null.
 */
package unnamed

sealed class UiState {
    object Loading : UiState()
    data class Success(val lat: Double, val lon: Double) : UiState()
    data class Failure(val message: String?) : UiState()
}
