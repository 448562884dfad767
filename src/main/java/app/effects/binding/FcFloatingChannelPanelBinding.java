/*
 * Gives typed access to the views of the fc_floating_channel_panel layout, so callers need no
 * findViewById or casts. inflate builds the view tree and hands its root to bind. bind finds each
 * view by id in a fixed order and either builds an instance through the private constructor or
 * throws. The included input layout gets its own nested binding, which becomes the inputSection
 * field. An instance holds no other state and stays tied to the one view tree it was built from.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.SourceButton;

import androidx.viewbinding.ViewBindings;

/**
 * Holds a direct reference to every view of fc_floating_channel_panel, resolved once in bind: the
 * header (prev/next, name, copy/paste, compact, done), the section buttons, the config section
 * (name field, type/suggestion/icon/colour grids, included input section) and the container that
 * hosts the gate, dynamics, EQ and sends pages. No field is null.
 */
public final class FcFloatingChannelPanelBinding {
    /**
     * Private; callers reach it through getRoot, typed as the layout's root LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView channelName;

    public final LinearLayout channelNameHeader;

    public final RecyclerView colorList;

    public final TextView compactButton;

    public final AppCompatButton configButton;

    public final LinearLayout configSection;

    public final TextView copyButton;

    public final TextView doneButton;

    public final AppCompatButton dynButton;

    public final AppCompatButton eqButton;

    public final AppCompatButton gateButton;

    public final RecyclerView iconList;

    /**
     * This is a nested binding built from the included inputSection layout, not a view.
     */
    public final InputSectionBinding inputSection;

    public final AppCompatEditText nameSuggestEditText;

    public final TextView nextButton;

    public final TextView pasteButton;

    public final TextView prevButton;

    public final FragmentContainerView sectionContainer;

    public final LinearLayout sectionTabs;

    public final AppCompatButton sendsButton;

    public final RecyclerView suggestList;

    public final RecyclerView typeList;

    /**
     * Private, so an instance comes only from bind, and only after every lookup has succeeded;
     * each argument is therefore a view that was found.
     */
    private FcFloatingChannelPanelBinding(LinearLayout rootView, TextView channelName,
            LinearLayout channelNameHeader, RecyclerView colorList, TextView compactButton,
            AppCompatButton configButton, LinearLayout configSection, TextView copyButton,
            TextView doneButton, AppCompatButton dynButton, AppCompatButton eqButton,
            AppCompatButton gateButton, RecyclerView iconList, InputSectionBinding inputSection,
            AppCompatEditText nameSuggestEditText, TextView nextButton, TextView pasteButton,
            TextView prevButton, FragmentContainerView sectionContainer, LinearLayout sectionTabs,
            AppCompatButton sendsButton, RecyclerView suggestList, RecyclerView typeList) {
        this.rootView = rootView;
        this.channelName = channelName;
        this.channelNameHeader = channelNameHeader;
        this.colorList = colorList;
        this.compactButton = compactButton;
        this.configButton = configButton;
        this.configSection = configSection;
        this.copyButton = copyButton;
        this.doneButton = doneButton;
        this.dynButton = dynButton;
        this.eqButton = eqButton;
        this.gateButton = gateButton;
        this.iconList = iconList;
        this.inputSection = inputSection;
        this.nameSuggestEditText = nameSuggestEditText;
        this.nextButton = nextButton;
        this.pasteButton = pasteButton;
        this.prevButton = prevButton;
        this.sectionContainer = sectionContainer;
        this.sectionTabs = sectionTabs;
        this.sendsButton = sendsButton;
        this.suggestList = suggestList;
        this.typeList = typeList;
    }

    /**
     * Returns the view that was passed to bind, after the cast to LinearLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach false so that the returned view is the layout root; with attachToParent
     * the root is added to parent afterwards.
     */
    public static FcFloatingChannelPanelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is still passed when attach is false, so the root's layout_ attributes become
        // LayoutParams of the parent's type. parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fc_floating_channel_panel, parent, false);
        if (attachToParent) {
            // addView puts the root after the parent's existing children. If attachToParent is
            // true and parent is null, this throws.
            parent.addView(root);
        }
        // Binding runs after any attach, so the lookups see the complete inflated tree.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView. The first one missing aborts the bind with an
     * exception naming its resource.
     */
    public static FcFloatingChannelPanelBinding bind(View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // Each failed lookup jumps out of this block to the throw below. The label shares its name
        // with the local string at the end, which Java allows because labels and variables have
        // separate names.
        missingId: {
            id = R.id.channelName;
            // findChildViewById searches the views below rootView and not rootView itself, and
            // returns null when the id is absent. The lookups run in alphabetical order of id,
            // which decides which missing view gets reported first.
            TextView channelName = ViewBindings.findChildViewById(rootView, id);
            if (channelName == null) {
                break missingId;
            }

            id = R.id.channelNameHeader;
            LinearLayout channelNameHeader = ViewBindings.findChildViewById(rootView, id);
            if (channelNameHeader == null) {
                break missingId;
            }

            id = R.id.colorList;
            RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
            if (colorList == null) {
                break missingId;
            }

            id = R.id.compactButton;
            TextView compactButton = ViewBindings.findChildViewById(rootView, id);
            if (compactButton == null) {
                break missingId;
            }

            id = R.id.configButton;
            AppCompatButton configButton = ViewBindings.findChildViewById(rootView, id);
            if (configButton == null) {
                break missingId;
            }

            id = R.id.configSection;
            LinearLayout configSection = ViewBindings.findChildViewById(rootView, id);
            if (configSection == null) {
                break missingId;
            }

            id = R.id.copyButton;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.doneButton;
            TextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.dynButton;
            AppCompatButton dynButton = ViewBindings.findChildViewById(rootView, id);
            if (dynButton == null) {
                break missingId;
            }

            id = R.id.eqButton;
            AppCompatButton eqButton = ViewBindings.findChildViewById(rootView, id);
            if (eqButton == null) {
                break missingId;
            }

            id = R.id.gateButton;
            AppCompatButton gateButton = ViewBindings.findChildViewById(rootView, id);
            if (gateButton == null) {
                break missingId;
            }

            id = R.id.iconList;
            RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
            if (iconList == null) {
                break missingId;
            }

            id = R.id.inputSection;
            // Held as a plain View because its real type only matters to the nested binding, which
            // reads it as the included layout's root.
            View inputSectionView = ViewBindings.findChildViewById(rootView, id);
            if (inputSectionView == null) {
                break missingId;
            }
            // A missing sourceButton makes this call throw its own exception, naming sourceButton
            // rather than inputSection, before any of the later views are looked up.
            InputSectionBinding inputSection = InputSectionBinding.bind(inputSectionView);

            id = R.id.nameSuggestEditText;
            AppCompatEditText nameSuggestEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameSuggestEditText == null) {
                break missingId;
            }

            id = R.id.nextButton;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pasteButton;
            TextView pasteButton = ViewBindings.findChildViewById(rootView, id);
            if (pasteButton == null) {
                break missingId;
            }

            id = R.id.prevButton;
            TextView prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            id = R.id.sectionContainer;
            FragmentContainerView sectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionContainer == null) {
                break missingId;
            }

            id = R.id.sectionTabs;
            LinearLayout sectionTabs = ViewBindings.findChildViewById(rootView, id);
            if (sectionTabs == null) {
                break missingId;
            }

            id = R.id.sendsButton;
            AppCompatButton sendsButton = ViewBindings.findChildViewById(rootView, id);
            if (sendsButton == null) {
                break missingId;
            }

            id = R.id.suggestList;
            RecyclerView suggestList = ViewBindings.findChildViewById(rootView, id);
            if (suggestList == null) {
                break missingId;
            }

            id = R.id.typeList;
            RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
            if (typeList == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root view is not a LinearLayout.
            return new FcFloatingChannelPanelBinding((LinearLayout) rootView, channelName,
                    channelNameHeader, colorList, compactButton, configButton, configSection,
                    copyButton, doneButton, dynButton, eqButton, gateButton, iconList,
                    inputSection, nameSuggestEditText, nextButton, pasteButton, prevButton,
                    sectionContainer, sectionTabs, sendsButton, suggestList, typeList);
        }
        // getResourceName gives the full package:type/entry name, so the message tells which
        // layout id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than returning null, so callers never get a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binding of the included fc_floating_channel_panel_input layout: the input source button of
     * input strips.
     */
    public static final class InputSectionBinding {
        /**
         * Root of the included layout, the same view that the outer bind found under the
         * inputSection id.
         */
        private final LinearLayout rootView;

        public final SourceButton sourceButton;

        private InputSectionBinding(LinearLayout rootView, SourceButton sourceButton) {
            this.rootView = rootView;
            this.sourceButton = sourceButton;
        }

        public LinearLayout getRoot() {
            return rootView;
        }

        /**
         * The same pattern with a single required view: the lookup runs below the included root,
         * and a miss throws an exception naming sourceButton.
         */
        public static InputSectionBinding bind(View rootView) {
            int id = R.id.sourceButton;
            SourceButton sourceButton = ViewBindings.findChildViewById(rootView, id);
            if (sourceButton == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // The cast requires the included layout's root to be a LinearLayout; any other type
            // throws ClassCastException.
            return new InputSectionBinding((LinearLayout) rootView, sourceButton);
        }
    }
}
