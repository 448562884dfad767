/*
 * Composes one tab's content: a column with the label text, a 4 dp spacer and, for the selected
 * tab only, an underline box. It captures the enabled flag, the tab's position, its label and the
 * shared selected-index state from the loop in RoutingTabLayoutKt. It reads that state twice per
 * pass, once for the label color and once for whether to draw the underline. The column node is
 * created or reused through the composer, and its measure policy, composition locals, key hash and
 * modifier are written into it before the children are emitted.
 */
package app.routing.matrix;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import draw.AlphaKt;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import graphics.Color;
import graphics.ColorKt;

import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.Unit;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.ColumnScopeInstance;
import layout.SpacerKt;

import material.TextKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import runtime.Applier;
import app.android.frameclock.ComposablesKt;
import app.android.frameclock.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableIntState;
import runtime.Updater;

import ui.Alignment;

import unit.Dp;
import unit.TextUnitKt;

final class TabItemContent extends Lambda implements Function3 {
   /**
    * $index is the tab's position in the label list, and $selectedIndex$delegate is the same
    * remembered state RoutingTabLayout owns, so every tab compares against one shared value.
    */
   final boolean $enabled;
   final int $index;
   final String $label;
   final MutableIntState $selectedIndex$delegate;

   TabItemContent(boolean enabled, int index, String label, MutableIntState selectedIndex$delegate) {
      super(3);
      this.$enabled = enabled;
      this.$index = index;
      this.$label = label;
      this.$selectedIndex$delegate = selectedIndex$delegate;
   }

   public final void invoke(ColumnScope $this$Tab, Composer $composer, int changed) {
      Intrinsics.checkNotNullParameter($this$Tab, "$this$Tab");
      // Setting the lowest bit makes the masked value 17 rather than 16, so a forced pass never
      // skips.
      if ((changed & 0x51) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2003954253, changed, -1, "com.example.mixerapp.screens.routing.common.RoutingTabLayout.<anonymous>.<anonymous>.<anonymous> (RoutingTabLayout.kt:69)");
         }

         Alignment.Horizontal horizontalAlignment = Alignment.Companion.f();
         Modifier.Companion companion = Modifier.Companion;
         // Disabled tabs are drawn at half opacity (0.5), enabled ones at 1.0.
         Modifier modifier = AlphaKt.alpha(PaddingKt.j(companion, 0.0F, Dp.f(10), 1, null), this.$enabled ? 1.0F : 0.5F);
         int index = this.$index;
         String label = this.$label;
         MutableIntState selectedIndex$delegate = this.$selectedIndex$delegate;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), horizontalAlignment, $composer, 48);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materialize($composer, modifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         // The node may only be emitted under an Applier; any other applier goes to invalidApplier
         // before the node is started.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // On insertion a new node is built from the ComposeUiNode constructor; on later passes
         // the existing node at this position is reused.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = Updater.a($composer);
         Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is written only when inserting or when it differs from the remembered one,
         // so an unchanged node gets no extra update.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.c(updater, materialized, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         long fontSize = TextUnitKt.getSp(14);
         // The label gets the highlight color when the stored index equals this tab's index and
         // Color.Companion.c() otherwise; with state 0, only the first label is highlighted.
         TextKt.b(
            label,
            null,
            RoutingTabLayoutKt.accessGetSelectedIndex(selectedIndex$delegate) == index
               ? ColorKt.Color(4294951175L)
               : Color.Companion.c(),
            fontSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            3072,
            0,
            131058
         );
         SpacerKt.Spacer(SizeKt.h(companion, Dp.f(4)), $composer, 6);
         // The group keeps slot positions stable whether or not the conditional underline is
         // emitted.
         $composer.startReplaceableGroup(-1406221080);
         // Underline under the selected tab.
         if (RoutingTabLayoutKt.accessGetSelectedIndex(selectedIndex$delegate) == index) {
            BoxKt.Box(
               BackgroundKt.b(
                  SizeKt.f(SizeKt.h(companion, Dp.f(2)), 0.5F),
                  ColorKt.Color(4294951175L),
                  null,
                  2,
                  null
               ),
               $composer,
               6
            );
         }

         $composer.endReplaceableGroup();
         // Closes the node opened by startReusableNode; the two calls must stay paired.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   /**
    * Untyped Function3 entry: it casts the arguments, unboxes the Number flag and delegates.
    */
   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
