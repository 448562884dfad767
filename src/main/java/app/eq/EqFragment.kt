/*
 * Shows a real-time analyzer meter for the connected console's spectrum, with a title naming the
 * channel that currently feeds it. onAttach takes the service from the hosting HomeActivity and
 * picks the list of channel names, so both must be set before onViewCreated reads them.
 * onViewCreated wires the views to the console's parameters, and onResume/onPause attach and
 * detach the spectrum feed. When the settings dialog closes, its callback reapplies the stored
 * peak-hold and range values.
 */
package app.eq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.eq.rta.RtaSettingsFragment
import app.effects.binding.RtaMeterBinding
import app.parameter.ValueListener
import app.ui.helpers.RtaSource
import app.ui.helpers.getChannelOutputs
import app.ui.helpers.getChannelSources
import app.ui.helpers.isRackConsole
import com.pelvenix.mxmix.MyApplication
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.screens.eq.DbRange

class EqFragment : Fragment() {
    private lateinit var binding: RtaMeterBinding
    private var mixService: MixService? = null
    /**
     * Defaults to channel sources; onAttach swaps it for channel outputs on rack consoles, and
     * every title lookup goes through whichever list is set.
     */
    private var items: List<RtaSource> = getChannelSources()

    // Position of the given channel in the list, or the first entry if it is not listed
    private fun indexOfChannel(channel: Int): Int {
        val idx = items.indexOfFirst { it.value == channel }
        return if (idx >= 0) idx else 0
    }

    /**
     * The dialog callback reads the stored settings again rather than taking values from the
     * dialog. Any range other than DB_30 is passed to the background view as DB_60.
     */
    private fun onRtaClick(view : View){
        RtaSettingsFragment(mixService?.console) {
            binding.rtaView.setPeakHoldValue(MyApplication.getPeakHoldValue())
            binding.rtaView.set30or60db(MyApplication.getRtaRange() == DbRange.DB_30)
            binding.backgroundView.setRtaRange(if (MyApplication.getRtaRange() == DbRange.DB_30) DbRange.DB_30 else DbRange.DB_60)
        }.show(parentFragmentManager, RtaSettingsFragment::class.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        this.binding = RtaMeterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    // The title listener onViewCreated puts on the console's RTA source; onDestroyView takes it off.
    private val titleListener = object : ValueListener<Int> {
        override fun onValueChanged(newValue: Int, formattedValue: Any?, extra: Any?) {
            // A channel value that is not in items shows the first entry's name. For example, an
            // unknown value of 99 gives index 0.
            binding.titleText.text = items[indexOfChannel(newValue)].name
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds on every resume so the view reads the spectrum the console holds now; onPause
        // took the last binding off. Null when there is no service or console.
        val id = mixService?.console?.rta?.spectrum
        binding.rtaView.bindAdapter(id)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with bindAdapter in onResume, so the view gets no spectrum updates while the
        // fragment is paused.
        mixService?.console?.rta?.spectrum?.removeListener(binding.rtaView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.rtaView.setGain(null) // takes the view's gain listener off the console's gain
        mixService?.console?.rta?.sourceParam?.removeListener(titleListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs after onAttach, so mixService is already resolved here. When it is null, each
        // console argument below is null.
        binding.backgroundView.setRtaSource(mixService?.console?.sendSettings)
        binding.rtaView.setDrawEnabled(true)
        binding.rtaView.bindAdapter(mixService?.console?.rta?.spectrum)
        binding.rtaView.set30or60db(MyApplication.getRtaRange() == DbRange.DB_30)
        binding.backgroundView.setRtaRange(if (MyApplication.getRtaRange() == DbRange.DB_30) DbRange.DB_30 else DbRange.DB_60)
        binding.rtaView.setGain(mixService?.console?.rta?.hiddenFloatParam)
        binding.spectrumImage.setOnClickListener { onRtaClick(it) }

        val rtaParam = mixService?.console?.rta?.sourceParam
        (rtaParam?.get() as Int?)?.let {
            binding.titleText.text = items[indexOfChannel(it)].name
        }
        binding.rtaView.setPeakHoldValue(MyApplication.getPeakHoldValue())
        // The title is set directly above, so it is filled in before the listener first fires.
        rtaParam?.addListener(titleListener, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is hosted by any other activity. If the service is not
        // bound yet, mixService stays null and all console access in this fragment becomes a
        // no-op.
        val home = activity as HomeActivity
        home.getService()?.let { mixService = it }
        mixService?.console?.let {
            // This runs before the view exists, so the title lookups in onViewCreated already use
            // the outputs list.
            if (isRackConsole(it)) {
                items = getChannelOutputs()
            }
        }
    }

    companion object {
        const val SLOT_COUNT = 8
    }
}
