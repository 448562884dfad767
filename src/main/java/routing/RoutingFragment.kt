/*
 * Shows the mixer's routing pages inside a fragment, using a black ComposeView. The content gets
 * the console from the host activity's service and passes it to the view model. It then draws a
 * tab bar above one of three routing screens. The chosen tab index is kept in remembered Compose
 * state, and nothing is drawn while the service or console is null.
 */
package routing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.solvirel.SolviRelViewModel
import app.mixer4.MixerChannelBase
import app.routing.card.CardScreen
import app.routing.inputs.InputsScreen
import app.routing.matrix.RoutingScreenContainer
import app.routing.matrix.RoutingTabLayout
import app.theme.AppTheme
import app.ui.helpers.isRackConsole
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService
import routing.component.aes50.AES50Screen

class RoutingFragment : Fragment() {
    private val viewModelDelegate: SolviRelViewModel by viewModels<SolviRelViewModel>()
    private val viewModel: SolviRelViewModel
        get() = viewModelDelegate

    /**
     * Requires the fragment to be attached to a HomeActivity, since the cast is unchecked; only
     * the returned service may be null.
     */
    fun getMixService(): MixService? {
        val homeActivity = activity as HomeActivity
        return homeActivity.getService()
    }

    @Composable
    private fun renderTab(selectedIndex: Int, console: MixerChannelBase) {
        // Index 0 shows inputs, 1 shows AES50 and 2 shows card; any other index renders nothing.
        when(selectedIndex) {
            0 -> RoutingScreenContainer { InputsScreen(mixerChannel = console) }
            1 -> RoutingScreenContainer { AES50Screen(console = console) }
            2 -> RoutingScreenContainer { CardScreen(channel = console) }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setBackgroundColor(Color.Black.toArgb())
            setContent {
                AppTheme {
                    // Remembered so the selected tab survives recomposition; it starts at 0, the
                    // inputs screen.
                    val index = remember { mutableIntStateOf(value = 0) }
                    val service = getMixService()
                    val console: MixerChannelBase? = service?.console
                    if (console != null) {
                        // Sits inside composable content, so it may run again on recomposition,
                        // such as after a tab change.
                        viewModel.setSettings(console)
                        Column (
                            Modifier
                                .padding(top = 4.dp)
                                .fillMaxWidth(),
                        ) {
                            // The callback stores the tapped tab's index, which triggers
                            // recomposition and switches the screen rendered below.
                            RoutingTabLayout(isRackConsole(console)){
                                index.intValue = it
                            }
                            renderTab(selectedIndex = index.intValue, console= console)
                        }
                    }
                }
            }
        }
    }
}
