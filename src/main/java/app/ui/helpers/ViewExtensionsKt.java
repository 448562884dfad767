/*
 * Android view helpers written as Kotlin-style extensions: visibility toggles, child access, image
 * tinting, a debounced click listener, and buildOptions, which lists the sources an effect slot
 * can be set to. buildOptions reads labels from console.channels at indices taken from
 * console.layout.mixerConfig, so every index range it walks must lie inside that array. The
 * debounce state is the single static lastClickTime, shared by every listener set here, so an
 * accepted click on any view also delays the next accepted click on every other debounced view.
 * The $default methods fill in omitted arguments from mask bits.
 */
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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;


public abstract class ViewExtensionsKt {
   /**
    * Time of the last accepted debounced click in elapsedRealtime milliseconds; it starts at 0, so
    * the first click passes once the device has been up longer than the interval.
    */
   private static long lastClickTime;

   /**
    * Returns whatever ViewGroup.getChildAt gives, which is null for a position outside 0 to
    * childCount - 1.
    */
   public static final View getChildAt(ViewGroup group, int position) {
      Intrinsics.checkNotNullParameter(group, "<this>");
      return group.getChildAt(position);
   }

   public static final List getChildren(ViewGroup group) {
      Intrinsics.checkNotNullParameter(group, "<this>");
      // Walks indices 0 up to getChildCount() - 1 into a new list, so later adds or removals in
      // the group don't change it; an empty group gives an empty list.
      Iterable iterable = RangesKt.until(0, group.getChildCount());
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator iterator = iterable.iterator();
      while (iterator.hasNext()) {
         list.add(group.getChildAt(((IntIterator) iterator).nextInt()));
      }
      return list;
   }

   public static final long getLastClickTime() {
      return lastClickTime;
   }

   // Builds the selectable sources for an effect slot: insert slots get the insert entry, other slots the full routing list.
   public static final List buildOptions(RackEffect effect, MixerChannelBase console, Integer channelIndex, Integer rackIndex) {
      Intrinsics.checkNotNullParameter(effect, "<this>");
      Intrinsics.checkNotNullParameter(console, "console");
      List list = new ArrayList<>();
      // isRackConsole picks between the two layouts below; effect.channel matters only when it
      // returns true.
      boolean supportsInserts = MixerUiHelpersKt.isRackConsole(console);
      int index = 0;
      if (supportsInserts) {
         // Slots below 4 take the insert branch. E.g. slot 3 offers Insert, buses and main; slot 4
         // offers OFF, inputs, buses, matrices, main and the channel after main (mono). Buses,
         // matrices, main and mono are the strips that hold an insert.
         if (effect.channel < 4) {
            // The label names a channel only when both indices are given and channelIndex isn't
            // -1; channelIndex then indexes console.channels directly. Either way the entry's id
            // is 1.
            if (channelIndex != null && rackIndex != null && channelIndex.intValue() != -1) {
               String insertName = "Insert-" + console.channels[channelIndex.intValue()].controller.name.getLabel();
               list.add(new EffectsFragment.SourceInfo(1, insertName));
            } else {
               list.add(new EffectsFragment.SourceInfo(1, "Insert"));
            }
            ChannelRange busRange = console.layout.mixerConfig;
            // Buses run from busStart for busCount entries, each keyed by its own channel index,
            // e.g. busStart 16 and busCount 6 add channels 16 to 21; the other two branches use
            // the same rule.
            int bus = busRange.busStart;
            int busEnd = busRange.busCount + bus;
            for (; bus < busEnd; bus++) {
               String busName = console.channels[bus].controller.name.getLabel();
               Intrinsics.checkNotNullExpressionValue(busName, "getFallback(...)");
               list.add(new EffectsFragment.SourceInfo(bus, busName));
            }
            int main = console.layout.mixerConfig.mainIndex;
            String mainName = console.channels[main].controller.name.getLabel();
            Intrinsics.checkNotNullExpressionValue(mainName, "getFallback(...)");
            list.add(new EffectsFragment.SourceInfo(main, mainName));
         } else {
            // -2 is the id of the OFF entry in both non-insert paths.
            list.add(new EffectsFragment.SourceInfo(-2, "OFF"));
            // Inputs are channels 0 to channelCount - 1, each keyed by its index.
            int inputCount = console.layout.mixerConfig.channelCount;
            for (; index < inputCount; index++) {
               String inputName = console.channels[index].controller.name.getLabel();
               Intrinsics.checkNotNullExpressionValue(inputName, "getFallback(...)");
               list.add(new EffectsFragment.SourceInfo(index, inputName));
            }
            ChannelRange busRange = console.layout.mixerConfig;
            int bus = busRange.busStart;
            int busEnd = busRange.busCount + bus;
            for (; bus < busEnd; bus++) {
               String busName = console.channels[bus].controller.name.getLabel();
               Intrinsics.checkNotNullExpressionValue(busName, "getFallback(...)");
               list.add(new EffectsFragment.SourceInfo(bus, busName));
            }
            ChannelRange matrixRange = console.layout.mixerConfig;
            // Matrices follow the same start-plus-count rule as buses.
            int matrix = matrixRange.matrixStart;
            int matrixEnd = matrixRange.matrixCount + matrix;
            for (; matrix < matrixEnd; matrix++) {
               String matrixName = console.channels[matrix].controller.name.getLabel();
               Intrinsics.checkNotNullExpressionValue(matrixName, "getFallback(...)");
               list.add(new EffectsFragment.SourceInfo(matrix, matrixName));
            }
            int main = console.layout.mixerConfig.mainIndex;
            String mainName = console.channels[main].controller.name.getLabel();
            Intrinsics.checkNotNullExpressionValue(mainName, "getFallback(...)");
            list.add(new EffectsFragment.SourceInfo(main, mainName));
            // main + 1 must still fall inside console.channels, or this lookup throws
            // ArrayIndexOutOfBoundsException.
            int next = main + 1;
            String nextName = console.channels[next].controller.name.getLabel();
            Intrinsics.checkNotNullExpressionValue(nextName, "getFallback(...)");
            list.add(new EffectsFragment.SourceInfo(next, nextName));
         }
      } else {
         // Other consoles get OFF, inputs, buses and main only, with no matrices and no entry
         // after main, whatever the slot number.
         list.add(new EffectsFragment.SourceInfo(-2, "OFF"));
         int inputCount = console.layout.mixerConfig.channelCount;
         for (; index < inputCount; index++) {
            String inputName = console.channels[index].controller.name.getLabel();
            Intrinsics.checkNotNullExpressionValue(inputName, "getFallback(...)");
            list.add(new EffectsFragment.SourceInfo(index, inputName));
         }
         ChannelRange busRange = console.layout.mixerConfig;
         int bus = busRange.busStart;
         int busEnd = busRange.busCount + bus;
         for (; bus < busEnd; bus++) {
            String busName = console.channels[bus].controller.name.getLabel();
            Intrinsics.checkNotNullExpressionValue(busName, "getFallback(...)");
            list.add(new EffectsFragment.SourceInfo(bus, busName));
         }
         int main = console.layout.mixerConfig.mainIndex;
         String mainName = console.channels[main].controller.name.getLabel();
         Intrinsics.checkNotNullExpressionValue(mainName, "getFallback(...)");
         list.add(new EffectsFragment.SourceInfo(main, mainName));
      }
      return list;
   }

   public static List buildOptions$default(RackEffect effect, MixerChannelBase console, Integer channelIndex, Integer rackIndex, int mask, Object marker) {
      // Mask bit 2 drops channelIndex and bit 4 drops rackIndex, each to null; e.g. mask 6 clears
      // both, so an insert slot falls back to the plain Insert label.
      return buildOptions(effect, console, (mask & 2) != 0 ? null : channelIndex, (mask & 4) != 0 ? null : rackIndex);
   }

   public static final void setGone(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // 8 is View.GONE, which hides the view and frees its layout space; setInvisible's 4 hides it
      // but keeps the space.
      view.setVisibility(8);
   }

   public static final void setInvisible(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setVisibility(4);
   }

   public static final boolean isVisible(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // Checks only this view's own flag (0 is View.VISIBLE), so a visible child of a hidden
      // parent still returns true.
      return view.getVisibility() == 0;
   }

   public static final void setLastClickTime(long time) {
      lastClickTime = time;
   }

   public static final void setTint(ImageView view, Integer color) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      if (color == null) {
         ImageViewCompat.setImageTintList(view, null);
      } else {
         // color is read as a color resource id and resolved against the view's context, so it
         // must be a resource id rather than an ARGB value; null removes the tint.
         ImageViewCompat.setImageTintList(view,
               ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), color)));
      }
   }

   // Ignores clicks that arrive within the interval after the last accepted click.
   public static final void setDebouncedClickListener(View view, long interval, Function0 action) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // Replaces any click listener already set on the view.
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // elapsedRealtime counts up steadily and ignores wall-clock changes. E.g. with
            // interval 600 and the last accepted click at 10,000 ms, a click at 10,400 is dropped
            // and one at 10,650 runs.
            if (SystemClock.elapsedRealtime() - ViewExtensionsKt.getLastClickTime() < interval) {
               return;
            }
            action.invoke();
            // The time is stored after action returns, so the window starts when the action
            // finishes; if action throws, lastClickTime stays unchanged.
            ViewExtensionsKt.setLastClickTime(SystemClock.elapsedRealtime());
         }
      });
   }

   public static void setDebouncedClickListener$default(View view, long interval, Function0 action, int mask, Object marker) {
      // Mask bit 1 means no interval was passed, giving the 600 ms default.
      setDebouncedClickListener(view, (mask & 1) != 0 ? 600L : interval, action);
   }

   public static final void setVisible(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setVisibility(0);
   }
}
