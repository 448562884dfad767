/*
 * Builds a popup of recording settings out of static composable functions, each taking a composer
 * plus changed and defaults bit masks. SdCardSettingsPopup resolves a PlayerViewModel, creates six
 * cached state holders and four List values, computes a horizontal offset from the screen width,
 * and hands all of them to SdCardSettingsCardContent inside the popup body. The three option-list
 * functions each draw a title and one row per option. Each row is marked selected when its index
 * equals a value read from the SDRecorderViewState in uiState, and a click writes a local holder
 * before sending a ViewAction through onEvent. CustomRadioButton, SdCardButton and
 * SdCardSettingsPopup each register, when T() returns a scope, a lambda that calls the same
 * function again, and the public update and read functions forward to private accessors.
 */
package app.recorder;

import android.content.Context;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.window.s_2;
import androidx.lifecycle.x0_2;

import app.player.ui.PlayerViewModel;
import app.player.ui.SDRecorderViewState;
import app.player.ui.ViewAction;

import b1.v1_2;
import b1.x1_2;

import com.pelvenix.mxmix.R;

import e2.b0_2;

import eb.f0_2;
import eb.p_2;
import eb.q_2;

import g0.n1_2;
import g0.x_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.p1_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.s3_2;
import app.android.frameclock.t1_2;

import java.util.List;

import qa.y_2;

import r1.z_2;

import ra.r_2;

import s.e0_2;

import w.g0_2;

/**
 * Being abstract with only static members, it is never instantiated; all state lives in holders
 * passed in as arguments or created in SdCardSettingsPopup.
 */
public abstract class SdCardSettingsScreenKt {
    /**
     * Forwards to setStatusText, which stores newText with setValue; readStatusText later casts
     * whatever is stored back to String.
     */
    public static final void updateStatusText(t1_2 statusText, String newText) {
        setStatusText(statusText, newText);
    }

    /**
     * Public read of a flag holder, forwarding to getFlagValue and inheriting its unboxing rule.
     */
    public static final boolean readFlag(t1_2 flag) {
        return getFlagValue(flag);
    }

    /**
     * Draws one selectable icon: isSelected picks between the check and black_circle drawables,
     * and onClick is attached to the modifier chain given to e0_2.a. Bit 0 of defaults marks
     * isSelected as omitted, bit 1 onClick and bit 2 modifier; an omitted modifier falls back to
     * androidx.compose.ui.d_2.a_5.
     */
    public static final void CustomRadioButton(boolean isSelected, db.a_2 onClick, androidx.compose.ui.d_2 modifier,
            i0.m_2 composer, int changed, int defaults) {
        // dirty starts as changed and receives one 3-bit slot per argument: bits 1-3 for
        // isSelected, 4-6 for onClick, 7-9 for modifier.
        int dirty = changed;
        p_2.f(onClick, "onClick");
        i0.m_2 restartComposer = composer.A(1583852407);
        // An omitted argument gets slot value 6. Otherwise, if the caller left the slot at 0, it
        // becomes 4 when d(isSelected) returns true and 2 when it returns false; a nonzero slot
        // from the caller is kept as it is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.d(isSelected) ? 4 : 2) | changed;
        }
        // Same rule one slot higher: 0x30 when onClick is omitted, else 32 or 16 from n(onClick)
        // when the caller's slot is 0.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.n(onClick) ? 32 : 16;
        }
        // modifierDefault is 4 only when bit 2 of defaults is set; it decides both the 0x180 slot
        // value and the later swap to androidx.compose.ui.d_2.a_5. Every branch copies modifier
        // first, so actualModifier is always assigned before the restart lambda captures it.
        int modifierDefault = defaults & 4;
        androidx.compose.ui.d_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.Q(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x2db keeps bit 0 and the first and third bit of each slot; 146 (0x92) needs bit 0 clear
        // and each slot showing 2 there. Example: isSelected reported 2, onClick omitted (0x30)
        // and modifier omitted (0x180) give 0x1b2, and 0x1b2 & 0x2db = 0x92, so only then is F()
        // consulted and, if it returns true, f() is called instead of drawing.
        if ((dirty & 0x2db) == 146 && restartComposer.F()) {
            restartComposer.f();
        } else {
            // The fallback modifier is put in place only on the drawing path; on the f() path
            // actualModifier keeps the passed value, and the restart lambda captures whichever
            // value ends up here.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.d_2.a_5;
            }
            if (i0.p_2.H()) {
                i0.p_2.Q(1583852407, dirty, -1,
                        "com.pelvenix.mxmix.screens.recorder.CustomRadioButton (SdCardSettingsScreen.kt:506)");
            }
            // Both drawables are loaded on every drawing pass whatever isSelected is, and icon
            // then picks one: true gives check, false gives black_circle.
            g1.b_2 selectedIcon = w1.f_2.c(R.drawable.check, restartComposer, 6);
            g1.b_2 unselectedIcon = w1.f_2.c(R.drawable.black_circle, restartComposer, 6);
            g1.b_2 icon = isSelected ? selectedIcon : unselectedIcon;
            // The click handling comes from androidx.compose.foundation.c_2.d applied after
            // actualModifier, so anything the caller passes, such as the padding the option rows
            // add, comes before it in the chain.
            e0_2.a(icon, "Radio Button",
                    androidx.compose.foundation.c_2.d(t_2.i(actualModifier, l2.i_2.f(28)), false, null, null, onClick, 7,
                            null),
                    null, null, 0.0F, null, restartComposer, 56, 120);
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        // T() is called on both the skip path and the drawing path; when it returns a scope, a
        // RadioButtonUpdate is registered with it through a(...).
        b3_2 scope = restartComposer.T();
        if (scope != null) {
            androidx.compose.ui.d_2 finalModifier = actualModifier;

            // Captures isSelected, onClick, finalModifier, changed and defaults so a later invoke
            // repeats this call. finalModifier is a separate copy because actualModifier is
            // reassigned above, and Java local classes can only capture effectively final locals.
            final class RadioButtonUpdate extends q_2 implements db.p_2 {
                RadioButtonUpdate() {
                    super(2);
                }

                public final void invoke(i0.m_2 updateComposer, int ignored) {
                    // The changed value passed on is p2_2.a applied to changed with bit 0 set;
                    // defaults is passed unchanged, so omitted arguments stay omitted on the
                    // repeated call.
                    CustomRadioButton(isSelected, onClick, finalModifier, updateComposer, p2_2.a(changed | 1), defaults);
                }

                /**
                 * Adapter for the two-argument interface: casts the composer, unboxes the int,
                 * runs invoke and returns y_2.a.
                 */
                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }

            scope.a(new RadioButtonUpdate());
        }
    }

    /**
     * Draws a column with label, a gap and a button whose click runs onButtonClick; the first
     * value given to g0.f_2.a.a depends on whether the view state reports isFormatting(). Bit 2 of
     * defaults marks playerViewModel as omitted, and then the view model is resolved from the
     * ViewModelStoreOwner, with a missing owner throwing IllegalStateException.
     */
    public static final void SdCardButton(String label, db.a_2 onButtonClick, PlayerViewModel playerViewModel,
            i0.m_2 composer, int changed, int defaults) {
        p_2.f(label, "label");
        p_2.f(onButtonClick, "onButtonClick");
        i0.m_2 restartComposer = composer.A(-418437157);
        int dirty;
        // Same slot scheme as CustomRadioButton: label in bits 1-3, onButtonClick in bits 4-6,
        // view model in bits 7-9.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (restartComposer.Q(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.n(onButtonClick) ? 32 : 16;
        }
        int viewModelDefault = defaults & 4;
        // An omitted view model only adds 0x80 to its slot and never a compare result, since the
        // view model is not known until it is resolved below.
        int dirtyWithDefaults = viewModelDefault != 0 ? dirty | 0x80 : dirty;
        PlayerViewModel actualViewModel;
        // The first test needs viewModelDefault == 4, so a passed view model always leads to
        // drawing. Example: label slot 2, onButtonClick slot 16 and the added 0x80 give 0x92 =
        // 146, and only then can F() lead to f().
        if (viewModelDefault == 4 && (dirtyWithDefaults & 0x2db) == 146 && restartComposer.F()) {
            restartComposer.f();
            actualViewModel = playerViewModel;
        } else {
            restartComposer.z();
            // When bit 0 of changed is set and v() returns false, the passed playerViewModel is
            // used as is; an omitted view model's slot bits are cleared with ~0x380 so later masks
            // see 0 there.
            if ((changed & 1) != 0 && !restartComposer.v()) {
                restartComposer.f();
                if (viewModelDefault != 0) {
                    dirtyWithDefaults &= ~0x380;
                }
                actualViewModel = playerViewModel;
            } else if (viewModelDefault != 0) {
                // no view model passed in: take it from the nearest ViewModelStoreOwner
                restartComposer.g(1729797275);
                // The value returned here is checked for null before anything else, so a missing
                // owner throws before any view model is created.
                x0_2 owner = b4.a_2.a_5.a(restartComposer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // Owners that implement androidx.lifecycle.i_2 supply their own t() value; any
                // other owner gets a4.a_2.a_3.b.
                a4.a_2 extras = owner instanceof androidx.lifecycle.i_2 ? ((androidx.lifecycle.i_2) owner).t()
                        : a4.a_2.a_3.b;
                // The class key f0_2.b(PlayerViewModel.class) goes in with the owner and extras,
                // and the returned r0_2 is cast to PlayerViewModel; any other type would throw
                // ClassCastException.
                androidx.lifecycle.r0_2 created = b4.c_2.b(f0_2.b(PlayerViewModel.class), owner, null, null, extras,
                        restartComposer, 0, 0);
                restartComposer.K();
                actualViewModel = (PlayerViewModel) created;
                // After resolving, the view model's slot bits are cleared, matching the bit-0
                // branch above.
                dirtyWithDefaults &= ~0x380;
            } else {
                actualViewModel = playerViewModel;
            }
            // M() closes the block opened by z() at the top of this branch; every inner branch
            // falls through to it, so the pair stays balanced.
            restartComposer.M();
            if (i0.p_2.H()) {
                i0.p_2.Q(-418437157, dirtyWithDefaults, -1,
                        "com.pelvenix.mxmix.screens.recorder.SdCardButton (SdCardSettingsScreen.kt:521)");
            }
            // uiState is read only through getSelectionState(...).isFormatting(); the holder comes
            // from getState() on whichever view model was chosen above.
            t1_2 uiState = actualViewModel.getState();

            final class OnEventReference extends eb.m_2 implements db.l_2 {
                OnEventReference(Object receiver) {
                    super(1, receiver, PlayerViewModel.class, "onEvent",
                            "onEvent(Lcom/pelvenix/mxmix/screens/recorder/viewmodel/SDCardEvent;)V", 0);
                }

                @Override
                public Object k(Object event) {
                    invoke((ViewAction) event);
                    return y_2.a;
                }

                public final void invoke(ViewAction p0) {
                    p_2.f(p0, "p0");
                    ((PlayerViewModel) this.o).onEvent(p0);
                }
            }

            new OnEventReference(actualViewModel);
            // button colour follows the view state
            long buttonColor = !getSelectionState(uiState).isFormatting() ? x1_2.c(4290295992L)
                    : x1_2.c(4294948889L);
            u0.b_2.b_3 horizontalAlignment = u0.b_2.a.f();
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
            // The column node is built by hand: the policy from w.h_2.a, the locals map and the
            // materialized modifier are written through i4_2.c, and keyHash is rewritten only when
            // r() is true or the stored value differs from it.
            z_2 columnPolicy = w.h_2.a(w.a_2.a.g(), horizontalAlignment, restartComposer, 48);
            int keyHash = i0.k_2.a(restartComposer, 0);
            i0.y_2 localMap = restartComposer.t();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.e(restartComposer, modifierCompanion);
            t1.g_2.a_2 nodeFactory = t1.g_2.i;
            db.a_2 nodeConstructor = nodeFactory.a();
            if (!(restartComposer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            // E() opens the node that the L() after the button closes; r() picks between
            // O(nodeConstructor) and x().
            restartComposer.E();
            if (restartComposer.r()) {
                restartComposer.O(nodeConstructor);
            } else {
                restartComposer.x();
            }
            i0.m_2 updater = i4_2.a(restartComposer);
            i4_2.c(updater, columnPolicy, nodeFactory.c());
            i4_2.c(updater, localMap, nodeFactory.e());
            db.p_2 setKeyHash = nodeFactory.b();
            if (updater.r() || !p_2.b(updater.i(), keyHash)) {
                updater.D(keyHash);
                updater.u(keyHash, setKeyHash);
            }
            i4_2.c(updater, materialized, nodeFactory.d());
            w.l_2 columnScope = w.l_2.a;
            long fontSize = l2.y_2.d(18);
            b0_2 fontWeight = b0_2.o.a();
            // Only the label's own slot bits are forwarded: & binds tighter than | in Java, so
            // this is (dirtyWithDefaults & 0xe) | 0x30d80.
            g0.t1_2.b(label, null, x1_2.c(4290295992L), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, restartComposer, dirtyWithDefaults & 0xe | 0x30d80, 0, 131026);
            g0_2.a(t_2.h(modifierCompanion, l2.i_2.f(10)), restartComposer, 6);
            // buttonColor is the first argument here, so the isFormatting() choice above reaches
            // the button only through colors.
            g0.e_2 colors = g0.f_2.a.a(buttonColor, v1_2.b.a(), 0L, 0L, restartComposer, g0.f_2.l << 12 | 0x30, 12);
            androidx.compose.ui.d_2 sizedModifier = t_2.h(t_2.k(modifierCompanion, l2.i_2.f(120)), l2.i_2.f(45));
            restartComposer.g(2061233729);
            // The click wrapper is rebuilt only when onButtonClick's slot is exactly 32, the value
            // set when n(onButtonClick) returned true, or when the cache read returns the
            // sentinel. Example: slot 16 (n returned false) or 0x30 (omitted) reuses the stored
            // ButtonClick.
            boolean clickChanged = (dirtyWithDefaults & 0x70) == 32;
            Object cached = restartComposer.i();
            if (clickChanged || cached == i0.m_2.a.a()) {
                // Holds the onButtonClick of the pass that built it and calls its c() each time it
                // runs, which is why a changed onButtonClick forces a rebuild.
                final class ButtonClick extends q_2 implements db.a_2 {
                    ButtonClick() {
                        super(0);
                    }

                    public final void invoke() {
                        onButtonClick.c();
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return y_2.a;
                    }
                }

                cached = new ButtonClick();
                restartComposer.D(cached);
            }
            db.a_2 onClick = (db.a_2) cached;
            restartComposer.K();
            // The button's content comes from SdCardComposables.INSTANCE.getFormatButtonLambda(),
            // not from label; label is drawn above the button by g0.t1_2.b.
            g0.h_2.a(onClick, sizedModifier, false, null, null, null, null, colors, null,
                    SdCardComposables.INSTANCE.getFormatButtonLambda(), restartComposer, 805306416, 380);
            restartComposer.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        // The repeated call gets finalViewModel, so a view model resolved from the owner on this
        // pass is passed back as an argument. Because defaults still has bit 2 set, the branch at
        // the top decides again whether that argument is used or the view model is resolved anew.
        b3_2 scope = restartComposer.T();
        if (scope != null) {
            PlayerViewModel finalViewModel = actualViewModel;

            final class SdCardButtonRestart extends q_2 implements db.p_2 {
                SdCardButtonRestart() {
                    super(2);
                }

                public final void invoke(i0.m_2 updateComposer, int ignored) {
                    SdCardButton(label, onButtonClick, finalViewModel, updateComposer, p2_2.a(changed | 1), defaults);
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }

            scope.a(new SdCardButtonRestart());
        }
    }

    /**
     * Casts the value from getValue_2() to SDRecorderViewState, so any other type throws
     * ClassCastException; the body is the same as getSelectionStateValue.
     */
    private static final SDRecorderViewState getSelectionState(t1_2 uiState) {
        return (SDRecorderViewState) uiState.getValue_2();
    }

    /**
     * Builds the popup body: onDismiss uses slot bits 1-3 and viewModel bits 4-6, and bit 1 of
     * defaults marks viewModel as omitted, in which case it is resolved from the
     * ViewModelStoreOwner as in SdCardButton. onDismiss reaches SdCardSettingsCardContent, while
     * the popup call itself receives EmptyAction.INSTANCE.
     */
    public static final void SdCardSettingsPopup(db.a_2 onDismiss, PlayerViewModel viewModel, i0.m_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        p_2.f(onDismiss, "onDismiss");
        i0.m_2 restartComposer = composer.A(-1662427071);
        // onDismiss gets 6 when omitted, else 4 or 2 from n(onDismiss) when the caller left its
        // slot at 0.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.n(onDismiss) ? 4 : 2) | changed;
        }
        int viewModelDefault = defaults & 2;
        int dirtyWithDefaults = viewModelDefault != 0 ? dirty | 0x10 : dirty;
        PlayerViewModel actualViewModel;
        // 0x5b keeps bit 0 and the first and third bit of both slots; 18 (0x12) needs each slot to
        // show 2 there. Example: onDismiss reported 2 and viewModel omitted (0x10 added) give
        // 0x12. A passed viewModel fails the first test, so the popup then always draws.
        if (viewModelDefault == 2 && (dirtyWithDefaults & 0x5b) == 18 && restartComposer.F()) {
            restartComposer.f();
            actualViewModel = viewModel;
        } else {
            restartComposer.z();
            // Same bit-0 branch as SdCardButton; the viewModel slot 0x70 is cleared when the view
            // model was omitted.
            if ((changed & 1) != 0 && !restartComposer.v()) {
                restartComposer.f();
                if (viewModelDefault != 0) {
                    dirtyWithDefaults &= ~0x70;
                }
                actualViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                // no view model passed in: take it from the nearest ViewModelStoreOwner
                restartComposer.g(1729797275);
                // Same owner lookup, null check and creation call as in SdCardButton, opened by
                // g() with the same key 1729797275.
                x0_2 owner = b4.a_2.a_5.a(restartComposer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                a4.a_2 extras = owner instanceof androidx.lifecycle.i_2 ? ((androidx.lifecycle.i_2) owner).t()
                        : a4.a_2.a_3.b;
                androidx.lifecycle.r0_2 created = b4.c_2.b(f0_2.b(PlayerViewModel.class), owner, null, null, extras,
                        restartComposer, 0, 0);
                restartComposer.K();
                actualViewModel = (PlayerViewModel) created;
                dirtyWithDefaults &= ~0x70;
            } else {
                actualViewModel = viewModel;
            }
            restartComposer.M();
            if (i0.p_2.H()) {
                i0.p_2.Q(-1662427071, dirtyWithDefaults, -1,
                        "com.pelvenix.mxmix.screens.recorder.SdCardSettingsPopup (SdCardSettingsScreen.kt:60)");
            }
            // uiState is passed down to SdCardSettingsCardContent; this function does not read its
            // value.
            t1_2 uiState = actualViewModel.getState();

            final class OnEventReference extends eb.m_2 implements db.l_2 {
                OnEventReference(Object receiver) {
                    super(1, receiver, PlayerViewModel.class, "onEvent",
                            "onEvent(Lcom/pelvenix/mxmix/screens/recorder/viewmodel/SDCardEvent;)V", 0);
                }

                @Override
                public Object k(Object event) {
                    invoke((ViewAction) event);
                    return y_2.a;
                }

                public final void invoke(ViewAction p0) {
                    p_2.f(p0, "p0");
                    ((PlayerViewModel) this.o).onEvent(p0);
                }
            }

            // Every ViewAction a child sends through onEvent is cast and handed to onEvent on the
            // view model captured when this reference was built.
            lb.d_2 onEvent = new OnEventReference(actualViewModel);
            // Each of the six holders follows one pattern: read with i(), create only when the
            // read returns i0.m_2.a.a(), store with D(), close with K(). No argument is checked,
            // so a new viewModel or onDismiss does not replace any holder.
            restartComposer.g(371027085);
            Object cachedChannelFormat = restartComposer.i();
            i0.m_2.a_2 composerCompanion = i0.m_2.a;
            if (cachedChannelFormat == composerCompanion.a()) {
                // The starting value is element 1 of channelFormatOptions below.
                cachedChannelFormat = s3_2.h("16 IN / 16 OUT", null, 2, null);
                restartComposer.D(cachedChannelFormat);
            }
            t1_2 selectedChannelFormat = (t1_2) cachedChannelFormat;
            restartComposer.K();
            // Unlike the holders, this List and the other three are built from new arrays on every
            // drawing pass.
            List channelFormatOptions = r_2.p(new String[]{"32 IN / 32 OUT", "16 IN / 16 OUT", "32 IN / 8 OUT",
                    "8 IN / 32 OUT", "8 IN / 8 OUT", "2 IN / 2 OUT"});
            // widthPixels comes from the Context's display metrics, and the offset is half of what
            // remains after subtracting T(800). Example: a width of 2400 with T returning 1600
            // gives (2400 - 1600) / 2 = 400. If T returns more than the width, the offset is
            // negative, and the int cast drops the fraction toward zero, so a difference of -601
            // gives -300.
            int screenWidth = ((Context) restartComposer.N(androidx.compose.ui.platform.p0_2.g())).getResources()
                    .getDisplayMetrics().widthPixels;
            ((l2.e_2) restartComposer.N(e1_2.d())).getDensity();
            // horizontal offset that centres the 800dp wide popup
            int offsetX = (int) ((screenWidth - ((l2.e_2) restartComposer.N(e1_2.d())).T(l2.i_2.f(800))) / 2);
            restartComposer.g(371027701);
            Object cachedStatusText = restartComposer.i();
            if (cachedStatusText == composerCompanion.a()) {
                cachedStatusText = s3_2.h("", null, 2, null);
                restartComposer.D(cachedStatusText);
            }
            t1_2 statusText = (t1_2) cachedStatusText;
            restartComposer.K();
            // flag starts as Boolean.FALSE, so getFlagValue can unbox it from the first read.
            restartComposer.g(371027753);
            Object cachedFlag = restartComposer.i();
            if (cachedFlag == composerCompanion.a()) {
                cachedFlag = s3_2.h(Boolean.FALSE, null, 2, null);
                restartComposer.D(cachedFlag);
            }
            t1_2 flag = (t1_2) cachedFlag;
            restartComposer.K();
            // selectedLabel starts as "SD CARD", the first element of labels.
            restartComposer.g(371027817);
            Object cachedLabel = restartComposer.i();
            if (cachedLabel == composerCompanion.a()) {
                cachedLabel = s3_2.h("SD CARD", null, 2, null);
                restartComposer.D(cachedLabel);
            }
            t1_2 selectedLabel = (t1_2) cachedLabel;
            restartComposer.K();
            List labels = r_2.p(new String[]{"SD CARD", "USB-INTERFACE"});
            // selectedLabelTab starts as "RECORDING", the first element of labelsTabs.
            restartComposer.g(371027946);
            Object cachedLabelTab = restartComposer.i();
            if (cachedLabelTab == composerCompanion.a()) {
                cachedLabelTab = s3_2.h("RECORDING", null, 2, null);
                restartComposer.D(cachedLabelTab);
            }
            t1_2 selectedLabelTab = (t1_2) cachedLabelTab;
            restartComposer.K();
            List labelsTabs = r_2.p(new String[]{"RECORDING", "PLAYBACK", "AUTOMATIC"});
            // This holder comes from i3_2.a(1) and is cast to p1_2, unlike the five made by
            // s3_2.h; setRecordOption writes it with n(int). The value 1 is the position of
            // "16-CH" in optionsFirst.
            restartComposer.g(371028088);
            Object cachedRecordOption = restartComposer.i();
            if (cachedRecordOption == composerCompanion.a()) {
                cachedRecordOption = i3_2.a(1);
                restartComposer.D(cachedRecordOption);
            }
            p1_2 selectedRecordOption = (p1_2) cachedRecordOption;
            restartComposer.K();
            List optionsFirst = r_2.p(new String[]{"32-CH", "16-CH", "8-CH"});
            s_2 popupProperties = new s_2(true, false, false, false, 10, null);

            // Popup body: hands every value built above, plus onDismiss and onEvent, to
            // SdCardSettingsCardContent, wrapped by q0.c_2.b with key 1073209666 and passed to
            // n1_2.a together with shape and cardColor.
            final class PopupContent extends q_2 implements db.p_2 {
                PopupContent() {
                    super(2);
                }

                public final void invoke(i0.m_2 contentComposer, int contentChanged) {
                    // 0xb keeps bits 0, 1 and 3 of contentChanged; 2 means bit 1 set with bits 0
                    // and 3 clear, and only then can F() lead to f() instead of drawing.
                    if ((contentChanged & 0xb) == 2 && contentComposer.F()) {
                        contentComposer.f();
                    } else {
                        if (i0.p_2.H()) {
                            i0.p_2.Q(-758755074, contentChanged, -1,
                                    "com.pelvenix.mxmix.screens.recorder.SdCardSettingsPopup.<anonymous> (SdCardSettingsScreen.kt:279)");
                        }
                        // cornerRadius feeds two separate c0.g_2.c calls, one inside the modifier
                        // chain and one for shape, so both use the value 8.
                        float cornerRadius = 8;
                        c0.f_2 shape = c0.g_2.c(l2.i_2.f(cornerRadius));
                        long cardColor = x1_2.c(4280032284L);
                        n1_2.a(androidx.compose.foundation.a_2.a(
                                t_2.m(t_2.k(androidx.compose.ui.d_2.a_5, l2.i_2.f(800)), null, false, 3, null),
                                x1_2.c(4281545523L), c0.g_2.c(l2.i_2.f(cornerRadius))), shape, cardColor, 0L, null,
                                0.0F,
                                q0.c_2.b(contentComposer, 1073209666, true,
                                        new SdCardSettingsCardContent(onDismiss, onEvent, optionsFirst, uiState,
                                                selectedRecordOption, labelsTabs, selectedLabelTab, labels,
                                                selectedLabel, channelFormatOptions, selectedChannelFormat, statusText,
                                                flag)),
                                contentComposer, 1573248, 56);
                        if (i0.p_2.H()) {
                            i0.p_2.P();
                        }
                    }
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }

            // The position argument pairs offsetX with 90; the content is wrapped with key
            // -758755074, the same number PopupContent passes to i0.p_2.Q.
            androidx.compose.ui.window.c_2.c(null, l2.q_2.a(offsetX, 90), EmptyAction.INSTANCE, popupProperties,
                    q0.c_2.b(restartComposer, -758755074, true, new PopupContent()), restartComposer, 28032, 1);
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        // Same repeat registration as SdCardButton: finalViewModel carries the resolved view
        // model, and defaults, with its bit 1, is passed unchanged.
        b3_2 scope = restartComposer.T();
        if (scope != null) {
            PlayerViewModel finalViewModel = actualViewModel;

            final class PopupRestart extends q_2 implements db.p_2 {
                PopupRestart() {
                    super(2);
                }

                public final void invoke(i0.m_2 updateComposer, int ignored) {
                    SdCardSettingsPopup(onDismiss, finalViewModel, updateComposer, p2_2.a(changed | 1), defaults);
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }

            scope.a(new PopupRestart());
        }
    }

    /**
     * Draws the playback column: a title, then one row per element of options holding the option
     * string, an x_2.a call and a CustomRadioButton. The selected row is the one whose index
     * equals getURECPlayb() from uiState, and selectedOption is only written, on click.
     * g(-1684992236) opens and the final K() closes; E() and L() wrap the column and each row.
     */
    private static final void playbackOptionsContent(o2.l_2 constraintScope, List options, lb.d_2 onEvent,
            t1_2 uiState, t1_2 selectedOption, o2.f_2 settingsCard, o2.i_2.c_2 header, o2.f_2 fixedBottomSection,
            i0.m_2 composer, int changed) {
        composer.g(-1684992236);
        if (i0.p_2.H()) {
            i0.p_2.Q(-1684992236, changed, -1,
                    "com.pelvenix.mxmix.screens.recorder.SdCardSettingsPopup.PlaybackOptionsUi (SdCardSettingsScreen.kt:153)");
        }
        androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
        androidx.compose.ui.d_2 fullWidth = t_2.g(modifierCompanion, 0.0F, 1, null);
        float sidePadding = 14;
        // Mask 13 passed to p_2.l leaves only the second value, sidePadding, in effect over
        // fullWidth.
        androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.p_2.l(fullWidth, 0.0F,
                l2.i_2.f(sidePadding), 0.0F, 0.0F, 13, null);
        composer.g(-1598516518);
        // header uses slot bits 7-9: 0, or any value whose xor with 0x180 exceeds 256, asks
        // Q(header); 0x100 counts as changed without asking; 0x80 and 0x180 count as unchanged.
        // Worked: 0x100 ^ 0x180 = 0x80, not above 256, but 0x100 & 0x180 == 256, so headerChanged
        // is true.
        boolean headerChanged = (changed & 0x380 ^ 0x180) > 256 && composer.Q(header)
                || (changed & 0x180) == 256;
        // fixedBottomSection uses bits 10-12 with the same rule scaled by 8 (0x1c00, 0xc00, 2048);
        // headerChanged is already computed, so this check runs even when header has already
        // forced a rebuild.
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.Q(fixedBottomSection)
                || (changed & 0xc00) == 2048) | headerChanged;
        Object cachedConstraints = composer.i();
        // PlaybackConstraints captures header and fixedBottomSection, so it is rebuilt when either
        // is flagged changed; otherwise the stored instance is reused.
        if (invalid || cachedConstraints == i0.m_2.a.a()) {
            final class PlaybackConstraints extends q_2 implements db.l_2 {
                PlaybackConstraints() {
                    super(1);
                }

                /**
                 * Links e() to header, c() to d().c() and f() to fixedBottomSection.b(), then
                 * calls h with o2.s_2.a.a().
                 */
                public final void invoke(o2.e_2 $this$constrainAs) {
                    p_2.f($this$constrainAs, "$this$constrainAs");
                    o2.e0_2.a($this$constrainAs.e(), header, 0.0F, 0.0F, 6, null);
                    o2.e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
                    o2.v_2.a($this$constrainAs.f(), fixedBottomSection.b(), 0.0F, 0.0F, 6, null);
                    $this$constrainAs.h(o2.s_2.a.a());
                }

                @Override
                public Object k(Object scope) {
                    invoke((o2.e_2) scope);
                    return y_2.a;
                }
            }

            cachedConstraints = new PlaybackConstraints();
            composer.D(cachedConstraints);
        }
        db.l_2 constraints = (db.l_2) cachedConstraints;
        composer.K();
        // constraintScope.i combines paddedModifier, the settingsCard reference and the cached
        // constraints; the result is the modifier the column node is built with.
        androidx.compose.ui.d_2 columnModifier = constraintScope.i(paddedModifier, settingsCard, constraints);
        u0.b_2.b_3 horizontalAlignment = u0.b_2.a.f();
        z_2 columnPolicy = w.h_2.a(w.a_2.a.g(), horizontalAlignment, composer, 48);
        int keyHash = i0.k_2.a(composer, 0);
        i0.y_2 localMap = composer.t();
        androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.e(composer, columnModifier);
        t1.g_2.a_2 nodeFactory = t1.g_2.i;
        db.a_2 nodeConstructor = nodeFactory.a();
        if (!(composer.P() instanceof i0.g_2)) {
            i0.k_2.c();
        }
        composer.E();
        if (composer.r()) {
            composer.O(nodeConstructor);
        } else {
            composer.x();
        }
        i0.m_2 updater = i4_2.a(composer);
        i4_2.c(updater, columnPolicy, nodeFactory.c());
        i4_2.c(updater, localMap, nodeFactory.e());
        db.p_2 setKeyHash = nodeFactory.b();
        if (updater.r() || !p_2.b(updater.i(), keyHash)) {
            updater.D(keyHash);
            updater.u(keyHash, setKeyHash);
        }
        i4_2.c(updater, materialized, nodeFactory.d());
        w.l_2 columnScope = w.l_2.a;
        long titleSize = l2.y_2.d(18);
        long titleColor = x1_2.c(4290295992L);
        // The title takes the same x1_2.c constant as the option strings and the SdCardButton
        // label.
        g0.t1_2.b("PLAYBACK FROM",
                t_2.q(androidx.compose.foundation.layout.p_2.j(modifierCompanion, 0.0F, l2.i_2.f(16), 1, null), null,
                        false, 3, null),
                titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510,
                0, 131056);
        composer.g(-1598515964);
        int index = 0;
        // index counts positions from 0 and is copied into optionIndex for the click lambda; it
        // could turn negative only after Integer.MAX_VALUE items, which is the case the check
        // below tests.
        for (Object item : options) {
            int nextIndex = index + 1;
            if (index < 0) {
                r_2.t();
            }
            String option = (String) item;
            androidx.compose.ui.d_2.a_2 rowCompanion = androidx.compose.ui.d_2.a_5;
            g0_2.a(t_2.h(rowCompanion, l2.i_2.f(12)), composer, 6);
            androidx.compose.ui.d_2 rowModifier = t_2.g(rowCompanion, 0.0F, 1, null);
            z_2 rowPolicy = w.b0_2.b(w.a_2.a.b(), u0.b_2.a.h(), composer, 54);
            int rowKeyHash = i0.k_2.a(composer, 0);
            i0.y_2 rowLocalMap = composer.t();
            androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
            t1.g_2.a_2 rowNodeFactory = t1.g_2.i;
            db.a_2 rowConstructor = rowNodeFactory.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(rowConstructor);
            } else {
                composer.x();
            }
            i0.m_2 rowUpdater = i4_2.a(composer);
            i4_2.c(rowUpdater, rowPolicy, rowNodeFactory.c());
            i4_2.c(rowUpdater, rowLocalMap, rowNodeFactory.e());
            db.p_2 rowSetKeyHash = rowNodeFactory.b();
            if (rowUpdater.r() || !p_2.b(rowUpdater.i(), rowKeyHash)) {
                rowUpdater.D(rowKeyHash);
                rowUpdater.u(rowKeyHash, rowSetKeyHash);
            }
            i4_2.c(rowUpdater, rowMaterialized, rowNodeFactory.d());
            w.f0_2 rowScope = w.f0_2.a;
            long optionSize = l2.y_2.d(14);
            long subLabelColor = x1_2.c(4290295992L);
            int textAlign = k2.i_2.b.b();
            // Each option string gets the width value 110 here; the routing and record lists pass
            // 100.
            g0.t1_2.b(option, t_2.k(rowCompanion, l2.i_2.f(110)), subLabelColor, optionSize, null, null, null, 0L, null,
                    k2.i_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
            long dividerColor = v1_2.b.a();
            float dividerThickness = l2.i_2.f(4);
            x_2.a(t_2.k(androidx.compose.foundation.layout.p_2.l(rowCompanion, l2.i_2.f(sidePadding), 0.0F,
                    l2.i_2.f(sidePadding), 0.0F, 10, null), l2.i_2.f(20)), dividerColor, dividerThickness, 0.0F,
                    composer, 438, 8);
            // Selection comes from the view state, not from selectedOption: if getURECPlayb()
            // returns 1, only the second row's CustomRadioButton gets isSelected true, and a value
            // of -1 or past the list's end marks no row.
            int selectedIndex = getSelectionStateValue(uiState).getURECPlayb();
            int optionIndex = index;
            boolean isSelected = selectedIndex == optionIndex;
            composer.g(-1575739915);
            // The click wrapper is rebuilt when Q(option), Q(onEvent) or k(optionIndex) returns
            // true; the non-short-circuit | runs all three checks every time.
            boolean clickInvalid = composer.Q(option) | composer.Q(onEvent) | composer.k(optionIndex);
            Object cachedClick = composer.i();
            if (clickInvalid || cachedClick == i0.m_2.a.a()) {
                final class PlaybackOptionClick extends q_2 implements db.a_2 {
                    PlaybackOptionClick() {
                        super(0);
                    }

                    /**
                     * Writes the option string to selectedOption first, then sends SelectPlayback
                     * with the row's position; the drawn selection changes only once the value
                     * read by getURECPlayb() reflects it.
                     */
                    public final void invoke() {
                        updatePlaybackOption(selectedOption, option);
                        ((db.l_2) onEvent).k(new ViewAction.SelectPlayback(optionIndex));
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return y_2.a;
                    }
                }

                cachedClick = new PlaybackOptionClick();
                composer.D(cachedClick);
            }
            db.a_2 onClick = (db.a_2) cachedClick;
            composer.K();
            // changed 384 (0x180) with defaults 0 means every argument is given and the modifier
            // slot counts as unchanged; the padding comes before the click handling inside
            // CustomRadioButton.
            CustomRadioButton(isSelected, onClick,
                    androidx.compose.foundation.layout.p_2.l(rowCompanion, l2.i_2.f(6), 0.0F, 0.0F, 0.0F, 14, null),
                    composer, 384, 0);
            composer.L();
            index = nextIndex;
        }
        // K() closes g(-1598515964) around the loop, L() closes the column's E(), and the final
        // K() closes g(-1684992236) from entry; the closings mirror the openings in reverse.
        composer.K();
        composer.L();
        if (i0.p_2.H()) {
            i0.p_2.P();
        }
        composer.K();
    }

    /**
     * Same layout as playbackOptionsContent, with the title "ROUTING PRESET", selection from
     * getURECrout() and SelectRouting sent on click.
     */
    private static final void routingOptionsContent(o2.l_2 constraintScope, List options, lb.d_2 onEvent,
            t1_2 uiState, t1_2 selectedOption, o2.f_2 settingsCard, o2.i_2.c_2 header, o2.f_2 fixedBottomSection,
            i0.m_2 composer, int changed) {
        composer.g(-558887865);
        if (i0.p_2.H()) {
            i0.p_2.Q(-558887865, changed, -1,
                    "com.pelvenix.mxmix.screens.recorder.SdCardSettingsPopup.RoutingOptionsUi (SdCardSettingsScreen.kt:215)");
        }
        androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
        androidx.compose.ui.d_2 fullWidth = t_2.g(modifierCompanion, 0.0F, 1, null);
        float sidePadding = 14;
        androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.p_2.l(fullWidth, 0.0F,
                l2.i_2.f(sidePadding), 0.0F, 0.0F, 13, null);
        composer.g(-737530694);
        // Only header's slot is checked, by the same rule as the playback variant, because
        // RoutingConstraints captures header alone.
        boolean invalid = (changed & 0x380 ^ 0x180) > 256 && composer.Q(header) || (changed & 0x180) == 256;
        Object cachedConstraints = composer.i();
        if (invalid || cachedConstraints == i0.m_2.a.a()) {
            final class RoutingConstraints extends q_2 implements db.l_2 {
                RoutingConstraints() {
                    super(1);
                }

                /**
                 * Differs from the playback constraints by linking f() to d().e() and making no h
                 * call.
                 */
                public final void invoke(o2.e_2 $this$constrainAs) {
                    p_2.f($this$constrainAs, "$this$constrainAs");
                    o2.e0_2.a($this$constrainAs.e(), header, 0.0F, 0.0F, 6, null);
                    o2.e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
                    o2.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
                }

                @Override
                public Object k(Object scope) {
                    invoke((o2.e_2) scope);
                    return y_2.a;
                }
            }

            cachedConstraints = new RoutingConstraints();
            composer.D(cachedConstraints);
        }
        db.l_2 constraints = (db.l_2) cachedConstraints;
        composer.K();
        androidx.compose.ui.d_2 columnModifier = constraintScope.i(paddedModifier, settingsCard, constraints);
        u0.b_2.b_3 horizontalAlignment = u0.b_2.a.f();
        z_2 columnPolicy = w.h_2.a(w.a_2.a.g(), horizontalAlignment, composer, 48);
        int keyHash = i0.k_2.a(composer, 0);
        i0.y_2 localMap = composer.t();
        androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.e(composer, columnModifier);
        t1.g_2.a_2 nodeFactory = t1.g_2.i;
        db.a_2 nodeConstructor = nodeFactory.a();
        if (!(composer.P() instanceof i0.g_2)) {
            i0.k_2.c();
        }
        composer.E();
        if (composer.r()) {
            composer.O(nodeConstructor);
        } else {
            composer.x();
        }
        i0.m_2 updater = i4_2.a(composer);
        i4_2.c(updater, columnPolicy, nodeFactory.c());
        i4_2.c(updater, localMap, nodeFactory.e());
        db.p_2 setKeyHash = nodeFactory.b();
        if (updater.r() || !p_2.b(updater.i(), keyHash)) {
            updater.D(keyHash);
            updater.u(keyHash, setKeyHash);
        }
        i4_2.c(updater, materialized, nodeFactory.d());
        w.l_2 columnScope = w.l_2.a;
        long titleSize = l2.y_2.d(18);
        long titleColor = x1_2.c(4290295992L);
        g0.t1_2.b("ROUTING PRESET",
                t_2.q(androidx.compose.foundation.layout.p_2.j(modifierCompanion, 0.0F, l2.i_2.f(16), 1, null), null,
                        false, 3, null),
                titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510,
                0, 131056);
        composer.g(-737530204);
        int index = 0;
        for (Object item : options) {
            int nextIndex = index + 1;
            if (index < 0) {
                r_2.t();
            }
            String option = (String) item;
            androidx.compose.ui.d_2.a_2 rowCompanion = androidx.compose.ui.d_2.a_5;
            g0_2.a(t_2.h(rowCompanion, l2.i_2.f(12)), composer, 6);
            androidx.compose.ui.d_2 rowModifier = t_2.g(rowCompanion, 0.0F, 1, null);
            z_2 rowPolicy = w.b0_2.b(w.a_2.a.b(), u0.b_2.a.h(), composer, 54);
            int rowKeyHash = i0.k_2.a(composer, 0);
            i0.y_2 rowLocalMap = composer.t();
            androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
            t1.g_2.a_2 rowNodeFactory = t1.g_2.i;
            db.a_2 rowConstructor = rowNodeFactory.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(rowConstructor);
            } else {
                composer.x();
            }
            i0.m_2 rowUpdater = i4_2.a(composer);
            i4_2.c(rowUpdater, rowPolicy, rowNodeFactory.c());
            i4_2.c(rowUpdater, rowLocalMap, rowNodeFactory.e());
            db.p_2 rowSetKeyHash = rowNodeFactory.b();
            if (rowUpdater.r() || !p_2.b(rowUpdater.i(), rowKeyHash)) {
                rowUpdater.D(rowKeyHash);
                rowUpdater.u(rowKeyHash, rowSetKeyHash);
            }
            i4_2.c(rowUpdater, rowMaterialized, rowNodeFactory.d());
            w.f0_2 rowScope = w.f0_2.a;
            long optionSize = l2.y_2.d(14);
            long subLabelColor = x1_2.c(4290295992L);
            int textAlign = k2.i_2.b.b();
            g0.t1_2.b(option, t_2.k(rowCompanion, l2.i_2.f(100)), subLabelColor, optionSize, null, null, null, 0L, null,
                    k2.i_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
            long dividerColor = v1_2.b.a();
            float dividerThickness = l2.i_2.f(4);
            x_2.a(t_2.k(androidx.compose.foundation.layout.p_2.l(rowCompanion, l2.i_2.f(sidePadding), 0.0F,
                    l2.i_2.f(sidePadding), 0.0F, 10, null), l2.i_2.f(20)), dividerColor, dividerThickness, 0.0F,
                    composer, 438, 8);
            // The comparison is by position, not by string: with getURECrout() returning 0, the
            // first row is marked selected.
            int selectedIndex = getSelectionStateValue(uiState).getURECrout();
            int optionIndex = index;
            boolean isSelected = selectedIndex == optionIndex;
            composer.g(-891221973);
            // Same rebuild rule as the playback rows: option, onEvent or optionIndex flagged
            // changed.
            boolean clickInvalid = composer.Q(option) | composer.Q(onEvent) | composer.k(optionIndex);
            Object cachedClick = composer.i();
            if (clickInvalid || cachedClick == i0.m_2.a.a()) {
                final class RoutingOptionClick extends q_2 implements db.a_2 {
                    RoutingOptionClick() {
                        super(0);
                    }

                    public final void invoke() {
                        // Stores the string in selectedOption, then sends SelectRouting with the
                        // row's position.
                        updateRoutingOption(selectedOption, option);
                        ((db.l_2) onEvent).k(new ViewAction.SelectRouting(optionIndex));
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return y_2.a;
                    }
                }

                cachedClick = new RoutingOptionClick();
                composer.D(cachedClick);
            }
            db.a_2 onClick = (db.a_2) cachedClick;
            composer.K();
            // Unlike the other two lists, the radio button gets the bare rowCompanion, with no
            // padding before the click handling.
            CustomRadioButton(isSelected, onClick, rowCompanion, composer, 384, 0);
            composer.L();
            index = nextIndex;
        }
        composer.K();
        composer.L();
        if (i0.p_2.H()) {
            i0.p_2.P();
        }
        composer.K();
    }

    /**
     * Record-tracks variant: it takes no fixedBottomSection and a p1_2 holder instead of a String
     * holder; selection comes from getURECtracks() and a click sends SelectRecordTracks. Each row
     * puts spacer calls of width 8 on both sides of x_2.a.
     */
    private static final void sdRecordOptionsContent(o2.l_2 constraintScope, List options, lb.d_2 onEvent,
            t1_2 uiState, p1_2 selectedRecordOption, o2.f_2 settingsCard, o2.i_2.c_2 header, i0.m_2 composer,
            int changed) {
        composer.g(-214325301);
        if (i0.p_2.H()) {
            i0.p_2.Q(-214325301, changed, -1,
                    "com.pelvenix.mxmix.screens.recorder.SdCardSettingsPopup.SdRecordsOptionsUi (SdCardSettingsScreen.kt:91)");
        }
        androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
        androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.p_2.l(modifierCompanion, 0.0F,
                l2.i_2.f(14), 0.0F, 0.0F, 13, null);
        composer.g(899594227);
        // Only header's slot is checked, by the same rule as the other two lists, since
        // RecordConstraints captures no other parameter.
        boolean invalid = (changed & 0x380 ^ 0x180) > 256 && composer.Q(header) || (changed & 0x180) == 256;
        Object cachedConstraints = composer.i();
        if (invalid || cachedConstraints == i0.m_2.a.a()) {
            final class RecordConstraints extends q_2 implements db.l_2 {
                RecordConstraints() {
                    super(1);
                }

                /**
                 * Links e() to d().d() and c() to header, the reverse of the playback and routing
                 * roles, and f() to d().e(), then calls h as the playback variant does.
                 */
                public final void invoke(o2.e_2 $this$constrainAs) {
                    p_2.f($this$constrainAs, "$this$constrainAs");
                    o2.e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
                    o2.e0_2.a($this$constrainAs.c(), header, 0.0F, 0.0F, 6, null);
                    o2.v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
                    $this$constrainAs.h(o2.s_2.a.a());
                }

                @Override
                public Object k(Object scope) {
                    invoke((o2.e_2) scope);
                    return y_2.a;
                }
            }

            cachedConstraints = new RecordConstraints();
            composer.D(cachedConstraints);
        }
        db.l_2 constraints = (db.l_2) cachedConstraints;
        composer.K();
        androidx.compose.ui.d_2 columnModifier = constraintScope.i(paddedModifier, settingsCard, constraints);
        u0.b_2.b_3 horizontalAlignment = u0.b_2.a.f();
        z_2 columnPolicy = w.h_2.a(w.a_2.a.g(), horizontalAlignment, composer, 48);
        int keyHash = i0.k_2.a(composer, 0);
        i0.y_2 localMap = composer.t();
        androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.e(composer, columnModifier);
        t1.g_2.a_2 nodeFactory = t1.g_2.i;
        db.a_2 nodeConstructor = nodeFactory.a();
        if (!(composer.P() instanceof i0.g_2)) {
            i0.k_2.c();
        }
        composer.E();
        if (composer.r()) {
            composer.O(nodeConstructor);
        } else {
            composer.x();
        }
        i0.m_2 updater = i4_2.a(composer);
        i4_2.c(updater, columnPolicy, nodeFactory.c());
        i4_2.c(updater, localMap, nodeFactory.e());
        db.p_2 setKeyHash = nodeFactory.b();
        if (updater.r() || !p_2.b(updater.i(), keyHash)) {
            updater.D(keyHash);
            updater.u(keyHash, setKeyHash);
        }
        i4_2.c(updater, materialized, nodeFactory.d());
        w.l_2 columnScope = w.l_2.a;
        long titleSize = l2.y_2.d(18);
        long titleColor = x1_2.c(4290295992L);
        g0.t1_2.b("             SD RECORD",
                t_2.q(androidx.compose.foundation.layout.p_2.j(modifierCompanion, 0.0F, l2.i_2.f(16), 1, null), null,
                        false, 3, null),
                titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510,
                0, 131056);
        composer.g(899594784);
        int index = 0;
        for (Object item : options) {
            int nextIndex = index + 1;
            if (index < 0) {
                r_2.t();
            }
            String option = (String) item;
            androidx.compose.ui.d_2.a_2 rowCompanion = androidx.compose.ui.d_2.a_5;
            g0_2.a(t_2.h(rowCompanion, l2.i_2.f(12)), composer, 6);
            // Besides the full width from t_2.g, the row modifier adds the value 18 through p_2.l
            // with mask 11.
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.p_2.l(
                    t_2.g(rowCompanion, 0.0F, 1, null), 0.0F, 0.0F, l2.i_2.f(18), 0.0F, 11, null);
            u0.b_2.c_2 centerVertically = u0.b_2.a.h();
            z_2 rowPolicy = w.b0_2.b(w.a_2.a.b(), centerVertically, composer, 54);
            int rowKeyHash = i0.k_2.a(composer, 0);
            i0.y_2 rowLocalMap = composer.t();
            androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
            t1.g_2.a_2 rowNodeFactory = t1.g_2.i;
            db.a_2 rowConstructor = rowNodeFactory.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(rowConstructor);
            } else {
                composer.x();
            }
            i0.m_2 rowUpdater = i4_2.a(composer);
            i4_2.c(rowUpdater, rowPolicy, rowNodeFactory.c());
            i4_2.c(rowUpdater, rowLocalMap, rowNodeFactory.e());
            db.p_2 rowSetKeyHash = rowNodeFactory.b();
            if (rowUpdater.r() || !p_2.b(rowUpdater.i(), rowKeyHash)) {
                rowUpdater.D(rowKeyHash);
                rowUpdater.u(rowKeyHash, rowSetKeyHash);
            }
            i4_2.c(rowUpdater, rowMaterialized, rowNodeFactory.d());
            w.f0_2 rowScope = w.f0_2.a;
            long optionSize = l2.y_2.d(14);
            long subLabelColor = x1_2.c(4290295992L);
            int textAlign = k2.i_2.b.b();
            g0.t1_2.b(option, t_2.k(rowCompanion, l2.i_2.f(100)), subLabelColor, optionSize, null, null, null, 0L, null,
                    k2.i_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
            float spacerWidth = 8;
            g0_2.a(t_2.k(rowCompanion, l2.i_2.f(spacerWidth)), composer, 6);
            long dividerColor = v1_2.b.a();
            float dividerSize = 4;
            float dividerThickness = l2.i_2.f(dividerSize);
            x_2.a(t_2.h(t_2.k(rowCompanion, l2.i_2.f(20)), l2.i_2.f(dividerSize)), dividerColor, dividerThickness,
                    0.0F, composer, 438, 8);
            g0_2.a(t_2.k(rowCompanion, l2.i_2.f(spacerWidth)), composer, 6);
            // Worked: getURECtracks() returning 2 over three options selects only the third row.
            int selectedIndex = getSelectionStateValue(uiState).getURECtracks();
            int optionIndex = index;
            boolean isSelected = selectedIndex == optionIndex;
            composer.g(-1474766178);
            // The key checks only optionIndex and onEvent; RecordOptionClick uses the index and
            // not the option string, so option is left out.
            boolean clickInvalid = composer.k(optionIndex) | composer.Q(onEvent);
            Object cachedClick = composer.i();
            if (clickInvalid || cachedClick == i0.m_2.a.a()) {
                final class RecordOptionClick extends q_2 implements db.a_2 {
                    RecordOptionClick() {
                        super(0);
                    }

                    public final void invoke() {
                        // Stores the position in selectedRecordOption through n(int), then sends
                        // SelectRecordTracks with the same position.
                        updateRecordOption(selectedRecordOption, optionIndex);
                        ((db.l_2) onEvent).k(new ViewAction.SelectRecordTracks(optionIndex));
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return y_2.a;
                    }
                }

                cachedClick = new RecordOptionClick();
                composer.D(cachedClick);
            }
            db.a_2 onClick = (db.a_2) cachedClick;
            composer.K();
            // The radio button's padding uses dividerSize, 4, where the playback rows use 6.
            CustomRadioButton(isSelected, onClick, androidx.compose.foundation.layout.p_2.l(rowCompanion,
                    l2.i_2.f(dividerSize), 0.0F, 0.0F, 0.0F, 14, null), composer, 384, 0);
            composer.L();
            index = nextIndex;
        }
        composer.K();
        composer.L();
        if (i0.p_2.H()) {
            i0.p_2.P();
        }
        composer.K();
    }

    /**
     * Same cast as getSelectionState; used by the three option lists and by readSelectionState.
     */
    private static final SDRecorderViewState getSelectionStateValue(t1_2 uiState) {
        return (SDRecorderViewState) uiState.getValue_2();
    }

    /**
     * value is autoboxed for setValue, and getFlagValue unboxes it again.
     */
    private static final void setFlag(t1_2 flag, boolean value) {
        flag.setValue(value);
    }

    /**
     * setPlaybackOption and setRoutingOption have identical bodies; each stores the String the
     * click lambda passes.
     */
    private static final void setPlaybackOption(t1_2 selectedOption, String value) {
        selectedOption.setValue(value);
    }

    private static final void setRoutingOption(t1_2 selectedOption, String value) {
        selectedOption.setValue(value);
    }

    /**
     * Writes through n(int) on the p1_2 holder that SdCardSettingsPopup creates with i3_2.a(1).
     */
    private static final void setRecordOption(p1_2 selectedRecordOption, int value) {
        selectedRecordOption.n(value);
    }

    private static final void setSelectedLabel(t1_2 selectedLabel, String value) {
        selectedLabel.setValue(value);
    }

    /**
     * A non-String value throws ClassCastException, while null is returned as null.
     */
    private static final String getStatusText(t1_2 statusText) {
        return (String) statusText.getValue_2();
    }

    private static final void setStatusText(t1_2 statusText, String value) {
        statusText.setValue(value);
    }

    /**
     * Unboxing the cast value throws NullPointerException when the holder contains null and
     * ClassCastException when it is not a Boolean.
     */
    private static final boolean getFlagValue(t1_2 flag) {
        return (Boolean) flag.getValue_2();
    }

    /**
     * Forwards every argument, changed included, straight to the private content function; no
     * group call is added here, so the brackets are only those inside playbackOptionsContent.
     */
    public static final void playbackOptions(o2.l_2 constraintScope, List options, lb.d_2 onEvent, t1_2 uiState,
            t1_2 selectedOption, o2.f_2 settingsCard, o2.i_2.c_2 header, o2.f_2 fixedBottomSection, i0.m_2 composer,
            int changed) {
        playbackOptionsContent(constraintScope, options, onEvent, uiState, selectedOption, settingsCard, header,
                fixedBottomSection, composer, changed);
    }

    /**
     * Same plain forwarding for the routing list.
     */
    public static final void routingOptions(o2.l_2 constraintScope, List options, lb.d_2 onEvent, t1_2 uiState,
            t1_2 selectedOption, o2.f_2 settingsCard, o2.i_2.c_2 header, o2.f_2 fixedBottomSection, i0.m_2 composer,
            int changed) {
        routingOptionsContent(constraintScope, options, onEvent, uiState, selectedOption, settingsCard, header,
                fixedBottomSection, composer, changed);
    }

    /**
     * Same plain forwarding for the record list, without fixedBottomSection.
     */
    public static final void sdRecordOptions(o2.l_2 constraintScope, List options, lb.d_2 onEvent, t1_2 uiState,
            p1_2 selectedRecordOption, o2.f_2 settingsCard, o2.i_2.c_2 header, i0.m_2 composer, int changed) {
        sdRecordOptionsContent(constraintScope, options, onEvent, uiState, selectedRecordOption, settingsCard, header,
                composer, changed);
    }

    /**
     * Public read that returns the SDRecorderViewState cast from uiState by
     * getSelectionStateValue.
     */
    public static final SDRecorderViewState readSelectionState(t1_2 uiState) {
        return getSelectionStateValue(uiState);
    }

    /**
     * Forwards to setFlag; newState is boxed there before setValue.
     */
    public static final void updateFlag(t1_2 flag, boolean newState) {
        setFlag(flag, newState);
    }

    /**
     * Called by PlaybackOptionClick before SelectPlayback is sent.
     */
    public static final void updatePlaybackOption(t1_2 selectedOption, String option) {
        setPlaybackOption(selectedOption, option);
    }

    /**
     * Called by RoutingOptionClick before SelectRouting is sent.
     */
    public static final void updateRoutingOption(t1_2 selectedOption, String option) {
        setRoutingOption(selectedOption, option);
    }

    /**
     * Called by RecordOptionClick with the row position before SelectRecordTracks is sent.
     */
    public static final void updateRecordOption(p1_2 selectedRecordOption, int value) {
        setRecordOption(selectedRecordOption, value);
    }

    /**
     * Forwards to setSelectedLabel, which stores option with setValue.
     */
    public static final void updateSelectedLabel(t1_2 selectedLabel, String option) {
        setSelectedLabel(selectedLabel, option);
    }

    /**
     * Forwards to getStatusText and follows its cast rule.
     */
    public static final String readStatusText(t1_2 statusText) {
        return getStatusText(statusText);
    }
}
