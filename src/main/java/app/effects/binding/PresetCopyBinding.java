/*
 * Drives the icon tints and one label of a layout from three plain variables: a Boolean, a
 * LayerElement and a PresetsDetails. Each setter stores its value, sets its own dirty bit,
 * notifies property listeners and requests a rebind. executeBindings takes and clears the bits
 * under the lock, then reads only the inputs whose bit or the full-rebind bit is set and tints the
 * matching group of views, so one variable can change without rewriting the others. The
 * constructor calls invalidateAll so the first pass covers all three groups.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layer.LayerElement;
import app.mixer5.FaderChannel;
import app.parameter.DataAdapter;
import app.preset.PresetsDetails;
import app.ui.helpers.ViewStylesKt;
import com.pelvenix.mxmix.BR;
import channel.PreampParams;
import channel.Adapter;
import channel.ChannelControls;
import channel.PresetSectionD;
import channel.FaderProcessor;

public class PresetCopyBinding extends PresetCopyPasteBinding {

    // R is referenced with its package, so that it cannot be confused with an inherited member
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 14 to 38 hold views without binding expressions. The 13 bound views take slots 1
        // to 13 through their layout tags and the root takes slot 0, giving the 39 slots passed to
        // mapBindings.
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.tv_manualIpTitle, 14);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.presetDetailsLayout, 15);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.guideline1, 16);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.guideline2, 17);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.txtCopyText, 18);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.clCopy, 19);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.dividerView, 20);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.cbHeadAmp, 21);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.txtHeadAmp, 22);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.cbGate, 23);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.txtGate, 24);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.checkboxGuideline, 25);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.cbDyn, 26);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.txtDyn, 27);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.cbEq, 28);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.txtEq, 29);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.cbSends, 30);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.txtSends, 31);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.presetWarning, 32);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.txtPasteText, 33);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.clPaste, 34);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.dividerView1, 35);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.txtPresetName1, 36);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.cancelButton, 37);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.confirmButton, 38);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0x1: enabledFlag, 0x2: presetItem, 0x4: effectState, 0x8: full rebind
    private long dirtyFlags = -1L;

    public PresetCopyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, VIEW_IDS));
    }

    private PresetCopyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position, so
        // the argument order is not the slot order. The first argument is cancelButton from slot
        // 37, and bindings[1] appears near the end. A view of another type at a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[37], (AppCompatCheckBox) bindings[26], (AppCompatCheckBox) bindings[28], (AppCompatCheckBox) bindings[23], (AppCompatCheckBox) bindings[21], (AppCompatCheckBox) bindings[30], (Guideline) bindings[25], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[34], (TextView) bindings[38], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[9], (View) bindings[20], (View) bindings[35], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[11], (Guideline) bindings[16], (Guideline) bindings[17], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[15], (TextView) bindings[32], (TextView) bindings[14], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[31]);
        // The 13 bound views and the root lose the tags mapBindings used to find them.
        this.copyIcon.setTag(null);
        this.pasteIcon.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.icon4.setTag(null);
        this.icon5.setTag(null);
        this.icon6.setTag(null);
        this.arrowLeft.setTag(null);
        this.arrowRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowUp.setTag(null);
        this.arrowDown.setTag(null);
        this.label7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresetItem(@Nullable LayerElement presetItem) {
        this.presetItem = presetItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEffectState(@Nullable PresetsDetails effectState) {
        this.effectState = effectState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Assigns 0x8, which passes all three masks 0x9, 0xa and 0xc, so the next pass refreshes every
     * bound view.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step keeps a setter that runs during the pass
        // from being cleared without a pass of its own.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = enabledFlag;
        LayerElement item = presetItem;
        PresetsDetails effect = effectState;
        boolean flag1 = false;
        // For example, after setEnabledFlag alone the bits are 0x1. This mask is then 0x1 while
        // 0xa and 0xc give 0, so only arrowDown is retinted.
        long enabledDirty = dirtyFlags & 0x9L;
        boolean isEnabled;
        if (enabledDirty != 0L) {
            // A null flag unboxes to false.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
        } else {
            isEnabled = false;
        }
        String presetName = null;
        long itemDirty = dirtyFlags & 0xaL;
        boolean selectEnabled;
        boolean faderHpOn;
        boolean muteActive;
        boolean panState;
        boolean meterValue;
        // Walks item.channel to five sub-objects and reads one Boolean adapter from each. A null
        // at any step, from the item down to the adapter's value, yields false for that tint.
        if (itemDirty != 0L) {
            FaderChannel inputs;
            if (item != null) {
                inputs = item.channel;
            } else {
                inputs = null;
            }
            FaderProcessor select;
            PreampParams fader;
            ChannelControls mute;
            PresetSectionD pan;
            Adapter meter;
            if (inputs != null) {
                select = inputs.eq;
                fader = inputs.preamp;
                mute = inputs.dynamics;
                pan = inputs.delay;
                meter = inputs.gate;
            } else {
                meter = null;
                select = null;
                fader = null;
                mute = null;
                pan = null;
            }
            DataAdapter selectAdapter = select != null ? select.enabled : null;
            DataAdapter faderAdapter = fader != null ? fader.hpOn : null;
            DataAdapter muteAdapter = mute != null ? mute.bypass : null;
            DataAdapter panAdapter = pan != null ? pan.state : null;
            DataAdapter meterAdapter = meter != null ? meter.onOff : null;
            // The casts require each adapter to hold a Boolean; any other value type throws
            // ClassCastException. Values are read once per pass and nothing here observes the
            // adapters, so a change inside them shows only after setPresetItem or invalidateAll.
            Boolean selectValue = selectAdapter != null ? (Boolean) selectAdapter.get() : null;
            Boolean faderValue = faderAdapter != null ? (Boolean) faderAdapter.get() : null;
            Boolean muteValue = muteAdapter != null ? (Boolean) muteAdapter.get() : null;
            Boolean panValue = panAdapter != null ? (Boolean) panAdapter.get() : null;
            Boolean meterFlag = meterAdapter != null ? (Boolean) meterAdapter.get() : null;
            selectEnabled = ViewDataBinding.safeUnbox(selectValue);
            faderHpOn = ViewDataBinding.safeUnbox(faderValue);
            muteActive = ViewDataBinding.safeUnbox(muteValue);
            panState = ViewDataBinding.safeUnbox(panValue);
            meterValue = ViewDataBinding.safeUnbox(meterFlag);
        } else {
            // These defaults are not written to any view, because the tinting block further down
            // checks the same 0xa mask.
            meterValue = false;
            selectEnabled = false;
            faderHpOn = false;
            muteActive = false;
            panState = false;
        }
        long effectDirty = dirtyFlags & 0xcL;
        boolean flag3;
        boolean flag5;
        boolean flag4;
        boolean flag0;
        boolean flag2;
        // Null details on a dirty pass leave every flag false and presetName null, so the six
        // tints are set to false and label7 gets null text.
        if (effectDirty != 0L && effect != null) {
            flag1 = effect.isFlag1();
            presetName = effect.getPresetName();
            flag3 = effect.isFlag3();
            flag5 = effect.isFlag5();
            flag4 = effect.isFlag4();
            flag0 = effect.isFlag0();
            flag2 = effect.isFlag2();
        } else {
            flag3 = false;
            flag5 = false;
            flag4 = false;
            flag0 = false;
            flag2 = false;
        }
        // Flags map to views as follows: flag1 to copyIcon, flag5 to icon1, flag0 to icon3, flag3
        // to icon5, flag2 to arrowLeft and flag4 to arrowUp. They are written only when bit 0x4 or
        // 0x8 is set.
        if (effectDirty != 0L) {
            ViewStylesKt.setIconTint(copyIcon, flag1);
            ViewStylesKt.setIconTint(icon1, flag5);
            ViewStylesKt.setIconTint(icon3, flag0);
            ViewStylesKt.setIconTint(icon5, flag3);
            ViewStylesKt.setIconTint(arrowLeft, flag2);
            ViewStylesKt.setIconTint(arrowUp, flag4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label7, presetName);
        }
        // Whatever the local names suggest, delay.state tints pasteIcon, dynamics.bypass tints
        // icon2, eq.enabled tints icon4, gate.onOff tints icon6 and preamp.hpOn tints arrowRight.
        if (itemDirty != 0L) {
            ViewStylesKt.setIconTint(pasteIcon, panState);
            ViewStylesKt.setIconTint(icon2, muteActive);
            ViewStylesKt.setIconTint(icon4, selectEnabled);
            ViewStylesKt.setIconTint(icon6, meterValue);
            ViewStylesKt.setIconTint(arrowRight, faderHpOn);
        }
        if (enabledDirty != 0L) {
            ViewStylesKt.setIconTint(arrowDown, isEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by BR id, and the presetDetails id goes to setEffectState. Any other id returns
        // false, and a value of the wrong class throws ClassCastException at its cast.
        if (BR.presetItem == variableId) {
            setPresetItem((LayerElement) variable);
        } else if (BR.presetDetails == variableId) {
            setEffectState((PresetsDetails) variable);
        } else if (BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variables are plain values, not observables.
        return false;
    }
}
