/*
 * Draws a Compose row of tabs, one per element of tabs, each a clickable box holding an icon and a
 * text label. A click calls onTabSelected with that tab's index. The selected tab is the one whose
 * index equals getRecPlayState() of the RoutingState read from the view model's state; it gets a
 * distinct background, icon tint and text color. When bit 2 of defaultMask says no view model was
 * passed, one is obtained from the current ViewModelStoreOwner. After the row is emitted, a
 * restart callback is registered that calls TabButtonsWithIcon again with the same tabs, callback
 * and masks.
 */
package app.recorder;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.solvirel.SolviRelEvent;
import app.solvirel.SolviRelViewModel;
import app.solvirel.RoutingState;

import app.ui.helpers.SpacingKt;

import b1.v1_2;
import b1.w1_2;
import b1.x1_2;

import eb.f0_2;
import eb.p_2;
import eb.q_2;

import g0.t1_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.d4_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.s3_2;

import java.util.Iterator;
import java.util.List;

import qa.y_2;

import r1.z_2;

import ra.r_2;

import s.e0_2;

import w.b0_2;

public abstract class TabButtonsWithIconKt {
   /**
    * changed holds per-parameter bits; the click-handler check reads the 0x380 group, which
    * belongs to onTabSelected. Bit 2 of defaultMask marks viewModel as not supplied, and in that
    * case the viewModel argument is ignored.
    */
   public static final void TabButtonsWithIcon(List tabs, SolviRelViewModel viewModel, db.l_2 onTabSelected, i0.m_2 composer, int changed, int defaultMask) {
      int dirty = changed;
      p_2.f(tabs, "tabs");
      p_2.f(onTabSelected, "onTabSelected");
      i0.m_2 startedComposer = composer.A(-105249827);
      SolviRelViewModel currentViewModel;
      if ((defaultMask & 2) != 0) {
         // No view model passed: obtain it from the current ViewModelStoreOwner.
         startedComposer.g(1729797275);
         ViewModelStoreOwner owner = b4.a_2.a_5.a(startedComposer, 6);
         // Composing this without a ViewModelStoreOwner in scope fails here with
         // IllegalStateException rather than continuing without a view model.
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
         }

         // The owner's own default creation extras are used when it implements
         // HasDefaultViewModelProviderFactory; otherwise a_3.b is used.
         a4.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : a4.a_2.a_3.b;
         ViewModel created = b4.c_2.b(f0_2.b(SolviRelViewModel.class), owner, null, null, extras, startedComposer, 0, 0);
         startedComposer.K();
         currentViewModel = (SolviRelViewModel)created;
         // Clears the 0x70 bit group once the view model has been obtained here rather than
         // passed. For example, changed 0x1F0 becomes dirty 0x180.
         dirty = changed & ~0x70;
      } else {
         currentViewModel = viewModel;
      }

      if (i0.p_2.H()) {
         // This call runs only when i0.p_2.H() is true, and it is paired with the i0.p_2.P() call
         // that closes the method under the same condition.
         i0.p_2.Q(-105249827, dirty, -1, "com.example.mixer.screens.recorder.TabButtonsWithIcon (TabButtonsWithIcon.kt:34)");
      }

      // The state is taken from whichever view model was resolved above, and getSelectedTab reads
      // it again on every loop pass.
      d4_2 state = s3_2.b(currentViewModel.getState(), null, startedComposer, 8, 1);

      // Reference to the view model's event handler; it is created but not used further.
      final class OnEventReference extends eb.m_2 implements db.l_2 {
         OnEventReference(Object receiver) {
            super(1, receiver, SolviRelViewModel.class, "onEvent", "onEvent(Lcom/example/mixer/screens/routing/component/RoutingEvent;)V", 0);
         }

         @Override
         public Object k(Object event) {
            dispatch((SolviRelEvent)event);
            return y_2.a;
         }

         public final void dispatch(SolviRelEvent event) {
            p_2.f(event, "p0");
            ((SolviRelViewModel)this.o).handleEvent(event);
         }
      }
      new OnEventReference(currentViewModel);

      androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.p_2.h(y0.e_2.a(androidx.compose.ui.d_2.a_5, c0.g_2.c(l2.i_2.f(2))), SpacingKt.getSpacingS()), v1_2.b.a(), null, 2, null);
      z_2 rowPolicy = b0_2.b(w.a_2.a.n(l2.i_2.f(8)), u0.b_2.a.k(), startedComposer, 6);
      int rowHash = i0.k_2.a(startedComposer, 0);
      i0.y_2 rowLocals = startedComposer.t();
      androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(startedComposer, rowModifier);
      t1.g_2.a_2 rowNode = t1.g_2.i;
      db.a_2 rowFactory = rowNode.a();
      if (!(startedComposer.P() instanceof i0.g_2)) {
         i0.k_2.c();
      }

      // This emit sequence is repeated for each tab's box and its inner row. The row's E() pairs
      // with the L() after the loop, and each pass's two E() calls pair with the two L() calls at
      // the end of that pass; adding or removing a node must keep these counts in step.
      startedComposer.E();
      if (startedComposer.r()) {
         startedComposer.O(rowFactory);
      } else {
         startedComposer.x();
      }

      i0.m_2 rowUpdater = i4_2.a(startedComposer);
      i4_2.c(rowUpdater, rowPolicy, rowNode.c());
      i4_2.c(rowUpdater, rowLocals, rowNode.e());
      db.p_2 rowSetHash = rowNode.b();
      // The stored hash is rewritten only when r() is true or the stored value differs from
      // rowHash, which avoids redundant updates on recomposition.
      if (rowUpdater.r() || !p_2.b(rowUpdater.i(), rowHash)) {
         rowUpdater.D(rowHash);
         rowUpdater.u(rowHash, rowSetHash);
      }

      i4_2.c(rowUpdater, rowMaterialized, rowNode.d());
      w.f0_2 rowScope = w.f0_2.a;
      // This g call pairs with the K() right after the loop. Likewise each g inside the loop and
      // in the view-model branch pairs with the next K().
      startedComposer.g(1029015156);
      int index = 0;

      for(Iterator iterator = tabs.iterator(); iterator.hasNext(); ) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         // index can only become negative after wrapping past Integer.MAX_VALUE, which needs more
         // tabs than a List can hold.
         if (index < 0) {
            r_2.t();
         }

         // Every element must be a qa.n_2 whose c() returns a String and whose d() returns a
         // g1.b_2; anything else throws ClassCastException below.
         qa.n_2 tab = (qa.n_2)item;
         byte selected;
         // If getRecPlayState() is 1, only the second tab is selected. A value outside 0 to
         // tabs.size() - 1 highlights no tab.
         if (index == getSelectedTab(state).getRecPlayState()) {
            selected = 1;
         } else {
            selected = 0;
         }

         androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
         androidx.compose.ui.d_2 tabModifier = y0.e_2.a(modifierCompanion, c0.g_2.c(l2.i_2.f(4)));
         long background;
         if (selected != 0) {
            // Selected tabs use a fixed color constant, and the others use v1_2.b.a().
            background = x1_2.c(4294951175L);
         } else {
            background = v1_2.b.a();
         }

         tabModifier = androidx.compose.foundation.layout.p_2.h(androidx.compose.foundation.a_2.b(tabModifier, background, null, 2, null), l2.i_2.f(0));
         // Remembered click handler, rebuilt when onTabSelected or the index changes.
         startedComposer.g(1665650578);
         // The onTabSelected part depends on its 0x380 bits. With 0x100, (0x100 ^ 0x180) is 0x80,
         // not above 256, but (changed & 0x180) == 256, so the handler is rebuilt. With 0x180 both
         // tests are false. With 0 the result depends on n(onTabSelected). The non-short-circuit |
         // always runs k(index).
         boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && startedComposer.n(onTabSelected) || (changed & 0x180) == 256) | startedComposer.k(index);
         Object cached = startedComposer.i();
         // A handler is also built when nothing has been cached yet, which is recognised by
         // comparing against the i0.m_2.a.a() value.
         if (invalid || cached == i0.m_2.a.a()) {
            // A final copy of the index is captured so each handler reports its own position; the
            // third tab always passes 2.
            final int tabIndex = index;
            final class SelectTab extends q_2 implements db.a_2 {
               SelectTab() {
                  super(0);
               }

               public final void selectTab() {
                  onTabSelected.k(tabIndex);
               }

               @Override
               public Object c() {
                  selectTab();
                  return y_2.a;
               }
            }
            cached = new SelectTab();
            startedComposer.D(cached);
         }

         db.a_2 onClick = (db.a_2)cached;
         startedComposer.K();
         androidx.compose.ui.d_2 clickableModifier = androidx.compose.foundation.c_2.d(tabModifier, false, null, null, onClick, 7, null);
         u0.b_2.a_2 alignment = u0.b_2.a;
         z_2 boxPolicy = androidx.compose.foundation.layout.g_2.h(alignment.d(), false);
         int boxHash = i0.k_2.a(startedComposer, 0);
         i0.y_2 boxLocals = startedComposer.t();
         androidx.compose.ui.d_2 boxMaterialized = androidx.compose.ui.c_2.e(startedComposer, clickableModifier);
         t1.g_2.a_2 node = t1.g_2.i;
         db.a_2 boxFactory = node.a();
         if (!(startedComposer.P() instanceof i0.g_2)) {
            i0.k_2.c();
         }

         startedComposer.E();
         if (startedComposer.r()) {
            startedComposer.O(boxFactory);
         } else {
            startedComposer.x();
         }

         i0.m_2 boxUpdater = i4_2.a(startedComposer);
         i4_2.c(boxUpdater, boxPolicy, node.c());
         i4_2.c(boxUpdater, boxLocals, node.e());
         db.p_2 boxSetHash = node.b();
         if (boxUpdater.r() || !p_2.b(boxUpdater.i(), boxHash)) {
            boxUpdater.D(boxHash);
            boxUpdater.u(boxHash, boxSetHash);
         }

         i4_2.c(boxUpdater, boxMaterialized, node.d());
         androidx.compose.foundation.layout.i_2 boxScope = androidx.compose.foundation.layout.i_2.a;
         u0.b_2.c_2 verticalAlignment = alignment.h();
         float verticalPadding = l2.i_2.f(6);
         androidx.compose.ui.d_2 contentModifier = androidx.compose.foundation.layout.p_2.i(modifierCompanion, l2.i_2.f(12), verticalPadding);
         z_2 contentPolicy = b0_2.b(w.a_2.a.f(), verticalAlignment, startedComposer, 48);
         int contentHash = i0.k_2.a(startedComposer, 0);
         i0.y_2 contentLocals = startedComposer.t();
         androidx.compose.ui.d_2 contentMaterialized = androidx.compose.ui.c_2.e(startedComposer, contentModifier);
         db.a_2 contentFactory = node.a();
         if (!(startedComposer.P() instanceof i0.g_2)) {
            i0.k_2.c();
         }

         startedComposer.E();
         if (startedComposer.r()) {
            startedComposer.O(contentFactory);
         } else {
            startedComposer.x();
         }

         i0.m_2 contentUpdater = i4_2.a(startedComposer);
         i4_2.c(contentUpdater, contentPolicy, node.c());
         i4_2.c(contentUpdater, contentLocals, node.e());
         db.p_2 contentSetHash = node.b();
         if (contentUpdater.r() || !p_2.b(contentUpdater.i(), contentHash)) {
            contentUpdater.D(contentHash);
            contentUpdater.u(contentHash, contentSetHash);
         }

         i4_2.c(contentUpdater, contentMaterialized, node.d());
         w.f0_2 contentScope = w.f0_2.a;
         g1.b_2 icon = (g1.b_2)tab.d();
         // The same c() string serves as the icon's label and as the visible text.
         String iconLabel = (String)tab.c();
         w1_2.a_2 colorFilterCompanion = w1_2.b;
         v1_2.a_2 colorCompanion = v1_2.b;
         // The icon tint follows the same rule as the text color: a() when selected and c()
         // otherwise.
         e0_2.a(icon, iconLabel, null, null, null, 0.0F, w1_2.a_2.b(colorFilterCompanion, selected != 0 ? colorCompanion.a() : colorCompanion.c(), 0, 2, null), startedComposer, 8, 60);
         String text = (String)tab.c();
         v1_2.a_2 textColorCompanion = v1_2.b;
         long textColor;
         if (selected != 0) {
            textColor = textColorCompanion.a();
         } else {
            textColor = textColorCompanion.c();
         }

         a2.n0_2 textStyle = g0.s0_2.a.c(startedComposer, g0.s0_2.b).b();
         t1_2.b(text, androidx.compose.foundation.layout.p_2.l(modifierCompanion, l2.i_2.f(10), 0.0F, 0.0F, 0.0F, 14, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startedComposer, 48, 0, 65528);
         // Closes the inner row and then the box, matching the two E() calls made earlier in this
         // pass.
         startedComposer.L();
         startedComposer.L();
         index = nextIndex;
      }

      // Held in a final local so the Restart class can capture the view model resolved in this
      // call.
      final SolviRelViewModel resolvedViewModel = currentViewModel;
      startedComposer.K();
      startedComposer.L();
      if (i0.p_2.H()) {
         i0.p_2.P();
      }

      b3_2 scope = startedComposer.T();
      // When T() returns null no restart callback is registered.
      if (scope != null) {
         final class Restart extends q_2 implements db.p_2 {
            Restart() {
               super(2);
            }

            public final void restart(i0.m_2 restartComposer, int ignoredChanged) {
               // defaultMask is passed on unchanged, so if bit 2 is set the restarted call ignores
               // resolvedViewModel and looks the view model up again. changed is passed with bit 0
               // set through p2_2.a.
               TabButtonsWithIconKt.TabButtonsWithIcon(tabs, resolvedViewModel, onTabSelected, restartComposer, p2_2.a(changed | 1), defaultMask);
            }

            @Override
            public Object i(Object restartComposer, Object restartChanged) {
               restart((i0.m_2)restartComposer, ((Number)restartChanged).intValue());
               return y_2.a;
            }
         }
         scope.a(new Restart());
      }

   }

   private static final RoutingState getSelectedTab(d4_2 state) {
      // Casts the held value to RoutingState, so a state holding any other type throws
      // ClassCastException.
      return (RoutingState)state.getValue_2();
   }
}
