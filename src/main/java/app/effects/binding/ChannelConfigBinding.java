/*
 * Wraps the channel configuration layout in one object that holds a typed reference to each named
 * child view, so callers reach views through fields instead of repeated id lookups. inflate builds
 * the layout without attaching it, adds it to the given parent when asked, and then hands the root
 * to bind. bind can also be called on its own with a root inflated elsewhere. bind looks up the
 * ids one after another and stops at the first one not found, throwing with that id's resource
 * name, so a binding object exists only when every lookup succeeded. The componentsView child is
 * wrapped in its own ChannelStripBinding and kept as a nested binding.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.ChannelFaderView;
import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.screens.common.graph.gate.DynamicGraphPreview;
import com.pelvenix.mxmix.screens.common.graph.gate.GateGraphSmallPreview;
import com.pelvenix.mxmix.screens.eq.SurfacePEQ_V2;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so the
 * references are fixed at bind time and are not refreshed if views in the hierarchy are later
 * replaced.
 */
public final class ChannelConfigBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView arrowLeft;

    public final AppCompatImageView arrowRight;

    public final LinearLayout channelNameConfigHeader;

    /**
     * Nested binding for the componentsView subtree; views inside that subtree are reached through
     * this object's own fields rather than directly on this class.
     */
    public final ChannelStripBinding components;

    public final AppCompatButton configButton;

    public final ChannelFaderView configFader;

    public final FragmentContainerView configFragmentContainer;

    public final TextView configPaste;

    public final TextView copyLayout;

    public final LinearLayout doneLayout;

    public final TextView doneTextView;

    public final AppCompatButton dynButton;

    public final DynamicGraphPreview dynGraphPreview;

    public final FaderLedStrip dynLed;

    public final LinearLayoutCompat dynLayout;

    public final ConstraintLayout dynLedLayout;

    public final AppCompatTextView dynOnOffStatus;

    public final AppCompatButton eqButton;

    public final SurfacePEQ_V2 eqGraphPreview;

    public final LinearLayoutCompat eqLayout;

    public final AppCompatTextView eqOnOffStatus;

    public final AppCompatButton gateButton;

    public final GateGraphSmallPreview gateGraphPreview;

    public final FaderLedStrip gateLed;

    public final LinearLayoutCompat gateLayout;

    public final AppCompatTextView gateOnOffStatus;

    public final ConstraintLayout ledLayout;

    public final AppCompatButton presetButton;

    public final ConstraintLayout rightSideLayout;

    public final ConstraintLayout selectedBusLayout;

    public final TextView selectedChannelHeader;

    public final TextView selectedFeature;

    public final AppCompatButton sendsButton;

    public final AppCompatImageView sendsGraphPreview;

    public final LinearLayoutCompat sendsLayout;

    public final AppCompatTextView sendsOnOffStatus;

    /**
     * Only stores its arguments and does no lookups or null checks; bind has already checked every
     * view for null before calling it.
     */
    private ChannelConfigBinding(ConstraintLayout rootView, AppCompatImageView arrowLeft,
            AppCompatImageView arrowRight, LinearLayout channelNameConfigHeader,
            ChannelStripBinding components, AppCompatButton configButton,
            ChannelFaderView configFader, FragmentContainerView configFragmentContainer,
            TextView configPaste, TextView copyLayout, LinearLayout doneLayout,
            TextView doneTextView, AppCompatButton dynButton,
            DynamicGraphPreview dynGraphPreview, FaderLedStrip dynLed,
            LinearLayoutCompat dynLayout, ConstraintLayout dynLedLayout,
            AppCompatTextView dynOnOffStatus, AppCompatButton eqButton,
            SurfacePEQ_V2 eqGraphPreview, LinearLayoutCompat eqLayout,
            AppCompatTextView eqOnOffStatus, AppCompatButton gateButton,
            GateGraphSmallPreview gateGraphPreview, FaderLedStrip gateLed,
            LinearLayoutCompat gateLayout, AppCompatTextView gateOnOffStatus,
            ConstraintLayout ledLayout, AppCompatButton presetButton,
            ConstraintLayout rightSideLayout, ConstraintLayout selectedBusLayout,
            TextView selectedChannelHeader, TextView selectedFeature,
            AppCompatButton sendsButton, AppCompatImageView sendsGraphPreview,
            LinearLayoutCompat sendsLayout, AppCompatTextView sendsOnOffStatus) {
        this.rootView = rootView;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.channelNameConfigHeader = channelNameConfigHeader;
        this.components = components;
        this.configButton = configButton;
        this.configFader = configFader;
        this.configFragmentContainer = configFragmentContainer;
        this.configPaste = configPaste;
        this.copyLayout = copyLayout;
        this.doneLayout = doneLayout;
        this.doneTextView = doneTextView;
        this.dynButton = dynButton;
        this.dynGraphPreview = dynGraphPreview;
        this.dynLed = dynLed;
        this.dynLayout = dynLayout;
        this.dynLedLayout = dynLedLayout;
        this.dynOnOffStatus = dynOnOffStatus;
        this.eqButton = eqButton;
        this.eqGraphPreview = eqGraphPreview;
        this.eqLayout = eqLayout;
        this.eqOnOffStatus = eqOnOffStatus;
        this.gateButton = gateButton;
        this.gateGraphPreview = gateGraphPreview;
        this.gateLed = gateLed;
        this.gateLayout = gateLayout;
        this.gateOnOffStatus = gateOnOffStatus;
        this.ledLayout = ledLayout;
        this.presetButton = presetButton;
        this.rightSideLayout = rightSideLayout;
        this.selectedBusLayout = selectedBusLayout;
        this.selectedChannelHeader = selectedChannelHeader;
        this.selectedFeature = selectedFeature;
        this.sendsButton = sendsButton;
        this.sendsGraphPreview = sendsGraphPreview;
        this.sendsLayout = sendsLayout;
        this.sendsOnOffStatus = sendsOnOffStatus;
    }

    /**
     * Returns the view passed to bind; when created through inflate this is the inflated layout
     * root, whether or not it was attached to the parent.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the channel config layout and binds it. When attachToParent is true, parent must be
     * non-null because addView is called on it; when false, parent is only handed to the inflater.
     */
    public static ChannelConfigBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is the view bind expects; attaching is done separately below.
        View root = inflater.inflate(R.layout.channel_config_view, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a required id is missing the exception is
            // thrown after the view is already in parent's hierarchy.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated root. The root must be a ConstraintLayout because
     * it is cast at the end; otherwise a ClassCastException is thrown, but only after all lookups
     * have passed. Each required id is searched under rootView, and the first one that comes back
     * null ends the search and the method throws instead of returning.
     */
    public static ChannelConfigBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block gives all failures one exit: each break jumps past the return to the
        // throw, with id holding the lookup that just failed. For example, if arrowLeft is found
        // and arrowRight is not, id is R.id.arrowRight at the break and no later lookup runs.
        missingId: {
            id = R.id.arrowLeft;
            // The generic result is cast on assignment, so a view of another class at this id
            // fails here with a ClassCastException rather than being reported as missing.
            AppCompatImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeft == null) {
                break missingId;
            }

            id = R.id.arrowRight;
            AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
            if (arrowRight == null) {
                break missingId;
            }

            // The id here is channelNameConfigHeaderLayout while the field is
            // channelNameConfigHeader; a failure message names the id, not the field.
            id = R.id.channelNameConfigHeaderLayout;
            LinearLayout channelNameConfigHeader = ViewBindings.findChildViewById(rootView, id);
            if (channelNameConfigHeader == null) {
                break missingId;
            }

            id = R.id.componentsView;
            // Taken as a plain View because it is passed to ChannelStripBinding.bind, which does
            // its own lookups under it.
            View componentsView = ViewBindings.findChildViewById(rootView, id);
            if (componentsView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, and nothing here catches what it throws, so a
            // failure inside it leaves this method before later ids are checked.
            ChannelStripBinding components = ChannelStripBinding.bind(componentsView);

            id = R.id.configButton;
            AppCompatButton configButton = ViewBindings.findChildViewById(rootView, id);
            if (configButton == null) {
                break missingId;
            }

            id = R.id.configFader;
            ChannelFaderView configFader = ViewBindings.findChildViewById(rootView, id);
            if (configFader == null) {
                break missingId;
            }

            id = R.id.configFragmentContainer;
            FragmentContainerView configFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (configFragmentContainer == null) {
                break missingId;
            }

            // The id configPasteLayout is bound to the field configPaste, and the view must still
            // be a TextView despite the Layout suffix.
            id = R.id.configPasteLayout;
            TextView configPaste = ViewBindings.findChildViewById(rootView, id);
            if (configPaste == null) {
                break missingId;
            }

            id = R.id.copyLayout;
            TextView copyLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyLayout == null) {
                break missingId;
            }

            id = R.id.doneLayout;
            LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
            if (doneLayout == null) {
                break missingId;
            }

            id = R.id.doneTextView;
            TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
            if (doneTextView == null) {
                break missingId;
            }

            // The four feature button ids end in Inside (dynButtonInside, eqButtonInside,
            // gateButtonInside, sendsButtonInside) while their fields drop that suffix; the
            // preview ids likewise use GraphViewPreview against GraphPreview fields.
            id = R.id.dynButtonInside;
            AppCompatButton dynButton = ViewBindings.findChildViewById(rootView, id);
            if (dynButton == null) {
                break missingId;
            }

            id = R.id.dynGraphViewPreview;
            DynamicGraphPreview dynGraphPreview = ViewBindings.findChildViewById(rootView, id);
            if (dynGraphPreview == null) {
                break missingId;
            }

            // Id names are case-sensitive: dynLED and gateLED are the ids, while the fields are
            // dynLed and gateLed.
            id = R.id.dynLED;
            FaderLedStrip dynLed = ViewBindings.findChildViewById(rootView, id);
            if (dynLed == null) {
                break missingId;
            }

            id = R.id.dynLayout;
            LinearLayoutCompat dynLayout = ViewBindings.findChildViewById(rootView, id);
            if (dynLayout == null) {
                break missingId;
            }

            id = R.id.dynLedLayout;
            ConstraintLayout dynLedLayout = ViewBindings.findChildViewById(rootView, id);
            if (dynLedLayout == null) {
                break missingId;
            }

            id = R.id.dynOnOffStatus;
            AppCompatTextView dynOnOffStatus = ViewBindings.findChildViewById(rootView, id);
            if (dynOnOffStatus == null) {
                break missingId;
            }

            id = R.id.eqButtonInside;
            AppCompatButton eqButton = ViewBindings.findChildViewById(rootView, id);
            if (eqButton == null) {
                break missingId;
            }

            id = R.id.eqGraphViewPreview;
            SurfacePEQ_V2 eqGraphPreview = ViewBindings.findChildViewById(rootView, id);
            if (eqGraphPreview == null) {
                break missingId;
            }

            id = R.id.eqLayout;
            LinearLayoutCompat eqLayout = ViewBindings.findChildViewById(rootView, id);
            if (eqLayout == null) {
                break missingId;
            }

            id = R.id.eqOnOffStatus;
            AppCompatTextView eqOnOffStatus = ViewBindings.findChildViewById(rootView, id);
            if (eqOnOffStatus == null) {
                break missingId;
            }

            id = R.id.gateButtonInside;
            AppCompatButton gateButton = ViewBindings.findChildViewById(rootView, id);
            if (gateButton == null) {
                break missingId;
            }

            id = R.id.gateGraphViewPreview;
            GateGraphSmallPreview gateGraphPreview = ViewBindings.findChildViewById(rootView, id);
            if (gateGraphPreview == null) {
                break missingId;
            }

            id = R.id.gateLED;
            FaderLedStrip gateLed = ViewBindings.findChildViewById(rootView, id);
            if (gateLed == null) {
                break missingId;
            }

            id = R.id.gateLayout;
            LinearLayoutCompat gateLayout = ViewBindings.findChildViewById(rootView, id);
            if (gateLayout == null) {
                break missingId;
            }

            id = R.id.gateOnOffStatus;
            AppCompatTextView gateOnOffStatus = ViewBindings.findChildViewById(rootView, id);
            if (gateOnOffStatus == null) {
                break missingId;
            }

            id = R.id.ledLayout;
            ConstraintLayout ledLayout = ViewBindings.findChildViewById(rootView, id);
            if (ledLayout == null) {
                break missingId;
            }

            id = R.id.presetButton;
            AppCompatButton presetButton = ViewBindings.findChildViewById(rootView, id);
            if (presetButton == null) {
                break missingId;
            }

            id = R.id.rightSideLayout;
            ConstraintLayout rightSideLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightSideLayout == null) {
                break missingId;
            }

            id = R.id.selectedBusLayout;
            ConstraintLayout selectedBusLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedBusLayout == null) {
                break missingId;
            }

            id = R.id.selectedChannelHeader;
            TextView selectedChannelHeader = ViewBindings.findChildViewById(rootView, id);
            if (selectedChannelHeader == null) {
                break missingId;
            }

            id = R.id.selectedFeature;
            TextView selectedFeature = ViewBindings.findChildViewById(rootView, id);
            if (selectedFeature == null) {
                break missingId;
            }

            id = R.id.sendsButtonInside;
            AppCompatButton sendsButton = ViewBindings.findChildViewById(rootView, id);
            if (sendsButton == null) {
                break missingId;
            }

            id = R.id.sendsGraphViewPreview;
            // Unlike the other three previews, which are custom view classes, the sends preview is
            // a plain AppCompatImageView.
            AppCompatImageView sendsGraphPreview = ViewBindings.findChildViewById(rootView, id);
            if (sendsGraphPreview == null) {
                break missingId;
            }

            id = R.id.sendsLayout;
            LinearLayoutCompat sendsLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendsLayout == null) {
                break missingId;
            }

            id = R.id.sendsOnOffStatus;
            AppCompatTextView sendsOnOffStatus = ViewBindings.findChildViewById(rootView, id);
            if (sendsOnOffStatus == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so each argument is
            // non-null; the cast of rootView is the only step left that can fail.
            return new ChannelConfigBinding((ConstraintLayout) rootView, arrowLeft, arrowRight,
                    channelNameConfigHeader, components, configButton, configFader,
                    configFragmentContainer, configPaste, copyLayout, doneLayout, doneTextView,
                    dynButton, dynGraphPreview, dynLed, dynLayout, dynLedLayout, dynOnOffStatus,
                    eqButton, eqGraphPreview, eqLayout, eqOnOffStatus, gateButton,
                    gateGraphPreview, gateLed, gateLayout, gateOnOffStatus, ledLayout,
                    presetButton, rightSideLayout, selectedBusLayout, selectedChannelHeader,
                    selectedFeature, sendsButton, sendsGraphPreview, sendsLayout,
                    sendsOnOffStatus);
        }
        // Reached only through a break. getResourceName turns the failed id into its full
        // package:type/entry name for the message, and throws Resources.NotFoundException instead
        // if the id matches no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
