/*
 * Gathers typed references to the views of one layout rooted in a ConstraintLayout, so callers
 * reach each control through a field instead of repeated id lookups. Only the static bind method
 * builds an instance. It looks each id up under the given root in a fixed order, casts matches to
 * their fields' types where needed, and nests every next lookup inside the previous non-null
 * check. When all lookups succeed, the views and the root pass through the private constructor
 * into final fields. The first id without a match ends the chain, and bind throws a
 * NullPointerException naming that id.
 */
package app.effects.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.DCAGroupsView;
import com.pelvenix.mxmix.core.ui.ExpandableMenu;
import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.core.ui.KnobControlView;
import com.pelvenix.mxmix.core.ui.MuteGroupsView;
import com.pelvenix.mxmix.core.ui.SourceButton;
import com.pelvenix.mxmix.core.ui.commoncontrol.CommonControlView;
import com.pelvenix.mxmix.utils.BusPanViewV2;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes each found view as a public final field so callers read controls directly. The fields
 * are set once in the private constructor, so an instance cannot be re-pointed at another view
 * tree; a new tree needs a new bind call.
 */
public final class ChannelStripBinding  {
    /**
     * Kept private and exposed only through getRootLayout. Unlike the other fields, it is not
     * found by id: it is the very view passed to bind, cast to ConstraintLayout when the instance
     * is built.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Looked up first in bind. When a layout lacks several ids and this is one of them, the error
     * message names this id rather than any later one.
     */
    public final AppCompatImageView arrowPostFX;

    /**
     * Looked up second, right after arrowPostFX. The matched view must be an AppCompatImageView or
     * a subclass; otherwise the cast in bind throws ClassCastException instead of the missing-view
     * error.
     */
    public final AppCompatImageView arrowPreFX;

    /**
     * Found under the id automix_meter, whose underscore spelling differs from the field name.
     * Renaming either one means changing the other reference in bind by hand.
     */
    public final FaderLedStrip automixMeter;

    /**
     * Found under the all-lowercase id automixlayout. Despite the field name ending in Layout,
     * bind casts it to ExpandableMenu, so the view in the layout must be that class or a subclass.
     */
    public final ExpandableMenu automixLayout;

    /**
     * A ConstraintLayout container. Bind checks only that the id exists and that the cast passes;
     * nothing here reads or changes its children.
     */
    public final ConstraintLayout bottomLayout;

    /**
     * Typed as MaterialCardView, so the element under this id must be that class or a subclass for
     * the cast in bind to pass.
     */
    public final MaterialCardView channelColorCard;

    /**
     * Image view looked up right after channelColorCard. A null result here stops bind before any
     * later lookup runs.
     */
    public final AppCompatImageView channelIcon;

    /**
     * Found under the id cl_meter, another case where the resource name and the field name are
     * spelled differently.
     */
    public final ConstraintLayout clMeter;

    /**
     * Typed as BusPanViewV2, which comes from a utils package rather than the core.ui package that
     * supplies the other custom views. The cast in bind needs that class or a subclass.
     */
    public final BusPanViewV2 configBusPan;

    /**
     * First of eight buttons, dca1 to dca8, found one after another in numeric order. All share
     * the AppCompatButton type, so swapping two of them in the constructor call would still
     * compile but wire each field to the wrong button.
     */
    public final AppCompatButton dca1;

    /**
     * Only reached when dca1 was found. If dca1 is missing, this lookup never runs and the error
     * reports dca1 instead.
     */
    public final AppCompatButton dca2;

    /**
     * Third numbered button. Like its neighbours, it is cast to AppCompatButton, so a plain
     * framework Button under this id would fail the cast.
     */
    public final AppCompatButton dca3;

    /**
     * Fourth of the eight. For example, with dca1 to dca3 present and this id absent, bind stops
     * here and the message names dca4.
     */
    public final AppCompatButton dca4;

    /**
     * Fifth numbered button. Its position in the constructor parameters, between dca4 and dca6, is
     * what binds it to this id.
     */
    public final AppCompatButton dca5;

    /**
     * Sixth numbered button, found only after dca1 to dca5 all exist.
     */
    public final AppCompatButton dca6;

    /**
     * Seventh numbered button. Like the others, it must be present, or bind throws.
     */
    public final AppCompatButton dca7;

    /**
     * Last of the eight numbered buttons. After it, bind moves on to the dcaGroups container and
     * then dcaGroupsView.
     */
    public final AppCompatButton dca8;

    /**
     * Container looked up separately from dcaGroupsView. Both must exist, since bind does not
     * derive one from the other.
     */
    public final ConstraintLayout dcaGroups;

    /**
     * Typed as the custom DCAGroupsView. The cast in bind throws ClassCastException if a different
     * view class sits under this id.
     */
    public final DCAGroupsView dcaGroupsView;

    /**
     * Typed as AppCompatTextView, so a plain framework TextView under this id would fail the cast.
     */
    public final AppCompatTextView dcaText;

    /**
     * ConstraintLayout found under an id spelled the same as the field, right before delayView.
     */
    public final ConstraintLayout delayRotaryLayout;

    /**
     * Typed as CommonControlView, the same custom class used for the dyn, eq, gate, locut and
     * phantomPower fields.
     */
    public final CommonControlView delayView;

    /**
     * Declared here next to the other dotline fields, but the constructor takes it and bind looks
     * it up only after the divider views. The constructor assigns by name, so declaration order
     * has no effect on wiring.
     */
    public final View dotlinedelayIcon;

    /**
     * Plain View with no cast in bind, so any view class placed under this id satisfies the
     * lookup.
     */
    public final View dotlinetrimIcon;

    /**
     * Found under an id spelled exactly like the field, dotlinlocutIconsLayout. A layout id
     * spelled any other way would not match, and bind would throw.
     */
    public final View dotlinlocutIconsLayout;

    /**
     * Divider fields are held as plain View, so bind skips the cast for them and checks only that
     * they are present.
     */
    public final View dividerHorizontalFour;

    /**
     * Looked up second among the horizontal dividers, after dividerHorizontalFour, because bind
     * follows the alphabetical order of the id names rather than the number word in them.
     */
    public final View dividerHorizontalOne;

    /**
     * Comes after dividerHorizontalOne and before dividerHorizontalTrim in the lookup order.
     */
    public final View dividerHorizontalThree;

    /**
     * Present only if the layout defines dividerHorizontalTrim. As with every lookup in bind, its
     * absence stops the whole binding.
     */
    public final View dividerHorizontalTrim;

    /**
     * Last of the horizontal dividers in lookup order, even though its name holds the number word
     * two.
     */
    public final View dividerHorizontalTwo;

    /**
     * Plain View, found right after the horizontal dividers.
     */
    public final View dividerIcon;

    /**
     * Paired by name with dividerTwo but looked up several steps earlier, since dividerPhase and
     * dividerStereo sort between them.
     */
    public final View dividerOne;

    /**
     * Plain View like the other dividers. Bind requires it to be present even though the binding
     * itself only stores it.
     */
    public final View dividerPhase;

    /**
     * Looked up after dividerPhase and before dividerTwo.
     */
    public final View dividerStereo;

    /**
     * Looked up after dividerStereo, so a layout missing both of them reports dividerStereo.
     */
    public final View dividerTwo;

    /**
     * Counterpart in name to dividerHorizontalTrim, and the last divider before the two swap
     * dividers.
     */
    public final View dividerVerticalTrim;

    /**
     * Found under the lowercase id dividerswap1, while the field capitalises Swap, so a search for
     * one spelling will not find the other.
     */
    public final View dividerSwap1;

    /**
     * Found under dividerswap2, the last of the plain divider views. In bind it is followed by the
     * three dotline views.
     */
    public final View dividerSwap2;

    /**
     * First of two CommonControlView fields with the dyn prefix. dynIcon and dynIcon1 have
     * separate ids, and both must be present.
     */
    public final CommonControlView dynIcon;

    /**
     * Looked up right after dynIcon. Both have the same type, so the argument order in the
     * constructor call is the only thing keeping the two apart.
     */
    public final CommonControlView dynIcon1;

    /**
     * Paired with eqIcon1 in the same way as dynIcon and dynIcon1.
     */
    public final CommonControlView eqIcon;

    /**
     * Found right after eqIcon and before the fx lookups begin.
     */
    public final CommonControlView eqIcon1;

    /**
     * First of the fx fields bind looks up, in the order fxChannel, fxImage, fxInsertButton,
     * fxInsertButtonPost, fxLayout, fxName.
     */
    public final AppCompatButton fxChannel;

    /**
     * Image view that comes between fxChannel and fxInsertButton in the lookup order.
     */
    public final AppCompatImageView fxImage;

    /**
     * Looked up before fxInsertButtonPost. Both are AppCompatButton, so a swap between them in the
     * constructor call would go unnoticed by the compiler.
     */
    public final AppCompatButton fxInsertButton;

    /**
     * Found only after fxInsertButton, so if both are missing the message names fxInsertButton.
     */
    public final AppCompatButton fxInsertButtonPost;

    /**
     * Typed as the framework LinearLayout, while prePostView uses LinearLayoutCompat. Each cast in
     * bind requires its own class, so the two cannot be exchanged in the layout without changing
     * the field type.
     */
    public final LinearLayout fxLayout;

    /**
     * Typed as AppCompatButton, and the cast in bind requires that class or a subclass under this
     * id.
     */
    public final AppCompatButton fxName;

    /**
     * CommonControlView found right before the three Group helpers.
     */
    public final CommonControlView gateIcon;

    /**
     * A ConstraintLayout Group helper, which applies its own visibility to the views it
     * references. Bind finds it by id like any view, so the layout must give the helper this exact
     * id.
     */
    public final Group groupSwapOff;

    /**
     * Looked up right after groupSwapOff. Both groups are required, so removing either from the
     * layout makes bind throw.
     */
    public final Group groupSwapOn;

    /**
     * Third Group helper, found under groupSwipe. After it, bind returns to ordinary views with
     * iconLayout.
     */
    public final Group groupSwipe;

    /**
     * ConstraintLayout looked up between groupSwipe and imageView.
     */
    public final ConstraintLayout iconLayout;

    /**
     * Typed as plain ImageView rather than AppCompatImageView, so any ImageView subclass placed
     * under this id passes the cast.
     */
    public final ImageView imageView;

    /**
     * First of five KnobControlView fields, looked up in the order knobControlMono,
     * knobControlView2, knobControlView3, knobControlViewGain, knobControlWeight.
     */
    public final KnobControlView knobControlMono;

    /**
     * Same type as the other knob fields, so only its argument position in the constructor call
     * ties it to this id.
     */
    public final KnobControlView knobControlView2;

    /**
     * Found right after knobControlView2. A missing view here is reported as knobControlView3 even
     * when later knobs are missing too.
     */
    public final KnobControlView knobControlView3;

    /**
     * Found under knobControlViewGain, the fourth of the five knob lookups.
     */
    public final KnobControlView knobControlViewGain;

    /**
     * Last knob lookup, followed by linkButton.
     */
    public final KnobControlView knobControlWeight;

    /**
     * Typed as ConstraintLayout despite the Button in its name, so the view under this id must be
     * a ConstraintLayout or subclass, not a Button.
     */
    public final ConstraintLayout linkButton;

    /**
     * Typed as AppCompatImageView despite the Button in its name. The cast in bind depends on that
     * class.
     */
    public final AppCompatImageView lockButton;

    /**
     * CommonControlView looked up before the two locut containers.
     */
    public final CommonControlView locutIcon1;

    /**
     * ConstraintLayout found after locutIcon1 and before locutRotaryLayout.
     */
    public final ConstraintLayout locutIconsLayout;

    /**
     * ConstraintLayout found right after locutIconsLayout and before monoButton.
     */
    public final ConstraintLayout locutRotaryLayout;

    /**
     * AppCompatButton looked up just before muteButton.
     */
    public final AppCompatButton monoButton;

    /**
     * Typed as plain Button, unlike most buttons here, so any Button subclass under this id passes
     * the cast, including AppCompatButton.
     */
    public final Button muteButton;

    /**
     * First of six mute group buttons, muteGroup1 to muteGroup6, found in numeric order. As with
     * the dca buttons, all share one type, so their order in the constructor call decides the
     * wiring.
     */
    public final AppCompatButton muteGroup1;

    /**
     * Reached only after muteGroup1 was found.
     */
    public final AppCompatButton muteGroup2;

    /**
     * Third numbered mute group button, cast to AppCompatButton like the rest of the run.
     */
    public final AppCompatButton muteGroup3;

    /**
     * Fourth numbered mute group button. If it alone is missing, the message names muteGroup4.
     */
    public final AppCompatButton muteGroup4;

    /**
     * Fifth numbered mute group button, placed between muteGroup4 and muteGroup6 in the
     * constructor parameters.
     */
    public final AppCompatButton muteGroup5;

    /**
     * Sixth and last numbered mute group button. Bind then looks up the muteGroups container,
     * muteGroupsText and muteGroupsView.
     */
    public final AppCompatButton muteGroup6;

    /**
     * ConstraintLayout container found right after the six numbered buttons.
     */
    public final ConstraintLayout muteGroups;

    /**
     * AppCompatTextView looked up between the muteGroups container and muteGroupsView.
     */
    public final AppCompatTextView muteGroupsText;

    /**
     * Custom MuteGroupsView. A different class under this id fails the cast in bind.
     */
    public final MuteGroupsView muteGroupsView;

    /**
     * Typed as AppCompatTextView, so the view under this id must be that class or a subclass.
     */
    public final AppCompatTextView nameEdt;

    /**
     * AppCompatImageView looked up between nameEdt and nameLayout.
     */
    public final AppCompatImageView nameIcon;

    /**
     * ConstraintLayout found after nameIcon and before phantomPower.
     */
    public final ConstraintLayout nameLayout;

    /**
     * Held as CommonControlView like dynIcon and eqIcon, and cast the same way in bind.
     */
    public final CommonControlView phantomPower;

    /**
     * AppCompatButton looked up right after phantomPower and before plugIcon.
     */
    public final AppCompatButton phaseButton;

    /**
     * AppCompatImageView, found before the two FX buttons.
     */
    public final AppCompatImageView plugIcon;

    /**
     * Looked up before preFXButton. The two share a type, so the constructor call's argument order
     * keeps them apart.
     */
    public final AppCompatButton postFXButton;

    /**
     * Found right after postFXButton and before prePostView.
     */
    public final AppCompatButton preFXButton;

    /**
     * Typed as LinearLayoutCompat, unlike fxLayout and sourceLayout, which use the framework
     * LinearLayout.
     */
    public final LinearLayoutCompat prePostView;

    /**
     * Plain Button like muteButton, so the cast accepts any Button subclass.
     */
    public final Button soloButton;

    /**
     * Custom SourceButton. A view of another class under this id makes bind throw
     * ClassCastException.
     */
    public final SourceButton sourceButton;

    /**
     * Framework LinearLayout, the same type as fxLayout.
     */
    public final LinearLayout sourceLayout;

    /**
     * AppCompatButton looked up right after sourceLayout.
     */
    public final AppCompatButton stereoLRButton;

    /**
     * Found under the id steroMonoLayout, spelled exactly as the field, so the layout id must use
     * that same spelling.
     */
    public final ConstraintLayout steroMonoLayout;

    /**
     * ConstraintLayout looked up before swapImage.
     */
    public final ConstraintLayout swapIconsLayout;

    /**
     * AppCompatImageView found between swapIconsLayout and swipeLayout.
     */
    public final AppCompatImageView swapImage;

    /**
     * ConstraintLayout looked up after swapImage and before textSwap.
     */
    public final ConstraintLayout swipeLayout;

    /**
     * Plain TextView, so the cast also accepts AppCompatTextView or any other TextView subclass.
     */
    public final TextView textSwap;

    /**
     * Plain TextView, looked up right after textSwap.
     */
    public final TextView textView1;

    /**
     * Looked up right after textView1. Both are plain TextView, so only their order in the
     * constructor call keeps them apart.
     */
    public final TextView textView2;

    /**
     * ConstraintLayout found after textView2 and before trimIcon.
     */
    public final ConstraintLayout topLayout;

    /**
     * AppCompatImageView, the second-to-last id bind looks up.
     */
    public final AppCompatImageView trimIcon;

    /**
     * Last id bind looks up. Once it is found, every required view is present and bind builds the
     * instance.
     */
    public final ConstraintLayout trimRotaryLayout;

    /**
     * Private, so bind is the only way to build an instance. It relies on bind passing only
     * non-null views, since each argument comes from inside the innermost null check. Parameters
     * follow bind's lookup order, which differs from the field declaration order for the dotline
     * views.
     */
    private ChannelStripBinding(
        ConstraintLayout rootLayout,
        AppCompatImageView arrowPostFX,
        AppCompatImageView arrowPreFX,
        FaderLedStrip automixMeter,
        ExpandableMenu automixLayout,
        ConstraintLayout bottomLayout,
        MaterialCardView channelColorCard,
        AppCompatImageView channelIcon,
        ConstraintLayout clMeter,
        BusPanViewV2 configBusPan,
        AppCompatButton dca1,
        AppCompatButton dca2,
        AppCompatButton dca3,
        AppCompatButton dca4,
        AppCompatButton dca5,
        AppCompatButton dca6,
        AppCompatButton dca7,
        AppCompatButton dca8,
        ConstraintLayout dcaGroups,
        DCAGroupsView dcaGroupsView,
        AppCompatTextView dcaText,
        ConstraintLayout delayRotaryLayout,
        CommonControlView delayView,
        View dividerHorizontalFour,
        View dividerHorizontalOne,
        View dividerHorizontalThree,
        View dividerHorizontalTrim,
        View dividerHorizontalTwo,
        View dividerIcon,
        View dividerOne,
        View dividerPhase,
        View dividerStereo,
        View dividerTwo,
        View dividerVerticalTrim,
        View dividerSwap1,
        View dividerSwap2,
        View dotlinedelayIcon,
        View dotlinetrimIcon,
        View dotlinlocutIconsLayout,
        CommonControlView dynIcon,
        CommonControlView dynIcon1,
        CommonControlView eqIcon,
        CommonControlView eqIcon1,
        AppCompatButton fxChannel,
        AppCompatImageView fxImage,
        AppCompatButton fxInsertButton,
        AppCompatButton fxInsertButtonPost,
        LinearLayout fxLayout,
        AppCompatButton fxName,
        CommonControlView gateIcon,
        Group groupSwapOff,
        Group groupSwapOn,
        Group groupSwipe,
        ConstraintLayout iconLayout,
        ImageView imageView,
        KnobControlView knobControlMono,
        KnobControlView knobControlView2,
        KnobControlView knobControlView3,
        KnobControlView knobControlViewGain,
        KnobControlView knobControlWeight,
        ConstraintLayout linkButton,
        AppCompatImageView lockButton,
        CommonControlView locutIcon1,
        ConstraintLayout locutIconsLayout,
        ConstraintLayout locutRotaryLayout,
        AppCompatButton monoButton,
        Button muteButton,
        AppCompatButton muteGroup1,
        AppCompatButton muteGroup2,
        AppCompatButton muteGroup3,
        AppCompatButton muteGroup4,
        AppCompatButton muteGroup5,
        AppCompatButton muteGroup6,
        ConstraintLayout muteGroups,
        AppCompatTextView muteGroupsText,
        MuteGroupsView muteGroupsView,
        AppCompatTextView nameEdt,
        AppCompatImageView nameIcon,
        ConstraintLayout nameLayout,
        CommonControlView phantomPower,
        AppCompatButton phaseButton,
        AppCompatImageView plugIcon,
        AppCompatButton postFXButton,
        AppCompatButton preFXButton,
        LinearLayoutCompat prePostView,
        Button soloButton,
        SourceButton sourceButton,
        LinearLayout sourceLayout,
        AppCompatButton stereoLRButton,
        ConstraintLayout steroMonoLayout,
        ConstraintLayout swapIconsLayout,
        AppCompatImageView swapImage,
        ConstraintLayout swipeLayout,
        TextView textSwap,
        TextView textView1,
        TextView textView2,
        ConstraintLayout topLayout,
        AppCompatImageView trimIcon,
        ConstraintLayout trimRotaryLayout
    ) {
        // The root is stored first and is the one value not found by id.
        this.rootLayout = rootLayout;
        // Each remaining assignment copies one argument to the field of the same name. Matching
        // names, not positions, decide which field gets which view here.
        this.arrowPostFX = arrowPostFX;
        this.arrowPreFX = arrowPreFX;
        this.automixMeter = automixMeter;
        this.automixLayout = automixLayout;
        this.bottomLayout = bottomLayout;
        this.channelColorCard = channelColorCard;
        this.channelIcon = channelIcon;
        this.clMeter = clMeter;
        this.configBusPan = configBusPan;
        // The eight numbered buttons are assigned in the same numeric order bind found them.
        this.dca1 = dca1;
        this.dca2 = dca2;
        this.dca3 = dca3;
        this.dca4 = dca4;
        this.dca5 = dca5;
        this.dca6 = dca6;
        this.dca7 = dca7;
        this.dca8 = dca8;
        this.dcaGroups = dcaGroups;
        this.dcaGroupsView = dcaGroupsView;
        this.dcaText = dcaText;
        this.delayRotaryLayout = delayRotaryLayout;
        this.delayView = delayView;
        // Divider assignments come after delayView to follow the parameter list, even though those
        // fields are declared after the dotline fields.
        this.dividerHorizontalFour = dividerHorizontalFour;
        this.dividerHorizontalOne = dividerHorizontalOne;
        this.dividerHorizontalThree = dividerHorizontalThree;
        this.dividerHorizontalTrim = dividerHorizontalTrim;
        this.dividerHorizontalTwo = dividerHorizontalTwo;
        this.dividerIcon = dividerIcon;
        this.dividerOne = dividerOne;
        this.dividerPhase = dividerPhase;
        this.dividerStereo = dividerStereo;
        this.dividerTwo = dividerTwo;
        this.dividerVerticalTrim = dividerVerticalTrim;
        this.dividerSwap1 = dividerSwap1;
        this.dividerSwap2 = dividerSwap2;
        // The dotline views are assigned after the dividers, matching the parameter order rather
        // than where the fields are declared.
        this.dotlinedelayIcon = dotlinedelayIcon;
        this.dotlinetrimIcon = dotlinetrimIcon;
        this.dotlinlocutIconsLayout = dotlinlocutIconsLayout;
        this.dynIcon = dynIcon;
        this.dynIcon1 = dynIcon1;
        this.eqIcon = eqIcon;
        this.eqIcon1 = eqIcon1;
        this.fxChannel = fxChannel;
        this.fxImage = fxImage;
        this.fxInsertButton = fxInsertButton;
        this.fxInsertButtonPost = fxInsertButtonPost;
        this.fxLayout = fxLayout;
        this.fxName = fxName;
        this.gateIcon = gateIcon;
        // The three Group helpers are stored like any other view. The binding does not change
        // their visibility.
        this.groupSwapOff = groupSwapOff;
        this.groupSwapOn = groupSwapOn;
        this.groupSwipe = groupSwipe;
        this.iconLayout = iconLayout;
        this.imageView = imageView;
        this.knobControlMono = knobControlMono;
        this.knobControlView2 = knobControlView2;
        this.knobControlView3 = knobControlView3;
        this.knobControlViewGain = knobControlViewGain;
        this.knobControlWeight = knobControlWeight;
        this.linkButton = linkButton;
        this.lockButton = lockButton;
        this.locutIcon1 = locutIcon1;
        this.locutIconsLayout = locutIconsLayout;
        this.locutRotaryLayout = locutRotaryLayout;
        this.monoButton = monoButton;
        this.muteButton = muteButton;
        // muteGroup1 to muteGroup6 are assigned in numeric order, as bind found them.
        this.muteGroup1 = muteGroup1;
        this.muteGroup2 = muteGroup2;
        this.muteGroup3 = muteGroup3;
        this.muteGroup4 = muteGroup4;
        this.muteGroup5 = muteGroup5;
        this.muteGroup6 = muteGroup6;
        this.muteGroups = muteGroups;
        this.muteGroupsText = muteGroupsText;
        this.muteGroupsView = muteGroupsView;
        this.nameEdt = nameEdt;
        this.nameIcon = nameIcon;
        this.nameLayout = nameLayout;
        this.phantomPower = phantomPower;
        this.phaseButton = phaseButton;
        this.plugIcon = plugIcon;
        this.postFXButton = postFXButton;
        this.preFXButton = preFXButton;
        this.prePostView = prePostView;
        this.soloButton = soloButton;
        this.sourceButton = sourceButton;
        this.sourceLayout = sourceLayout;
        this.stereoLRButton = stereoLRButton;
        this.steroMonoLayout = steroMonoLayout;
        this.swapIconsLayout = swapIconsLayout;
        this.swapImage = swapImage;
        this.swipeLayout = swipeLayout;
        this.textSwap = textSwap;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.topLayout = topLayout;
        this.trimIcon = trimIcon;
        // Last assignment. After this, every field refers to a view that bind found.
        this.trimRotaryLayout = trimRotaryLayout;
    }

    /**
     * Builds a binding for an already inflated view tree. Each id is written into id before its
     * lookup, and a null result fails that if and skips every nested block, falling through to the
     * throw. So id then holds the first missing id: if dca1 and dca2 are found but dca3 is not, id
     * holds R.id.dca3 and the message names it. rootView must be a ConstraintLayout, or the cast
     * when the instance is built throws ClassCastException after all lookups succeed.
     */
    public static ChannelStripBinding bind(View rootView) {
        // Holds the id being looked up so a missing view can be reported by name.
        int id = R.id.arrowPostFX;
        // The cast runs before the null check. Casting null is allowed, so a missing view yields
        // null here, while a view of the wrong class throws ClassCastException at once instead of
        // reaching the missing-view message.
        AppCompatImageView arrowPostFX = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrowPostFX);
        // Each following lookup sits inside this block, so it runs only when every earlier view
        // was found.
        if (arrowPostFX != null) {
            // id is updated before the lookup, so if this one fails the message names arrowPreFX
            // and not arrowPostFX.
            id = R.id.arrowPreFX;
            AppCompatImageView arrowPreFX = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrowPreFX);
            if (arrowPreFX != null) {
                // Uses the underscore id automix_meter, while the local variable is automixMeter.
                id = R.id.automix_meter;
                FaderLedStrip automixMeter = (FaderLedStrip) ViewBindings.findChildViewById(rootView, R.id.automix_meter);
                if (automixMeter != null) {
                    // The id automixlayout is all lowercase, and the match is cast to
                    // ExpandableMenu.
                    id = R.id.automixlayout;
                    ExpandableMenu automixLayout = (ExpandableMenu) ViewBindings.findChildViewById(rootView, R.id.automixlayout);
                    if (automixLayout != null) {
                        // From here through the card and icon, each container and view is checked
                        // in turn before the dca run starts.
                        id = R.id.bottomLayout;
                        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
                        if (bottomLayout != null) {
                            id = R.id.channelColorCard;
                            MaterialCardView channelColorCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.channelColorCard);
                            if (channelColorCard != null) {
                                id = R.id.channelIcon;
                                AppCompatImageView channelIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.channelIcon);
                                if (channelIcon != null) {
                                    // Id spelled cl_meter, held in the local clMeter.
                                    id = R.id.cl_meter;
                                    ConstraintLayout clMeter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_meter);
                                    if (clMeter != null) {
                                        id = R.id.configBusPan;
                                        BusPanViewV2 configBusPan = (BusPanViewV2) ViewBindings.findChildViewById(rootView, R.id.configBusPan);
                                        if (configBusPan != null) {
                                            // Starts the run of eight dca lookups, dca1 to dca8,
                                            // in numeric order.
                                            id = R.id.dca1;
                                            AppCompatButton dca1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.dca1);
                                            if (dca1 != null) {
                                                id = R.id.dca2;
                                                AppCompatButton dca2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.dca2);
                                                if (dca2 != null) {
                                                    id = R.id.dca3;
                                                    AppCompatButton dca3 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.dca3);
                                                    if (dca3 != null) {
                                                        // Reached only after dca1 to dca3 all returned
                                                        // views.
                                                        id = R.id.dca4;
                                                        AppCompatButton dca4 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.dca4);
                                                        if (dca4 != null) {
                                                            id = R.id.dca5;
                                                            AppCompatButton dca5 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.dca5);
                                                            if (dca5 != null) {
                                                                id = R.id.dca6;
                                                                AppCompatButton dca6 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.dca6);
                                                                if (dca6 != null) {
                                                                    id = R.id.dca7;
                                                                    AppCompatButton dca7 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.dca7);
                                                                    if (dca7 != null) {
                                                                        id = R.id.dca8;
                                                                        // Last dca button. If it is found, bind moves on to
                                                                        // the dca containers.
                                                                        AppCompatButton dca8 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.dca8);
                                                                        if (dca8 != null) {
                                                                            // The container and the custom view are looked up as
                                                                            // two separate required ids.
                                                                            id = R.id.dcaGroups;
                                                                            ConstraintLayout dcaGroups = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dcaGroups);
                                                                            if (dcaGroups != null) {
                                                                                id = R.id.dcaGroupsView;
                                                                                DCAGroupsView dcaGroupsView = (DCAGroupsView) ViewBindings.findChildViewById(rootView, R.id.dcaGroupsView);
                                                                                if (dcaGroupsView != null) {
                                                                                    id = R.id.dcaText;
                                                                                    AppCompatTextView dcaText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.dcaText);
                                                                                    if (dcaText != null) {
                                                                                        // The delay container comes before delayView, so a
                                                                                        // layout missing both reports delayRotaryLayout.
                                                                                        id = R.id.delayRotaryLayout;
                                                                                        ConstraintLayout delayRotaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.delayRotaryLayout);
                                                                                        if (delayRotaryLayout != null) {
                                                                                            id = R.id.delayView;
                                                                                            CommonControlView delayView = (CommonControlView) ViewBindings.findChildViewById(rootView, R.id.delayView);
                                                                                            if (delayView != null) {
                                                                                                // From here the divider views are read as plain View
                                                                                                // with no cast, so only their presence is checked.
                                                                                                id = R.id.dividerHorizontalFour;
                                                                                                // No cast here, since findChildViewById already
                                                                                                // returns View, so any class under this id is
                                                                                                // accepted.
                                                                                                View dividerHorizontalFour = ViewBindings.findChildViewById(rootView, R.id.dividerHorizontalFour);
                                                                                                if (dividerHorizontalFour != null) {
                                                                                                // Indentation stops growing from this point, but
                                                                                                // each lookup is still nested inside the previous
                                                                                                // if, and the closing braces before the throw close
                                                                                                // them all.
                                                                                                id = R.id.dividerHorizontalOne;
                                                                                                View dividerHorizontalOne = ViewBindings.findChildViewById(rootView, R.id.dividerHorizontalOne);
                                                                                                if (dividerHorizontalOne != null) {
                                                                                                id = R.id.dividerHorizontalThree;
                                                                                                View dividerHorizontalThree = ViewBindings.findChildViewById(rootView, R.id.dividerHorizontalThree);
                                                                                                if (dividerHorizontalThree != null) {
                                                                                                id = R.id.dividerHorizontalTrim;
                                                                                                View dividerHorizontalTrim = ViewBindings.findChildViewById(rootView, R.id.dividerHorizontalTrim);
                                                                                                if (dividerHorizontalTrim != null) {
                                                                                                id = R.id.dividerHorizontalTwo;
                                                                                                View dividerHorizontalTwo = ViewBindings.findChildViewById(rootView, R.id.dividerHorizontalTwo);
                                                                                                if (dividerHorizontalTwo != null) {
                                                                                                id = R.id.dividerIcon;
                                                                                                View dividerIcon = ViewBindings.findChildViewById(rootView, R.id.dividerIcon);
                                                                                                if (dividerIcon != null) {
                                                                                                id = R.id.dividerOne;
                                                                                                View dividerOne = ViewBindings.findChildViewById(rootView, R.id.dividerOne);
                                                                                                if (dividerOne != null) {
                                                                                                id = R.id.dividerPhase;
                                                                                                View dividerPhase = ViewBindings.findChildViewById(rootView, R.id.dividerPhase);
                                                                                                if (dividerPhase != null) {
                                                                                                id = R.id.dividerStereo;
                                                                                                View dividerStereo = ViewBindings.findChildViewById(rootView, R.id.dividerStereo);
                                                                                                if (dividerStereo != null) {
                                                                                                id = R.id.dividerTwo;
                                                                                                View dividerTwo = ViewBindings.findChildViewById(rootView, R.id.dividerTwo);
                                                                                                if (dividerTwo != null) {
                                                                                                id = R.id.dividerVerticalTrim;
                                                                                                View dividerVerticalTrim = ViewBindings.findChildViewById(rootView, R.id.dividerVerticalTrim);
                                                                                                if (dividerVerticalTrim != null) {
                                                                                                // Looks up dividerswap1 in lowercase, stored in
                                                                                                // dividerSwap1.
                                                                                                id = R.id.dividerswap1;
                                                                                                View dividerSwap1 = ViewBindings.findChildViewById(rootView, R.id.dividerswap1);
                                                                                                if (dividerSwap1 != null) {
                                                                                                // Last divider lookup, again with a lowercase swap
                                                                                                // in the id.
                                                                                                id = R.id.dividerswap2;
                                                                                                View dividerSwap2 = ViewBindings.findChildViewById(rootView, R.id.dividerswap2);
                                                                                                if (dividerSwap2 != null) {
                                                                                                // The dotline views are looked up after the
                                                                                                // dividers, which is why they come after the
                                                                                                // dividers in the constructor parameters.
                                                                                                id = R.id.dotlinedelayIcon;
                                                                                                View dotlinedelayIcon = ViewBindings.findChildViewById(rootView, R.id.dotlinedelayIcon);
                                                                                                if (dotlinedelayIcon != null) {
                                                                                                id = R.id.dotlinetrimIcon;
                                                                                                View dotlinetrimIcon = ViewBindings.findChildViewById(rootView, R.id.dotlinetrimIcon);
                                                                                                if (dotlinetrimIcon != null) {
                                                                                                id = R.id.dotlinlocutIconsLayout;
                                                                                                View dotlinlocutIconsLayout = ViewBindings.findChildViewById(rootView, R.id.dotlinlocutIconsLayout);
                                                                                                if (dotlinlocutIconsLayout != null) {
                                                                                                // Back to cast lookups: the dyn, eq and gate views
                                                                                                // are cast to CommonControlView.
                                                                                                id = R.id.dynIcon;
                                                                                                CommonControlView dynIcon = (CommonControlView) ViewBindings.findChildViewById(rootView, R.id.dynIcon);
                                                                                                if (dynIcon != null) {
                                                                                                id = R.id.dynIcon1;
                                                                                                CommonControlView dynIcon1 = (CommonControlView) ViewBindings.findChildViewById(rootView, R.id.dynIcon1);
                                                                                                if (dynIcon1 != null) {
                                                                                                id = R.id.eqIcon;
                                                                                                CommonControlView eqIcon = (CommonControlView) ViewBindings.findChildViewById(rootView, R.id.eqIcon);
                                                                                                if (eqIcon != null) {
                                                                                                id = R.id.eqIcon1;
                                                                                                CommonControlView eqIcon1 = (CommonControlView) ViewBindings.findChildViewById(rootView, R.id.eqIcon1);
                                                                                                if (eqIcon1 != null) {
                                                                                                // Start of the fx lookups, which alternate between
                                                                                                // buttons, an image and a layout.
                                                                                                id = R.id.fxChannel;
                                                                                                AppCompatButton fxChannel = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.fxChannel);
                                                                                                if (fxChannel != null) {
                                                                                                id = R.id.fxImage;
                                                                                                AppCompatImageView fxImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.fxImage);
                                                                                                if (fxImage != null) {
                                                                                                id = R.id.fxInsertButton;
                                                                                                AppCompatButton fxInsertButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.fxInsertButton);
                                                                                                if (fxInsertButton != null) {
                                                                                                id = R.id.fxInsertButtonPost;
                                                                                                AppCompatButton fxInsertButtonPost = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.fxInsertButtonPost);
                                                                                                if (fxInsertButtonPost != null) {
                                                                                                id = R.id.fxLayout;
                                                                                                // Cast to the framework LinearLayout, so a
                                                                                                // LinearLayoutCompat under this id would throw
                                                                                                // ClassCastException.
                                                                                                LinearLayout fxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fxLayout);
                                                                                                if (fxLayout != null) {
                                                                                                id = R.id.fxName;
                                                                                                AppCompatButton fxName = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.fxName);
                                                                                                if (fxName != null) {
                                                                                                id = R.id.gateIcon;
                                                                                                CommonControlView gateIcon = (CommonControlView) ViewBindings.findChildViewById(rootView, R.id.gateIcon);
                                                                                                if (gateIcon != null) {
                                                                                                // Group helpers are found by id like ordinary views,
                                                                                                // so a Group missing from the layout stops bind
                                                                                                // here.
                                                                                                id = R.id.groupSwapOff;
                                                                                                Group groupSwapOff = (Group) ViewBindings.findChildViewById(rootView, R.id.groupSwapOff);
                                                                                                if (groupSwapOff != null) {
                                                                                                id = R.id.groupSwapOn;
                                                                                                Group groupSwapOn = (Group) ViewBindings.findChildViewById(rootView, R.id.groupSwapOn);
                                                                                                if (groupSwapOn != null) {
                                                                                                id = R.id.groupSwipe;
                                                                                                Group groupSwipe = (Group) ViewBindings.findChildViewById(rootView, R.id.groupSwipe);
                                                                                                if (groupSwipe != null) {
                                                                                                id = R.id.iconLayout;
                                                                                                ConstraintLayout iconLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.iconLayout);
                                                                                                if (iconLayout != null) {
                                                                                                id = R.id.imageView;
                                                                                                // Cast to plain ImageView, the widest image type
                                                                                                // used in this method.
                                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                                                                                                if (imageView != null) {
                                                                                                // Start of the five knob lookups, all cast to
                                                                                                // KnobControlView.
                                                                                                id = R.id.knobControlMono;
                                                                                                KnobControlView knobControlMono = (KnobControlView) ViewBindings.findChildViewById(rootView, R.id.knobControlMono);
                                                                                                if (knobControlMono != null) {
                                                                                                id = R.id.knobControlView2;
                                                                                                KnobControlView knobControlView2 = (KnobControlView) ViewBindings.findChildViewById(rootView, R.id.knobControlView2);
                                                                                                if (knobControlView2 != null) {
                                                                                                id = R.id.knobControlView3;
                                                                                                KnobControlView knobControlView3 = (KnobControlView) ViewBindings.findChildViewById(rootView, R.id.knobControlView3);
                                                                                                if (knobControlView3 != null) {
                                                                                                id = R.id.knobControlViewGain;
                                                                                                KnobControlView knobControlViewGain = (KnobControlView) ViewBindings.findChildViewById(rootView, R.id.knobControlViewGain);
                                                                                                if (knobControlViewGain != null) {
                                                                                                id = R.id.knobControlWeight;
                                                                                                KnobControlView knobControlWeight = (KnobControlView) ViewBindings.findChildViewById(rootView, R.id.knobControlWeight);
                                                                                                if (knobControlWeight != null) {
                                                                                                // The id linkButton must hold a ConstraintLayout,
                                                                                                // since that is the cast used.
                                                                                                id = R.id.linkButton;
                                                                                                ConstraintLayout linkButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.linkButton);
                                                                                                if (linkButton != null) {
                                                                                                // The id lockButton must hold an AppCompatImageView,
                                                                                                // matching its field type.
                                                                                                id = R.id.lockButton;
                                                                                                AppCompatImageView lockButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.lockButton);
                                                                                                if (lockButton != null) {
                                                                                                id = R.id.locutIcon1;
                                                                                                CommonControlView locutIcon1 = (CommonControlView) ViewBindings.findChildViewById(rootView, R.id.locutIcon1);
                                                                                                if (locutIcon1 != null) {
                                                                                                id = R.id.locutIconsLayout;
                                                                                                ConstraintLayout locutIconsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.locutIconsLayout);
                                                                                                if (locutIconsLayout != null) {
                                                                                                id = R.id.locutRotaryLayout;
                                                                                                ConstraintLayout locutRotaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.locutRotaryLayout);
                                                                                                if (locutRotaryLayout != null) {
                                                                                                id = R.id.monoButton;
                                                                                                AppCompatButton monoButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.monoButton);
                                                                                                if (monoButton != null) {
                                                                                                // muteButton is cast to Button, not AppCompatButton.
                                                                                                id = R.id.muteButton;
                                                                                                Button muteButton = (Button) ViewBindings.findChildViewById(rootView, R.id.muteButton);
                                                                                                if (muteButton != null) {
                                                                                                // Start of the six mute group lookups, muteGroup1 to
                                                                                                // muteGroup6.
                                                                                                id = R.id.muteGroup1;
                                                                                                AppCompatButton muteGroup1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.muteGroup1);
                                                                                                if (muteGroup1 != null) {
                                                                                                id = R.id.muteGroup2;
                                                                                                AppCompatButton muteGroup2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.muteGroup2);
                                                                                                if (muteGroup2 != null) {
                                                                                                id = R.id.muteGroup3;
                                                                                                AppCompatButton muteGroup3 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.muteGroup3);
                                                                                                if (muteGroup3 != null) {
                                                                                                id = R.id.muteGroup4;
                                                                                                AppCompatButton muteGroup4 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.muteGroup4);
                                                                                                if (muteGroup4 != null) {
                                                                                                id = R.id.muteGroup5;
                                                                                                AppCompatButton muteGroup5 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.muteGroup5);
                                                                                                if (muteGroup5 != null) {
                                                                                                id = R.id.muteGroup6;
                                                                                                AppCompatButton muteGroup6 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.muteGroup6);
                                                                                                if (muteGroup6 != null) {
                                                                                                id = R.id.muteGroups;
                                                                                                ConstraintLayout muteGroups = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.muteGroups);
                                                                                                if (muteGroups != null) {
                                                                                                id = R.id.muteGroupsText;
                                                                                                AppCompatTextView muteGroupsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.muteGroupsText);
                                                                                                if (muteGroupsText != null) {
                                                                                                // Cast to the custom MuteGroupsView, after both the
                                                                                                // container and the label were found.
                                                                                                id = R.id.muteGroupsView;
                                                                                                MuteGroupsView muteGroupsView = (MuteGroupsView) ViewBindings.findChildViewById(rootView, R.id.muteGroupsView);
                                                                                                if (muteGroupsView != null) {
                                                                                                id = R.id.nameEdt;
                                                                                                AppCompatTextView nameEdt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nameEdt);
                                                                                                if (nameEdt != null) {
                                                                                                id = R.id.nameIcon;
                                                                                                AppCompatImageView nameIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.nameIcon);
                                                                                                if (nameIcon != null) {
                                                                                                id = R.id.nameLayout;
                                                                                                ConstraintLayout nameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nameLayout);
                                                                                                if (nameLayout != null) {
                                                                                                // Cast to CommonControlView, like the dyn and eq
                                                                                                // lookups earlier.
                                                                                                id = R.id.phantomPower;
                                                                                                CommonControlView phantomPower = (CommonControlView) ViewBindings.findChildViewById(rootView, R.id.phantomPower);
                                                                                                if (phantomPower != null) {
                                                                                                id = R.id.phaseButton;
                                                                                                AppCompatButton phaseButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.phaseButton);
                                                                                                if (phaseButton != null) {
                                                                                                id = R.id.plugIcon;
                                                                                                AppCompatImageView plugIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.plugIcon);
                                                                                                if (plugIcon != null) {
                                                                                                id = R.id.postFXButton;
                                                                                                AppCompatButton postFXButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.postFXButton);
                                                                                                if (postFXButton != null) {
                                                                                                id = R.id.preFXButton;
                                                                                                AppCompatButton preFXButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.preFXButton);
                                                                                                if (preFXButton != null) {
                                                                                                // Cast to LinearLayoutCompat, the only lookup that
                                                                                                // uses that class.
                                                                                                id = R.id.prePostView;
                                                                                                LinearLayoutCompat prePostView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.prePostView);
                                                                                                if (prePostView != null) {
                                                                                                // soloButton is cast to plain Button, like
                                                                                                // muteButton.
                                                                                                id = R.id.soloButton;
                                                                                                Button soloButton = (Button) ViewBindings.findChildViewById(rootView, R.id.soloButton);
                                                                                                if (soloButton != null) {
                                                                                                id = R.id.sourceButton;
                                                                                                // Cast to the custom SourceButton.
                                                                                                SourceButton sourceButton = (SourceButton) ViewBindings.findChildViewById(rootView, R.id.sourceButton);
                                                                                                if (sourceButton != null) {
                                                                                                id = R.id.sourceLayout;
                                                                                                LinearLayout sourceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sourceLayout);
                                                                                                if (sourceLayout != null) {
                                                                                                id = R.id.stereoLRButton;
                                                                                                AppCompatButton stereoLRButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.stereoLRButton);
                                                                                                if (stereoLRButton != null) {
                                                                                                // The id steroMonoLayout is spelled exactly as
                                                                                                // written here.
                                                                                                id = R.id.steroMonoLayout;
                                                                                                ConstraintLayout steroMonoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.steroMonoLayout);
                                                                                                if (steroMonoLayout != null) {
                                                                                                id = R.id.swapIconsLayout;
                                                                                                ConstraintLayout swapIconsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.swapIconsLayout);
                                                                                                if (swapIconsLayout != null) {
                                                                                                id = R.id.swapImage;
                                                                                                AppCompatImageView swapImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.swapImage);
                                                                                                if (swapImage != null) {
                                                                                                id = R.id.swipeLayout;
                                                                                                ConstraintLayout swipeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.swipeLayout);
                                                                                                if (swipeLayout != null) {
                                                                                                id = R.id.textSwap;
                                                                                                // The three text views from here on are cast to
                                                                                                // plain TextView.
                                                                                                TextView textSwap = (TextView) ViewBindings.findChildViewById(rootView, R.id.textSwap);
                                                                                                if (textSwap != null) {
                                                                                                id = R.id.textView1;
                                                                                                TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView1);
                                                                                                if (textView1 != null) {
                                                                                                id = R.id.textView2;
                                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                                                                                                if (textView2 != null) {
                                                                                                id = R.id.topLayout;
                                                                                                ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topLayout);
                                                                                                if (topLayout != null) {
                                                                                                id = R.id.trimIcon;
                                                                                                AppCompatImageView trimIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.trimIcon);
                                                                                                if (trimIcon != null) {
                                                                                                // Final lookup. If it returns null, id already holds
                                                                                                // trimRotaryLayout for the message.
                                                                                                id = R.id.trimRotaryLayout;
                                                                                                ConstraintLayout trimRotaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.trimRotaryLayout);
                                                                                                // Reached only when every lookup above returned a
                                                                                                // view.
                                                                                                if (trimRotaryLayout != null) {
                                                                                                // rootView itself becomes the root field after a
                                                                                                // cast to ConstraintLayout. The arguments must
                                                                                                // follow the constructor's parameter order exactly,
                                                                                                // because many share a type and a misplaced one
                                                                                                // would still compile.
                                                                                                return new ChannelStripBinding(
                                                                                                    (ConstraintLayout) rootView,
                                                                                                    arrowPostFX,
                                                                                                    arrowPreFX,
                                                                                                    automixMeter,
                                                                                                    automixLayout,
                                                                                                    bottomLayout,
                                                                                                    channelColorCard,
                                                                                                    channelIcon,
                                                                                                    clMeter,
                                                                                                    configBusPan,
                                                                                                    dca1,
                                                                                                    dca2,
                                                                                                    dca3,
                                                                                                    dca4,
                                                                                                    dca5,
                                                                                                    dca6,
                                                                                                    dca7,
                                                                                                    dca8,
                                                                                                    dcaGroups,
                                                                                                    dcaGroupsView,
                                                                                                    dcaText,
                                                                                                    delayRotaryLayout,
                                                                                                    delayView,
                                                                                                    dividerHorizontalFour,
                                                                                                    dividerHorizontalOne,
                                                                                                    dividerHorizontalThree,
                                                                                                    dividerHorizontalTrim,
                                                                                                    dividerHorizontalTwo,
                                                                                                    dividerIcon,
                                                                                                    dividerOne,
                                                                                                    dividerPhase,
                                                                                                    dividerStereo,
                                                                                                    dividerTwo,
                                                                                                    dividerVerticalTrim,
                                                                                                    dividerSwap1,
                                                                                                    dividerSwap2,
                                                                                                    dotlinedelayIcon,
                                                                                                    dotlinetrimIcon,
                                                                                                    dotlinlocutIconsLayout,
                                                                                                    dynIcon,
                                                                                                    dynIcon1,
                                                                                                    eqIcon,
                                                                                                    eqIcon1,
                                                                                                    fxChannel,
                                                                                                    fxImage,
                                                                                                    fxInsertButton,
                                                                                                    fxInsertButtonPost,
                                                                                                    fxLayout,
                                                                                                    fxName,
                                                                                                    gateIcon,
                                                                                                    groupSwapOff,
                                                                                                    groupSwapOn,
                                                                                                    groupSwipe,
                                                                                                    iconLayout,
                                                                                                    imageView,
                                                                                                    knobControlMono,
                                                                                                    knobControlView2,
                                                                                                    knobControlView3,
                                                                                                    knobControlViewGain,
                                                                                                    knobControlWeight,
                                                                                                    linkButton,
                                                                                                    lockButton,
                                                                                                    locutIcon1,
                                                                                                    locutIconsLayout,
                                                                                                    locutRotaryLayout,
                                                                                                    monoButton,
                                                                                                    muteButton,
                                                                                                    muteGroup1,
                                                                                                    muteGroup2,
                                                                                                    muteGroup3,
                                                                                                    muteGroup4,
                                                                                                    muteGroup5,
                                                                                                    muteGroup6,
                                                                                                    muteGroups,
                                                                                                    muteGroupsText,
                                                                                                    muteGroupsView,
                                                                                                    nameEdt,
                                                                                                    nameIcon,
                                                                                                    nameLayout,
                                                                                                    phantomPower,
                                                                                                    phaseButton,
                                                                                                    plugIcon,
                                                                                                    postFXButton,
                                                                                                    preFXButton,
                                                                                                    prePostView,
                                                                                                    soloButton,
                                                                                                    sourceButton,
                                                                                                    sourceLayout,
                                                                                                    stereoLRButton,
                                                                                                    steroMonoLayout,
                                                                                                    swapIconsLayout,
                                                                                                    swapImage,
                                                                                                    swipeLayout,
                                                                                                    textSwap,
                                                                                                    textView1,
                                                                                                    textView2,
                                                                                                    topLayout,
                                                                                                    trimIcon,
                                                                                                    trimRotaryLayout
);
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
// Every failed null check ends up here, because the only return lies in the innermost block.
// getResourceName turns the int id into the resource's full name, of the form package:id/entry, so
// the message shows a readable id. The exception is unchecked, so callers of bind need no throws
// clause.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
}

    /**
     * Returns the same ConstraintLayout object that was passed to bind, giving callers the top of
     * the bound tree.
     */
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
