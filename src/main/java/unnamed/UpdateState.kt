/*
 * Tracks an update as idle, as integer download progress, as a ready Uri, as done or as failed.
 */
package unnamed

import android.net.Uri

/**
 * Each state is a single object, so compare it with == or is, not by its fields.
 */
sealed class UpdateState {
    object Idle : UpdateState()
    data class Progress(val progress: Int) : UpdateState()
    data class Ready(val uri: Uri) : UpdateState()
    object Done : UpdateState()
    object Failed : UpdateState()
}
