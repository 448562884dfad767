/*
 * Holds public references to the views of the sends fader layout and provides the static entry
 * points that inflate `R.layout.sends_fader_view` into a binding. A concrete subclass locates the
 * views and passes them to the protected constructor, which stores each one in a final field.
 * Callers reach the views through those fields once inflation returns.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.sends.SendsFader;

public abstract class SendsFaderViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The fields are final and set only by the constructor, so they keep pointing at the same view
     * objects for the life of the binding.
     */
    public final android.widget.Button muteButton;
    public final android.widget.Button soloButton;
    public final ConstraintLayout faderLayout;
    public final ImageView dotsOne;
    public final ImageView dotsTwo;
    public final ConstraintLayout sendLayout;
    public final ConstraintLayout levelLayout;
    public final android.widget.Button faderOneMute;
    public final android.widget.Button faderTwoMute;
    public final View divider;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final TextView selectedEQOne;
    public final TextView selectedEQTwo;
    public final SendsFader sendFaderOne;
    public final com.pelvenix.mxmix.screens.sends.SendsFader sendFaderTwo;
    public final com.pelvenix.mxmix.utils.BusPanViewV2 sendsBusPanView;
    public final android.widget.Button sendsLinkMute;
    public final TextView sendsNameOne;
    public final TextView sendsNameTwo;

    /**
     * Positions decide the assignments, not names. For example, `panIcon` is stored in `dotsOne`,
     * `prevButton` in `faderOneMute`, and `resetButton` in `sendsLinkMute`, so a subclass must
     * pass views in exactly this order.
     */
    protected SendsFaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button muteButton, android.widget.Button soloButton, ConstraintLayout faderLayout, ImageView panIcon, ImageView iconImage, ConstraintLayout sendLayout, ConstraintLayout levelLayout, android.widget.Button prevButton, android.widget.Button nextButton, View divider, androidx.constraintlayout.widget.Barrier barrier, TextView nameLabel, TextView valueLabel, SendsFader sendFaderLeft, com.pelvenix.mxmix.screens.sends.SendsFader sendFaderRight, com.pelvenix.mxmix.utils.BusPanViewV2 busPanView, android.widget.Button resetButton, TextView levelText, TextView panText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.muteButton = muteButton;
        this.soloButton = soloButton;
        this.faderLayout = faderLayout;
        this.dotsOne = panIcon;
        this.dotsTwo = iconImage;
        this.sendLayout = sendLayout;
        this.levelLayout = levelLayout;
        this.faderOneMute = prevButton;
        this.faderTwoMute = nextButton;
        this.divider = divider;
        this.barrier = barrier;
        this.selectedEQOne = nameLabel;
        this.selectedEQTwo = valueLabel;
        this.sendFaderOne = sendFaderLeft;
        this.sendFaderTwo = sendFaderRight;
        this.sendsBusPanView = busPanView;
        this.sendsLinkMute = resetButton;
        this.sendsNameOne = levelText;
        this.sendsNameTwo = panText;
    }

    /**
     * `inflateInternal` inflates the sends fader layout under `parent`, attaching it only when
     * `attachToParent` is true, and returns the binding created for it. The cast throws
     * `ClassCastException` if that binding is not a `SendsFaderViewBinding`.
     */
    public static SendsFaderViewBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (SendsFaderViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sends_fader_view, parent, attachToParent, component);
    }

    /**
     * Delegates to `inflateWithParent` with a null binding component, so the result of
     * `getDefaultComponent` is not passed along.
     */
    public static SendsFaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithParent(inflater, parent, attachToParent, null);
    }

}
