/*
 * Draws a row of routing tabs and tracks which one is selected. RoutingTabLayout picks one of two
 * fixed label lists by isCard, keeps the selected index in a remembered MutableIntState and hands
 * a TabsContent body to TabRowKt.a. TabsContent emits one tab per label, each with a
 * TabSelectAction as click handler and a TabItemContent as content. TabItemContent reads the
 * shared state to color and underline the chosen label, while TabSelectAction writes it and then
 * reports the index to onTabSelected. When a restart scope is returned, a RestartGroup is
 * registered that calls RoutingTabLayout again with the same arguments.
 */
package app.routing.matrix;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import collections.CollectionsKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import graphics.Color;
import graphics.ColorKt;

import internal.ComposableLambdaKt;

import java.util.Iterator;
import java.util.List;

import jvm.Lambda;

import kotlin.Unit;

import layout.SpacerKt;

import material.TabKt;
import material.TabRowKt;

import app.android.frameclock.Composer;
import runtime.ComposerKt;
import runtime.MutableIntState;
import runtime.RecomposeScopeImplKt;
import app.android.frameclock.ScopeUpdateScope;
import runtime.SnapshotIntStateKt;

import unit.Dp;

public abstract class RoutingTabLayoutKt {
   /**
    * $default has bit 0x1 set when isCard is defaulted and 0x2 when onTabSelected is, in which
    * case TabSelectListener.INSTANCE replaces the callback; $changed carries the caller's
    * per-argument change flags, widened into $dirty below.
    */
   public static final void RoutingTabLayout(boolean isCard, Function1 onTabSelected, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer composer = $composer.startRestartGroup(1802154884);
      // A defaulted isCard gets the fixed flag 6; otherwise, if the caller left its field empty,
      // composer.changed picks 4 (changed) or 2 (same).
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = (composer.changed(isCard) ? 4 : 2) | $changed;
      }

      int onTabSelectedDefault = $default & 2;
      Function1 onTabSelected$iv;
      if (onTabSelectedDefault != 0) {
         $dirty |= 0x30;
         onTabSelected$iv = onTabSelected;
      } else if (($changed & 0x70) == 0) {
         onTabSelected$iv = onTabSelected;
         $dirty |= composer.changed(onTabSelected) ? 32 : 16;
      } else {
         onTabSelected$iv = onTabSelected;
      }

      // Masks bits 0, 1, 3, 4 and 6, so the body is skipped only when isCard reads 2,
      // onTabSelected reads 16 and the lowest bit is clear. A changed isCard gives $dirty 4 | 16 =
      // 20, and 20 & 0x5b is 16, so the body runs.
      if (($dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (onTabSelectedDefault != 0) {
            onTabSelected$iv = TabSelectListener.INSTANCE;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1802154884, $dirty, -1, "com.example.mixerapp.screens.routing.common.RoutingTabLayout (RoutingTabLayout.kt:27)");
         }

         // 11 labels when isCard is true, 6 otherwise; list order fixes each tab's index, which is
         // what onTabSelected receives and what the index <= 2 rule below tests.
         List tabs = isCard
            ? CollectionsKt.p(new String[]{"INPUTS", "AES50", "CARD", "XLR", "OUT 1-16", "OUT DELAY", "AUX OUT", "ULTRANET", "IQ SETUP", "USER IN", "USER OUT"})
            : CollectionsKt.p(new String[]{"INPUTS", "USB RETURNS", "USB SENDS", "ULTRANET", "AUX OUT", "MAIN OUT"});
         // The selected tab index is remembered across recompositions.
         composer.startReplaceableGroup(880896334);
         Object it$iv = composer.rememberedValue();
         // The first pass finds the Empty sentinel and stores a new state at 0, so the first tab
         // starts selected; later passes get the same object back, so a selection written by
         // TabSelectAction survives.
         if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(it$iv);
         }

         MutableIntState selectedIndex$delegate = (MutableIntState)it$iv;
         composer.endReplaceableGroup();
         float tabHeight = Dp.f(24);
         Modifier modifier = SizeKt.h(Modifier.Companion, Dp.f(60));
         // Reading the state during composition ties this scope to it, so a write from
         // TabSelectAction leads to recomposition with the new index.
         int selectedIndex = getSelectedIndex(selectedIndex$delegate);
         long containerColor = ColorKt.Color(4279308561L);
         RoutingTabSingletons singletons = RoutingTabSingletons.instance;
         Function3 indicator = singletons.getListContent();
         Function2 divider = singletons.getTabContent();
         Function1 tabSelectedCallback = onTabSelected$iv;
         final class TabsContent extends Lambda implements Function2 {
            TabsContent() {
               super(2);
            }

            public final void invoke(Composer composer, int changed) {
               if ((changed & 0xb) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1270696684, changed, -1, "com.example.mixerapp.screens.routing.common.RoutingTabLayout.<anonymous> (RoutingTabLayout.kt:54)");
                  }

                  SpacerKt.Spacer(SizeKt.k(Modifier.Companion, tabHeight), composer, 6);
                  composer.startReplaceableGroup(603254967);
                  Iterator iterator = tabs.iterator();
                  int index$iv = 0;

                  while (iterator.hasNext()) {
                     Object item$iv = iterator.next();
                     int nextIndex = index$iv + 1;
                     // A negative counter can only come from int overflow, which is reported
                     // through throwIndexOverflow.
                     if (index$iv < 0) {
                        CollectionsKt.throwIndexOverflow();
                     }

                     String label = (String)item$iv;
                     // On the full console layout only the first three tabs can be selected.
                     boolean enabled = index$iv <= 2 || !isCard;
                     // A stored index of 2, for example, marks only the third label as selected.
                     boolean selected = accessGetSelectedIndex(selectedIndex$delegate) == index$iv;
                     composer.startReplaceableGroup(-751612397);
                     // The click handler is rebuilt only on first composition or when enabled, the
                     // index or the callback changed; the state is not part of this check.
                     boolean inputsChanged = composer.changed(enabled)
                        | composer.changed(index$iv)
                        | composer.changed(tabSelectedCallback);
                     Object onClick = composer.rememberedValue();
                     if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new TabSelectAction(enabled, index$iv, tabSelectedCallback, selectedIndex$delegate);
                        composer.updateRememberedValue(onClick);
                     }

                     Function0 onClickAction = (Function0)onClick;
                     composer.endReplaceableGroup();
                     // The fraction given to SizeKt.f is 1 / tabs.size(), about 0.167 with 6
                     // labels or 0.091 with 11; the color value is the one TabItemContent uses for
                     // the selected label and underline.
                     TabKt.a(selected, onClickAction, SizeKt.f(Modifier.Companion, 1.0F / tabs.size()), false, null,
                        ColorKt.Color(4294951175L),
                        Color.Companion.c(),
                        ComposableLambdaKt.composableLambda(composer, -2003954253, true, new TabItemContent(enabled, index$iv, label, selectedIndex$delegate)),
                        composer,
                        14352384,
                        24
                     );
                     index$iv = nextIndex;
                  }

                  composer.endReplaceableGroup();
                  SpacerKt.Spacer(SizeKt.k(Modifier.Companion, tabHeight), composer, 6);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         TabRowKt.a(selectedIndex, modifier, containerColor, 0L, indicator, divider, ComposableLambdaKt.composableLambda(composer, 1270696684, true, new TabsContent()), composer, 1794480, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Function1 restartCallback = onTabSelected$iv;
         final class RestartGroup extends Lambda implements Function2 {
            RestartGroup() {
               super(2);
            }

            public final void invoke(Composer composer, int force) {
               // $changed | 1 sets the lowest bit, which the skip test at the top requires to be
               // clear, so a rerun does not skip; with $default passed through, a defaulted
               // callback is resolved again to TabSelectListener.INSTANCE.
               RoutingTabLayoutKt.RoutingTabLayout(isCard, restartCallback, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer)composer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RestartGroup());
      }
   }

   private static final int getSelectedIndex(MutableIntState $this$selectedIndex$delegate) {
      return $this$selectedIndex$delegate.getIntValue();
   }

   private static final void setSelectedIndex(MutableIntState $this$selectedIndex$delegate, int value) {
      $this$selectedIndex$delegate.setIntValue(value);
   }

   /**
    * The public pair lets TabItemContent and TabSelectAction read and write the state through the
    * private getter and setter.
    */
   public static final int accessGetSelectedIndex(MutableIntState $this$selectedIndex$delegate) {
      return getSelectedIndex($this$selectedIndex$delegate);
   }

   public static final void accessSetSelectedIndex(MutableIntState $this$selectedIndex$delegate, int value) {
      setSelectedIndex($this$selectedIndex$delegate, value);
   }
}
