/*
 * Reads the search field once per call and runs a suspending search as a buffered callback flow.
 * Its states drive the progress bar and map through FlowStateCollector's search mode (kind 0).
 */
package unnamed

import android.widget.ProgressBar
import android.widget.TextView
import io.github.torlabex.gpssetter.ui.MapActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class SearchTextCollector(
    val searchField: TextView,
    val activity: MapActivity,
    val progressBar: ProgressBar
) {
    suspend fun run() {
        val query = searchField.text.toString()
        // An empty query starts no search and leaves the progress bar unchanged.
        if (query.isNotEmpty()) {
            val block = SearchBlock(query, activity, null)
            val stateFlow = CallbackFlowBlock(block, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
            stateFlow.collect(FlowStateCollector(progressBar, 0, activity))
        }
    }

}
