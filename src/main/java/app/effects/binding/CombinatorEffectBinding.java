/*
 * Holds typed references to the views of a combinator effect screen, so code can reach them as
 * public fields instead of looking them up by id. The class is abstract and its only constructor
 * is protected, so a concrete subclass finds the views and passes them in. The constructor hands
 * the binding component, root and local field count to ViewDataBinding, then copies each view
 * argument into its final field. No other state is kept and nothing here reads or changes the
 * views, so the only rule to keep is that the long positional argument list matches the fields it
 * fills.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.core.ui.CombinatorLedStrip;
import com.pelvenix.mxmix.screens.effects.common.ColoredRectanglesView;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.fx.TriangleCombinator;

/**
 * Subclasses of ViewDataBinding must still supply executeBindings, hasPendingBindings, setVariable
 * and onFieldChange; this class adds only the view fields and the constructor that sets them.
 */
public abstract class CombinatorEffectBinding extends ViewDataBinding {

    @NonNull public final CommonKnobControlView knob1;
    /**
     * Fields are declared in the same order as the constructor parameters rather than grouped by
     * type, so knob, guideline, container and label numbers interleave through the list. To add a
     * view, add its field, its parameter and its assignment at matching places.
     */
    @NonNull public final Guideline guideline1;
    @NonNull public final Guideline guideline2;
    @NonNull public final AppCompatImageView image1;
    @NonNull public final CommonKnobControlView knob2;
    @NonNull public final ConstraintLayout container1;
    @NonNull public final ConstraintLayout container2;
    @NonNull public final ConstraintLayout container3;
    @NonNull public final ConstraintLayout container4;
    @NonNull public final CommonKnobControlView knob3;
    @NonNull public final AppCompatImageView image2;
    @NonNull public final AppCompatImageView image3;
    @NonNull public final ConstraintLayout container5;
    @NonNull public final AppCompatImageView image4;
    @NonNull public final AppCompatTextView label1;
    /**
     * Typed as a plain ImageView, unlike the image fields, so AppCompatImageView methods are not
     * available through it without a cast, and a subclass may pass any ImageView here.
     */
    @NonNull public final ImageView plainImage1;
    @NonNull public final ConstraintLayout container6;
    @NonNull public final AppCompatImageView image5;
    @NonNull public final AppCompatImageView image6;
    @NonNull public final AppCompatImageView image7;
    @NonNull public final AppCompatImageView image8;
    @NonNull public final AppCompatImageView image9;
    @NonNull public final AppCompatImageView image10;
    @NonNull public final AppCompatTextView label2;
    @NonNull public final AppCompatTextView label3;
    @NonNull public final AppCompatTextView label4;
    @NonNull public final AppCompatTextView label5;
    @NonNull public final CommonKnobControlView knob4;
    @NonNull public final Guideline guideline3;
    /**
     * The five CombinatorLedStrip fields carry band names, while their constructor parameters are
     * called strip1 to strip5. The link between the two is positional, so check the assignments
     * before reordering either list.
     */
    @NonNull public final CombinatorLedStrip hiHighBandLed;
    @NonNull public final AppCompatTextView label6;
    @NonNull public final CombinatorLedStrip highBandLed;
    @NonNull public final AppCompatTextView label7;
    @NonNull public final Guideline guideline4;
    @NonNull public final Guideline guideline5;
    @NonNull public final Guideline guideline6;
    @NonNull public final ConstraintLayout container7;
    @NonNull public final ConstraintLayout container8;
    @NonNull public final AppCompatTextView label8;
    @NonNull public final CombinatorLedStrip lowBandLed;
    @NonNull public final CombinatorLedStrip lowMidBandLed;
    @NonNull public final AppCompatTextView label9;
    /**
     * The divider fields are typed as plain View, so only View methods are available through them.
     */
    @NonNull public final View divider1;
    @NonNull public final View divider2;
    @NonNull public final View divider3;
    @NonNull public final View divider4;
    @NonNull public final View divider5;
    @NonNull public final ConstraintLayout container9;
    @NonNull public final ConstraintLayout container10;
    @NonNull public final ConstraintLayout container11;
    @NonNull public final ConstraintLayout container12;
    @NonNull public final AppCompatImageView image11;
    @NonNull public final AppCompatImageView image12;
    @NonNull public final CombinatorLedStrip midBandLed;
    @NonNull public final AppCompatTextView label10;
    @NonNull public final AppCompatTextView label11;
    @NonNull public final AppCompatTextView label12;
    @NonNull public final AppCompatTextView label13;
    @NonNull public final AppCompatTextView label14;
    @NonNull public final AppCompatTextView label15;
    @NonNull public final AppCompatTextView label16;
    @NonNull public final AppCompatTextView label17;
    @NonNull public final AppCompatTextView label18;
    @NonNull public final AppCompatTextView label19;
    /**
     * The label fields are numbered label1 to label51 in declaration order, and the number is the
     * only thing that tells them apart here. Which text each one shows is not set in this class.
     */
    @NonNull public final AppCompatTextView label20;
    @NonNull public final AppCompatTextView label21;
    @NonNull public final AppCompatTextView label22;
    @NonNull public final AppCompatTextView label23;
    @NonNull public final AppCompatTextView label24;
    @NonNull public final AppCompatTextView label25;
    @NonNull public final AppCompatTextView label26;
    @NonNull public final AppCompatTextView label27;
    @NonNull public final AppCompatTextView label28;
    @NonNull public final AppCompatTextView label29;
    @NonNull public final AppCompatTextView label30;
    @NonNull public final AppCompatTextView label31;
    @NonNull public final AppCompatTextView label32;
    @NonNull public final AppCompatTextView label33;
    @NonNull public final AppCompatTextView label34;
    @NonNull public final AppCompatTextView label35;
    @NonNull public final AppCompatTextView label36;
    @NonNull public final AppCompatTextView label37;
    @NonNull public final AppCompatTextView label38;
    @NonNull public final CommonKnobControlView knob5;
    @NonNull public final AppCompatImageView image13;
    @NonNull public final CommonKnobControlView knob6;
    @NonNull public final AppCompatImageView image14;
    @NonNull public final AppCompatImageView image15;
    @NonNull public final AppCompatTextView label39;
    @NonNull public final AppCompatImageView image16;
    @NonNull public final CommonKnobControlView knob7;
    @NonNull public final ConstraintLayout container13;
    @NonNull public final AppCompatTextView label40;
    @NonNull public final AppCompatTextView label41;
    @NonNull public final AppCompatTextView label42;
    @NonNull public final AppCompatTextView label43;
    /**
     * The five TriangleCombinator fields are consecutive in both the field list and the parameter
     * list, so triangle1 to triangle5 take the arguments in that order.
     */
    @NonNull public final TriangleCombinator triangle1;
    @NonNull public final TriangleCombinator triangle2;
    @NonNull public final TriangleCombinator triangle3;
    @NonNull public final TriangleCombinator triangle4;
    @NonNull public final TriangleCombinator triangle5;
    @NonNull public final CommonKnobControlView knob8;
    @NonNull public final CommonKnobControlView knob9;
    @NonNull public final Guideline guideline7;
    @NonNull public final Guideline guideline8;
    @NonNull public final Guideline guideline9;
    @NonNull public final Guideline guideline10;
    @NonNull public final CommonKnobControlView knob10;
    /**
     * The only field of type ColoredRectanglesView. It sits between knob10 and image17 in the
     * argument list.
     */
    @NonNull public final ColoredRectanglesView rectangles1;
    @NonNull public final AppCompatImageView image17;
    @NonNull public final AppCompatTextView label44;
    @NonNull public final AppCompatTextView label45;
    @NonNull public final AppCompatTextView label46;
    @NonNull public final AppCompatTextView label47;
    @NonNull public final AppCompatTextView label48;
    @NonNull public final AppCompatTextView label49;
    @NonNull public final AppCompatTextView label50;
    @NonNull public final AppCompatTextView label51;

    /**
     * Protected, so only a subclass or a class in this package can call it. Every argument after
     * the first three fills one field in declaration order, and each parameter type matches its
     * field type. The compiler therefore rejects an argument that lands on a slot of the wrong
     * type, for example a Guideline passed where a CommonKnobControlView is expected. It cannot
     * catch two views of the same type passed in swapped order, such as two labels.
     */
    protected CombinatorEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonKnobControlView knob1, Guideline guideline1, Guideline guideline2, AppCompatImageView image1,
        CommonKnobControlView knob2, ConstraintLayout container1, ConstraintLayout container2,
        ConstraintLayout container3, ConstraintLayout container4, CommonKnobControlView knob3,
        AppCompatImageView image2, AppCompatImageView image3, ConstraintLayout container5,
        AppCompatImageView image4, AppCompatTextView label1, ImageView plainImage1, ConstraintLayout container6,
        AppCompatImageView image5, AppCompatImageView image6, AppCompatImageView image7, AppCompatImageView image8,
        AppCompatImageView image9, AppCompatImageView image10, AppCompatTextView label2, AppCompatTextView label3,
        AppCompatTextView label4, AppCompatTextView label5, CommonKnobControlView knob4, Guideline guideline3,
        CombinatorLedStrip strip1, AppCompatTextView label6, CombinatorLedStrip strip2, AppCompatTextView label7,
        Guideline guideline4, Guideline guideline5, Guideline guideline6, ConstraintLayout container7,
        ConstraintLayout container8, AppCompatTextView label8, CombinatorLedStrip strip3, CombinatorLedStrip strip4,
        AppCompatTextView label9, View divider1, View divider2, View divider3, View divider4, View divider5,
        ConstraintLayout container9, ConstraintLayout container10, ConstraintLayout container11,
        ConstraintLayout container12, AppCompatImageView image11, AppCompatImageView image12,
        CombinatorLedStrip strip5, AppCompatTextView label10, AppCompatTextView label11,
        AppCompatTextView label12, AppCompatTextView label13, AppCompatTextView label14, AppCompatTextView label15,
        AppCompatTextView label16, AppCompatTextView label17, AppCompatTextView label18, AppCompatTextView label19,
        AppCompatTextView label20, AppCompatTextView label21, AppCompatTextView label22, AppCompatTextView label23,
        AppCompatTextView label24, AppCompatTextView label25, AppCompatTextView label26, AppCompatTextView label27,
        AppCompatTextView label28, AppCompatTextView label29, AppCompatTextView label30, AppCompatTextView label31,
        AppCompatTextView label32, AppCompatTextView label33, AppCompatTextView label34, AppCompatTextView label35,
        AppCompatTextView label36, AppCompatTextView label37, AppCompatTextView label38, CommonKnobControlView knob5,
        AppCompatImageView image13, CommonKnobControlView knob6, AppCompatImageView image14, AppCompatImageView image15,
        AppCompatTextView label39, AppCompatImageView image16, CommonKnobControlView knob7,
        ConstraintLayout container13, AppCompatTextView label40, AppCompatTextView label41, AppCompatTextView label42,
        AppCompatTextView label43, TriangleCombinator triangle1, TriangleCombinator triangle2,
        TriangleCombinator triangle3, TriangleCombinator triangle4, TriangleCombinator triangle5,
        CommonKnobControlView knob8, CommonKnobControlView knob9, Guideline guideline7, Guideline guideline8,
        Guideline guideline9, Guideline guideline10, CommonKnobControlView knob10, ColoredRectanglesView rectangles1,
        AppCompatImageView image17, AppCompatTextView label44, AppCompatTextView label45, AppCompatTextView label46,
        AppCompatTextView label47, AppCompatTextView label48, AppCompatTextView label49, AppCompatTextView label50,
        AppCompatTextView label51) {
        // ViewDataBinding keeps the binding component and root, and uses _localFieldCount to size
        // its tracking of observable fields. The other bindings in this package pass 0 for it.
        super(_bindingComponent, _root, _localFieldCount);
        this.knob1 = knob1;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.image1 = image1;
        this.knob2 = knob2;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.knob3 = knob3;
        this.image2 = image2;
        this.image3 = image3;
        this.container5 = container5;
        this.image4 = image4;
        this.label1 = label1;
        this.plainImage1 = plainImage1;
        this.container6 = container6;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.knob4 = knob4;
        this.guideline3 = guideline3;
        // strip1 becomes hiHighBandLed, not the lowest band. The full mapping is strip1 to
        // hiHighBandLed, strip2 to highBandLed, strip3 to lowBandLed, strip4 to lowMidBandLed and
        // strip5 to midBandLed.
        this.hiHighBandLed = strip1;
        this.label6 = label6;
        this.highBandLed = strip2;
        this.label7 = label7;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.container7 = container7;
        this.container8 = container8;
        this.label8 = label8;
        // strip3 and strip4 fill the low and low-mid strips here, between label8 and label9.
        // strip5, for the mid band, comes much later in the argument list.
        this.lowBandLed = strip3;
        this.lowMidBandLed = strip4;
        this.label9 = label9;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.container9 = container9;
        this.container10 = container10;
        this.container11 = container11;
        this.container12 = container12;
        this.image11 = image11;
        this.image12 = image12;
        // The last strip parameter, strip5, fills midBandLed. A subclass passing the strips in
        // low-to-high band order would therefore put the low strip into hiHighBandLed.
        this.midBandLed = strip5;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
        this.label19 = label19;
        this.label20 = label20;
        this.label21 = label21;
        this.label22 = label22;
        this.label23 = label23;
        this.label24 = label24;
        this.label25 = label25;
        this.label26 = label26;
        this.label27 = label27;
        this.label28 = label28;
        this.label29 = label29;
        this.label30 = label30;
        this.label31 = label31;
        this.label32 = label32;
        this.label33 = label33;
        this.label34 = label34;
        this.label35 = label35;
        this.label36 = label36;
        this.label37 = label37;
        this.label38 = label38;
        this.knob5 = knob5;
        this.image13 = image13;
        this.knob6 = knob6;
        this.image14 = image14;
        this.image15 = image15;
        this.label39 = label39;
        this.image16 = image16;
        this.knob7 = knob7;
        this.container13 = container13;
        this.label40 = label40;
        this.label41 = label41;
        this.label42 = label42;
        this.label43 = label43;
        this.triangle1 = triangle1;
        this.triangle2 = triangle2;
        this.triangle3 = triangle3;
        this.triangle4 = triangle4;
        this.triangle5 = triangle5;
        this.knob8 = knob8;
        this.knob9 = knob9;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.guideline10 = guideline10;
        this.knob10 = knob10;
        this.rectangles1 = rectangles1;
        this.image17 = image17;
        this.label44 = label44;
        this.label45 = label45;
        this.label46 = label46;
        this.label47 = label47;
        this.label48 = label48;
        this.label49 = label49;
        this.label50 = label50;
        // After this line every field holds the argument at its position, and since the fields are
        // final, no later code can reassign them.
        this.label51 = label51;
    }
}
