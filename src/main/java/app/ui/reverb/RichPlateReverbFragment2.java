/*
 * Shows a six-fader panel for a rich plate reverb rack effect and lets a shared tab value pick
 * which group of the effect's parameters the faders control. A Factory attaches the RackEffect,
 * onViewCreated styles the faders and applies the stored mode, and onResume pushes that mode to
 * the view model's tab and then observes it. Each tab change passes through ModeObserver and
 * forwardModeChange into applyMode. applyMode unbinds every fader, resets visibility and colours,
 * and rebinds by page: 0, 1 or 2. The mode field is the state shared between the observer,
 * onResume and onViewCreated.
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

public final class RichPlateReverbFragment2 extends BaseBindingFragment {
   /**
    * Single Factory instance. Callers use Companion.create to get a fragment that already holds
    * its RackEffect.
    */
   public static final RichPlateReverbFragment2.Factory Companion = new RichPlateReverbFragment2.Factory((DefaultConstructorMarker)null);
   public static final int FADER_COUNT;
   /**
    * Six titles for page 0, given in fader order 1 to 6. setLabels reads them by index, so the
    * list must keep six entries.
    */
   private final ArrayList mainLabels;
   private final ArrayList secondaryLabels;
   /**
    * Titles for page 2. applyMode reads only the first four, because that page shows only four
    * faders.
    */
   private final ArrayList echoLabels;
   /**
    * Last page applied through the observer. It starts at 0, so the first onViewCreated shows page
    * 0. onResume sends it back to the view model.
    */
   private int mode;

   static {
      FADER_COUNT = 8;
   }

   public RichPlateReverbFragment2() {
      super(R.layout.fx_rich_plate_reverb);
      this.mainLabels = CollectionsKt.arrayListOf(new String[]{"PRE DEL", "DECAY", "SIZE", "DAMP", "DIFF", "LEVEL"});
      this.secondaryLabels = CollectionsKt.arrayListOf(new String[]{"LO CUT", "HI CUT", "BASSMULT", "SPREAD", "ATTACK", "SPIN"});
      this.echoLabels = CollectionsKt.arrayListOf(new String[]{"ECHO L DEL", "ECHO R DEL", "ECHO L FEED", "ECHO R FEED", "", ""});
   }

   /**
    * Sets the six fader titles from labels[0] to labels[5]. A list with fewer than six entries
    * throws IndexOutOfBoundsException on get.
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
      // With no effect slots, nothing is changed, and the faders keep whatever binding they had
      // before.
      if (rackEffect.effectSlots == null) {
         return;
      }

      // Unbinding first means no fader stays tied to the previous page's slot. For null or any
      // other value (for example 3), no branch below matches, so all six faders end up unbound.
      this.resetFaders();
      // A previous page 2 hid faders five and six and their titles, so they are made visible again
      // before any page is applied.
      ReverbFader fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader5;
      ViewExtensionsKt.setVisible(fader);
      fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader6;
      ViewExtensionsKt.setVisible(fader);
      AppCompatTextView title = ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleFive;
      ViewExtensionsKt.setVisible(title);
      title = ((ReverbFaderPanelAltBinding)this.requireBinding()).faderTitleSix;
      ViewExtensionsKt.setVisible(title);
      ReverbFaderPanelAltBinding binding = (ReverbFaderPanelAltBinding)this.requireBinding();
      // All six titles get the rich plate text colour on every call, whatever page follows.
      binding.faderTitleOne.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.rich_plate_text_color));
      binding.faderTitleTwo.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.rich_plate_text_color));
      binding.faderTitleThree.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.rich_plate_text_color));
      binding.faderTitleFour.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.rich_plate_text_color));
      binding.faderTitleFive.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.rich_plate_text_color));
      binding.faderTitleSix.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.rich_plate_text_color));
      // selectedMode is a boxed Integer, and the null check comes before unboxing so that a null
      // tab does not throw.
      if (selectedMode != null && selectedMode == 0) {
         // Page 0 binds slot and param indices 0 to 5 to faders 1 to 6. effectSlots and params are
         // indexed in parallel, so both must have 16 entries for page 2 to work.
         this.setLabels(this.mainLabels);
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader1.bind(rackEffect.effectSlots[0], rackEffect.params[0].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader2.bind(rackEffect.effectSlots[1], rackEffect.params[1].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader3.bind(rackEffect.effectSlots[2], rackEffect.params[2].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader4.bind(rackEffect.effectSlots[3], rackEffect.params[3].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader5.bind(rackEffect.effectSlots[4], rackEffect.params[4].getDescriptor());
         ((ReverbFaderPanelAltBinding)this.requireBinding()).fader6.bind(rackEffect.effectSlots[5], rackEffect.params[5].getDescriptor());
      } else if (selectedMode != null && selectedMode == 1) {
         // Page 1 uses indices 6 to 11. For example, fader3 gets effectSlots[8] with the
         // descriptor of params[8].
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
         // Page 2 binds only indices 12 to 15 to faders 1 to 4. Faders five and six stay unbound
         // and are hidden with their titles, which keep the text from the earlier page.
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
    * Ties a ModeObserver to the view model's tab LiveData for the lifetime of the view lifecycle
    * owner. It is called from onResume.
    */
   private final void observeRackEffect() {
      LiveData modeData = this.getViewModel().getTab();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class ModeObserver extends Lambda implements Function1 {
         ModeObserver() {
            super(1);
         }

         public final void onValueChanged(Integer newMode) {
            // The RackEffect set by the Factory. If it is null, tab changes are ignored entirely.
            RackEffect rackEffect = RichPlateReverbFragment2.this.getSubscriptions();
            if (rackEffect != null) {
               RichPlateReverbFragment2 fragment = RichPlateReverbFragment2.this;
               // A mode of -1 is ignored.
               if (newMode == null || newMode != -1) {
                  // A null tab is still forwarded, so applyMode unbinds every fader, but the
                  // stored mode keeps its last value.
                  if (newMode != null) {
                     fragment.mode = newMode;
                  }
                  RichPlateReverbFragment2.forwardModeChange(fragment, rackEffect, newMode);
               }
            }

         }

         @Override
         public Object invoke(Object value) {
            // Bridge from the untyped Function1 call. A non-Integer value would fail the cast with
            // ClassCastException.
            this.onValueChanged((Integer)value);
            return Unit.INSTANCE;
         }
      }

      ModeObserver modeObserver = new ModeObserver();
      // Every observer this owner had on the tab LiveData is removed, including the ModeObserver
      // from an earlier onResume. After each resume, only one ModeObserver reacts to each change.
      modeData.removeObservers(owner);
      modeData.observe(owner, (Observer)(new RichPlateReverbFragment2.FunctionObserver((Function1)modeObserver)));
   }

   /**
    * Detaches all six faders from their slots. applyMode calls it before rebinding.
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
      // The stored mode is pushed to the view model before the observer is added again. It is the
      // page this fragment last applied.
      this.getViewModel().setTab(this.mode);
      this.observeRackEffect();
   }

   @Override
   public void onBindingCreated(ViewDataBinding binding) {
      // Only forwards to onBindingReady with the panel binding type. A binding of another type
      // fails the cast.
      this.onBindingReady((ReverbFaderPanelAltBinding)binding);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The same thumb, 0 to 1 range and track colour are applied to each of the six faders before
      // any binding happens.
      ReverbFader fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader1;
      Intrinsics.checkNotNullExpressionValue(fader, "fader1");
      this.styleFader(fader);
      fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader2;
      Intrinsics.checkNotNullExpressionValue(fader, "fader2");
      this.styleFader(fader);
      fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader3;
      Intrinsics.checkNotNullExpressionValue(fader, "fader3");
      this.styleFader(fader);
      fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader4;
      Intrinsics.checkNotNullExpressionValue(fader, "fader4");
      this.styleFader(fader);
      fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader5;
      Intrinsics.checkNotNullExpressionValue(fader, "fader5");
      this.styleFader(fader);
      fader = ((ReverbFaderPanelAltBinding)this.requireBinding()).fader6;
      Intrinsics.checkNotNullExpressionValue(fader, "fader6");
      this.styleFader(fader);
      ((ReverbFaderPanelAltBinding)this.requireBinding()).titleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.black));
      ((ReverbFaderPanelAltBinding)this.requireBinding()).titleText.setBackgroundResource(R.drawable.selected_reverb_button);
      // Applies the stored mode as soon as the view exists, so the faders are bound before the
      // first tab value arrives.
      RackEffect rackEffect = this.getSubscriptions();
      if (rackEffect != null) {
         this.applyMode(rackEffect, this.mode);
      }

   }

   /**
    * Sets the thumb drawable and a 0 to 1 range. The track colour is set only when the fader has a
    * Context.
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
    * Hook with no behaviour beyond the null check on the binding.
    */
   public void onBindingReady(ReverbFaderPanelAltBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<this>");
   }

   // Lets the mode observer reach the private applyMode.
   public static final void forwardModeChange(RichPlateReverbFragment2 fragment, RackEffect rackEffect, Integer selectedMode) {
      fragment.applyMode(rackEffect, selectedMode);
   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * Builds the fragment and attaches rackEffect before returning it. A null rackEffect fails
       * the parameter check first.
       */
      public final RichPlateReverbFragment2 create(RackEffect rackEffect) {
         Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
         RichPlateReverbFragment2 fragment = new RichPlateReverbFragment2();
         fragment.setSubscriptions(rackEffect);
         return fragment;
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Adapts a Kotlin Function1 to a LiveData Observer. onChanged passes each value straight to the
    * wrapped function.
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
         // Two adapters are equal only when both are Observer and FunctionAdapter and wrap an
         // equal function.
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
         // Hash comes from the wrapped function, which keeps it consistent with equals.
         return this.getFunctionDelegate().hashCode();
      }
   }
}
