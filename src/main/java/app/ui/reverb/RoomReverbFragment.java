/*
 * Shows a six-fader panel for a room reverb rack effect, with a shared tab value that picks which
 * group of the effect's parameters the faders control. A Factory attaches the RackEffect,
 * onViewCreated styles the faders through initFaders and applies the stored mode, and onResume
 * pushes that mode to the view model's tab before observing it. Tab changes flow through
 * ModeObserver and forwardModeChange into applyMode, which unbinds, resets visibility and colours,
 * and rebinds for page 0, 1 or 2. The fragment keeps its own registered observer so it can replace
 * only that one when it resumes again.
 */
package app.ui.reverb;

import app.effects.binding.ReverbFaderPanelAltBinding;
import app.ui.helpers.ViewExtensionsKt;
import app.rack.RackEffect;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomReverbFragment extends BaseBindingFragment {
   /**
    * Single Factory instance. Companion.create returns a fragment that already holds its
    * RackEffect.
    */
   public static final RoomReverbFragment.Factory Companion = new RoomReverbFragment.Factory((DefaultConstructorMarker)null);
   public static final int FADER_COUNT;
   /**
    * Titles for page 0, one per fader in order 1 to 6. setLabels needs all six entries.
    */
   private final ArrayList mainLabels;
   private final ArrayList secondaryLabels;
   /**
    * Titles for page 2. Only the first four are shown, since that page hides faders five and six.
    */
   private final ArrayList echoLabels;
   /**
    * Last page taken from the tab. It defaults to 0, so the first onViewCreated shows page 0, and
    * onResume writes it back to the view model.
    */
   private int mode;
   /**
    * The observer added by the previous observeRackEffect call. It stays null until the first
    * onResume, and is used so that only this observer is removed rather than all of the owner's.
    */
   private Observer registeredModeObserver;

   static {
      FADER_COUNT = 8;
   }

   public RoomReverbFragment() {
      super(R.layout.fx_rich_plate_reverb);
      this.mainLabels = CollectionsKt.arrayListOf(new String[]{"PRE DEL", "DECAY", "SIZE", "DAMP", "DIFF", "LEVEL"});
      this.secondaryLabels = CollectionsKt.arrayListOf(new String[]{"LO CUT", "HI CUT", "BASSMULT", "SPREAD", "ATTACK", "SPIN"});
      this.echoLabels = CollectionsKt.arrayListOf(new String[]{"ECHO L DEL", "ECHO R DEL", "ECHO L FEED", "ECHO R FEED", "", ""});
   }

   /**
    * Copies labels[0] to labels[5] into the six titles. A shorter list throws
    * IndexOutOfBoundsException.
    */
   private final void setLabels(ArrayList labels) {
      ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleOne.setText((CharSequence)labels.get(0));
      ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleTwo.setText((CharSequence)labels.get(1));
      ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleThree.setText((CharSequence)labels.get(2));
      ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleFour.setText((CharSequence)labels.get(3));
      ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleFive.setText((CharSequence)labels.get(4));
      ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleSix.setText((CharSequence)labels.get(5));
   }

   // Binds the faders to the parameters of the given mode page; page 2 hides the fifth and sixth fader.
   private final void applyMode(RackEffect rackEffect, Integer selectedMode) {
      // Without effect slots, the call returns before anything is touched, so earlier bindings
      // remain.
      if (rackEffect.effectSlots == null) {
         return;
      }

      // Clears every fader binding first. A null or unknown mode, such as 5, matches no branch and
      // leaves all six unbound.
      this.resetFaders();
      // Undoes the hiding done by a previous page 2 before the new page is applied.
      ReverbFader fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader5;
      ViewExtensionsKt.setVisible(fader);
      fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader6;
      ViewExtensionsKt.setVisible(fader);
      AppCompatTextView title = ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleFive;
      ViewExtensionsKt.setVisible(title);
      title = ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleSix;
      ViewExtensionsKt.setVisible(title);
      ReverbFaderPanelAltBinding binding = (ReverbFaderPanelAltBinding)this.requireBinding();
      // The room reverb text colour is set on all six titles on each call.
      binding.faderTitleOne.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.room_reverb_text_color));
      binding.faderTitleTwo.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.room_reverb_text_color));
      binding.faderTitleThree.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.room_reverb_text_color));
      binding.faderTitleFour.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.room_reverb_text_color));
      binding.faderTitleFive.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.room_reverb_text_color));
      binding.faderTitleSix.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.room_reverb_text_color));
      // The boxed mode is null-checked before it is compared, so a null tab does not throw during
      // unboxing.
      if (selectedMode != null && selectedMode == 0) {
         // Page 0 maps indices 0 to 5 of effectSlots and params to faders 1 to 6. Both arrays are
         // read in parallel and need at least 16 entries for page 2.
         this.setLabels(this.mainLabels);
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader1.bind(rackEffect.effectSlots[0], rackEffect.params[0].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader2.bind(rackEffect.effectSlots[1], rackEffect.params[1].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader3.bind(rackEffect.effectSlots[2], rackEffect.params[2].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader4.bind(rackEffect.effectSlots[3], rackEffect.params[3].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader5.bind(rackEffect.effectSlots[4], rackEffect.params[4].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader6.bind(rackEffect.effectSlots[5], rackEffect.params[5].getDescriptor());
      } else if (selectedMode != null && selectedMode == 1) {
         // Page 1 maps indices 6 to 11. For example, fader6 gets effectSlots[11] with the
         // descriptor of params[11].
         this.setLabels(this.secondaryLabels);
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader1.bind(rackEffect.effectSlots[6], rackEffect.params[6].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader2.bind(rackEffect.effectSlots[7], rackEffect.params[7].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader3.bind(rackEffect.effectSlots[8], rackEffect.params[8].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader4.bind(rackEffect.effectSlots[9], rackEffect.params[9].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader5.bind(rackEffect.effectSlots[10], rackEffect.params[10].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader6.bind(rackEffect.effectSlots[11], rackEffect.params[11].getDescriptor());
      } else if (selectedMode != null && selectedMode == 2) {
         ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleOne.setText((CharSequence)this.echoLabels.get(0));
         ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleTwo.setText((CharSequence)this.echoLabels.get(1));
         ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleThree.setText((CharSequence)this.echoLabels.get(2));
         ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleFour.setText((CharSequence)this.echoLabels.get(3));
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader1.bind(rackEffect.effectSlots[12], rackEffect.params[12].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader2.bind(rackEffect.effectSlots[13], rackEffect.params[13].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader3.bind(rackEffect.effectSlots[14], rackEffect.params[14].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader4.bind(rackEffect.effectSlots[15], rackEffect.params[15].getDescriptor());
         // Page 2 binds indices 12 to 15 to faders 1 to 4 only. It hides faders five and six and
         // their titles, which still carry the previous page's text.
         fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader5;
         ViewExtensionsKt.setInvisible(fader);
         fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader6;
         ViewExtensionsKt.setInvisible(fader);
         title = ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleFive;
         ViewExtensionsKt.setInvisible(title);
         title = ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleSix;
         ViewExtensionsKt.setInvisible(title);
      }

   }

   /**
    * Registers a fresh ModeObserver on the view model's tab LiveData, scoped to the view lifecycle
    * owner. onResume calls it each time.
    */
   private final void observeRackEffect() {
      LiveData modeData = this.getViewModel().getTab();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class ModeObserver extends Lambda implements Function1 {
         ModeObserver() {
            super(1);
         }

         public final void onValueChanged(Integer newMode) {
            // The RackEffect from the Factory. When it is null, every tab value is ignored.
            RackEffect rackEffect = RoomReverbFragment.this.getSubscriptions();
            if (rackEffect != null) {
               RoomReverbFragment fragment = RoomReverbFragment.this;
               // A mode of -1 is ignored.
               if (newMode == null || newMode != -1) {
                  // A null tab still reaches applyMode, which leaves the faders unbound, while the
                  // stored mode stays unchanged.
                  if (newMode != null) {
                     fragment.mode = newMode;
                  }
                  RoomReverbFragment.forwardModeChange(fragment, rackEffect, newMode);
               }
            }

         }

         @Override
         public Object invoke(Object value) {
            // Bridges the generic invoke to onValueChanged. A value that is not an Integer throws
            // ClassCastException.
            this.onValueChanged((Integer)value);
            return Unit.INSTANCE;
         }
      }

      ModeObserver modeObserver = new ModeObserver();
      // Drops only the observer from the previous resume, so repeated onResume calls never leave
      // two ModeObservers. Other observers on the same LiveData are kept.
      if (this.registeredModeObserver != null) {
         modeData.removeObserver(this.registeredModeObserver);
      }
      this.registeredModeObserver = (Observer)(new RoomReverbFragment.FunctionObserver((Function1)modeObserver));
      // The new observer is stored before it is added, so the next observeRackEffect call can
      // remove it.
      modeData.observe(owner, this.registeredModeObserver);
   }

   /**
    * Styles all six faders and gives titleText black text on the selected_reverb_button
    * background.
    */
   private final void initFaders() {
      // The binding is fetched once and reused for all six faders and the title.
      ReverbFaderPanelAltBinding binding = (ReverbFaderPanelAltBinding)this.requireBinding();
      ReverbFader fader = binding.fader1;
      Intrinsics.checkNotNullExpressionValue(fader, "fader1");
      this.styleFader(fader);
      fader = binding.fader2;
      Intrinsics.checkNotNullExpressionValue(fader, "fader2");
      this.styleFader(fader);
      fader = binding.fader3;
      Intrinsics.checkNotNullExpressionValue(fader, "fader3");
      this.styleFader(fader);
      fader = binding.fader4;
      Intrinsics.checkNotNullExpressionValue(fader, "fader4");
      this.styleFader(fader);
      fader = binding.fader5;
      Intrinsics.checkNotNullExpressionValue(fader, "fader5");
      this.styleFader(fader);
      fader = binding.fader6;
      Intrinsics.checkNotNullExpressionValue(fader, "fader6");
      this.styleFader(fader);
      binding.titleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.black));
      binding.titleText.setBackgroundResource(R.drawable.selected_reverb_button);
   }

   /**
    * Unbinds all six faders. applyMode runs it before any rebinding.
    */
   private final void resetFaders() {
      ((ReverbFaderPanelAltBinding)this.requireBinding()).fader1.unbind();
      ((ReverbFaderPanelAltBinding)this.requireBinding()).fader2.unbind();
      ((ReverbFaderPanelAltBinding)this.requireBinding()).fader3.unbind();
      ((ReverbFaderPanelAltBinding)this.requireBinding()).fader4.unbind();
      ((ReverbFaderPanelAltBinding)this.requireBinding()).fader5.unbind();
      ((ReverbFaderPanelAltBinding)this.requireBinding()).fader6.unbind();
   }

   @Override
   public void onResume() {
      super.onResume();
      // The stored mode is sent to the view model before the observer is registered again.
      this.getViewModel().setTab(this.mode);
      this.observeRackEffect();
   }

   @Override
   public void onBindingCreated(ViewDataBinding binding) {
      // Passes the binding on to onBindingReady after a cast to the panel binding type.
      this.onBindingReady((ReverbFaderPanelAltBinding)binding);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Styling happens before applyMode so that each fader has its range and look before it is
      // bound.
      this.initFaders();
      RackEffect rackEffect = this.getSubscriptions();
      if (rackEffect != null) {
         // Binds the stored page immediately, without waiting for a tab value. Nothing is bound if
         // no RackEffect was attached.
         this.applyMode(rackEffect, this.mode);
      }

   }

   /**
    * Applies the thumb drawable and a 0 to 1 range. The track colour is applied only when the
    * fader's Context is non-null.
    */
   public final void styleFader(ReverbFader fader) {
      Intrinsics.checkNotNullParameter(fader, "<this>");
      fader.setThumbDrawable(R.drawable.rich_plate_head);
      fader.setRange(0.0F, 1.0F);
      Context context = fader.getContext();
      if (context != null) {
         fader.setSliderTrackColor(ContextCompat.getColor(context, R.color.black));
      }

   }

   /**
    * Empty hook apart from the null check on the binding.
    */
   public void onBindingReady(ReverbFaderPanelAltBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<this>");
   }

   // Lets the mode observer reach the private applyMode.
   public static final void forwardModeChange(RoomReverbFragment fragment, RackEffect rackEffect, Integer selectedMode) {
      fragment.applyMode(rackEffect, selectedMode);
   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * Creates the fragment and attaches rackEffect to it. A null argument fails the parameter
       * check before construction.
       */
      public final RoomReverbFragment create(RackEffect rackEffect) {
         Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
         RoomReverbFragment fragment = new RoomReverbFragment();
         fragment.setSubscriptions(rackEffect);
         return fragment;
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Wraps a Kotlin Function1 as a LiveData Observer, with identity based on the wrapped function.
    */
   final class FunctionObserver implements Observer, FunctionAdapter {
      private final Function1 function;

      FunctionObserver(Function1 function) {
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
      }

      @Override
      public final void onChanged(Object value) {
         this.function.invoke(value);
      }

      @Override
      public final boolean equals(Object other) {
         boolean result;
         // Equal only to another Observer that is also a FunctionAdapter and whose delegate equals
         // this one's.
         if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public final Function getFunctionDelegate() {
         return this.function;
      }

      @Override
      public final int hashCode() {
         // Uses the delegate's hash so equal adapters hash alike.
         return this.getFunctionDelegate().hashCode();
      }
   }
}
