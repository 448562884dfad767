/*
 * Shows a rack effect as three toggle icons, five knobs and an LED level bar. bindSlots does the
 * wiring: it binds eight consecutive server slots from a computed base, clearing each slot's
 * listeners before adding new ones, and attaches the level buffer through observeLevel. Clicking
 * an icon flips its slot between 0 and 1 and sends it, and a slot listener updates the icon's
 * selection. onResume binds an EdisonEx1 directly at base 0; for any other effect it follows the
 * view model's tab selection, and the observer rebinds at the chosen index. The viewReady flag is
 * set and cleared by lifecycle callbacks and gates LED updates.
 */
package effects.rack;

import app.parameter.DataAdapter;
import app.effects.binding.EdisonEffectBinding;
import effects.EdisonEx1;
import app.ui.helpers.MixerUiHelpersKt;
import app.mixer4.MixerChannelBase;
import app.params.Parameter;
import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;
import app.rack.RackChain;
import app.rack.RackEffect;
import app.range.StepRounder;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

public final class EdisonEffectFragment extends BaseBindingFragment {
   /**
    * Matches the eight consecutive slots, base through base+7, that bindSlots wires up.
    */
   public static final int SLOT_COUNT = 8;
   /**
    * True from onViewCreated or onResume until onPause. Level updates that arrive while it is false are
    * dropped.
    */
   private boolean viewReady;

   /**
    * Observer registered on the tab LiveData. It is kept so observeSelection can remove the
    * previous observer before adding a new one; otherwise each onResume would stack another
    * rebinding observer.
    */
   private Observer selectionObserver;

   /**
    * Shared factory whose create method returns a fragment with its rack effect already set as
    * subscriptions.
    */
   public static final Factory FACTORY = new Factory((DefaultConstructorMarker)null);

   public EdisonEffectFragment() {
      super(R.layout.fx_edison_ex1);
   }

   /**
    * Starts LED updates from one meter source. Without a mix service nothing happens. On a rack
    * console it first requests meters from the sync manager. A listener is added only when a
    * source exists, and it forwards each value array to updateLevel with the channel and effect
    * indices captured here.
    */
   private final void observeLevel(DataAdapter source, int conIdx, int effIdx) {
      MixService mixService = this.getMixService();
      if (mixService != null) {
         MixerChannelBase var10000 = mixService.console;
         Intrinsics.checkNotNullExpressionValue(var10000, "console");
         if (MixerUiHelpersKt.isRackConsole(var10000)) {
            mixService.syncManager.requestMeters14();
         }

         if (source != null) {
            source.addListener((values, source1, extra) -> updateLevel(this, mixService, conIdx, effIdx, (float[]) values, source1, extra), false);
         }
      }
   }

   /**
    * Moves the LED display to the level of one channel and effect. Rack consoles read a stride-4
    * array, so conIdx 2 and effIdx 1 read values[9], and that value is interpolated into a 0..100
    * progress. Other consoles read a stride-10 array, values[21] for the same indices, and light a
    * segment chosen by range.
    */
   private static final void updateLevel(EdisonEffectFragment ref, MixService service, int conIdx, int effIdx, float[] values, Object payload, Object from) {
      Intrinsics.checkNotNullParameter(ref, "this$0");
      Intrinsics.checkNotNullParameter(service, "$this_apply");

      // Ignore updates if the UI isn't ready
      if (!ref.viewReady) return;

      MixerChannelBase console = service.console;
      Intrinsics.checkNotNullExpressionValue(console, "console");

      if (MixerUiHelpersKt.isRackConsole(console)) {
         // Map the meter value into 0..100 and apply to the LED bar
         int ppmPeak = (int) MixerUiHelpersKt.interpolate(
                 0.99902344F,
                 0f, 0f,
                 100f,
                 values[conIdx * 4 + effIdx]
         );

          ((EdisonEffectBinding)ref.requireBinding())
                  .ledProgress.setProgress(ppmPeak);

      } else {
         float fc = values[conIdx * 10 + effIdx];

         // Value range of each LED segment
         Pair[] ranges = {
                 TuplesKt.to(1860f, 2010f),
                 TuplesKt.to(1670f, 1860f),
                 TuplesKt.to(1490f, 1670f),
                 TuplesKt.to(1320f, 1490f),
                 TuplesKt.to(1120f, 1320f),
                 TuplesKt.to(920f, 1120f),
                 TuplesKt.to(700f, 920f),
                 TuplesKt.to(570f, 700f),
                 TuplesKt.to(370f, 570f),
                 TuplesKt.to(170f, 370f),
                 TuplesKt.to(0f, 170f)
         };

         // Every range that contains fc triggers showLed with that range's index, and index 0 is
         // the highest band. For example, fc 1500 lies only in 1490..1670 and lights LED 2. A
         // shared bound such as 1860 matches two ranges, so showLed(0) and then showLed(1) both
         // run. Values above 2010 or below 0 light nothing.
         for (int i = 0; i < ranges.length; i++) {
            float start = ((Number) ranges[i].getFirst()).floatValue();
            float end = ((Number) ranges[i].getSecond()).floatValue();

            if (fc <= end && start <= fc) {
               ((EdisonEffectBinding)ref.requireBinding()).ledProgress.showLed(i);
            }
         }
      }
   }

   /**
    * Always sets the same background image; neither argument changes it.
    */
   private final void setBackground(RackEffect ef, int effIdx) {
      ((EdisonEffectBinding)this.requireBinding()).ledImage.setImageResource(R.drawable.edison_background);
   }

   /**
    * Binds slots base..base+7 to the controls. The base is 5 when effIdx is 1 and effIdx
    * otherwise, so effIdx 0 uses slots 0..7 and effIdx 1 uses slots 5..12. Offsets +0, +1 and +2
    * feed iconThree, iconOne and iconTwo; offsets +3 to +7 feed knobFive, knobThree, knobOne,
    * knobTwo and knobFour.
    */
   private final void bindSlots(RackEffect ef, int effIdx) {
      setBackground(ef, effIdx);
      int i;
      if (effIdx == 1) {
         i = effIdx * 5;
      } else {
         i = effIdx;
      }

      // Mutable index shared with the click lambdas. Each click handler resets it to its own
      // offset before reading a slot, so the value left here after binding does not affect them.
      final IntRef channelUin = new IntRef();
      channelUin.element = i;
      ServerParam[] slots = ef.effectSlots;
      if (slots != null) {
         // Listeners are cleared before a new one is added, so rebinding the same slot on each
         // selection change or resume leaves a single listener rather than a stack of them.
         ServerParam var29 = slots[i];
         if (var29 != null) {
            var29.clearListeners();
         }
      }

      slots = ef.effectSlots;
      if (slots != null) {
         ServerParam var29 = slots[channelUin.element];
         if (var29 != null) {
            var29.addListener((value, source, from) -> updateToggleD(this, (Float)value, source, from), false);
         }
      }

      View var9 = ((EdisonEffectBinding)this.requireBinding()).iconThree;
      slots = ef.effectSlots;
      DataAdapter chan;
      Float var5;
      if (slots != null && (chan = slots[channelUin.element]) != null) {
         var5 = (Float)chan.get();
      } else {
         var5 = null;
      }

      // The icon is selected only when its slot currently holds exactly 1.0; a missing array or
      // slot gives null, which leaves the icon unselected.
      var9.setSelected(Intrinsics.areEqual(var5, 1.0F));
      ((EdisonEffectBinding)this.requireBinding()).iconThree.setOnClickListener(clicked -> toggleFirstSlot(channelUin, i, ef, this, clicked));
      channelUin.element = i + 1;
      slots = ef.effectSlots;
      if (slots != null) {
         ServerParam var23 = slots[channelUin.element];
         if (var23 != null) {
            var23.clearListeners();
         }
      }

      slots = ef.effectSlots;
      if (slots != null) {
         ServerParam var23 = slots[channelUin.element];
         if (var23 != null) {
            var23.addListener((value, source, from) -> updateToggleB(this, (Float)value, source, from), false);
         }
      }

      var9 = ((EdisonEffectBinding)this.requireBinding()).iconOne;
      slots = ef.effectSlots;
      Float var6;
      if (slots != null && (chan = slots[channelUin.element]) != null) {
         var6 = (Float)chan.get();
      } else {
         var6 = null;
      }

      var9.setSelected(Intrinsics.areEqual(var6, 1.0F));
      ((EdisonEffectBinding)this.requireBinding()).iconOne.setOnClickListener(clicked -> toggleSecondSlot(channelUin, i, ef, this, clicked));
      channelUin.element = i + 2;
      slots = ef.effectSlots;
      if (slots != null) {
         ServerParam var25 = slots[channelUin.element];
         if (var25 != null) {
            var25.clearListeners();
         }
      }

      slots = ef.effectSlots;
      if (slots != null) {
         ServerParam var25 = slots[channelUin.element];
         if (var25 != null) {
            var25.addListener((value, source, from) -> updateToggleC(this, (Float)value, source, from), false);
         }
      }

      var9 = ((EdisonEffectBinding)this.requireBinding()).iconTwo;
      slots = ef.effectSlots;
      Float var7;
      if (slots != null && (chan = slots[channelUin.element]) != null) {
         var7 = (Float)chan.get();
      } else {
         var7 = null;
      }

      var9.setSelected(Intrinsics.areEqual(var7, 1.0F));
      ((EdisonEffectBinding)this.requireBinding()).iconTwo.setOnClickListener(clicked -> toggleThirdSlot(channelUin, i, ef, this, clicked));
      channelUin.element = i + 3;
      ((EdisonEffectBinding)this.requireBinding()).knobFive.unbind();
      ((EdisonEffectBinding)this.requireBinding()).knobFive.setKnobRatio(0.125F);
      // The knob is unbound first, detaching it from any slot of an earlier base. bind then
      // receives the slot and a controller from the parameter at the same index; either may be
      // null when the arrays or entries are missing.
      CommonKnobControlView var10 = ((EdisonEffectBinding)this.requireBinding()).knobFive;
      slots = ef.effectSlots;
      ServerParam var27 = slots != null ? slots[channelUin.element] : null;
      Parameter[] params = ef.params;
      StepRounder var31;
      Parameter paramKnob5;
      if (params != null && (paramKnob5 = params[channelUin.element]) != null) {
         var31 = paramKnob5.createController();
      } else {
         var31 = null;
      }

      var10.bind(var27, var31);
      channelUin.element = i + 4;
      ((EdisonEffectBinding)this.requireBinding()).knobThree.unbind();
      ((EdisonEffectBinding)this.requireBinding()).knobThree.setKnobRatio(0.125F);
      var10 = ((EdisonEffectBinding)this.requireBinding()).knobThree;
      slots = ef.effectSlots;
      var27 = slots != null ? slots[channelUin.element] : null;
      params = ef.params;
      Parameter paramKnob4;
      if (params != null && (paramKnob4 = params[channelUin.element]) != null) {
         var31 = paramKnob4.createController();
      } else {
         var31 = null;
      }

      var10.bind(var27, var31);
      channelUin.element = i + 5;
      ((EdisonEffectBinding)this.requireBinding()).knobOne.unbind();
      // Unlike knobFive and knobThree, knobOne, knobTwo and knobFour get no setKnobRatio call
      // before binding.
      var10 = ((EdisonEffectBinding)this.requireBinding()).knobOne;
      slots = ef.effectSlots;
      var27 = slots != null ? slots[channelUin.element] : null;
      params = ef.params;
      Parameter paramKnob1;
      if (params != null && (paramKnob1 = params[channelUin.element]) != null) {
         var31 = paramKnob1.createController();
      } else {
         var31 = null;
      }

      var10.bind(var27, var31);
      channelUin.element = i + 6;
      ((EdisonEffectBinding)this.requireBinding()).knobTwo.unbind();
      var10 = ((EdisonEffectBinding)this.requireBinding()).knobTwo;
      slots = ef.effectSlots;
      var27 = slots != null ? slots[channelUin.element] : null;
      params = ef.params;
      Parameter paramKnob2;
      if (params != null && (paramKnob2 = params[channelUin.element]) != null) {
         var31 = paramKnob2.createController();
      } else {
         var31 = null;
      }

      var10.bind(var27, var31);
      channelUin.element = i + 7;
      ((EdisonEffectBinding)this.requireBinding()).knobFour.unbind();
      var10 = ((EdisonEffectBinding)this.requireBinding()).knobFour;
      slots = ef.effectSlots;
      var27 = slots != null ? slots[channelUin.element] : null;
      params = ef.params;
      Parameter paramKnob3;
      if (params != null && (paramKnob3 = params[channelUin.element]) != null) {
         var31 = paramKnob3.createController();
      } else {
         var31 = null;
      }

      var10.bind(var27, var31);
      // Clears earlier listeners on the dynamics chain's paramBufferC and passes it on as the
      // level source. If the mix service, console or chain is missing, the source is null and
      // observeLevel adds no listener.
      MixService var32 = this.getMixService();
      DataAdapter var37;
      if (var32 != null) {
         MixerChannelBase con = var32.console;
         if (con != null) {
            RackChain var34 = con.dynamics;
            if (var34 != null) {
               var34.paramBufferC.clearListeners();
               var37 = var34.paramBufferC;
            } else {
               var37 = null;
            }
         } else {
            var37 = null;
         }
      } else {
         var37 = null;
      }

      RackEffect var10001 = this.getSubscriptions();
      // The channel comes from the subscribed effect and defaults to 0 when there is none.
      this.observeLevel(var37, var10001 != null ? var10001.channel : 0, effIdx);
   }

   /**
    * Keeps iconThree selected exactly while slot base+0 holds 1.0.
    */
   private static final void updateToggleD(EdisonEffectFragment this$0, Float value, Object source, Object from) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ((EdisonEffectBinding)this$0.requireBinding()).iconThree.setSelected(Intrinsics.areEqual(value, 1.0F));
   }

   /**
    * Flips slot base+0: it reads the slot as a boolean through FloatParam and sends 0.0 when that
    * is true, otherwise 1.0, naming this fragment as the sender. The icon is not changed here;
    * updateToggleD updates it from the slot's listener.
    */
   private static final void toggleFirstSlot(IntRef $channelUin, int $i, RackEffect $ef, EdisonEffectFragment this$0, View view) {
      Intrinsics.checkNotNullParameter($channelUin, "$channelUin");
      Intrinsics.checkNotNullParameter($ef, "$ef");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      $channelUin.element = $i;

      ServerParam[] slots = $ef.effectSlots;
      if (slots != null) {
         ServerParam param = slots[$i];
         if (param != null) {
            Boolean toggle = new FloatParam(slots != null ? param : null).get();
            Intrinsics.checkNotNullExpressionValue(toggle, "get(...)");
            param.setAndSend(toggle.booleanValue() ? 0.0F : 1.0F, this$0);
         }
      }

   }

   /**
    * Same as updateToggleD, but for iconOne and slot base+1.
    */
   private static final void updateToggleB(EdisonEffectFragment this$0, Float value, Object source, Object from) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ((EdisonEffectBinding)this$0.requireBinding()).iconOne.setSelected(Intrinsics.areEqual(value, 1.0F));
   }

   /**
    * Same flip as toggleFirstSlot, applied to slot base+1.
    */
   private static final void toggleSecondSlot(IntRef $channelUin, int $i, RackEffect $ef, EdisonEffectFragment this$0, View view) {
      Intrinsics.checkNotNullParameter($channelUin, "$channelUin");
      Intrinsics.checkNotNullParameter($ef, "$ef");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      $channelUin.element = $i + 1;

      ServerParam[] slots = $ef.effectSlots;
      if (slots != null) {
         ServerParam param = slots[$channelUin.element];
         if (param != null) {
            Boolean toggle = new FloatParam(slots != null ? param : null).get();
            Intrinsics.checkNotNullExpressionValue(toggle, "get(...)");
            param.setAndSend(toggle.booleanValue() ? 0.0F : 1.0F, this$0);
         }
      }

   }

   /**
    * Same as updateToggleD, but for iconTwo and slot base+2.
    */
   private static final void updateToggleC(EdisonEffectFragment this$0, Float value, Object source, Object from) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ((EdisonEffectBinding)this$0.requireBinding()).iconTwo.setSelected(Intrinsics.areEqual(value, 1.0F));
   }

   /**
    * Same flip as toggleFirstSlot, applied to slot base+2.
    */
   private static final void toggleThirdSlot(IntRef $channelUin, int $i, RackEffect $ef, EdisonEffectFragment this$0, View view) {
      Intrinsics.checkNotNullParameter($channelUin, "$channelUin");
      Intrinsics.checkNotNullParameter($ef, "$ef");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      $channelUin.element = $i + 2;

      ServerParam[] slots = $ef.effectSlots;
      if (slots != null) {
         ServerParam param = slots[$channelUin.element];
         if (param != null) {
            Boolean toggle = new FloatParam(slots != null ? param : null).get();
            Intrinsics.checkNotNullExpressionValue(toggle, "get(...)");
            param.setAndSend(toggle.booleanValue() ? 0.0F : 1.0F, this$0);
         }
      }

   }

   /**
    * Follows the view model's tab index. A value other than -1 clears listeners on every slot of
    * the subscribed effect, then rebinds at that index through applyIndex. A -1 selection or a
    * missing subscription leaves the bindings untouched.
    */
   private final void observeSelection() {
      LiveData var10000 = this.getViewModel().getTab();
      LifecycleOwner var2 = this.getViewLifecycleOwner();
      final class SelectionObserver extends Lambda implements Function1 {
         SelectionObserver() {
            super(1);
         }

         public final void onSelectionChanged(Integer selIdx) {
            RackEffect var10000 = EdisonEffectFragment.this.getSubscriptions();
            if (var10000 != null) {
               EdisonEffectFragment $this = EdisonEffectFragment.this;
               if (selIdx != null && selIdx == -1) {
                  return;
               }

               RackEffect current = $this.getSubscriptions();
               if (current != null) {
                  ServerParam[] paramsList = current.effectSlots;
                  if (paramsList != null) {
                     Intrinsics.checkNotNull(paramsList);
                     int j = 0;

                     for(int var5 = paramsList.length; j < var5; ++j) {
                        ServerParam nb = paramsList[j];
                        nb.clearListeners();
                     }
                  }
               }

               Intrinsics.checkNotNull(selIdx);
               EdisonEffectFragment.applyIndex($this, var10000, selIdx);
            }
         }

         @Override
         public Object invoke(Object o) {
            onSelectionChanged((Integer) o);
            return Unit.INSTANCE;
         }
      }
      // Removing the earlier observer first keeps one active observer, since onResume calls this
      // method each time.
      if (this.selectionObserver != null) {
         var10000.removeObserver(this.selectionObserver);
      }
      this.selectionObserver = new FunctionObserver(new SelectionObserver());
      var10000.observe(var2, this.selectionObserver);
   }

   @Override
   public void onDestroyView() {
      // Drops the level listeners on paramBufferC so that meter updates no longer reach this view
      // once it is gone.
      super.onDestroyView();
      MixService srv = this.getMixService();
      if (srv != null) {
         srv.console.dynamics.paramBufferC.clearListeners();
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      // With the flag cleared, updateLevel drops level updates while the fragment is paused.
      this.viewReady = false;
   }

   @Override
   public void onResume() {
      super.onResume();
      this.viewReady = true;
      // An EdisonEx1 is bound directly at base 0. Other effects go through the
      // selection. The selection is set before observing, so the new observer receives it once the
      // lifecycle is active.
      if (this.getSubscriptions() instanceof EdisonEx1) {
         RackEffect var10000 = this.getSubscriptions();
         if (var10000 != null) {
            this.bindSlots(var10000, 0);
         }
      } else {
         this.getViewModel().setTab(selectedIndex);
         this.observeSelection();
      }

   }

   /**
    * Index handed to setTab on resume and to setBackground when the view is created.
    */
   private int selectedIndex;

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Marks the view ready and sets the background; slot binding waits until onResume.
      this.viewReady = true;
      RackEffect var10000 = this.getSubscriptions();
      if (var10000 != null) {
         this.setBackground(var10000, this.selectedIndex);
      }

   }

   /**
    * Static entry point the selection observer uses to rebind the controls at a chosen index.
    */
   public static final void applyIndex(EdisonEffectFragment ref, RackEffect ef, int idx) {
      ref.bindSlots(ef, idx);
   }

   public static final class Factory {

      public Factory(DefaultConstructorMarker $constructor_marker) {
         // The marker argument is ignored; this only delegates to the private constructor.
         this();
      }

      /**
       * Builds a fragment and sets the rack effect as its subscriptions, which the binding code
       * reads later.
       */
      public final EdisonEffectFragment create(RackEffect rackEffect) {
         Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
         EdisonEffectFragment var2 = new EdisonEffectFragment();
         var2.setSubscriptions(rackEffect);
         return var2;
      }

      private Factory() {
      }
   }
}
