package app.ui.helpers;

import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import app.mixer4.ChannelRange;
import app.mixer4.MixerChannelBase;
import app.rack.RackEffect;
import app.source.EffectsFragment;

import db.a_2;

import eb.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kb.g_2;

import ra.g0_2;
import ra.r_2;

public abstract class ViewExtensionsKt {
   /**
    * Shared by every debounced listener, so a click on one view also blocks clicks on all others
    * within the interval.
    */
   private static long lastClickTime;

   public static final View getChildAt(ViewGroup group, int position) {
      Intrinsics.f(group, "<this>");
      return group.getChildAt(position);
   }

   public static final List getChildren(ViewGroup group) {
      Intrinsics.f(group, "<this>");
      Iterable iterable = g_2.r(0, group.getChildCount());
      ArrayList list = new ArrayList<>(r_2.u(iterable, 10));
      Iterator iterator = iterable.iterator();
      while (iterator.hasNext()) {
         // Collects children in child index order at call time; later adds or removals are not
         // reflected.
         list.add(group.getChildAt(((g0_2) iterator).d()));
      }
      return list;
   }

   public static final long getLastClickTime() {
      return lastClickTime;
   }

   // Builds the selectable sources for an effect slot: insert slots get the insert entry, other slots the full routing list.
   public static final List buildOptions(RackEffect effect, MixerChannelBase console, Integer channelIndex, Integer rackIndex) {
      Intrinsics.f(effect, "<this>");
      Intrinsics.f(console, "console");
      List list = new ArrayList<>();
      boolean supportsInserts = ConsoleHelpersKt.supportsInserts(console);
      int index = 0;
      if (supportsInserts) {
         // Slots below 4 take the insert branch. E.g. slot 3 offers Insert, auxes and main; slot 4
         // offers OFF, inputs, auxes, buses, main and the channel after main.
         if (effect.slot < 4) {
            // A channelIndex of -1 or a null rackIndex falls back to the plain "Insert" label;
            // rackIndex is used only in this check.
            if (channelIndex != null && rackIndex != null && channelIndex.intValue() != -1) {
               String insertName = "Insert-" + console.channels[channelIndex.intValue()].config.name.getFallback();
               // The insert entry always carries value 1, not the channel index.
               list.add(new EffectsFragment.SourceInfo(1, insertName));
            } else {
               list.add(new EffectsFragment.SourceInfo(1, "Insert"));
            }
            ChannelRange auxRange = console.layout.channelRange;
            int aux = auxRange.auxStart;
            int auxEnd = auxRange.auxCount + aux;
            for (; aux < auxEnd; aux++) {
               String auxName = console.channels[aux].config.name.getFallback();
               Intrinsics.e(auxName, "getFallback(...)");
               list.add(new EffectsFragment.SourceInfo(aux, auxName));
            }
            int main = console.layout.channelRange.mainIndex;
            String mainName = console.channels[main].config.name.getFallback();
            Intrinsics.e(mainName, "getFallback(...)");
            list.add(new EffectsFragment.SourceInfo(main, mainName));
         } else {
            // -2 marks the OFF entry; every other entry carries its channel index.
            list.add(new EffectsFragment.SourceInfo(-2, "OFF"));
            int inputCount = console.layout.channelRange.inputCount;
            // Inputs start at channel 0 and run to inputCount - 1.
            for (; index < inputCount; index++) {
               String inputName = console.channels[index].config.name.getFallback();
               Intrinsics.e(inputName, "getFallback(...)");
               list.add(new EffectsFragment.SourceInfo(index, inputName));
            }
            ChannelRange auxRange = console.layout.channelRange;
            int aux = auxRange.auxStart;
            int auxEnd = auxRange.auxCount + aux;
            for (; aux < auxEnd; aux++) {
               String auxName = console.channels[aux].config.name.getFallback();
               Intrinsics.e(auxName, "getFallback(...)");
               list.add(new EffectsFragment.SourceInfo(aux, auxName));
            }
            ChannelRange busRange = console.layout.channelRange;
            int bus = busRange.busStart;
            int busEnd = busRange.busCount + bus;
            for (; bus < busEnd; bus++) {
               String busName = console.channels[bus].config.name.getFallback();
               Intrinsics.e(busName, "getFallback(...)");
               list.add(new EffectsFragment.SourceInfo(bus, busName));
            }
            int main = console.layout.channelRange.mainIndex;
            String mainName = console.channels[main].config.name.getFallback();
            Intrinsics.e(mainName, "getFallback(...)");
            list.add(new EffectsFragment.SourceInfo(main, mainName));
            // Requires channels to have an entry at mainIndex + 1.
            int next = main + 1;
            String nextName = console.channels[next].config.name.getFallback();
            Intrinsics.e(nextName, "getFallback(...)");
            list.add(new EffectsFragment.SourceInfo(next, nextName));
         }
      } else {
         list.add(new EffectsFragment.SourceInfo(-2, "OFF"));
         int inputCount = console.layout.channelRange.inputCount;
         for (; index < inputCount; index++) {
            String inputName = console.channels[index].config.name.getFallback();
            Intrinsics.e(inputName, "getFallback(...)");
            list.add(new EffectsFragment.SourceInfo(index, inputName));
         }
         ChannelRange auxRange = console.layout.channelRange;
         int aux = auxRange.auxStart;
         int auxEnd = auxRange.auxCount + aux;
         for (; aux < auxEnd; aux++) {
            String auxName = console.channels[aux].config.name.getFallback();
            Intrinsics.e(auxName, "getFallback(...)");
            list.add(new EffectsFragment.SourceInfo(aux, auxName));
         }
         int main = console.layout.channelRange.mainIndex;
         String mainName = console.channels[main].config.name.getFallback();
         Intrinsics.e(mainName, "getFallback(...)");
         list.add(new EffectsFragment.SourceInfo(main, mainName));
      }
      return list;
   }

   public static List buildOptions$default(RackEffect effect, MixerChannelBase console, Integer channelIndex, Integer rackIndex, int mask, Object marker) {
      // Mask bit 2 nulls channelIndex and bit 4 nulls rackIndex; mask 6 nulls both.
      return buildOptions(effect, console, (mask & 2) != 0 ? null : channelIndex, (mask & 4) != 0 ? null : rackIndex);
   }

   public static final void setGone(View view) {
      Intrinsics.f(view, "<this>");
      // 8 is View.GONE: hidden and takes no layout space.
      view.setVisibility(8);
   }

   public static final void setInvisible(View view) {
      Intrinsics.f(view, "<this>");
      // 4 is View.INVISIBLE: hidden but keeps its layout space.
      view.setVisibility(4);
   }

   public static final boolean isVisible(View view) {
      Intrinsics.f(view, "<this>");
      // Only VISIBLE (0) counts; a parent's visibility is not considered.
      return view.getVisibility() == 0;
   }

   public static final void setLastClickTime(long time) {
      lastClickTime = time;
   }

   public static final void setTint(ImageView view, Integer color) {
      Intrinsics.f(view, "<this>");
      // Null clears the tint. Otherwise color is a colour resource id resolved against the view's
      // context, not a colour value.
      if (color == null) {
         ImageViewCompat.setImageTintList(view, null);
      } else {
         ImageViewCompat.setImageTintList(view,
               ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), color)));
      }
   }

   // Ignores clicks that arrive within the interval after the last accepted click.
   public static final void setDebouncedClickListener(View view, long interval, a_2 action) {
      Intrinsics.f(view, "<this>");
      Intrinsics.f(action, "action");
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intrinsics.f(v, "v");
            // Uses the boot-based elapsed clock, so wall-clock changes do not affect debouncing.
            // E.g. with interval 600 and the last click at 10000, a click at 10500 is dropped and
            // one at 10600 runs.
            if (SystemClock.elapsedRealtime() - ViewExtensionsKt.getLastClickTime() < interval) {
               return;
            }
            action.c();
            // Stamped after the action runs, so the interval counts from the end of the action.
            ViewExtensionsKt.setLastClickTime(SystemClock.elapsedRealtime());
         }
      });
   }

   public static void setDebouncedClickListener$default(View view, long interval, a_2 action, int mask, Object marker) {
      // Mask bit 1 means interval was omitted, and it defaults to 600 ms.
      setDebouncedClickListener(view, (mask & 1) != 0 ? 600L : interval, action);
   }

   public static final void setVisible(View view) {
      Intrinsics.f(view, "<this>");
      view.setVisibility(0);
   }
}
