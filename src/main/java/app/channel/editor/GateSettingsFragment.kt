/*
 * Shows and edits the dynamics section of one mixer channel layer: nine knobs, three two-way
 * segment controls, two toggles, an on/off switch and three list popups, all tied to DataAdapter
 * values on the channel's dynamics object. create hands the fragment its layer list, index, style
 * set, advanced flag and console before it is attached. onViewCreated then picks the layer, and
 * bindLayer and bindKnobs wire the controls. User input calls setValue on an adapter, and
 * listeners registered through boundListeners push adapter changes back into the views, so changes
 * made elsewhere also show up. Each popup opens over a full-screen overlay kept in
 * backGroundWindow, and onDestroyView unbinds the knobs and releases boundListeners.
 */
package app.channel.editor

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.effects.binding.ChannelDynamicsBinding
import app.mixer.params.IntFloatParam
import app.mixer.ui2.ListTypeAdapter
import app.mixer.ui2.SendTypeAdapter
import app.mixer.ui2.SourceListAdapter
import app.mixer4.MixerChannelBase
import app.parameter.BoundListeners
import app.parameter.DataAdapter
import app.parameter.ValueListener
import app.range.StyleSet
import app.ui.helpers.dpToPx
import app.ui.helpers.getDynamicsModes
import app.ui.helpers.getEqBandLabel
import app.ui.helpers.getEqLabels
import app.ui.helpers.getSendSourceLabels
import app.ui.helpers.getSubChannelLabels
import app.base.BaseFragment
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView
import app.layer.LayerElement

class GateSettingsFragment : BaseFragment() {

        companion object {
            /**
             * The layer list and index, like the rest, are set on the new instance before it is
             * attached.
             */
            fun create(layerElementInner: List<LayerElement>,layerIndex:Int,converter: StyleSet,
                       advanced:Boolean,console: MixerChannelBase): GateSettingsFragment {
                // The setters only assign fields and touch no views, so they just have to run
                // before onViewCreated reads those fields.
                val eqFragment = GateSettingsFragment()
                eqFragment.setLayerList(layerElementInner)
                eqFragment.setLayerIndex(layerIndex)
                eqFragment.setConverter(converter)
                eqFragment.setAdvanced(advanced)
                eqFragment.setConsole(console)
                return eqFragment
            }

        }

    /**
     * Each instance keeps its own list and index, set through create, so another create call
     * leaves what this instance binds in onViewCreated alone.
     */
    private var layerList: List<LayerElement>? = null
    /**
     * onViewCreated indexes layerList with this directly, so it must be below the list's size.
     */
    private var layerIndex = 0

    fun setLayerList(layerList1: List<LayerElement>?) {

        layerList = layerList1

    }
    fun setLayerIndex(layerIndex1: Int) {
        layerIndex = layerIndex1

    }

    /**
     * Supplies the per-knob styles in bindKnobs; when it is null, each knob gets a null style.
     */
    private var converter: StyleSet? = null
    /**
     * Source of sendSettings for the graph and of keySolo for commonControlTwo; when it is null,
     * the graph stays unbound and the solo toggle writes nothing.
     */
    private var console:MixerChannelBase?=null
    /**
     * Picks the key-source label set and whether commonControlTwo is visible. It also decides
     * whether the source button is dropped for a controller whose name fallback contains Main.
     */
    private var isAdvanced:Boolean= false
    private lateinit var binding: ChannelDynamicsBinding
    private lateinit var dynamicTypes: List<String>
    /**
     * Start index passed to SendTypeAdapter; it changes only through a click in the dynamics-type
     * popup, not when selectedMode changes elsewhere.
     */
    private var selectedDynamicIndex = 0
    private lateinit var frequencyTypes: List<String>
    private lateinit var keySources:List<String>
    /**
     * Boolean mode: false shows dynamicTypes[0] and true shows dynamicTypes[1].
     */
    private lateinit var selectedMode:DataAdapter<Boolean>
    /**
     * Assigned in bindLayer only when the channel has a frequency index holding a value;
     * showFrequencyPopup reads it, so the popup relies on that assignment.
     */
    private lateinit var selectedFrequency: DataAdapter<Int>

    /**
     * linAdapter, autoAdapter and detectionAdapter are assigned in bindKnobs, after onCreateView
     * has already installed the segment callbacks that write to them, so those callbacks depend on
     * bindLayer having run.
     */
    private lateinit var linAdapter:DataAdapter<Boolean>
    private lateinit var autoAdapter:DataAdapter<Boolean>

   /**
    * Holds the most recently created overlay; each popup's dismiss listener closes whatever window
    * this points to at that moment.
    */
   private lateinit var backGroundWindow:PopupWindow

    /**
     * Assigned only when the dynamics object has a key source; the key-source popup reads it.
     */
    private lateinit var selectedKeySource:DataAdapter<Int>


    private lateinit var detectionAdapter:DataAdapter<Boolean>

    // The listeners bindLayer put on the channel's adapters; onDestroyView takes them off.
    private val boundListeners = BoundListeners()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

          // attachToParent is false because the returned binding.root is added to the container by
          // the fragment itself, not by the inflater.
          binding = ChannelDynamicsBinding.inflate(inflater, container, false)

          // Segment 0 (MANUAL) writes false and segment 1 (AUTO) writes true. Inside the object
          // expression, this is the listener object, so that object is what setValue receives as
          // its second argument.
          binding.segmentThree.populate(listOf("MANUAL", "AUTO"),
            R.drawable.black,
            resources.getDimension(R.dimen._30sdp).toInt(),
            resources.getDimension(R.dimen._14sdp).toInt(),
            R.drawable.btn_segmented, R.color.text_segments,
            object : SegmentView.OnSegmentSelectedListener {
                override fun onSegmentSelected(index: Int, value: String) {

                    if (index==0){
                        autoAdapter.setValue(false,this)
                    }else{
                        autoAdapter.setValue(true,this)
                    }
                }
            })

          // LIN writes false and LOG writes true to the envelope adapter, which matches
          // setLinSegment checking child 1 for true.
          binding.segmentTwo.populate(listOf("LIN", "LOG"),
              R.drawable.black,
              resources.getDimension(R.dimen._30sdp).toInt(),
              resources.getDimension(R.dimen._14sdp).toInt(),
              R.drawable.btn_segmented, R.color.text_segments,
              object : SegmentView.OnSegmentSelectedListener {
                  override fun onSegmentSelected(index: Int, value: String) {

                      if (index==0){
                          linAdapter.setValue(false,this)
                      }else{
                          linAdapter.setValue(true,this)
                      }
                  }
              })

          // PEAK writes false and RMS writes true to the detection adapter, matching
          // setDetectionSegment.
          binding.segmentControl.populate(listOf("PEAK", "RMS"),
              R.drawable.black,
              resources.getDimension(R.dimen._30sdp).toInt(),
              resources.getDimension(R.dimen._14sdp).toInt(),
              R.drawable.btn_segmented, R.color.text_segments,
              object : SegmentView.OnSegmentSelectedListener {
                  override fun onSegmentSelected(index: Int, value: String) {

                      if (index==0){
                          detectionAdapter.setValue(false,this)
                      }else{
                          detectionAdapter.setValue(true,this)
                      }
                  }
              })


        return binding.root
    }

    /**
     * Undoes bindKnobs and bindLayer. The nine knobs unbind, then the listeners registered through
     * boundListeners are released so adapter changes stop reaching views of the destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.knobTwo.unbind()
        binding.knobOne.unbind()
        binding.knobFour.unbind()
        binding.knobEight.unbind()
        binding.knobSix.unbind()
        binding.knobNine.unbind()
        binding.knobSeven.unbind()
        binding.knobFive.unbind()
        binding.knobThree.unbind()
        boundListeners.release()
    }
    fun setConverter(styleSet: StyleSet?) {
        this.converter = styleSet
    }
    fun setConsole(console1:MixerChannelBase?) {
        this.console = console1
    }
    /**
     * May be called before the view exists; the isInitialized check skips the update until
     * onCreateView has set binding.
     */
    fun setMeterProgress(progress:Float){

        if (::binding.isInitialized) {
            binding.ledStrip.setProgress(progress)
        }
    }
    fun setAdvanced(advanced:Boolean){

        isAdvanced = advanced

    }

    /**
     * Takes every value from the layer's channel dynamics object. The RATIO knob gets the ratio
     * wrapped in IntFloatParam instead of the raw adapter.
     */
    private fun bindKnobs(view: LayerElement) {
       val filter = view.channel.dynamics
       val freq = filter.filter.frequency
       binding.knobTwo.bind("FREQ", freq, converter?.headerStyle)

       binding.knobOne.bind("ATTACK",filter.attack,converter?.shadowStyle)
       binding.knobFour.bind("HOLD",filter.hold,converter?.borderStyle)
       binding.knobEight.bind("RELEASE",filter.release,converter?.errorStyle)
       binding.knobSix.bind("MIX",filter.mix,converter?.hintStyle)
       binding.knobNine.bind("THRESH",filter.threshold,converter?.dividerStyle)
       binding.knobSeven.bind("RATIO",IntFloatParam(filter.ratio),converter?.tooltipStyle)
       binding.knobFive.bind("KNEE",filter.knee,converter?.dialogStyle)
       binding.knobThree.bind("GAIN",filter.gain,converter?.panelStyle)

        // The graph is bound only when a console with non-null send settings was supplied.
        val sendSettings = console?.sendSettings
        if (sendSettings != null){
            binding.graphView.bind(filter,sendSettings,filter.MeterGainReduction)
        }
       // INVISIBLE rather than GONE keeps the hidden toggle's space in the layout.
       if (isAdvanced){
           binding.commonControlTwo.visibility = View.VISIBLE
       }else{
           binding.commonControlTwo.visibility = View.INVISIBLE
       }

       // Solo toggle: changes to keySolo reach commonControlTwo through onBypassChanged, and a
       // click goes through onFirstControlClicked. With no console it starts unchecked.
       val solo = console?.keySolo

       solo?.let { boundListeners.add(it, true) { value, index, id ->
           onBypassChanged(value as Boolean, index, id) } }

       binding.commonControlTwo.setChecked(solo?.get() == true)
       binding.commonControlTwo.setOnClickListener { onFirstControlClicked(solo, it) }

       // Enabled toggle for the filter: the listener mirrors the adapter into commonControl. The
       // initial setChecked needs a non-null value, because !! throws on null.
       val shell = filter.filter.enabled
       boundListeners.add(shell, true, object : ValueListener<Boolean> {
           override fun onValueChanged(value: Boolean, index: Any?, id: Any?) {
               binding.commonControl.setChecked(value)
           }
       })
       binding.commonControl.setChecked(shell.get()!!)
       binding.commonControl.setOnClickListener { onSecondControlClicked(shell, it) }
       // The stored key-source index is used directly as a position in this label list, so it must
       // fall inside whichever list isAdvanced selects.
       keySources = if (isAdvanced)  getSendSourceLabels() else getSubChannelLabels()
       val keySource = filter.keySource

       // Without a key source the button is hidden but keeps its space, and selectedKeySource
       // stays unassigned.
       if (keySource == null) {
           binding.sourceButton.visibility = View.INVISIBLE
       } else {
           binding.sourceButton.setSubTitle(keySources[keySource.get()])
       }
       if (keySource != null) {
           selectedKeySource = keySource
           binding.sourceButton.setSubTitle(keySources[selectedKeySource.get()!!])
           boundListeners.add(selectedKeySource, true) { value, index, id -> onKeySourceChanged(value as Int, index, id) }
       }
       // In advanced mode the source button is removed from the layout for a controller whose name
       // fallback contains Main, overriding the visibility set above.
       if (isAdvanced) {

           val fb = view.channel.controller.name.fallback
           if (fb.contains("Main")) {
               binding.sourceButton.setVisibility(View.GONE)
           }

       }

       binding.sourceButton.binding.rootLayout.setOnClickListener{ onKeySourceHeaderClicked(it)}
       // Bypass: the switch starts from the current value and a user change writes through
       // setValue. Inside this lambda, this is the fragment itself, unlike in the object
       // expressions. onOnOffChanged mirrors later changes back into the switch.
       val switch = filter.bypass
       binding.onOffSwitch.selectOption(view.channel?.dynamics?.bypass?.get()!!)
       binding.onOffSwitch.setCallback { _, selected -> view.channel.dynamics.bypass.setValue(selected,this) }
       boundListeners.add(switch, true) { value, index, id -> onOnOffChanged(value as Boolean, index, id) }

       // The mode label reads dynamicTypes, so the list must be loaded before the first
       // setDynamicTypeLabel call.
       dynamicTypes = getDynamicsModes(requireContext())
       selectedMode = view.channel?.dynamics?.mode!!
       setDynamicTypeLabel(selectedMode.get())
       boundListeners.add(selectedMode, true, object: ValueListener<Boolean>{

           override fun onValueChanged(value: Boolean, index: Any?, id: Any?) {

               setDynamicTypeLabel(value)

           }
       })
       binding.menuTwo.binding.rootLayout.setOnClickListener { onDynamicHeaderClicked(it)}
       // All three segment pairs follow the same order: keep the adapter in a field for the
       // onCreateView callbacks, set the segment from the current value (which !! requires to be
       // non-null), then mirror later changes.
       linAdapter = filter.envelope
       setLinSegment(linAdapter.get()!!)
       boundListeners.add(linAdapter, true) {value,index,id->onLinModeChanged(value as Boolean,index,id)}


       detectionAdapter = filter.detection
       setDetectionSegment(detectionAdapter.get()!!)
       boundListeners.add(detectionAdapter, true) {value, index, id ->onDetectionModeChanged(value as Boolean,index,id)}

       autoAdapter = filter.auto
       setAutoSegment(autoAdapter.get()!!)
       boundListeners.add(autoAdapter, true) { value, index, id ->onAutoModeChanged(value as Boolean,index,id)}
       // binding.menu opens the frequency popup, whose initial selection comes from
       // selectedFrequency as set in bindLayer.
       binding.menu.binding.rootLayout.setOnClickListener{onFrequencyHeaderClicked(it)}
    }
    private fun onAutoModeChanged(value: Boolean, index: Any?, id: Any?){
       setAutoSegment(value)
    }
    private fun onLinModeChanged(value: Boolean, index: Any?, id: Any?){
       setLinSegment(value)

    }
    /**
     * Checks RadioButton child 1 for true and child 0 for false, so the segment's children must be
     * RadioButtons in the order given to populate.
     */
    private fun setLinSegment(value: Boolean){

        if (value){
            (binding.segmentTwo.getChildAt(1) as RadioButton).isChecked = true
        }else{
            (binding.segmentTwo.getChildAt(0) as RadioButton).isChecked = true
        }

    }
    private fun onDetectionModeChanged(value: Boolean, index: Any?, id: Any?){
        setDetectionSegment(value)
    }
    private fun setDetectionSegment(value: Boolean){

        if (value){
            (binding.segmentControl.getChildAt(1) as RadioButton).isChecked = true
        }else{
            (binding.segmentControl.getChildAt(0) as RadioButton).isChecked = true
        }

    }

    /**
     * AUTO (true) hides the attack, hold and release knobs and the LIN/LOG segment with INVISIBLE,
     * which keeps their space. MANUAL (false) shows them again.
     */
    private fun setAutoSegment(value:Boolean){

        if (value){
            (binding.segmentThree.getChildAt(1) as RadioButton).isChecked = true
            binding.knobOne.visibility = View.INVISIBLE
            binding.knobFour.visibility = View.INVISIBLE
            binding.knobEight.visibility = View.INVISIBLE
            binding.segmentTwo.visibility = View.INVISIBLE

        }else{
            (binding.segmentThree.getChildAt(0) as RadioButton).isChecked = true
            binding.knobOne.visibility = View.VISIBLE
            binding.knobFour.visibility = View.VISIBLE
            binding.knobEight.visibility = View.VISIBLE
            binding.segmentTwo.visibility = View.VISIBLE

        }

    }
    /**
     * dynamicTypes needs at least two entries, since true indexes 1.
     */
    private fun setDynamicTypeLabel(value:Boolean){

        if (value){
            binding.menuTwo.setSubHeaderText(dynamicTypes[1])
        }else{
            binding.menuTwo.setSubHeaderText(dynamicTypes[0])

        }

    }
    /**
     * The overlay must be created before the popup, because the popup's dismiss listener calls
     * backGroundWindow.dismiss, and that lateinit field is unassigned until the first overlay
     * exists.
     */
    private fun onDynamicHeaderClicked(view: View){

        showBackgroundOverlay()
        showDynamicTypePopup()

    }
    private fun dismissBackgroundForDynamic(){
        backGroundWindow.dismiss()
    }

    /**
     * Opens just below menuTwo, sized to its content, as a two-column grid.
     */
    private fun showDynamicTypePopup(){

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.gate_type, null)
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val focusable = true
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        popupWindow.showAsDropDown(binding.menuTwo, 0, 0, Gravity.TOP)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true


        val recycler = popupView.findViewById<RecyclerView>(R.id.gateTypeList)
        recycler.layoutManager = GridLayoutManager(requireContext(), 2)

        // Position 0 maps to mode false and any other position to true. For example, tapping 1
        // stores selectedDynamicIndex 1, writes true and shows dynamicTypes[1]. Dismissing fires
        // the listener set below, which closes the overlay.
        recycler.adapter = SendTypeAdapter(requireContext(),dynamicTypes,selectedDynamicIndex,selectedMode.get()!!,object: SendTypeAdapter.OnTypeClickListener{
            override fun onItemClick(position: Int) {
                selectedDynamicIndex = position
                if (position==0){
                    selectedMode.setValue(false,this)
                }else{
                    selectedMode.setValue(true,this)
                }
                binding.menuTwo.setSubHeaderText(dynamicTypes[position])
                recycler.adapter?.notifyDataSetChanged()
                popupWindow.dismiss()
            }
        })

        popupWindow.setOnDismissListener {
           dismissBackgroundForDynamic()
        }

    }
    private fun onKeySourceHeaderClicked(view: View){
        showBackgroundOverlay()
        showKeySourcePopup()


    }
    /**
     * A fixed 320 by 520 dp window, converted to pixels by dpToPx, opened below sourceButton and
     * centred horizontally on it.
     */
    private fun showKeySourcePopup(){
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.gate_type, null)
        val width = dpToPx(320)
        val height = dpToPx(520)
        val focusable = true
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        popupWindow.showAsDropDown(binding.sourceButton, 0, 0, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val recycler = popupView.findViewById<RecyclerView>(R.id.gateTypeList)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        // the first item spans both columns
        gridLayoutManager.setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position==0 ){
                    return 2
                }
                return 1
            }
        })
        recycler.layoutManager = gridLayoutManager

        // The list position is written as the key-source index. For example, tapping position 3
        // stores 3 and shows keySources[3]. The adapter starts from the currently stored index.
        recycler.adapter = SourceListAdapter(requireContext(),keySources,selectedKeySource.get()!!,object: SourceListAdapter.OnSourceClickListener{
            override fun onSourceClick(position: Int) {

                selectedKeySource.setValue(position,this)
                binding.sourceButton.setSubTitle(keySources[position])
                recycler.adapter?.notifyDataSetChanged()
                popupWindow.dismiss()
            }
        })

        popupWindow.setOnDismissListener {
            dismissBackgroundForKeySource()
        }

    }
    private fun dismissBackgroundForKeySource(){
        backGroundWindow.dismiss()
    }
    private fun onOnOffChanged(value:Boolean,index:Any?,id:Any?){

        binding.onOffSwitch.selectOption(value)
    }
    /**
     * keySources was chosen by isAdvanced in bindKnobs, so the incoming value must be a valid
     * position in that list.
     */
    private fun onKeySourceChanged(value:Int,index:Any?,id:Any?){

        binding.run {
            sourceButton.setSubTitle(keySources[value])
        }

    }
    /**
     * Flips the container's selected state first and then writes that new state, so the view and
     * the adapter agree after a click. When the adapter is null, only the view changes.
     */
    private fun onFirstControlClicked(dynamics: DataAdapter<*>?, view: View?) {

        binding.commonControlTwo.binding.container.isSelected = !binding.commonControlTwo.binding.container.isSelected
        dynamics?.setValue(binding.commonControlTwo.binding.container.isSelected, this)

    }

    /**
     * Same toggle-then-write order as onFirstControlClicked, applied to the filter's enabled
     * adapter.
     */
    private fun onSecondControlClicked(dynamics: DataAdapter<Boolean>?, view: View?){

        binding.commonControl.binding.container.isSelected = !binding.commonControl.binding.container.isSelected
        dynamics?.setValue(binding.commonControl.binding.container.isSelected, this)


    }
    private fun onFrequencyHeaderClicked(view: View){
        showBackgroundOverlay()
        showFrequencyPopup()
    }

    private fun dismissBackgroundForFrequency(){
         backGroundWindow.dismiss()
    }

    private fun showFrequencyPopup(){
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.gate_type, null)

        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val focusable = true
        val popupWindow = PopupWindow(popupView, width, height, focusable)
        // showAtLocation uses binding.menu only for its window token. With Gravity.BOTTOM, the y
        // offset lifts the popup above the window bottom by menu's height; for a 120 px tall menu
        // that is 120 px.
        popupWindow.showAtLocation(binding.menu, Gravity.BOTTOM, 0, binding.menu.height)

        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val recycler = popupView.findViewById<RecyclerView>(R.id.gateTypeList)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        // the first item spans both columns
        gridLayoutManager.setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position==0 ){
                    return 2
                }
                return 1
            }
        })
        recycler.layoutManager = gridLayoutManager

        // Labels are reloaded on each open. After a pick, the header text comes from
        // getEqBandLabel, not from this list.
        frequencyTypes = getEqLabels()
        // Requires selectedFrequency to have been assigned in bindLayer and to hold a non-null
        // value.
        val index = selectedFrequency.get()!!
        recycler.adapter = ListTypeAdapter(requireContext(),frequencyTypes,index
            ,object : ListTypeAdapter.OnListTypeClickListener{
            override fun onItemClick(position: Int) {

                // The position is written as the band index. For example, tapping 2 stores 2 and
                // sets the header to getEqBandLabel(2).
                selectedFrequency.setValue(position,this)
                binding.menu.setSubHeaderText(getEqBandLabel(position))
                recycler.adapter?.notifyDataSetChanged()
                popupWindow.dismiss()


            }
        })

        popupWindow.setOnDismissListener {
            dismissBackgroundForFrequency()
        }



    }
    /**
     * A full-screen, focusable window anchored to menuTwo with an x offset of 80 for all three
     * popups. Each call replaces backGroundWindow with a new window.
     */
    private fun showBackgroundOverlay() {

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.background_overlay, null)
         backGroundWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )

        backGroundWindow.showAsDropDown(binding.menuTwo,80,0, 0)

         backGroundWindow.isOutsideTouchable = true

    }

    /**
     * Registered in bindKnobs on keySolo, so it mirrors the solo value into commonControlTwo.
     */
    private fun onBypassChanged(value: Boolean, index: Any?,id:Any?){
        binding.commonControlTwo.setChecked(value)
    }

    /**
     * Binding waits until the view exists because bindLayer writes into binding. Nothing is bound
     * when layerList was never set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layerList?.let {it->
            it[layerIndex]?.let {it->
                bindLayer(it)

            }
        }

    }
    /**
     * Sets the frequency header and its listener only when the dynamics filter has a frequency
     * index holding a value, then hands off to bindKnobs for the remaining controls.
     */
    private fun bindLayer(layerElement: LayerElement){
        frequencyTypes = getEqLabels()
        layerElement.channel?.dynamics?.filter?.frequencyIndex?.let {
            if (it.get()!=null){
                selectedFrequency = it
                binding.menu.setSubHeaderText(getEqBandLabel(selectedFrequency.get()!!))
                boundListeners.add(selectedFrequency, true, object : ValueListener<Int> {
                    override fun onValueChanged(value: Int, index: Any?, id: Any?) {
                        binding.menu.setSubHeaderText(getEqBandLabel(value))
                    }
                })

            }}
        bindKnobs(layerElement)

    }
}
