package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.google.android.material.progressindicator.LinearProgressIndicator
import io.github.torlabex.gpssetter.R
import io.github.torlabex.gpssetter.ui.MapActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose work depends on [kind]:
 * - 0 shows search states on a progress bar and moves the map to a found location,
 * - 1 shows the states of an update download,
 * - any other value forwards to the collector held in [progressView] and records
 *   a failure of that collector in the reference held in [activity].
 */
class FlowStateCollector(
    val progressView: Any,
    val kind: Int,
    val activity: Any
) : FlowCollector<Any?> {
    /**
     * Each cast below is unchecked. A value or progressView of another type than kind expects
     * throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as UiState
                val progress = progressView as ProgressBar
                when (state) {
                    is UiState.Loading -> progress.visibility = View.VISIBLE
                    is UiState.Success -> {
                        // The bar is hidden before the map moves, so a found location never leaves
                        // it showing.
                        progress.visibility = View.GONE
                        val mapActivity = activity as MapActivity
                        mapActivity.lat = state.lat
                        mapActivity.lon = state.lon
                        mapActivity.moveMapToNewLocation()
                    }
                    is UiState.Failure -> {
                        progress.visibility = View.GONE
                        (activity as MapActivity).showToast(state.message!!)
                    }
                }
            }
            1 -> {
                when (val state = value as UpdateState) {
                    is UpdateState.Progress -> {
                        // Zero or less leaves the indicator indeterminate. Only a positive value
                        // switches it to determinate progress.
                        if (state.progress > 0) {
                            val indicator = progressView as LinearProgressIndicator
                            indicator.isIndeterminate = false
                            indicator.progress = state.progress
                        }
                    }
                    is UpdateState.Ready -> {
                        val mapActivity = activity as MapActivity
                        // The installer gets the uri before the update state is cleared and the
                        // dialog closed.
                        mapActivity.viewModel.openPackageInstaller(mapActivity, state.uri)
                        mapActivity.viewModel.clearUpdate()
                        mapActivity.updateDialog.dismiss()
                    }
                    is UpdateState.Done, is UpdateState.Failed -> {
                        val mapActivity = activity as MapActivity
                        val text = if (state is UpdateState.Done) R.string.fdroid_update_hint else R.string.update_failed
                        Toast.makeText(mapActivity, text, Toast.LENGTH_LONG).show()
                        // Cleared, so the next update's state is told again.
                        mapActivity.viewModel.clearUpdate()
                        mapActivity.updateDialog.dismiss()
                    }
                    else -> {}
                }
            }
            else -> {
                try {
                    (progressView as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // Remember that the failure came from the downstream collector
                    (activity as Ref.ObjectRef<Throwable?>).element = e
                    // Rethrow so the failure still ends collection. The reference only records
                    // where it came from.
                    throw e
                }
            }
        }
    }
}
