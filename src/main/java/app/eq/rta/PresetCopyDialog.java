/*
 * Dialog fragment that lets the user choose which parts of a preset to paste onto a channel, then
 * reports the choices through ApplyCallback. onCreateView inflates the data-binding layout,
 * onViewCreated fills the labels, binding variables and click handlers, and onStart sizes and
 * centers the window. The binding field is set only between onCreateView and onDestroyView, so
 * every handler reaches views through requireBinding. Confirming passes the checkbox states to the
 * callback and dismisses, while tapping the title dismisses without applying.
 */
package app.eq.rta;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelvenix.mxmix.R;

import app.parameter.DataAdapter;
import app.preset.PresetsDetails;
import app.ui.helpers.ViewExtensionsKt;
import app.effects.binding.PresetCopyPasteBinding;

import app.layer.LayerElement;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class PresetCopyDialog extends DialogFragment {
    private PresetCopyPasteBinding binding;
    /**
     * Null only when the fragment is built by the no-argument constructor.
     */
    private final ApplyCallback callback;
    private final LayerElement channelInfo;
    private final PresetsDetails presetsDetails;
    /**
     * Optional adapter whose current value becomes the layout's enabled flag.
     */
    private final DataAdapter stateParam;

    /**
     * Arguments follow this declared order, not the order in which onConfirmClick reads the
     * checkboxes.
     */
    public interface ApplyCallback {
        void onApply(boolean copySlot4, boolean copyAlways, boolean copySlot3, boolean copySlot1, boolean copySlot2, boolean copySlot5);
    }

    /**
     * channelInfo and stateParam may be null, but a null presetsDetails or applyCallback makes the
     * checks throw.
     */
    public PresetCopyDialog(LayerElement layerElement, PresetsDetails presetsDetails, DataAdapter stateParam, ApplyCallback applyCallback) {
        Intrinsics.checkNotNullParameter(presetsDetails, "presetsDetails");
        Intrinsics.checkNotNullParameter(applyCallback, "callback");
        this.channelInfo = layerElement;
        this.presetsDetails = presetsDetails;
        this.stateParam = stateParam;
        this.callback = applyCallback;
    }

    /**
     * The framework re-creates a shown dialog (rotation) through this constructor. The preset and
     * callback are gone then, so onViewCreated closes it.
     */
    public PresetCopyDialog() {
        this.channelInfo = null;
        this.presetsDetails = null;
        this.stateParam = null;
        this.callback = null;
    }

    /**
     * Throws before onCreateView has run and again once onDestroyView has cleared binding.
     */
    private final PresetCopyPasteBinding requireBinding() {
        PresetCopyPasteBinding presetCopyPasteBinding = this.binding;
        Intrinsics.checkNotNull(presetCopyPasteBinding);
        return presetCopyPasteBinding;
    }

    /**
     * Bound to titleView, so tapping the title closes the dialog without calling the callback.
     */
    private static final void onCancelClick(PresetCopyDialog presetCopyDialog, View view) {
        Intrinsics.checkNotNullParameter(presetCopyDialog, "this$0");
        presetCopyDialog.dismiss();
    }

    /**
     * Shows statusText while slot4Check is checked and hides it with setGone once it is unchecked.
     */
    private static final void onPresetWarningToggle(PresetCopyDialog presetCopyDialog, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(presetCopyDialog, "this$0");
        if (z) {
            TextView textView = presetCopyDialog.requireBinding().statusText;
            Intrinsics.checkNotNullExpressionValue(textView, "presetWarning");
            ViewExtensionsKt.setVisible(textView);
            return;
        }
        TextView textView2 = presetCopyDialog.requireBinding().statusText;
        Intrinsics.checkNotNullExpressionValue(textView2, "presetWarning");
        ViewExtensionsKt.setGone(textView2);
    }

    /**
     * Reads all five checkboxes when the tap happens and passes copyAlways as a fixed true. It
     * dismisses only after the callback returns, so the views still exist while the callback runs.
     */
    private static final void onConfirmClick(PresetCopyDialog presetCopyDialog, View view) {
        Intrinsics.checkNotNullParameter(presetCopyDialog, "this$0");
        boolean zIsChecked = presetCopyDialog.requireBinding().slot4Check.isChecked();
        boolean zIsChecked2 = presetCopyDialog.requireBinding().slot1Check.isChecked();
        boolean zIsChecked3 = presetCopyDialog.requireBinding().slot5Check.isChecked();
        boolean zIsChecked4 = presetCopyDialog.requireBinding().slot3Check.isChecked();
        boolean zIsChecked5 = presetCopyDialog.requireBinding().slot2Check.isChecked();
        presetCopyDialog.callback.onApply(zIsChecked, true, zIsChecked4, zIsChecked2, zIsChecked5, zIsChecked3);
        presetCopyDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the DialogFragment attaches the returned root view itself.
        this.binding = PresetCopyPasteBinding.inflate(layoutInflater, viewGroup, false);
        View root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference keeps the fragment from holding views that have already been
        // destroyed.
        this.binding = null;
    }

    /**
     * Runs each time the dialog starts, so the window size is recomputed from the current display
     * every time.
     */
    @Override
    public void onStart() {
        Window window;
        Window window2;
        Window window3;
        super.onStart();
        Dialog dialog = getDialog();
        // Throws when the fragment has no dialog, which is the case when it is not shown as a
        // dialog.
        Intrinsics.checkNotNull(dialog);
        Window window4 = dialog.getWindow();
        Point point = new Point();
        Intrinsics.checkNotNull(window4);
        // Example: a 1920x1080 size gives a 1152 by 453.6 window before MathKt.roundToInt.
        window4.getWindowManager().getDefaultDisplay().getSize(point);
        int i = point.x;
        int i2 = point.y;
        // Dialog takes 60% of the screen width and 42% of its height
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window3 = dialog2.getWindow()) != null) {
            window3.setLayout(MathKt.roundToInt(i * 0.6d), MathKt.roundToInt(i2 * 0.42d));
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null && (window2 = dialog3.getWindow()) != null) {
            // Color 0 gives a fully transparent window background, so only the layout's own
            // background shows.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null && (window = dialog4.getWindow()) != null) {
            // 17 is Gravity.CENTER, which centers the resized window on the screen.
            window.setGravity(17);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (this.presetsDetails == null) {
            dismiss();
            return;
        }
        // The header is a format string filled with the preset's name.
        requireBinding().label1.setText(getString(R.string.copy_from_preset, this.presetsDetails.getPresetName()));
        TextView textView = requireBinding().label6;
        Object[] objArr = new Object[1];
        LayerElement layerElement = this.channelInfo;
        // Both channel labels use the channel controller's current name. With no channelInfo,
        // String.valueOf receives null instead of a name.
        objArr[0] = String.valueOf(layerElement != null ? layerElement.channel.controller.name.get() : null);
        textView.setText(getString(R.string.paste_to_channel, objArr));
        TextView textView2 = requireBinding().label8;
        LayerElement layerElement2 = this.channelInfo;
        textView2.setText(String.valueOf(layerElement2 != null ? layerElement2.channel.controller.name.get() : null));
        // Hands the preset, the channel and the enabled flag to the layout's binding expressions.
        // For stateParam it passes the value read at this moment, not the adapter itself.
        requireBinding().setEffectState(this.presetsDetails);
        requireBinding().setPresetItem(this.channelInfo);
        DataAdapter dataAdapter = this.stateParam;
        requireBinding().setEnabledFlag(dataAdapter != null ? (Boolean) dataAdapter.get() : null);
        // Lets the binding observe lifecycle-aware data, with this fragment as the owner.
        requireBinding().setLifecycleOwner(this);
        requireBinding().titleView.setOnClickListener(view2 -> {
            PresetCopyDialog.onCancelClick(this, view2);
        });
        // Only slot 4 has a change listener. The other checkboxes are read only when the user
        // confirms.
        requireBinding().slot4Check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PresetCopyDialog.onPresetWarningToggle(this, buttonView, isChecked);
        });
        requireBinding().copyLabel.setOnClickListener(view2 -> {
            PresetCopyDialog.onConfirmClick(this, view2);
        });
    }
}
