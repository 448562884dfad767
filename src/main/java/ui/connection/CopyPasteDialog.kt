package ui.connection

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelvenix.mxmix.R

/**
 * Paste dialog of the floating channel panel: names the copied channel and the target, offers one
 * box per channel section and reports the ticked boxes through [OnCopyListener] when PASTE is
 * pressed. The boxes follow the console's channel copy mask: bit 0 head amp, 1 config, 2 gate,
 * 3 dynamics, 4 EQ, 5 sends.
 */
class CopyPasteDialog() : DialogFragment() {

    private var sourceName: String = ""
    private var targetName: String = ""
    private var listener: OnCopyListener? = null

    constructor(sourceName: String, targetName: String, listener: OnCopyListener) : this() {
        this.sourceName = sourceName
        this.targetName = targetName
        this.listener = listener
    }

    /** Receives the chosen sections, bit 0 first. */
    interface OnCopyListener {
        fun onCopy(
            bit0: Boolean, bit1: Boolean, bit2: Boolean,
            bit3: Boolean, bit4: Boolean, bit5: Boolean,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fc_floating_channel_panel_copy, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The layout draws its own rounded background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (e.g. after rotation) the dialog has no listener: close it.
        val listener = this.listener
        if (listener == null) {
            dismiss()
            return
        }
        view.findViewById<TextView>(R.id.copyFromText).text = getString(R.string.channel_editor_copy_from, sourceName)
        view.findViewById<TextView>(R.id.pasteToText).text = getString(R.string.channel_editor_paste_to, targetName)
        val boxes = listOf(
            R.id.copyHeadamp, R.id.copyConfig, R.id.copyGate,
            R.id.copyDynamics, R.id.copyEq, R.id.copySends,
        ).map { view.findViewById<CheckBox>(it) }
        view.findViewById<View>(R.id.cancelCopyButton).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.confirmCopyButton).setOnClickListener {
            listener.onCopy(
                boxes[0].isChecked, boxes[1].isChecked, boxes[2].isChecked,
                boxes[3].isChecked, boxes[4].isChecked, boxes[5].isChecked,
            )
            dismiss()
        }
    }
}
