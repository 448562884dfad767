/*
 * Stores thirty-four views of a fader panel layout as public final fields. They are six
 * ChannelFaderHallReverb faders, two FaderLedStrip strips, eighteen text views, three icon images,
 * two Guidelines and three ConstraintLayouts. A subclass passes every view to the single protected
 * constructor, which forwards the data-binding arguments to ViewDataBinding and assigns each field
 * once. There is no rebind logic, variable handling or state beyond these references.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.screens.effects.fx.ChannelFaderHallReverb;

public abstract class HallReverbFaderBinding extends ViewDataBinding {

    // Views bound from the layout
    public final AppCompatTextView channelName;
    public final AppCompatTextView channelName1;
    public final AppCompatTextView channelName2;
    /**
     * faderAttack through faderSqueeze receive channelFader1 through channelFader6 in that order.
     * Position alone decides which fader view each field name holds.
     */
    public final ChannelFaderHallReverb faderAttack;
    public final ChannelFaderHallReverb faderInputGain;
    public final ChannelFaderHallReverb faderKnee;
    public final ChannelFaderHallReverb faderOutputGain;
    public final ChannelFaderHallReverb faderRelease;
    public final ChannelFaderHallReverb faderSqueeze;
    public final AppCompatTextView channelName3;
    public final ConstraintLayout channelInfoLayout;
    public final AppCompatTextView channelName4;
    /**
     * Guidelines only position other views inside a ConstraintLayout and draw nothing; lastValue
     * and recallSafe keep their parameter names.
     */
    public final Guideline lastValue;
    public final Guideline recallSafe;
    public final AppCompatTextView channelName5;
    /**
     * Filled from faderLED1 and faderLED2 respectively.
     */
    public final FaderLedStrip ledStripLeft;
    public final FaderLedStrip ledStripRight;
    public final AppCompatTextView channelName6;
    public final AppCompatTextView channelName7;
    public final ConstraintLayout channelLayout1;
    public final AppCompatTextView channelName8;
    public final AppCompatTextView channelName9;
    /**
     * icon1 and icon3 come from the icChannelSelect and icChannelLock arguments. icChannelEq keeps
     * its name and is a plain ImageView rather than an AppCompatImageView.
     */
    public final AppCompatImageView icon1;
    public final ImageView icChannelEq;
    public final AppCompatImageView icon3;
    public final AppCompatTextView channelName10;
    public final AppCompatTextView channelName11;
    public final AppCompatTextView channelName12;
    public final AppCompatTextView channelName13;
    public final ConstraintLayout channelLayout2;
    public final AppCompatTextView channelName14;
    public final AppCompatTextView channelName15;
    public final AppCompatTextView channelName16;
    public final AppCompatTextView channelName17;

    /**
     * Thirty-four view arguments are matched by position. Eighteen share the AppCompatTextView
     * type, so a caller that swaps two of them compiles and silently swaps labels. Every final
     * field must be assigned exactly once below, or the class will not compile.
     */
    protected HallReverbFaderBinding(Object dc, View root, int localFieldCount, AppCompatTextView channelName, AppCompatTextView channelName1, AppCompatTextView channelName2, ChannelFaderHallReverb channelFader1, ChannelFaderHallReverb channelFader2, ChannelFaderHallReverb channelFader3, ChannelFaderHallReverb channelFader4, ChannelFaderHallReverb channelFader5, ChannelFaderHallReverb channelFader6, AppCompatTextView channelName3, ConstraintLayout channelInfoLayout, AppCompatTextView channelName4, Guideline lastValue, Guideline recallSafe, AppCompatTextView channelName5, FaderLedStrip faderLED1, FaderLedStrip faderLED2, AppCompatTextView channelName6, AppCompatTextView channelName7, ConstraintLayout channelLayout1, AppCompatTextView channelName8, AppCompatTextView channelName9, AppCompatImageView icChannelSelect, ImageView icChannelEq, AppCompatImageView icChannelLock, AppCompatTextView channelName10, AppCompatTextView channelName11, AppCompatTextView channelName12, AppCompatTextView channelName13, ConstraintLayout channelLayout2, AppCompatTextView channelName14, AppCompatTextView channelName15, AppCompatTextView channelName16, AppCompatTextView channelName17) {
        // dc, root and localFieldCount go unchanged to ViewDataBinding before any field is set.
        super(dc, root, localFieldCount);

        // Assign the bound views
        this.channelName = channelName;
        this.channelName1 = channelName1;
        this.channelName2 = channelName2;
        this.faderAttack = channelFader1;
        this.faderInputGain = channelFader2;
        this.faderKnee = channelFader3;
        this.faderOutputGain = channelFader4;
        this.faderRelease = channelFader5;
        this.faderSqueeze = channelFader6;
        this.channelName3 = channelName3;
        this.channelInfoLayout = channelInfoLayout;
        this.channelName4 = channelName4;
        this.lastValue = lastValue;
        this.recallSafe = recallSafe;
        this.channelName5 = channelName5;
        this.ledStripLeft = faderLED1;
        this.ledStripRight = faderLED2;
        this.channelName6 = channelName6;
        this.channelName7 = channelName7;
        this.channelLayout1 = channelLayout1;
        this.channelName8 = channelName8;
        this.channelName9 = channelName9;
        this.icon1 = icChannelSelect;
        this.icChannelEq = icChannelEq;
        this.icon3 = icChannelLock;
        this.channelName10 = channelName10;
        this.channelName11 = channelName11;
        this.channelName12 = channelName12;
        this.channelName13 = channelName13;
        this.channelLayout2 = channelLayout2;
        this.channelName14 = channelName14;
        this.channelName15 = channelName15;
        this.channelName16 = channelName16;
        this.channelName17 = channelName17;
    }
}
