/*
 * Collects the view model's download state and shows each state on the given indicator, using
 * FlowStateCollector's update mode (kind 1).
 */
package unnamed

import com.google.android.material.progressindicator.LinearProgressIndicator
import io.github.torlabex.gpssetter.ui.MapActivity

class DownloadStateObserver(val activity: MapActivity, val indicator: LinearProgressIndicator) {
    suspend fun run() {
        activity.viewModel.downloadState.collect(FlowStateCollector(indicator, 1, activity))
    }

}
