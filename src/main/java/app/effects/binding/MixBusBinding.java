/*
 * Holds typed, non-null references to the views of the fragment_mix_bus layout, so screen code
 * reads fields instead of repeating ID lookups. Callers get an instance from inflate or from bind.
 * inflate inflates the layout, optionally attaches it to a parent, and then hands the new root to
 * bind. bind looks up each ID in a fixed order and casts the result to its declared class. If any
 * lookup returns null, it throws with the resource name of the first missing ID instead of
 * building a partial object, so every field is set exactly once through the private constructor
 * and is never reassigned.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.metersview.CommonGainView;
import com.pelvenix.mxmix.core.ui.metersview.CommonMeterView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are plain holders: every field is final and is assigned only in the private
 * constructor, which only bind calls. Two bindings made from the same root therefore hold the same
 * view objects.
 */
public final class MixBusBinding {

    /**
     * The root view passed to bind, cast to ConstraintLayout. It is private and reached through
     * getRoot. bind passes the same object again as rootLayoutCopy, so the two fields refer to one
     * view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found by R.id.cmStLayout. Like every field below, it is non-null once bind returns, because
     * bind throws instead of constructing when any lookup fails.
     */
    @NonNull
    public final ConstraintLayout cmStLayout;

    /**
     * Bound to R.id.cmst, not to an ID named cmStrip. When tracing this field into the layout,
     * search for cmst.
     */
    @NonNull
    public final CommonGainView cmStrip;

    /**
     * cmstLeftL and cmstRightL must be AppCompatImageView in the layout. If either ID is given to
     * a view of another class, the cast in bind throws ClassCastException rather than returning
     * null.
     */
    @NonNull
    public final AppCompatImageView cmstLeftL;

    @NonNull
    public final AppCompatImageView cmstRightL;

    /**
     * dynGainLayout and the dynGainreduction view below come from IDs spelled exactly like the
     * fields, including the lowercase r in dynGainreduction.
     */
    @NonNull
    public final ConstraintLayout dynGainLayout;

    /**
     * A CommonGainView, while fxSends, mainBus, matrix and mixBus are CommonMeterView. The class
     * declared in the layout for each ID must match the cast bind applies to it.
     */
    @NonNull
    public final CommonGainView dynGainreduction;

    @NonNull
    public final CommonMeterView fxSends;

    /**
     * A ConstraintLayout Group, which applies visibility changes to the views it references. It is
     * looked up like any other child, and its absence aborts bind just as a missing meter would.
     */
    @NonNull
    public final Group fxSendsGroup;

    /**
     * fxSendsLayout and fxSendsParentLayout are distinct views. Both are ConstraintLayout, so
     * swapping them in the constructor call would still compile and silently point each field at
     * the other view.
     */
    @NonNull
    public final ConstraintLayout fxSendsLayout;

    @NonNull
    public final AppCompatImageView fxSendsLeftL;

    /**
     * Looked up after fxSendsLeftL and before fxSendsRightL. The constructor parameter list keeps
     * this same order, and the call in bind must follow it.
     */
    @NonNull
    public final ConstraintLayout fxSendsParentLayout;

    @NonNull
    public final AppCompatImageView fxSendsRightL;

    /**
     * gainRLeftL and gainRRightL belong to the same run of AppCompatImageView fields as the cmst,
     * fxSends and soloBus pairs. A misordered argument among them is not caught by the compiler.
     */
    @NonNull
    public final AppCompatImageView gainRLeftL;

    @NonNull
    public final AppCompatImageView gainRRightL;

    /**
     * A CommonGainView found by R.id.gainReduction. Its enclosing layout, gainReductionLayout, is
     * a separate required lookup.
     */
    @NonNull
    public final CommonGainView gainReduction;

    @NonNull
    public final ConstraintLayout gainReductionLayout;

    /**
     * Bound to R.id.gl_fxSends_label. This field name drops the underscores and the prefix
     * spelling of the layout ID.
     */
    @NonNull
    public final Guideline glFxSendsLabel;

    /**
     * The five Guideline fields are kept as references only. Like the rest, each is required, so
     * removing any of them from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineBottomLabel;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineTopLabel;

    @NonNull
    public final Guideline guidelineTopLabelSolo;

    /**
     * mainBus, mainBusLayout, mainBusLeftL and mainBusRightR are each bound to the ID of the same
     * name. Renaming a field without renaming its ID, or the reverse, breaks the lookup.
     */
    @NonNull
    public final CommonMeterView mainBus;

    @NonNull
    public final ConstraintLayout mainBusLayout;

    @NonNull
    public final AppCompatImageView mainBusLeftL;

    /**
     * The suffix is RightR here and for matrixRightR and mixBusRightR, but RightL for the cmst,
     * fxSends, gainR, matrixGain and soloBus pairs. Each field matches its own ID exactly.
     */
    @NonNull
    public final AppCompatImageView mainBusRightR;

    @NonNull
    public final CommonMeterView matrix;

    /**
     * The matrix section has two image pairs: matrixGainLeftL/matrixGainRightL and
     * matrixLeftL/matrixRightR. All four are separate required lookups.
     */
    @NonNull
    public final AppCompatImageView matrixGainLeftL;

    @NonNull
    public final AppCompatImageView matrixGainRightL;

    @NonNull
    public final ConstraintLayout matrixLayout;

    @NonNull
    public final AppCompatImageView matrixLeftL;

    @NonNull
    public final AppCompatImageView matrixRightR;

    /**
     * mixBus is a CommonMeterView. Its label field is spelled mixbusLabel, with a lowercase b, and
     * is bound to R.id.tv_mixbus.
     */
    @NonNull
    public final CommonMeterView mixBus;

    @NonNull
    public final ConstraintLayout mixBusLayout;

    @NonNull
    public final AppCompatImageView mixBusLeftL;

    @NonNull
    public final AppCompatImageView mixBusRightR;

    /**
     * Not looked up by ID: bind assigns the root view itself here. This is the same object as
     * rootLayout and getRoot(), exposed as a public field, while rootLayout stays private.
     */
    @NonNull
    public final ConstraintLayout rootLayoutCopy;

    /**
     * A CommonGainView, like cmStrip, dynGainreduction and gainReduction, rather than a
     * CommonMeterView.
     */
    @NonNull
    public final CommonGainView soloBus;

    /**
     * A second ConstraintLayout Group, bound to R.id.soloBusGroup. It is required in the same way
     * as fxSendsGroup.
     */
    @NonNull
    public final Group soloBusGroup;

    @NonNull
    public final ConstraintLayout soloBusLayout;

    @NonNull
    public final AppCompatImageView soloBusLeftL;

    /**
     * soloBusParentLayout and soloBusLayout are both ConstraintLayout. As with the fxSends pair,
     * their argument positions must not be swapped.
     */
    @NonNull
    public final ConstraintLayout soloBusParentLayout;

    @NonNull
    public final AppCompatImageView soloBusRightL;

    /**
     * Each TextView field from here down is bound to a tv_-prefixed ID. For example, clipLabel
     * comes from R.id.tv_clip and clip2Label from R.id.tv_clip2.
     */
    @NonNull
    public final TextView clipLabel;

    @NonNull
    public final TextView clip2Label;

    @NonNull
    public final TextView clip3Label;

    /**
     * Bound to R.id.tv_clip3FxSends.
     */
    @NonNull
    public final TextView clip3FxSendsLabel;

    @NonNull
    public final TextView clipSoloLabel;

    /**
     * Bound to R.id.tv_cmst, so the field's capital S does not appear in the ID.
     */
    @NonNull
    public final TextView cmStLabel;

    @NonNull
    public final TextView dynGainRLabel;

    @NonNull
    public final TextView gainRLabel;

    @NonNull
    public final TextView gainRSendsLabel;

    @NonNull
    public final TextView gainRSoloLabel;

    @NonNull
    public final TextView mainLabel;

    @NonNull
    public final TextView matrixLabel;

    /**
     * Each minus-prefixed label is bound to tv_ plus the same name. minusEighteen2 comes from
     * tv_minusEighteen2 and minusEighteen_2 from tv_minusEighteen_2. These are different views
     * that differ only by an underscore, so check which one code refers to.
     */
    @NonNull
    public final TextView minusEighteen;

    @NonNull
    public final TextView minusEighteen2;

    @NonNull
    public final TextView minusEighteen_2;

    @NonNull
    public final TextView minusEighteen_2_2;

    @NonNull
    public final TextView minusEighteen_2_3;

    @NonNull
    public final TextView minusEighteen3;

    /**
     * The Sends and Solo variants, such as minusEighteen3Sends and minusEighteenSolo, are further
     * separate views. Each has its own tv_ ID.
     */
    @NonNull
    public final TextView minusEighteen3Sends;

    @NonNull
    public final TextView minusEighteenSolo;

    /**
     * The minusSix family has eight fields with the same suffix pattern as minusEighteen: plain,
     * 2, _2, _2_2, _2_3, 3, 3Sends and Solo.
     */
    @NonNull
    public final TextView minusSix;

    @NonNull
    public final TextView minusSix2;

    @NonNull
    public final TextView minusSix_2;

    @NonNull
    public final TextView minusSix_2_2;

    @NonNull
    public final TextView minusSix_2_3;

    @NonNull
    public final TextView minusSix3;

    @NonNull
    public final TextView minusSix3Sends;

    @NonNull
    public final TextView minusSixSolo;

    /**
     * The minusSixty and minusThirtySix families each have five fields: plain, 2, 3, 3Sends and
     * Solo. Neither has underscore forms.
     */
    @NonNull
    public final TextView minusSixty;

    @NonNull
    public final TextView minusSixty2;

    @NonNull
    public final TextView minusSixty3;

    @NonNull
    public final TextView minusSixty3Sends;

    @NonNull
    public final TextView minusSixtySolo;

    @NonNull
    public final TextView minusThirtySix;

    @NonNull
    public final TextView minusThirtySix2;

    @NonNull
    public final TextView minusThirtySix3;

    @NonNull
    public final TextView minusThirtySix3Sends;

    @NonNull
    public final TextView minusThirtySixSolo;

    /**
     * minusThree has only the plain, 2 and 3 forms.
     */
    @NonNull
    public final TextView minusThree;

    @NonNull
    public final TextView minusThree2;

    @NonNull
    public final TextView minusThree3;

    /**
     * minusTwelve exists only in the _2, _2_2 and _2_3 forms. There is no plain minusTwelve field
     * or lookup.
     */
    @NonNull
    public final TextView minusTwelve_2;

    @NonNull
    public final TextView minusTwelve_2_2;

    @NonNull
    public final TextView minusTwelve_2_3;

    @NonNull
    public final TextView mixbusLabel;

    /**
     * thrLabel, thr2Label and thr3Label come from R.id.tv_thr, tv_thr2 and tv_thr3. They are the
     * last three lookups in bind.
     */
    @NonNull
    public final TextView thrLabel;

    @NonNull
    public final TextView thr2Label;

    @NonNull
    public final TextView thr3Label;

    /**
     * Only stores its arguments and performs no lookup or null check of its own, relying on bind
     * to pass non-null views. Arguments are positional, and long runs share one type
     * (ConstraintLayout, AppCompatImageView, TextView). The order in bind's call must therefore
     * match this list exactly, or fields will refer to the wrong views without any compile error.
     */
    private MixBusBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cmStLayout,
            @NonNull CommonGainView cmStrip,
            @NonNull AppCompatImageView cmstLeftL,
            @NonNull AppCompatImageView cmstRightL,
            @NonNull ConstraintLayout dynGainLayout,
            @NonNull CommonGainView dynGainreduction,
            @NonNull CommonMeterView fxSends,
            @NonNull Group fxSendsGroup,
            @NonNull ConstraintLayout fxSendsLayout,
            @NonNull AppCompatImageView fxSendsLeftL,
            @NonNull ConstraintLayout fxSendsParentLayout,
            @NonNull AppCompatImageView fxSendsRightL,
            @NonNull AppCompatImageView gainRLeftL,
            @NonNull AppCompatImageView gainRRightL,
            @NonNull CommonGainView gainReduction,
            @NonNull ConstraintLayout gainReductionLayout,
            @NonNull Guideline glFxSendsLabel,
            @NonNull Guideline guidelineBottomLabel,
            @NonNull Guideline guidelineTop,
            @NonNull Guideline guidelineTopLabel,
            @NonNull Guideline guidelineTopLabelSolo,
            @NonNull CommonMeterView mainBus,
            @NonNull ConstraintLayout mainBusLayout,
            @NonNull AppCompatImageView mainBusLeftL,
            @NonNull AppCompatImageView mainBusRightR,
            @NonNull CommonMeterView matrix,
            @NonNull AppCompatImageView matrixGainLeftL,
            @NonNull AppCompatImageView matrixGainRightL,
            @NonNull ConstraintLayout matrixLayout,
            @NonNull AppCompatImageView matrixLeftL,
            @NonNull AppCompatImageView matrixRightR,
            @NonNull CommonMeterView mixBus,
            @NonNull ConstraintLayout mixBusLayout,
            @NonNull AppCompatImageView mixBusLeftL,
            @NonNull AppCompatImageView mixBusRightR,
            @NonNull ConstraintLayout rootLayoutCopy,
            @NonNull CommonGainView soloBus,
            @NonNull Group soloBusGroup,
            @NonNull ConstraintLayout soloBusLayout,
            @NonNull AppCompatImageView soloBusLeftL,
            @NonNull ConstraintLayout soloBusParentLayout,
            @NonNull AppCompatImageView soloBusRightL,
            @NonNull TextView clipLabel,
            @NonNull TextView clip2Label,
            @NonNull TextView clip3Label,
            @NonNull TextView clip3FxSendsLabel,
            @NonNull TextView clipSoloLabel,
            @NonNull TextView cmStLabel,
            @NonNull TextView dynGainRLabel,
            @NonNull TextView gainRLabel,
            @NonNull TextView gainRSendsLabel,
            @NonNull TextView gainRSoloLabel,
            @NonNull TextView mainLabel,
            @NonNull TextView matrixLabel,
            @NonNull TextView minusEighteen,
            @NonNull TextView minusEighteen2,
            @NonNull TextView minusEighteen_2,
            @NonNull TextView minusEighteen_2_2,
            @NonNull TextView minusEighteen_2_3,
            @NonNull TextView minusEighteen3,
            @NonNull TextView minusEighteen3Sends,
            @NonNull TextView minusEighteenSolo,
            @NonNull TextView minusSix,
            @NonNull TextView minusSix2,
            @NonNull TextView minusSix_2,
            @NonNull TextView minusSix_2_2,
            @NonNull TextView minusSix_2_3,
            @NonNull TextView minusSix3,
            @NonNull TextView minusSix3Sends,
            @NonNull TextView minusSixSolo,
            @NonNull TextView minusSixty,
            @NonNull TextView minusSixty2,
            @NonNull TextView minusSixty3,
            @NonNull TextView minusSixty3Sends,
            @NonNull TextView minusSixtySolo,
            @NonNull TextView minusThirtySix,
            @NonNull TextView minusThirtySix2,
            @NonNull TextView minusThirtySix3,
            @NonNull TextView minusThirtySix3Sends,
            @NonNull TextView minusThirtySixSolo,
            @NonNull TextView minusThree,
            @NonNull TextView minusThree2,
            @NonNull TextView minusThree3,
            @NonNull TextView minusTwelve_2,
            @NonNull TextView minusTwelve_2_2,
            @NonNull TextView minusTwelve_2_3,
            @NonNull TextView mixbusLabel,
            @NonNull TextView thrLabel,
            @NonNull TextView thr2Label,
            @NonNull TextView thr3Label) {
        // rootView is stored in the private rootLayout. bind supplies the same object again as
        // rootLayoutCopy, which is stored further down.
        this.rootLayout = rootView;
        this.cmStLayout = cmStLayout;
        this.cmStrip = cmStrip;
        this.cmstLeftL = cmstLeftL;
        this.cmstRightL = cmstRightL;
        this.dynGainLayout = dynGainLayout;
        this.dynGainreduction = dynGainreduction;
        this.fxSends = fxSends;
        this.fxSendsGroup = fxSendsGroup;
        this.fxSendsLayout = fxSendsLayout;
        this.fxSendsLeftL = fxSendsLeftL;
        this.fxSendsParentLayout = fxSendsParentLayout;
        this.fxSendsRightL = fxSendsRightL;
        this.gainRLeftL = gainRLeftL;
        this.gainRRightL = gainRRightL;
        this.gainReduction = gainReduction;
        this.gainReductionLayout = gainReductionLayout;
        this.glFxSendsLabel = glFxSendsLabel;
        this.guidelineBottomLabel = guidelineBottomLabel;
        this.guidelineTop = guidelineTop;
        this.guidelineTopLabel = guidelineTopLabel;
        this.guidelineTopLabelSolo = guidelineTopLabelSolo;
        this.mainBus = mainBus;
        this.mainBusLayout = mainBusLayout;
        this.mainBusLeftL = mainBusLeftL;
        this.mainBusRightR = mainBusRightR;
        this.matrix = matrix;
        this.matrixGainLeftL = matrixGainLeftL;
        this.matrixGainRightL = matrixGainRightL;
        this.matrixLayout = matrixLayout;
        this.matrixLeftL = matrixLeftL;
        this.matrixRightR = matrixRightR;
        this.mixBus = mixBus;
        this.mixBusLayout = mixBusLayout;
        this.mixBusLeftL = mixBusLeftL;
        this.mixBusRightR = mixBusRightR;
        this.rootLayoutCopy = rootLayoutCopy;
        this.soloBus = soloBus;
        this.soloBusGroup = soloBusGroup;
        this.soloBusLayout = soloBusLayout;
        this.soloBusLeftL = soloBusLeftL;
        this.soloBusParentLayout = soloBusParentLayout;
        this.soloBusRightL = soloBusRightL;
        // The TextView assignments follow the same order as the parameters. A field added to the
        // class needs a parameter, an assignment and an argument in bind, all in matching
        // positions.
        this.clipLabel = clipLabel;
        this.clip2Label = clip2Label;
        this.clip3Label = clip3Label;
        this.clip3FxSendsLabel = clip3FxSendsLabel;
        this.clipSoloLabel = clipSoloLabel;
        this.cmStLabel = cmStLabel;
        this.dynGainRLabel = dynGainRLabel;
        this.gainRLabel = gainRLabel;
        this.gainRSendsLabel = gainRSendsLabel;
        this.gainRSoloLabel = gainRSoloLabel;
        this.mainLabel = mainLabel;
        this.matrixLabel = matrixLabel;
        this.minusEighteen = minusEighteen;
        this.minusEighteen2 = minusEighteen2;
        this.minusEighteen_2 = minusEighteen_2;
        this.minusEighteen_2_2 = minusEighteen_2_2;
        this.minusEighteen_2_3 = minusEighteen_2_3;
        this.minusEighteen3 = minusEighteen3;
        this.minusEighteen3Sends = minusEighteen3Sends;
        this.minusEighteenSolo = minusEighteenSolo;
        this.minusSix = minusSix;
        this.minusSix2 = minusSix2;
        this.minusSix_2 = minusSix_2;
        this.minusSix_2_2 = minusSix_2_2;
        this.minusSix_2_3 = minusSix_2_3;
        this.minusSix3 = minusSix3;
        this.minusSix3Sends = minusSix3Sends;
        this.minusSixSolo = minusSixSolo;
        this.minusSixty = minusSixty;
        this.minusSixty2 = minusSixty2;
        this.minusSixty3 = minusSixty3;
        this.minusSixty3Sends = minusSixty3Sends;
        this.minusSixtySolo = minusSixtySolo;
        this.minusThirtySix = minusThirtySix;
        this.minusThirtySix2 = minusThirtySix2;
        this.minusThirtySix3 = minusThirtySix3;
        this.minusThirtySix3Sends = minusThirtySix3Sends;
        this.minusThirtySixSolo = minusThirtySixSolo;
        this.minusThree = minusThree;
        this.minusThree2 = minusThree2;
        this.minusThree3 = minusThree3;
        this.minusTwelve_2 = minusTwelve_2;
        this.minusTwelve_2_2 = minusTwelve_2_2;
        this.minusTwelve_2_3 = minusTwelve_2_3;
        this.mixbusLabel = mixbusLabel;
        this.thrLabel = thrLabel;
        this.thr2Label = thr2Label;
        this.thr3Label = thr3Label;
    }

    /**
     * Returns the root held since construction. For a binding made by inflate, that is the freshly
     * inflated layout root, not the parent.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        // Always non-null, because bind casts and stores the root before any lookup can fail.
        return rootLayout;
    }

    /**
     * Inflates fragment_mix_bus and binds it. parent may be null only when attachToParent is
     * false, because the attach branch calls addView on it.
     */
    @NonNull
    public static MixBusBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // parent, which is the view bind expects. parent is still passed so the inflater can
        // create layout params suited to that parent.
        View root = inflater.inflate(R.layout.fragment_mix_bus, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the inflated view. addView with no
            // index appends it after parent's existing children.
            parent.addView(root);
        }
        // A missing ID or a wrong view class surfaces here as an exception from bind. Nothing is
        // undone, so with attachToParent true the inflated view remains in parent.
        return bind(root);
    }

    /**
     * Builds a binding from a root that already holds the fragment_mix_bus hierarchy. rootView
     * must be a ConstraintLayout and must contain every required ID with the expected class.
     * Otherwise this method throws rather than returning.
     */
    @NonNull
    public static MixBusBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step writes it before searching, so after a
        // break it names the lookup that failed. For example, if tv_clip is absent, id is still
        // R.id.tv_clip when the error path runs.
        int id;
        // A labeled block lets any failed lookup jump to the error path with break missingId. The
        // block either returns a binding or breaks, so the code after it runs only on failure. The
        // label and the later String share the name missingId legally, because labels and
        // variables live in separate namespaces.
        missingId: {
            id = R.id.cmStLayout;
            // findChildViewById returns null when no view with this ID exists under rootView.
            // Casting null succeeds, so the null check below is what catches a missing view. A
            // present view of the wrong class fails in the cast instead, with an exception this
            // method does not catch.
            ConstraintLayout cmStLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cmStLayout == null) {
                break missingId;
            }

            // The field is cmStrip, but the ID searched for is cmst.
            id = R.id.cmst;
            CommonGainView cmStrip = (CommonGainView) ViewBindings.findChildViewById(rootView, id);
            if (cmStrip == null) {
                break missingId;
            }

            id = R.id.cmstLeftL;
            AppCompatImageView cmstLeftL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (cmstLeftL == null) {
                break missingId;
            }

            id = R.id.cmstRightL;
            AppCompatImageView cmstRightL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (cmstRightL == null) {
                break missingId;
            }

            id = R.id.dynGainLayout;
            ConstraintLayout dynGainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dynGainLayout == null) {
                break missingId;
            }

            id = R.id.dynGainreduction;
            CommonGainView dynGainreduction = (CommonGainView) ViewBindings.findChildViewById(rootView, id);
            if (dynGainreduction == null) {
                break missingId;
            }

            id = R.id.fxSends;
            CommonMeterView fxSends = (CommonMeterView) ViewBindings.findChildViewById(rootView, id);
            if (fxSends == null) {
                break missingId;
            }

            // Groups are found through the same lookup as ordinary views. The cast requires the
            // layout to declare this ID on a Group.
            id = R.id.fxSendsGroup;
            Group fxSendsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (fxSendsGroup == null) {
                break missingId;
            }

            id = R.id.fxSendsLayout;
            ConstraintLayout fxSendsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fxSendsLayout == null) {
                break missingId;
            }

            id = R.id.fxSendsLeftL;
            AppCompatImageView fxSendsLeftL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fxSendsLeftL == null) {
                break missingId;
            }

            id = R.id.fxSendsParentLayout;
            ConstraintLayout fxSendsParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fxSendsParentLayout == null) {
                break missingId;
            }

            id = R.id.fxSendsRightL;
            AppCompatImageView fxSendsRightL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fxSendsRightL == null) {
                break missingId;
            }

            id = R.id.gainRLeftL;
            AppCompatImageView gainRLeftL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (gainRLeftL == null) {
                break missingId;
            }

            id = R.id.gainRRightL;
            AppCompatImageView gainRRightL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (gainRRightL == null) {
                break missingId;
            }

            id = R.id.gainReduction;
            CommonGainView gainReduction = (CommonGainView) ViewBindings.findChildViewById(rootView, id);
            if (gainReduction == null) {
                break missingId;
            }

            id = R.id.gainReductionLayout;
            ConstraintLayout gainReductionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (gainReductionLayout == null) {
                break missingId;
            }

            // The ID uses underscores, gl_fxSends_label, unlike the field glFxSendsLabel.
            id = R.id.gl_fxSends_label;
            Guideline glFxSendsLabel = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glFxSendsLabel == null) {
                break missingId;
            }

            id = R.id.guidelineBottomLabel;
            Guideline guidelineBottomLabel = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottomLabel == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.guidelineTopLabel;
            Guideline guidelineTopLabel = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTopLabel == null) {
                break missingId;
            }

            id = R.id.guidelineTopLabelSolo;
            Guideline guidelineTopLabelSolo = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTopLabelSolo == null) {
                break missingId;
            }

            id = R.id.mainBus;
            CommonMeterView mainBus = (CommonMeterView) ViewBindings.findChildViewById(rootView, id);
            if (mainBus == null) {
                break missingId;
            }

            id = R.id.mainBusLayout;
            ConstraintLayout mainBusLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainBusLayout == null) {
                break missingId;
            }

            id = R.id.mainBusLeftL;
            AppCompatImageView mainBusLeftL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainBusLeftL == null) {
                break missingId;
            }

            id = R.id.mainBusRightR;
            AppCompatImageView mainBusRightR = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainBusRightR == null) {
                break missingId;
            }

            id = R.id.matrix;
            CommonMeterView matrix = (CommonMeterView) ViewBindings.findChildViewById(rootView, id);
            if (matrix == null) {
                break missingId;
            }

            id = R.id.matrixGainLeftL;
            AppCompatImageView matrixGainLeftL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (matrixGainLeftL == null) {
                break missingId;
            }

            id = R.id.matrixGainRightL;
            AppCompatImageView matrixGainRightL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (matrixGainRightL == null) {
                break missingId;
            }

            id = R.id.matrixLayout;
            ConstraintLayout matrixLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (matrixLayout == null) {
                break missingId;
            }

            id = R.id.matrixLeftL;
            AppCompatImageView matrixLeftL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (matrixLeftL == null) {
                break missingId;
            }

            id = R.id.matrixRightR;
            AppCompatImageView matrixRightR = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (matrixRightR == null) {
                break missingId;
            }

            id = R.id.mixBus;
            CommonMeterView mixBus = (CommonMeterView) ViewBindings.findChildViewById(rootView, id);
            if (mixBus == null) {
                break missingId;
            }

            id = R.id.mixBusLayout;
            ConstraintLayout mixBusLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mixBusLayout == null) {
                break missingId;
            }

            id = R.id.mixBusLeftL;
            AppCompatImageView mixBusLeftL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mixBusLeftL == null) {
                break missingId;
            }

            id = R.id.mixBusRightR;
            AppCompatImageView mixBusRightR = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mixBusRightR == null) {
                break missingId;
            }

            // The root is used directly rather than searched for, so it cannot fail a null check.
            // The unchecked cast throws ClassCastException if rootView is not a ConstraintLayout.
            // Its position among the lookups has no effect on them, since it does not change id.
            ConstraintLayout rootLayoutCopy = (ConstraintLayout) rootView;

            // Lookups resume after the root cast. If rootView was the wrong class, this point is
            // never reached.
            id = R.id.soloBus;
            CommonGainView soloBus = (CommonGainView) ViewBindings.findChildViewById(rootView, id);
            if (soloBus == null) {
                break missingId;
            }

            id = R.id.soloBusGroup;
            Group soloBusGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (soloBusGroup == null) {
                break missingId;
            }

            id = R.id.soloBusLayout;
            ConstraintLayout soloBusLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (soloBusLayout == null) {
                break missingId;
            }

            id = R.id.soloBusLeftL;
            AppCompatImageView soloBusLeftL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (soloBusLeftL == null) {
                break missingId;
            }

            id = R.id.soloBusParentLayout;
            ConstraintLayout soloBusParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (soloBusParentLayout == null) {
                break missingId;
            }

            id = R.id.soloBusRightL;
            AppCompatImageView soloBusRightL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (soloBusRightL == null) {
                break missingId;
            }

            // From here on, every lookup uses a tv_-prefixed ID and strips the prefix for the
            // local name, sometimes changing case. For example, tv_cmst becomes cmStLabel and
            // tv_mixbus becomes mixbusLabel.
            id = R.id.tv_clip;
            TextView clipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clipLabel == null) {
                break missingId;
            }

            id = R.id.tv_clip2;
            TextView clip2Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clip2Label == null) {
                break missingId;
            }

            id = R.id.tv_clip3;
            TextView clip3Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clip3Label == null) {
                break missingId;
            }

            id = R.id.tv_clip3FxSends;
            TextView clip3FxSendsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clip3FxSendsLabel == null) {
                break missingId;
            }

            id = R.id.tv_clipSolo;
            TextView clipSoloLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clipSoloLabel == null) {
                break missingId;
            }

            id = R.id.tv_cmst;
            TextView cmStLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cmStLabel == null) {
                break missingId;
            }

            id = R.id.tv_dynGainR;
            TextView dynGainRLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dynGainRLabel == null) {
                break missingId;
            }

            id = R.id.tv_gainR;
            TextView gainRLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gainRLabel == null) {
                break missingId;
            }

            id = R.id.tv_gainRSends;
            TextView gainRSendsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gainRSendsLabel == null) {
                break missingId;
            }

            id = R.id.tv_gainRSolo;
            TextView gainRSoloLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gainRSoloLabel == null) {
                break missingId;
            }

            id = R.id.tv_main;
            TextView mainLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainLabel == null) {
                break missingId;
            }

            id = R.id.tv_matrix;
            TextView matrixLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (matrixLabel == null) {
                break missingId;
            }

            id = R.id.tv_minusEighteen;
            TextView minusEighteen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusEighteen == null) {
                break missingId;
            }

            id = R.id.tv_minusEighteen2;
            TextView minusEighteen2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusEighteen2 == null) {
                break missingId;
            }

            // tv_minusEighteen_2 is a different ID from tv_minusEighteen2 looked up just above.
            // Each must exist on its own.
            id = R.id.tv_minusEighteen_2;
            TextView minusEighteen_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusEighteen_2 == null) {
                break missingId;
            }

            id = R.id.tv_minusEighteen_2_2;
            TextView minusEighteen_2_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusEighteen_2_2 == null) {
                break missingId;
            }

            id = R.id.tv_minusEighteen_2_3;
            TextView minusEighteen_2_3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusEighteen_2_3 == null) {
                break missingId;
            }

            id = R.id.tv_minusEighteen3;
            TextView minusEighteen3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusEighteen3 == null) {
                break missingId;
            }

            id = R.id.tv_minusEighteen3Sends;
            TextView minusEighteen3Sends = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusEighteen3Sends == null) {
                break missingId;
            }

            id = R.id.tv_minusEighteenSolo;
            TextView minusEighteenSolo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusEighteenSolo == null) {
                break missingId;
            }

            id = R.id.tv_minusSix;
            TextView minusSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSix == null) {
                break missingId;
            }

            id = R.id.tv_minusSix2;
            TextView minusSix2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSix2 == null) {
                break missingId;
            }

            id = R.id.tv_minusSix_2;
            TextView minusSix_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSix_2 == null) {
                break missingId;
            }

            id = R.id.tv_minusSix_2_2;
            TextView minusSix_2_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSix_2_2 == null) {
                break missingId;
            }

            id = R.id.tv_minusSix_2_3;
            TextView minusSix_2_3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSix_2_3 == null) {
                break missingId;
            }

            id = R.id.tv_minusSix3;
            TextView minusSix3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSix3 == null) {
                break missingId;
            }

            id = R.id.tv_minusSix3Sends;
            TextView minusSix3Sends = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSix3Sends == null) {
                break missingId;
            }

            id = R.id.tv_minusSixSolo;
            TextView minusSixSolo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSixSolo == null) {
                break missingId;
            }

            id = R.id.tv_minusSixty;
            TextView minusSixty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSixty == null) {
                break missingId;
            }

            id = R.id.tv_minusSixty2;
            TextView minusSixty2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSixty2 == null) {
                break missingId;
            }

            id = R.id.tv_minusSixty3;
            TextView minusSixty3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSixty3 == null) {
                break missingId;
            }

            id = R.id.tv_minusSixty3Sends;
            TextView minusSixty3Sends = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSixty3Sends == null) {
                break missingId;
            }

            id = R.id.tv_minusSixtySolo;
            TextView minusSixtySolo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusSixtySolo == null) {
                break missingId;
            }

            id = R.id.tv_minusThirtySix;
            TextView minusThirtySix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusThirtySix == null) {
                break missingId;
            }

            id = R.id.tv_minusThirtySix2;
            TextView minusThirtySix2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusThirtySix2 == null) {
                break missingId;
            }

            id = R.id.tv_minusThirtySix3;
            TextView minusThirtySix3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusThirtySix3 == null) {
                break missingId;
            }

            id = R.id.tv_minusThirtySix3Sends;
            TextView minusThirtySix3Sends = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusThirtySix3Sends == null) {
                break missingId;
            }

            id = R.id.tv_minusThirtySixSolo;
            TextView minusThirtySixSolo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusThirtySixSolo == null) {
                break missingId;
            }

            id = R.id.tv_minusThree;
            TextView minusThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusThree == null) {
                break missingId;
            }

            id = R.id.tv_minusThree2;
            TextView minusThree2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusThree2 == null) {
                break missingId;
            }

            id = R.id.tv_minusThree3;
            TextView minusThree3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusThree3 == null) {
                break missingId;
            }

            // The minusTwelve lookups start at the _2 form, matching the three minusTwelve fields.
            id = R.id.tv_minusTwelve_2;
            TextView minusTwelve_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusTwelve_2 == null) {
                break missingId;
            }

            id = R.id.tv_minusTwelve_2_2;
            TextView minusTwelve_2_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusTwelve_2_2 == null) {
                break missingId;
            }

            id = R.id.tv_minusTwelve_2_3;
            TextView minusTwelve_2_3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minusTwelve_2_3 == null) {
                break missingId;
            }

            id = R.id.tv_mixbus;
            TextView mixbusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mixbusLabel == null) {
                break missingId;
            }

            id = R.id.tv_thr;
            TextView thrLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thrLabel == null) {
                break missingId;
            }

            id = R.id.tv_thr2;
            TextView thr2Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thr2Label == null) {
                break missingId;
            }

            // The final lookup. Passing this check means every required view was found with its
            // expected class.
            id = R.id.tv_thr3;
            TextView thr3Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thr3Label == null) {
                break missingId;
            }

            // rootLayoutCopy is passed twice, once as rootView and once as rootLayoutCopy, so both
            // fields hold the root. The remaining arguments must follow the constructor's
            // parameter order exactly, because positions of the same type are interchangeable to
            // the compiler.
            return new MixBusBinding(rootLayoutCopy, cmStLayout, cmStrip, cmstLeftL,
                    cmstRightL, dynGainLayout, dynGainreduction, fxSends, fxSendsGroup,
                    fxSendsLayout, fxSendsLeftL, fxSendsParentLayout, fxSendsRightL, gainRLeftL,
                    gainRRightL, gainReduction, gainReductionLayout, glFxSendsLabel,
                    guidelineBottomLabel, guidelineTop, guidelineTopLabel,
                    guidelineTopLabelSolo, mainBus, mainBusLayout, mainBusLeftL,
                    mainBusRightR, matrix, matrixGainLeftL, matrixGainRightL, matrixLayout,
                    matrixLeftL, matrixRightR, mixBus, mixBusLayout, mixBusLeftL,
                    mixBusRightR, rootLayoutCopy, soloBus, soloBusGroup,
                    soloBusLayout, soloBusLeftL, soloBusParentLayout, soloBusRightL,
                    clipLabel, clip2Label, clip3Label, clip3FxSendsLabel, clipSoloLabel,
                    cmStLabel, dynGainRLabel, gainRLabel, gainRSendsLabel, gainRSoloLabel,
                    mainLabel, matrixLabel, minusEighteen, minusEighteen2, minusEighteen_2,
                    minusEighteen_2_2, minusEighteen_2_3, minusEighteen3, minusEighteen3Sends,
                    minusEighteenSolo, minusSix, minusSix2, minusSix_2, minusSix_2_2,
                    minusSix_2_3, minusSix3, minusSix3Sends, minusSixSolo, minusSixty,
                    minusSixty2, minusSixty3, minusSixty3Sends, minusSixtySolo,
                    minusThirtySix, minusThirtySix2, minusThirtySix3, minusThirtySix3Sends,
                    minusThirtySixSolo, minusThree, minusThree2, minusThree3,
                    minusTwelve_2, minusTwelve_2_2, minusTwelve_2_3, mixbusLabel,
                    thrLabel, thr2Label, thr3Label);
        }
        // Reached only through a break, with id set to the first ID in lookup order that was
        // missing. Only that one is reported, so fixing it may reveal the next. getResourceName
        // returns the full package:type/entry form, so a missing tv_thr3 yields a name ending in
        // id/tv_thr3.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause. It also propagates unchanged
        // out of inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
