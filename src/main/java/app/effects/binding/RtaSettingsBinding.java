/*
 * Gives typed access to the views of the RTA settings layout, including knobs, segment selectors,
 * an expandable menu and two drawing surfaces. It is created by inflating
 * R.layout.rta_setting_fragment through ViewDataBinding.inflateInternal, and the data binding
 * mapper supplies the concrete subclass. The protected constructor only stores each view argument
 * in its final field, so the positional order of the parameters must match the fields.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.ExpandableMenu;
import com.pelvenix.mxmix.core.ui.KnobControlView;
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView;
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentViewWithMultiSelection;
import com.pelvenix.mxmix.screens.eq.SurfacePEQBackground;
import com.pelvenix.mxmix.screens.eq.SurfaceRTA_V2;

public abstract class RtaSettingsBinding extends ViewDataBinding {

    @NonNull public final TextView text1;
    @NonNull public final KnobControlView knob1;
    @NonNull public final KnobControlView knob2;
    @NonNull public final KnobControlView knob3;
    @NonNull public final KnobControlView knob4;
    /**
     * Filled from segment1, segment2 and segment3 in that order, so segment1 becomes rtaDetector,
     * segment2 rtaRangeSegment and segment3 rtaSource. Swapping two SegmentView arguments compiles
     * and silently mixes them up.
     */
    @NonNull public final SegmentView rtaDetector;
    @NonNull public final SegmentView rtaRangeSegment;
    @NonNull public final SegmentView rtaSource;
    @NonNull public final ExpandableMenu menu1;
    @NonNull public final SurfaceRTA_V2 rtaSurface;
    @NonNull public final SurfacePEQBackground peqBackground;
    /**
     * multiSegment1 fills svChannelEQ and multiSegment2 fills svGraphicEQ. Both have the same
     * type, so only the order keeps them apart.
     */
    @NonNull public final SegmentViewWithMultiSelection svChannelEQ;
    @NonNull public final SegmentViewWithMultiSelection svGraphicEQ;
    @NonNull public final AppCompatTextView label1;
    @NonNull public final TextView text2;
    @NonNull public final AppCompatTextView label2;
    @NonNull public final AppCompatTextView label3;
    @NonNull public final AppCompatTextView label4;
    @NonNull public final AppCompatTextView label5;
    @NonNull public final AppCompatTextView label6;
    @NonNull public final AppCompatTextView label7;
    @NonNull public final AppCompatTextView label8;
    /**
     * Filled from text3, the last constructor parameter, not from a parameter with the same name.
     */
    @NonNull public final TextView txtSoloPriority;

    /**
     * text1, text2 and text3 are plain TextViews and sit between AppCompatTextView labels of a
     * different type. The compiler catches a label passed into a TextView slot only in the other
     * direction, because an AppCompatTextView is also a TextView.
     */
    protected RtaSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text1, KnobControlView knob1, KnobControlView knob2, KnobControlView knob3, KnobControlView knob4,
        SegmentView segment1, SegmentView segment2, SegmentView segment3, ExpandableMenu menu1,
        SurfaceRTA_V2 rtaSurface, SurfacePEQBackground peqBackground, SegmentViewWithMultiSelection multiSegment1,
        SegmentViewWithMultiSelection multiSegment2, AppCompatTextView label1, TextView text2, AppCompatTextView label2,
        AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6,
        AppCompatTextView label7, AppCompatTextView label8, TextView text3) {
        // Every subclass receives _localFieldCount from the mapper, and ViewDataBinding uses it to
        // size its observable field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.knob1 = knob1;
        this.knob2 = knob2;
        this.knob3 = knob3;
        this.knob4 = knob4;
        this.rtaDetector = segment1;
        this.rtaRangeSegment = segment2;
        this.rtaSource = segment3;
        this.menu1 = menu1;
        this.rtaSurface = rtaSurface;
        this.peqBackground = peqBackground;
        this.svChannelEQ = multiSegment1;
        this.svGraphicEQ = multiSegment2;
        this.label1 = label1;
        this.text2 = text2;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.txtSoloPriority = text3;
    }

    @NonNull
    public static RtaSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is fetched and its result discarded; the binding is created with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static RtaSettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Casts the mapper's result for this layout id. With attachToParent true, the inflated
        // root is also added to parent.
        return (RtaSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rta_setting_fragment, parent, attachToParent, bindingComponent);
    }
}
