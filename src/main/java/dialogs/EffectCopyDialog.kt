package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.effects.binding.EffectCopyPasteBinding

/**
 * Asks which half of a dual effect's parameters a copy takes: A, B or both. The three boxes act
 * as one choice; the positive button reports the checked one, the negative button only closes.
 */
class EffectCopyDialog(private val onModeSelected: (CopyMode) -> Unit) : DialogFragment() {

    enum class CopyMode { CopyA, CopyB, CopyAB }

    private var binding: EffectCopyPasteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = EffectCopyPasteBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val boxes = listOf(b.cbCopyA, b.cbCopyB, b.cbCopyAB)
        // Both halves are copied unless the user picks one.
        b.cbCopyAB.isChecked = true
        boxes.forEach { box ->
            box.setOnClickListener {
                boxes.forEach { other -> other.isChecked = other === box }
            }
        }
        b.positiveButton.setOnClickListener {
            val mode = when {
                b.cbCopyA.isChecked -> CopyMode.CopyA
                b.cbCopyB.isChecked -> CopyMode.CopyB
                else -> CopyMode.CopyAB
            }
            onModeSelected(mode)
            dismiss()
        }
        b.negativeButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
