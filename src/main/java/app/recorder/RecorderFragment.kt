/*
 * Hosts the recorder screen: it inflates the fragment_recorder layout, puts RecorderUI into its
 * ComposeView using the console from the host activity's MixService, and then asks the sync
 * manager for a meter feed that depends on the console type.
 */
package app.recorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ui.helpers.isRackConsole
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService

class RecorderFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the recorder layout
        val recorderView = inflater.inflate(R.layout.fragment_recorder, container, false)
        val composeView = recorderView.findViewById<ComposeView>(R.id.composeView)
        composeView.setContent {
            // If the service or its console is null, the Compose content stays empty.
            getMixService()?.console?.let {
                RecorderUI(it)
            }
        }
        return recorderView
    }

    fun getMixService(): MixService? {
        // The cast requires the fragment to be attached to a HomeActivity and throws otherwise.
        return (activity as HomeActivity).getService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mixService = getMixService()
        // Rack consoles request meter 12. Every other case, including a null console, falls to
        // requestMeter9Fresh(false), which the safe calls skip when the service is null.
        if (mixService?.console?.let { isRackConsole(it) } == true) {
            getMixService()?.syncManager?.requestMeter12()
        }
        else {
            getMixService()?.syncManager?.requestMeter9Fresh(false)
        }
    }
}
