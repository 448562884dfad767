/*
 * Holds public final references to the views of a compressor panel layout: fifteen
 * ConstraintLayout containers, twelve DigitalNumberView readouts, four VintageRoomLedStrip strips,
 * one gain knob, one image button and one logo image. A concrete subclass locates the views and
 * passes them to the protected constructor. That constructor hands the component, root and local
 * field count to ViewDataBinding and stores each view once. The class has no binding logic of its
 * own; dirty tracking and rebinding are left to subclasses.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.DigitalNumberView;
import com.pelvenix.mxmix.screens.effects.common.VintageRoomLedStrip;

/**
 * Abstract, so instances come only from a subclass that supplies the abstract ViewDataBinding
 * methods.
 */
public abstract class CompressorLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout bottomLayout;

    public final DigitalNumberView bottomDigitalNumber;

    public final ConstraintLayout bottomLedLayout;

    public final VintageRoomLedStrip bottomLedStrip;

    public final DigitalNumberView cornerDigitalNumber;

    public final ConstraintLayout cornerLayout;

    public final DigitalNumberView extraDigitalNumber;

    public final ConstraintLayout extraLayout;

    public final ConstraintLayout footerLayout;

    public final DigitalNumberView footerDigitalNumber;

    public final ConstraintLayout rightLayout;

    public final DigitalNumberView rightDigitalNumber;

    public final DigitalNumberView sideDigitalNumber;

    public final ConstraintLayout sideLayout;

    public final ConstraintLayout sideLedLayout;

    public final VintageRoomLedStrip sideLedStrip;

    public final ConstraintLayout topLayout;

    public final DigitalNumberView topDigitalNumber;

    public final ConstraintLayout topLedLayout;

    public final VintageRoomLedStrip topLedStrip;

    public final ConstraintLayout lowerLayout;

    public final DigitalNumberView lowerDigitalNumber;

    public final VintageRoomLedStrip lowerLedStrip;

    public final ConstraintLayout middleLayout;

    public final DigitalNumberView middleDigitalNumber;

    /**
     * An AppCompatImageView, unlike logoImage, which is declared as a plain ImageView.
     */
    public final AppCompatImageView imageButton;

    public final ConstraintLayout leftLayout;

    public final DigitalNumberView leftDigitalNumber;

    public final ImageView logoImage;

    public final ConstraintLayout panelLayout;

    public final DigitalNumberView panelDigitalNumber;

    public final ConstraintLayout headerLayout;

    public final DigitalNumberView headerDigitalNumber;

    /**
     * The only knob in this binding; every other field is a container, readout, LED strip or
     * image.
     */
    public final CommonKnobControlView gainKnob;

    /**
     * The parameter order differs from the field declaration order, starting with topLedLayout,
     * and subclasses must pass views in exactly this order. Many parameters share a type, so
     * swapping two ConstraintLayouts or two DigitalNumberViews still compiles but binds each field
     * to the wrong view.
     */
    protected CompressorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout topLedLayout, ConstraintLayout bottomLayout, DigitalNumberView bottomDigitalNumber
        , ConstraintLayout cornerLayout, DigitalNumberView cornerDigitalNumber, ConstraintLayout extraLayout
        , DigitalNumberView extraDigitalNumber, ConstraintLayout footerLayout, DigitalNumberView footerDigitalNumber
        , ConstraintLayout headerLayout, DigitalNumberView headerDigitalNumber, AppCompatImageView imageButton
        , ImageView logoImage, ConstraintLayout leftLayout, DigitalNumberView leftDigitalNumber
        , ConstraintLayout lowerLayout, DigitalNumberView lowerDigitalNumber, CommonKnobControlView gainKnob
        , VintageRoomLedStrip bottomLedStrip, ConstraintLayout bottomLedLayout, VintageRoomLedStrip lowerLedStrip
        , ConstraintLayout middleLayout, DigitalNumberView middleDigitalNumber, ConstraintLayout panelLayout
        , DigitalNumberView panelDigitalNumber, ConstraintLayout rightLayout, DigitalNumberView rightDigitalNumber
        , VintageRoomLedStrip sideLedStrip, ConstraintLayout sideLedLayout, VintageRoomLedStrip topLedStrip
        , ConstraintLayout sideLayout, DigitalNumberView sideDigitalNumber, ConstraintLayout topLayout
        , DigitalNumberView topDigitalNumber
    ) {
        // Must come first, as Java requires; the local field count sizes ViewDataBinding's
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter list; being final, each field is set exactly once,
        // here, and null arguments are stored without a check.
        this.topLedLayout = topLedLayout;
        this.bottomLayout = bottomLayout;
        this.bottomDigitalNumber = bottomDigitalNumber;
        this.cornerLayout = cornerLayout;
        this.cornerDigitalNumber = cornerDigitalNumber;
        this.extraLayout = extraLayout;
        this.extraDigitalNumber = extraDigitalNumber;
        this.footerLayout = footerLayout;
        this.footerDigitalNumber = footerDigitalNumber;
        this.headerLayout = headerLayout;
        this.headerDigitalNumber = headerDigitalNumber;
        this.imageButton = imageButton;
        this.logoImage = logoImage;
        this.leftLayout = leftLayout;
        this.leftDigitalNumber = leftDigitalNumber;
        this.lowerLayout = lowerLayout;
        this.lowerDigitalNumber = lowerDigitalNumber;
        this.gainKnob = gainKnob;
        this.bottomLedStrip = bottomLedStrip;
        this.bottomLedLayout = bottomLedLayout;
        this.lowerLedStrip = lowerLedStrip;
        this.middleLayout = middleLayout;
        this.middleDigitalNumber = middleDigitalNumber;
        this.panelLayout = panelLayout;
        this.panelDigitalNumber = panelDigitalNumber;
        this.rightLayout = rightLayout;
        this.rightDigitalNumber = rightDigitalNumber;
        this.sideLedStrip = sideLedStrip;
        this.sideLedLayout = sideLedLayout;
        this.topLedStrip = topLedStrip;
        this.sideLayout = sideLayout;
        this.sideDigitalNumber = sideDigitalNumber;
        this.topLayout = topLayout;
        // Last of the 34 assignments; a new view needs a field, a parameter and a line here.
        this.topDigitalNumber = topDigitalNumber;
    }

}
