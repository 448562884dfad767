/*
 * Builds the recorder's transport bar: a full-width row of icon buttons for play or pause, stop,
 * previous marker, next marker and add marker, then a thin divider and a record button.
 * RecorderControls reads the SDRecorderViewState held in the view model's state object to choose
 * the play icon and the play and record tints. Each click becomes an SDCardEvent sent to the view
 * model's onEvent. Every button goes through ControlButton, which draws a tinted, clickable icon
 * and keeps its click wrapper across runs. Both composables fold a defaults mask and a changed
 * mask into dirty, skip their bodies when the slots allow it and F() is true, and register a
 * restart object with the scope from T().
 */
package app.recorder;

import androidx.compose.foundation.layout.t_2;
import androidx.lifecycle.x0_2;

import b1.v1_2;
import b1.w1_2;

import com.pelvenix.mxmix.R;

import eb.f0_2;
import eb.p_2;
import eb.q_2;

import g0.x_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.t1_2;

import qa.y_2;

import r1.z_2;

import s.e0_2;

import app.player.ui.PlayerViewModel;
import viewmodel.SDCardEvent;
import app.player.ui.SDRecorderViewState;

import w.b0_2;

public abstract class RecorderControlsKt {
   public static final void ControlButton(int icon, String contentDesc, long iconColor, db.a_2 onIconClick, i0.m_2 $composer, int $changed, int defaults) {
      // Each argument has a three-bit slot in dirty: icon 0xe, contentDesc 0x70, iconColor 0x380
      // and onIconClick 0x1c00, with bit 0 kept apart. Within a slot, 2 and 4 come from k, Q, l or
      // n returning false or true, and 6 marks a default or a value the caller preset, shifted
      // into place. For contentDesc these values are 16, 32 and 48.
      int dirty = $changed;
      p_2.f(contentDesc, "contentDesc");
      p_2.f(onIconClick, "onIconClick");
      i0.m_2 startedComposer = $composer.A(1148944706);
      // A non-zero slot in $changed is taken as is, so only zero slots are checked. Callers below
      // pass 54 (6 | 48) for a literal icon and label, so neither of those is checked. The play
      // button passes only 48 because its icon varies with status.
      if ((defaults & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (startedComposer.k(icon) ? 4 : 2) | $changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         dirty |= startedComposer.Q(contentDesc) ? 32 : 16;
      }

      int colorDefault = defaults & 4;
      if (colorDefault != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         dirty |= startedComposer.l(iconColor) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         dirty |= startedComposer.n(onIconClick) ? 2048 : 1024;
      }

      // 0x16db keeps bit 0 and each slot's low and top bits. 1170 is 2 + 16 + 128 + 1024, so every
      // slot must read 2 or 6 and bit 0 must be clear before F() is consulted at all. Example:
      // Stop passes 54 and defaults 4, which fills the icon, label and colour slots with 6, so n
      // alone decides. A click slot of 1024 keeps the sum at 1170, while 2048 breaks it.
      if ((dirty & 0x16db) == 1170 && startedComposer.F()) {
         startedComposer.f();
      } else {
         // The default tint is applied only when the body runs, and that resolved tint is what the
         // restart passes back. With defaults bit 4 set, a passed 0L never reaches the icon.
         if (colorDefault != 0) {
            iconColor = v1_2.b.h();
         }

         if (i0.p_2.H()) {
            i0.p_2.Q(1148944706, dirty, -1, "com.pelvenix.mxmix.screens.recorder.ControlButton (RecorderControls.kt:88)");
         }

         // Only the icon's slot bits go along with it to w1.f_2.c.
         g1.b_2 painter = w1.f_2.c(icon, startedComposer, dirty & 0xe);
         androidx.compose.ui.d_2 iconModifier = t_2.i(androidx.compose.ui.d_2.a_5, l2.i_2.f(50));
         startedComposer.g(1719288708);
         // A new IconClick is built when the click slot reads 2048 or i() returns i0.m_2.a.a();
         // otherwise the stored one is reused. It calls the onIconClick captured when it was
         // built, so a different lambda reported as unchanged leaves the older one in use.
         boolean clickChanged = (dirty & 0x1c00) == 2048;
         Object cachedClick = startedComposer.i();
         if (clickChanged || cachedClick == i0.m_2.a.a()) {
            final class IconClick extends q_2 implements db.a_2 {
               IconClick() {
                  super(0);
               }

               public final void invoke() {
                  onIconClick.c();
               }

               @Override
               public Object c() {
                  invoke();
                  return y_2.a;
               }
            }
            cachedClick = new IconClick();
            startedComposer.D(cachedClick);
         }

         db.a_2 clickAction = (db.a_2) cachedClick;
         startedComposer.K();
         // The clickable icon uses iconModifier from t_2.i with 50, clickAction passed through
         // c_2.d, and iconColor passed through w1_2.a_2.b. The flags carry only contentDesc's slot
         // plus 8.
         e0_2.a(painter, contentDesc, androidx.compose.foundation.c_2.d(iconModifier, false, null, null, clickAction, 7, null), null, null, 0.0F, w1_2.a_2.b(w1_2.b, iconColor, 0, 2, null), startedComposer, dirty & 0x70 | 8, 56);
         if (i0.p_2.H()) {
            i0.p_2.P();
         }
      }

      b3_2 scope = startedComposer.T();
      if (scope != null) {
         long restartColor = iconColor;
         final class ControlButtonRestart extends q_2 implements db.p_2 {
            ControlButtonRestart() {
               super(2);
            }

            public final void invoke(i0.m_2 composer, int force) {
               // restartColor is the tint after defaulting. Defaults goes back unchanged, so a
               // defaulted colour is filled in again on the next run that does not skip.
               RecorderControlsKt.ControlButton(icon, contentDesc, restartColor, onIconClick, composer, p2_2.a($changed | 1), defaults);
            }

            @Override
            public Object i(Object composer, Object force) {
               invoke((i0.m_2) composer, ((Number) force).intValue());
               return y_2.a;
            }
         }
         scope.a(new ControlButtonRestart());
      }

   }

   public static final void RecorderControls(androidx.compose.ui.d_2 modifier, PlayerViewModel viewModel, i0.m_2 $composer, int $changed, int defaults) {
      int dirty = $changed;
      p_2.f(modifier, "modifier");
      i0.m_2 startedComposer = $composer.A(852731056);
      if ((defaults & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (startedComposer.Q(modifier) ? 4 : 2) | $changed;
      }

      // A defaulted view model marks its slot 0x10, the same low bit an unchanged argument has, so
      // it cannot block a skip.
      int viewModelDefault = defaults & 2;
      if (viewModelDefault != 0) {
         dirty |= 0x10;
      }

      PlayerViewModel currentViewModel;
      // 0x5b keeps bit 0 plus the low and top bits of the modifier and view-model slots, and 18 is
      // 2 + 16. Example: with both arguments defaulted and $changed 0, dirty is 6 | 16 = 22, and
      // 22 & 0x5b is 18, so the body skips when F() is true.
      if (viewModelDefault == 2 && (dirty & 0x5b) == 18 && startedComposer.F()) {
         startedComposer.f();
         currentViewModel = viewModel;
      } else {
         startedComposer.z();
         // As in PlayerView, bit 0 of $changed with v() false reuses the passed view model. A
         // fresh lookup happens only when the view model was defaulted.
         if (($changed & 1) != 0 && !startedComposer.v()) {
            startedComposer.f();
            if (viewModelDefault != 0) {
               dirty &= ~0x70;
            }
            currentViewModel = viewModel;
         } else if (viewModelDefault != 0) {
            // No view model passed in: take it from the nearest ViewModelStoreOwner.
            startedComposer.g(1729797275);
            x0_2 viewModelStoreOwner = b4.a_2.a_5.a(startedComposer, 6);
            if (viewModelStoreOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            a4.a_2 extras = viewModelStoreOwner instanceof androidx.lifecycle.i_2 ? ((androidx.lifecycle.i_2) viewModelStoreOwner).t() : a4.a_2.a_3.b;
            androidx.lifecycle.r0_2 createdViewModel = b4.c_2.b(f0_2.b(PlayerViewModel.class), viewModelStoreOwner, null, null, extras, startedComposer, 0, 0);
            startedComposer.K();
            currentViewModel = (PlayerViewModel) createdViewModel;
            dirty &= ~0x70;
         } else {
            currentViewModel = viewModel;
         }

         startedComposer.M();
         if (i0.p_2.H()) {
            i0.p_2.Q(852731056, dirty, -1, "com.pelvenix.mxmix.screens.recorder.RecorderControls (RecorderControls.kt:29)");
         }

         // viewState is the holder, not its value. readState unwraps it on each call, so the
         // checks below and the play click each see the value current at that moment.
         t1_2 viewState = currentViewModel.getViewState();
         final class OnEventReference extends eb.m_2 implements db.l_2 {
            OnEventReference(Object receiver) {
               super(1, receiver, PlayerViewModel.class, "onEvent", "onEvent(Lcom/pelvenix/mxmix/screens/recorder/viewmodel/SDCardEvent;)V", 0);
            }

            @Override
            public Object k(Object event) {
               invoke((SDCardEvent) event);
               return y_2.a;
            }

            public final void invoke(SDCardEvent p0) {
               p_2.f(p0, "p0");
               ((PlayerViewModel) this.o).onEvent(p0);
            }
         }
         // onEvent binds onEvent to the resolved view model. Each cached click below is rebuilt
         // when Q reports this object changed.
         lb.d_2 onEvent = new OnEventReference(currentViewModel);
         v1_2.a_2 colorCompanion = v1_2.b;
         // Row modifier: the caller's modifier through t_2.e, then background colorCompanion.a(),
         // then p_2.i with 8 and 4.
         androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.a_2.b(t_2.e(modifier, 0.0F, 1, null), colorCompanion.a(), null, 2, null), l2.i_2.f(8), l2.i_2.f(4));
         u0.b_2.c_2 verticalAlignment = u0.b_2.a.h();
         z_2 measurePolicy = b0_2.b(w.a_2.a.d(), verticalAlignment, startedComposer, 54);
         int compositeKeyHash = i0.k_2.a(startedComposer, 0);
         i0.y_2 compositionLocalMap = startedComposer.t();
         androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.e(startedComposer, rowModifier);
         t1.g_2.a_2 nodeCompanion = t1.g_2.i;
         db.a_2 factory = nodeCompanion.a();
         if (!(startedComposer.P() instanceof i0.g_2)) {
            i0.k_2.c();
         }

         startedComposer.E();
         if (startedComposer.r()) {
            startedComposer.O(factory);
         } else {
            startedComposer.x();
         }

         i0.m_2 composer = i4_2.a(startedComposer);
         i4_2.c(composer, measurePolicy, nodeCompanion.c());
         i4_2.c(composer, compositionLocalMap, nodeCompanion.e());
         db.p_2 block = nodeCompanion.b();
         if (composer.r() || !p_2.b(composer.i(), compositeKeyHash)) {
            composer.D(compositeKeyHash);
            composer.u(compositeKeyHash, block);
         }

         i4_2.c(composer, materializedModifier, nodeCompanion.d());
         w.f0_2 rowScope = w.f0_2.a;
         // Status 1 shows the pause icon; status 1 or 2 highlights the play button.
         boolean playActive = readState(viewState).getStatus() == 2 || readState(viewState).getStatus() == 1;
         // So status 0 or 3 leaves the play icon unhighlighted, with colorCompanion.h().
         int playIcon = readState(viewState).getStatus() == 1 ? R.drawable.ic_record_pausel : R.drawable.sd_play;
         startedComposer.g(2071073962);
         long playTint = playActive ? w1.c_2.a(R.color.recorder_type_selected_color, startedComposer, 6) : colorCompanion.h();
         startedComposer.K();
         startedComposer.g(2071074150);
         // The play wrapper is rebuilt when Q reports viewState or onEvent changed, or when
         // nothing is stored yet.
         boolean playInvalid = startedComposer.Q(viewState) | startedComposer.Q(onEvent);
         Object cachedPlay = startedComposer.i();
         if (playInvalid || cachedPlay == i0.m_2.a.a()) {
            final class PlayClick extends q_2 implements db.a_2 {
               PlayClick() {
                  super(0);
               }

               public final void invoke() {
                  // Status is read when the click happens, not taken from this run. Status 0 or 1
                  // sends PlayPause, and any other value, e.g. 2 or 3, sends Play.
                  SDCardEvent event = RecorderControlsKt.currentState(viewState).getStatus() != 1 && RecorderControlsKt.currentState(viewState).getStatus() != 0 ? SDCardEvent.Play.INSTANCE : SDCardEvent.PlayPause.INSTANCE;
                  ((db.l_2) onEvent).k(event);
               }

               @Override
               public Object c() {
                  invoke();
                  return y_2.a;
               }
            }
            cachedPlay = new PlayClick();
            startedComposer.D(cachedPlay);
         }

         db.a_2 playClick = (db.a_2) cachedPlay;
         startedComposer.K();
         // Flags 48 preset only the label's slot, so ControlButton checks playIcon with k.
         // Defaults 0 keeps playTint.
         ControlButton(playIcon, "Play", playTint, playClick, startedComposer, 48, 0);
         startedComposer.g(2071074589);
         boolean stopInvalid = startedComposer.Q(onEvent);
         Object cachedStop = startedComposer.i();
         if (stopInvalid || cachedStop == i0.m_2.a.a()) {
            final class StopClick extends q_2 implements db.a_2 {
               StopClick() {
                  super(0);
               }

               public final void invoke() {
                  ((db.l_2) onEvent).k(SDCardEvent.Stop.INSTANCE);
               }

               @Override
               public Object c() {
                  invoke();
                  return y_2.a;
               }
            }
            cachedStop = new StopClick();
            startedComposer.D(cachedStop);
         }

         db.a_2 stopClick = (db.a_2) cachedStop;
         startedComposer.K();
         // Flags 54 preset the icon and label. Defaults 4 swaps the 0L tint for ControlButton's
         // default, and the two marker buttons and add marker do the same.
         ControlButton(R.drawable.sd_stop, "Stop", 0L, stopClick, startedComposer, 54, 4);
         startedComposer.g(2071074722);
         boolean previousMarkerInvalid = startedComposer.Q(onEvent);
         Object cachedPreviousMarker = startedComposer.i();
         if (previousMarkerInvalid || cachedPreviousMarker == i0.m_2.a.a()) {
            final class PreviousMarkerClick extends q_2 implements db.a_2 {
               PreviousMarkerClick() {
                  super(0);
               }

               public final void invoke() {
                  System.out.println("Pre Marker");
                  ((db.l_2) onEvent).k(SDCardEvent.PreviousMarker.INSTANCE);
               }

               @Override
               public Object c() {
                  invoke();
                  return y_2.a;
               }
            }
            cachedPreviousMarker = new PreviousMarkerClick();
            startedComposer.D(cachedPreviousMarker);
         }

         db.a_2 previousMarkerClick = (db.a_2) cachedPreviousMarker;
         startedComposer.K();
         ControlButton(R.drawable.sd_prev_marker, "pre marker", 0L, previousMarkerClick, startedComposer, 54, 4);
         startedComposer.g(2071074890);
         boolean nextMarkerInvalid = startedComposer.Q(onEvent);
         Object cachedNextMarker = startedComposer.i();
         if (nextMarkerInvalid || cachedNextMarker == i0.m_2.a.a()) {
            final class NextMarkerClick extends q_2 implements db.a_2 {
               NextMarkerClick() {
                  super(0);
               }

               public final void invoke() {
                  System.out.println("Next Marker");
                  ((db.l_2) onEvent).k(SDCardEvent.NextMarker.INSTANCE);
               }

               @Override
               public Object c() {
                  invoke();
                  return y_2.a;
               }
            }
            cachedNextMarker = new NextMarkerClick();
            startedComposer.D(cachedNextMarker);
         }

         db.a_2 nextMarkerClick = (db.a_2) cachedNextMarker;
         startedComposer.K();
         ControlButton(R.drawable.next_marker, "next marker", 0L, nextMarkerClick, startedComposer, 54, 4);
         startedComposer.g(2071075054);
         boolean addMarkerInvalid = startedComposer.Q(onEvent);
         Object cachedAddMarker = startedComposer.i();
         if (addMarkerInvalid || cachedAddMarker == i0.m_2.a.a()) {
            final class AddMarkerClick extends q_2 implements db.a_2 {
               AddMarkerClick() {
                  super(0);
               }

               public final void invoke() {
                  ((db.l_2) onEvent).k(SDCardEvent.AddMarker.INSTANCE);
               }

               @Override
               public Object c() {
                  invoke();
                  return y_2.a;
               }
            }
            cachedAddMarker = new AddMarkerClick();
            startedComposer.D(cachedAddMarker);
         }

         db.a_2 addMarkerClick = (db.a_2) cachedAddMarker;
         startedComposer.K();
         ControlButton(R.drawable.add_marker_, "add marker", 0L, addMarkerClick, startedComposer, 54, 4);
         long dividerColor = colorCompanion.c();
         // A divider sized by t_2.h with 32 and t_2.k with 2, in colorCompanion.c(), sits between
         // the marker buttons and record.
         x_2.a(t_2.k(t_2.h(androidx.compose.ui.d_2.a_5, l2.i_2.f(32)), l2.i_2.f(2)), dividerColor, 0.0F, 0.0F, startedComposer, 54, 12);
         // Only status 3 gives colorCompanion.e(); every other status gives h().
         long recordTint = readState(viewState).getStatus() == 3 ? colorCompanion.e() : colorCompanion.h();
         startedComposer.g(2071075463);
         boolean recordInvalid = startedComposer.Q(onEvent);
         Object cachedRecord = startedComposer.i();
         if (recordInvalid || cachedRecord == i0.m_2.a.a()) {
            final class RecordClick extends q_2 implements db.a_2 {
               RecordClick() {
                  super(0);
               }

               public final void invoke() {
                  ((db.l_2) onEvent).k(SDCardEvent.Record.INSTANCE);
               }

               @Override
               public Object c() {
                  invoke();
                  return y_2.a;
               }
            }
            cachedRecord = new RecordClick();
            startedComposer.D(cachedRecord);
         }

         db.a_2 recordClick = (db.a_2) cachedRecord;
         startedComposer.K();
         // Defaults is 0 here, so recordTint reaches the icon.
         ControlButton(R.drawable.sd_record_active, "Record", recordTint, recordClick, startedComposer, 54, 0);
         startedComposer.L();
         if (i0.p_2.H()) {
            i0.p_2.P();
         }
      }

      b3_2 scope = startedComposer.T();
      if (scope != null) {
         PlayerViewModel restartViewModel = currentViewModel;
         final class RecorderControlsRestart extends q_2 implements db.p_2 {
            RecorderControlsRestart() {
               super(2);
            }

            public final void invoke(i0.m_2 composer, int force) {
               // Re-runs with the same modifier, the view model resolved in this run and unchanged
               // defaults; $changed goes through p2_2.a with bit 0 set.
               RecorderControlsKt.RecorderControls(modifier, restartViewModel, composer, p2_2.a($changed | 1), defaults);
            }

            @Override
            public Object i(Object composer, Object force) {
               invoke((i0.m_2) composer, ((Number) force).intValue());
               return y_2.a;
            }
         }
         scope.a(new RecorderControlsRestart());
      }

   }

   private static final SDRecorderViewState readState(t1_2 state) {
      // The cast is unchecked at compile time, so a held value that is not an SDRecorderViewState
      // throws ClassCastException here.
      return (SDRecorderViewState) state.getValue_2();
   }

   // Lets the play button's click handler read the current state.
   public static final SDRecorderViewState currentState(t1_2 state) {
      return readState(state);
   }
}
