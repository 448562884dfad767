/*
 * Builds one composable section that lays out eight children through constraint lambdas: a header
 * given a drawable and the arrow callback, an info block, an icon-text row, a session view, an
 * empty background panel, a controls view, a box holding FractionSlider and a box holding
 * MarkerView. SDSection first settles its dirty bits. When the view model is flagged as defaulted,
 * it obtains a PlayerViewModel from the current owner. It then remembers the layout state that the
 * measure policy, the remeasure toggle and the Content lambda share. Inside Content a remembered
 * float state links the slider and the marker: FractionSetter writes into it and MarkerView is
 * handed its value. When a scope is returned at the end, a Restart lambda is registered that calls
 * SDSection again with the same arguments and the resolved view model.
 */
package app.recorder;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.platform.e1_2;
import androidx.lifecycle.x0_2;

import app.player.ui.PlayerViewModel;

import b1.v1_2;
import b1.x1_2;

import com.pelvenix.mxmix.R;

import app.android.frameclock.b3_2;
import app.android.frameclock.g2_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.n1_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.s3_2;
import app.android.frameclock.t1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o2.a0_2;
import o2.e0_2;
import o2.s_2;
import o2.v_2;

import r1.b0_2;
import r1.c0_2;
import r1.d0_2;
import r1.z_2;

/**
 * Holds only static functions and nested lambda classes, and has no instance members.
 */
public abstract class SdSectionKt {
    /**
     * The last two ints are bit fields. In changed, slot 0x70 belongs to modifier, 0x380 to
     * onArrowClick and 0x1c00 to the view model. In defaultFlags, bit 2 marks modifier as
     * defaulted, 4 onArrowClick and 8 the view model. Nothing is returned; all output goes through
     * the composer that composer.A gives back.
     */
    public static final void SDSection(String string, androidx.compose.ui.d_2 modifier, Function0 onArrowClick, PlayerViewModel playerViewModel, i0.m_2 composer, int changed, int defaultFlags) {
        // dirty begins as changed and only gains bits in the modifier and onArrowClick slots;
        // later only the view-model slot is cleared.
        int dirty = changed;
        i0.m_2 restartComposer = composer.A(1450773143);
        // A defaulted modifier fills its slot with 0x30 without consulting the composer.
        // Otherwise, and only when the caller left the 0x70 slot at zero, Q(modifier) picks 32 or
        // 16. Example: changed 0, defaultFlags 0 and Q true give dirty 32.
        if ((defaultFlags & 2) != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty = (restartComposer.Q(modifier) ? 32 : 16) | changed;
        }
        // Same scheme for onArrowClick in slot 0x380: 0x180 when defaulted, else 256 or 128 from
        // n(onArrowClick) when that slot of changed is zero. Continuing the example with n false,
        // dirty becomes 32 | 128 = 160.
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.n(onArrowClick) ? 256 : 128;
        }
        // Keeps only bit 8 of defaultFlags, so the value is either 8 or 0.
        int viewModelDefault = defaultFlags & 8;
        PlayerViewModel viewModel;
        // 0x2d1 is 721 and 144 is 16 + 128. The body is skipped only when the view model is
        // defaulted, bits 16 and 128 are set, bits 1, 64 and 512 are clear, and F() is true. Dirty
        // 160 gives 160 & 721 = 128, so it runs. A defaulted modifier (48) with onArrowClick at
        // 128 gives 176 & 721 = 144 and can skip.
        if (viewModelDefault == 8 && (dirty & 0x2d1) == 144 && restartComposer.F()) {
            restartComposer.f();
            // On the skip path the passed view model is kept as is, and none of the else branch
            // runs.
            viewModel = playerViewModel;
        } else {
            restartComposer.z();
            // Restart passes changed with bit 1 set. So when v() is false, this branch reuses the
            // view model an earlier pass resolved instead of looking it up again. If the argument
            // is defaulted, its dirty slot is still cleared.
            if ((changed & 1) != 0 && !restartComposer.v()) {
                restartComposer.f();
                if (viewModelDefault != 0) {
                    // ~0x1c00 clears the three view-model bits 0x400, 0x800 and 0x1000 and leaves
                    // every other slot unchanged.
                    dirty &= ~0x1c00;
                }
                viewModel = playerViewModel;
            } else if (viewModelDefault != 0) {
                // Default view model taken from the current ViewModelStoreOwner
                restartComposer.g(1729797275);
                // A null owner ends composition here with IllegalStateException; this branch has
                // no fallback instance.
                x0_2 owner = b4.a_2.a_5.a(restartComposer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // Extras come from the owner's t() only when the owner is an
                // androidx.lifecycle.i_2; any other owner gets the fixed a4.a_2.a_3.b value.
                a4.a_2 extras = owner instanceof androidx.lifecycle.i_2 ? ((androidx.lifecycle.i_2) owner).t() : a4.a_2.a_3.b;
                // The lookup is keyed by the PlayerViewModel Kotlin class together with owner and
                // extras. The returned r0_2 is then cast, so an instance of another class would
                // fail with ClassCastException.
                androidx.lifecycle.r0_2 created = b4.c_2.b(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), owner, null, null, extras, restartComposer, 0, 0);
                restartComposer.K();
                viewModel = (PlayerViewModel) created;
                dirty &= ~0x1c00;
            } else {
                viewModel = playerViewModel;
            }
            restartComposer.M();
            // The trace call and its matching P() at the end of this branch both run only when H()
            // is true; the label string is passed as written.
            if (i0.p_2.H()) {
                i0.p_2.Q(1450773143, dirty, -1, "com.pelvenix.mxmix.screens.recorder.SDSection (SDSection.kt:41)");
            }
            // Wraps the caller's modifier three times. First comes padding, whose mask 11 (binary
            // 1011) marks the first, second and fourth floats as defaulted, so only the third,
            // l2.i_2.f(3), is supplied. Then t_2.g and t_2.c are applied, each with mask 1
            // defaulting its single float.
            androidx.compose.ui.d_2 layoutModifier = t_2.c(t_2.g(androidx.compose.foundation.layout.p_2.l(modifier, 0.0F, 0.0F,
                    l2.i_2.f(3), 0.0F, 11, null), 0.0F, 1, null), 0.0F, 1, null);
            // These two R calls are balanced by two C calls, one right after them and one after
            // r1.t_2.a. Adding or removing one without its partner leaves them unbalanced.
            restartComposer.R(-1003410150);
            restartComposer.R(212064437);
            restartComposer.C();
            // density is read on every pass but used only when the measurer is first built, so a
            // later density change never reaches that measurer.
            l2.e_2 density = (l2.e_2) restartComposer.N(e1_2.d());
            // ConstraintLayout state: measurer, scope, remeasure flag, constraint set and content tracker
            Object rememberedMeasurer = restartComposer.i();
            i0.m_2.a_2 composerCompanion = i0.m_2.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new a0_2(density);
                restartComposer.D(rememberedMeasurer);
            }
            a0_2 measurer = (a0_2) rememberedMeasurer;
            Object rememberedScope = restartComposer.i();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new o2.l_2();
                restartComposer.D(rememberedScope);
            }
            o2.l_2 scope = (o2.l_2) rememberedScope;
            Object rememberedRemeasure = restartComposer.i();
            if (rememberedRemeasure == composerCompanion.a()) {
                // The remeasure flag starts false, and only RemeasureToggle changes it.
                rememberedRemeasure = s3_2.h(Boolean.FALSE, null, 2, null);
                restartComposer.D(rememberedRemeasure);
            }
            t1_2 remeasureRequested = (t1_2) rememberedRemeasure;
            Object rememberedConstraintSet = restartComposer.i();
            if (rememberedConstraintSet == composerCompanion.a()) {
                // The constraint set wraps the same remembered scope that Content later reads its
                // references from, so both work on one scope instance.
                rememberedConstraintSet = new o2.o_2(scope);
                restartComposer.D(rememberedConstraintSet);
            }
            o2.o_2 constraintSet = (o2.o_2) rememberedConstraintSet;
            Object rememberedTracker = restartComposer.i();
            if (rememberedTracker == composerCompanion.a()) {
                // This state only ever holds Unit.INSTANCE; Content writes it on each pass and the
                // measure policy reads it.
                rememberedTracker = s3_2.g(Unit.INSTANCE, s3_2.i());
                restartComposer.D(rememberedTracker);
            }
            t1_2 contentTracker = (t1_2) rememberedTracker;
            // The non-short-circuit | makes both n(measurer) and k(257) run on every pass, even
            // when the first is already true.
            boolean measurerChanged = restartComposer.n(measurer) | restartComposer.k(257);
            Object rememberedPolicy = restartComposer.i();
            if (measurerChanged || rememberedPolicy == composerCompanion.a()) {
                // The policy is rebuilt only when measurerChanged is true or nothing is stored
                // yet. It captures measurer, constraintSet and the two states, all of which are
                // remembered once above.
                rememberedPolicy = new z_2() {
                    @Override
                    public final b0_2 f(d0_2 measureScope, List list, long constraints) {
                        // This read and the one after measuring both discard their results.
                        // Removing them means the policy no longer reads either state while it
                        // measures.
                        contentTracker.getValue_2();
                        // Measuring runs entirely inside measurer.i. It takes the incoming
                        // constraints, the layout direction, the shared constraint set, the
                        // children list and 257, the same number given to k in measurerChanged. It
                        // returns a long that g and f split for c0_2.b.
                        long size = measurer.i(constraints, measureScope.getLayoutDirection(), constraintSet, list, 257);
                        remeasureRequested.getValue_2();
                        // Placement is handed to PlaceMeasurables, which keeps this pass's
                        // measurer and list, so placing works on the same children that were just
                        // measured.
                        return c0_2.b(measureScope, l2.t_2.g(size), l2.t_2.f(size), null, new PlaceMeasurables(measurer, list), 4, null);
                    }
                };
                restartComposer.D(rememberedPolicy);
            }
            z_2 measurePolicy = (z_2) rememberedPolicy;
            Object rememberedToggle = restartComposer.i();
            if (rememberedToggle == composerCompanion.a()) {
                // Built once and never rebuilt, it keeps the first pass's flag and constraint set.
                // Those are themselves created only once, so what it holds stays current.
                final class RemeasureToggle extends Lambda implements Function0 {
                    public RemeasureToggle() {
                        super(0);
                    }

                    public final void toggle() {
                        t1_2 requested = remeasureRequested;
                        // Flipping rather than setting true makes every call store a value that
                        // differs from the previous one, e.g. false, then true, then false, before
                        // constraintSet.j(true) runs.
                        requested.setValue(!(Boolean) requested.getValue_2());
                        constraintSet.j(true);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }
                }
                rememberedToggle = new RemeasureToggle();
                restartComposer.D(rememberedToggle);
            }
            Function0 onHelpersChanged = (Function0) rememberedToggle;
            // The semantics lambda captures measurer, so it is rebuilt whenever n(measurer) is
            // true.
            boolean measurerInstanceChanged = restartComposer.n(measurer);
            Object rememberedSemantics = restartComposer.i();
            if (measurerInstanceChanged || rememberedSemantics == composerCompanion.a()) {
                final class MeasurerSemantics extends Lambda implements Function1 {
                    public MeasurerSemantics() {
                        super(1);
                    }

                    public final void describe(y1.v_2 semantics) {
                        o2.d0_2.a(semantics, measurer);
                    }

                    @Override
                    public Object invoke(Object semantics) {
                        describe((y1.v_2) semantics);
                        return Unit.INSTANCE;
                    }
                }
                rememberedSemantics = new MeasurerSemantics();
                restartComposer.D(rememberedSemantics);
            }
            androidx.compose.ui.d_2 semanticsModifier = y1.m_2.c(layoutModifier, false, (Function1) rememberedSemantics, 1, null);
            // dirty is reassigned above, so the local Content class cannot capture it. flags is a
            // copy assigned once, which Content reads for its argument bits.
            int flags = dirty;
            final class Content extends Lambda implements Function2 {
                public Content() {
                    super(2);
                }

                public final void content(i0.m_2 contentComposer, int contentChanged) {
                    // When contentChanged & 3 equals 2 and F() is true, the whole body is skipped
                    // through f(). E.g. 2 or 6 can skip, while 0, 1 or 3 always run the body.
                    if ((contentChanged & 3) == 2 && contentComposer.F()) {
                        contentComposer.f();
                    } else {
                        if (i0.p_2.H()) {
                            i0.p_2.Q(1200550679, contentChanged, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
                        }
                        // Writes the same Unit value on every pass, so the state the measure
                        // policy reads is touched each time Content runs.
                        contentTracker.setValue(Unit.INSTANCE);
                        // The hash from f() is taken before g() and before any child is added, so
                        // the check at the end sees only what changed during this pass.
                        int helpersHashCode = scope.f();
                        scope.g();
                        o2.l_2 layoutScope = scope;
                        // k() yields eight references whose accessors a to h are bound by
                        // position. The local names only reflect which child each ref is later
                        // given to, so swapping two of them moves children between constraint
                        // lambdas.
                        o2.l_2.b_2 refs = layoutScope.k();
                        o2.f_2 panelRef = refs.a();
                        o2.f_2 headerRef = refs.b();
                        o2.f_2 infoRef = refs.c();
                        o2.f_2 sessionRef = refs.d();
                        o2.f_2 rowRef = refs.e();
                        o2.f_2 controlsRef = refs.f();
                        o2.f_2 sliderRef = refs.g();
                        o2.f_2 markerRef = refs.h();
                        androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
                        // A plain 4 that l2.i_2.f turns into a unit wherever padding or a margin
                        // is built below.
                        float spacing = 4;
                        // The header's padding mask 7 (binary 0111) defaults the first three
                        // floats, so only the fourth, f(4), is set. flags & 0x380 | 0x40 passes
                        // this method's onArrowClick bits through at the same position, e.g. flags
                        // 0x100 gives 0x140.
                        SdRecorderKt.SdCardHeader(layoutScope.i(androidx.compose.foundation.layout.p_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, l2.i_2.f(spacing), 7,
                                null), headerRef, HeaderConstraints.INSTANCE), w1.f_2.c(R.drawable.sd_card_default, contentComposer, 6), onArrowClick, null, contentComposer,
                                flags & 0x380 | 0x40, 8);
                        // HeaderConstraints captures nothing and is a shared singleton.
                        // InfoConstraints captures headerRef, so it is rebuilt whenever
                        // Q(headerRef) is true.
                        contentComposer.g(-1256019333);
                        boolean headerChanged = contentComposer.Q(headerRef);
                        Object rememberedInfo = contentComposer.i();
                        if (headerChanged || rememberedInfo == i0.m_2.a.a()) {
                            rememberedInfo = new InfoConstraints(headerRef);
                            contentComposer.D(rememberedInfo);
                        }
                        Function1 infoConstraints = (Function1) rememberedInfo;
                        contentComposer.K();
                        SdCardInfoKt.SdCardInfo(layoutScope.i(modifierCompanion, infoRef, infoConstraints), null, contentComposer, 0, 2);
                        contentComposer.g(-1256019140);
                        // Every constraint lambda here is remembered and keyed on exactly the refs
                        // it captures, in this case info and session, and | runs every Q call on
                        // every pass. If a lambda starts capturing another ref, that ref needs its
                        // own Q check, or the stored lambda keeps the old one.
                        boolean rowAnchorsChanged = contentComposer.Q(infoRef) | contentComposer.Q(sessionRef);
                        Object rememberedRow = contentComposer.i();
                        if (rowAnchorsChanged || rememberedRow == i0.m_2.a.a()) {
                            rememberedRow = new RowConstraints(infoRef, sessionRef);
                            contentComposer.D(rememberedRow);
                        }
                        Function1 rowConstraints = (Function1) rememberedRow;
                        contentComposer.K();
                        SdRecorderKt.RowWithIconText(layoutScope.i(modifierCompanion, rowRef, rowConstraints), null, contentComposer, 0, 2);
                        contentComposer.g(-1256018853);
                        boolean infoChanged = contentComposer.Q(infoRef);
                        Object rememberedSession = contentComposer.i();
                        if (infoChanged || rememberedSession == i0.m_2.a.a()) {
                            rememberedSession = new SessionConstraints(infoRef);
                            contentComposer.D(rememberedSession);
                        }
                        Function1 sessionConstraints = (Function1) rememberedSession;
                        contentComposer.K();
                        SdRecorderKt.SessionView(layoutScope.i(modifierCompanion, sessionRef, sessionConstraints), null, contentComposer, 0, 2);
                        // The panel is sized by t_2.f with 0.15. It gets f(4) padding in the
                        // first, second and fourth positions and f(0) in the third, and takes the
                        // x1_2.c background before being constrained.
                        androidx.compose.ui.d_2 panelSize = t_2.f(modifierCompanion, 0.15F);
                        float panelStart = l2.i_2.f(spacing);
                        float panelTop = l2.i_2.f(spacing);
                        float panelBottom = l2.i_2.f(spacing);
                        float zero = 0;
                        androidx.compose.ui.d_2 panelModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.p_2.k(panelSize,
                                panelStart, panelTop, l2.i_2.f(zero), panelBottom), x1_2.c(4280295456L), null, 2, null);
                        contentComposer.g(-1256018468);
                        // PanelConstraints reads three refs, so all three Q checks gate its
                        // rebuild.
                        boolean panelAnchorsChanged = contentComposer.Q(infoRef) | contentComposer.Q(controlsRef) | contentComposer.Q(sliderRef);
                        Object rememberedPanel = contentComposer.i();
                        if (panelAnchorsChanged || rememberedPanel == i0.m_2.a.a()) {
                            rememberedPanel = new PanelConstraints(infoRef, controlsRef, sliderRef);
                            contentComposer.D(rememberedPanel);
                        }
                        Function1 panelConstraints = (Function1) rememberedPanel;
                        contentComposer.K();
                        androidx.compose.ui.d_2 panelConstrained = layoutScope.i(panelModifier, panelRef, panelConstraints);
                        // Background panel: a column without children
                        w.a_2 arrangement = w.a_2.a;
                        w.a_2.m_2 topArrangement = arrangement.g();
                        u0.b_2.a_2 alignment = u0.b_2.a;
                        z_2 panelPolicy = w.h_2.a(topArrangement, alignment.j(), contentComposer, 0);
                        int panelKey = i0.k_2.a(contentComposer, 0);
                        i0.y_2 panelLocals = contentComposer.t();
                        androidx.compose.ui.d_2 panelMaterialized = androidx.compose.ui.c_2.e(contentComposer, panelConstrained);
                        t1.g_2.a_2 nodeFactory = t1.g_2.i;
                        Function0 panelConstructor = nodeFactory.a();
                        if (!(contentComposer.P() instanceof i0.g_2)) {
                            i0.k_2.c();
                        }
                        contentComposer.E();
                        if (contentComposer.r()) {
                            contentComposer.O(panelConstructor);
                        } else {
                            contentComposer.x();
                        }
                        i0.m_2 panelUpdater = i4_2.a(contentComposer);
                        i4_2.c(panelUpdater, panelPolicy, nodeFactory.c());
                        i4_2.c(panelUpdater, panelLocals, nodeFactory.e());
                        Function2 panelSetKey = nodeFactory.b();
                        // The key is written only when r() is true or the stored i() differs from
                        // panelKey. E.g. a stored 5 against a new 5 skips both D and u. areEqual
                        // compares the boxed ints by value.
                        if (panelUpdater.r() || !Intrinsics.areEqual(panelUpdater.i(), panelKey)) {
                            panelUpdater.D(panelKey);
                            panelUpdater.u(panelKey, panelSetKey);
                        }
                        i4_2.c(panelUpdater, panelMaterialized, nodeFactory.d());
                        w.l_2 columnScope = w.l_2.a;
                        contentComposer.L();
                        // The controls view is sized by t_2.f with 0.35 and t_2.b with 0.65. Its
                        // padding mask 1 defaults the first float and supplies f(4), f(0) and f(4)
                        // for the rest, with the same background value as the panel.
                        androidx.compose.ui.d_2 controlsModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.p_2.l(t_2.b(t_2.f(modifierCompanion,
                                0.35F), 0.65F), 0.0F, l2.i_2.f(spacing), l2.i_2.f(zero), l2.i_2.f(spacing), 1, null),
                                x1_2.c(4280295456L), null, 2, null);
                        contentComposer.g(-1256017542);
                        boolean controlsAnchorsChanged = contentComposer.Q(infoRef) | contentComposer.Q(controlsRef);
                        Object rememberedControls = contentComposer.i();
                        if (controlsAnchorsChanged || rememberedControls == i0.m_2.a.a()) {
                            rememberedControls = new ControlsConstraints(infoRef, controlsRef);
                            contentComposer.D(rememberedControls);
                        }
                        Function1 controlsConstraints = (Function1) rememberedControls;
                        contentComposer.K();
                        SdRecorderKt.PlayerControlsView(layoutScope.i(controlsModifier, controlsRef, controlsConstraints), null, contentComposer, 0, 2);
                        contentComposer.g(-1256017325);
                        // The fraction state is created once with 0.0 and keyed on nothing, so it
                        // survives every later pass of Content.
                        Object rememberedFraction = contentComposer.i();
                        i0.m_2.a_2 rememberCompanion = i0.m_2.a;
                        if (rememberedFraction == rememberCompanion.a()) {
                            rememberedFraction = g2_2.a(0.0F);
                            contentComposer.D(rememberedFraction);
                        }
                        n1_2 fraction = (n1_2) rememberedFraction;
                        contentComposer.K();
                        // The slider box takes the x1_2.c background first, then t_2.f with 0.5,
                        // t_2.b with 0.15 and p_2.h with f(4).
                        androidx.compose.ui.d_2 sliderBox = androidx.compose.foundation.layout.p_2.h(t_2.b(t_2.f(androidx.compose.foundation.a_2.b(modifierCompanion,
                                x1_2.c(4280032284L), null, 2, null), 0.5F), 0.15F), l2.i_2.f(spacing));
                        contentComposer.g(-1256017079);
                        // SliderConstraints and MarkerConstraints refer to each other, the slider
                        // through marker.c() and the marker through slider.b(). Both refs come
                        // from the same k() set, so each exists before either lambda runs.
                        boolean sliderAnchorsChanged = contentComposer.Q(controlsRef) | contentComposer.Q(markerRef);
                        Object rememberedSlider = contentComposer.i();
                        if (sliderAnchorsChanged || rememberedSlider == rememberCompanion.a()) {
                            rememberedSlider = new SliderConstraints(controlsRef, markerRef);
                            contentComposer.D(rememberedSlider);
                        }
                        Function1 sliderConstraints = (Function1) rememberedSlider;
                        contentComposer.K();
                        androidx.compose.ui.d_2 sliderConstrained = layoutScope.i(sliderBox, sliderRef, sliderConstraints);
                        z_2 sliderPolicy = w.h_2.a(arrangement.g(), alignment.j(), contentComposer, 0);
                        int sliderKey = i0.k_2.a(contentComposer, 0);
                        i0.y_2 sliderLocals = contentComposer.t();
                        androidx.compose.ui.d_2 sliderMaterialized = androidx.compose.ui.c_2.e(contentComposer, sliderConstrained);
                        Function0 sliderConstructor = nodeFactory.a();
                        if (!(contentComposer.P() instanceof i0.g_2)) {
                            i0.k_2.c();
                        }
                        contentComposer.E();
                        if (contentComposer.r()) {
                            contentComposer.O(sliderConstructor);
                        } else {
                            contentComposer.x();
                        }
                        i0.m_2 sliderUpdater = i4_2.a(contentComposer);
                        i4_2.c(sliderUpdater, sliderPolicy, nodeFactory.c());
                        i4_2.c(sliderUpdater, sliderLocals, nodeFactory.e());
                        Function2 sliderSetKey = nodeFactory.b();
                        if (sliderUpdater.r() || !Intrinsics.areEqual(sliderUpdater.i(), sliderKey)) {
                            sliderUpdater.D(sliderKey);
                            sliderUpdater.u(sliderKey, sliderSetKey);
                        }
                        i4_2.c(sliderUpdater, sliderMaterialized, nodeFactory.d());
                        // FractionSlider receives the caller's own modifier, not the slider box
                        // modifier built above.
                        androidx.compose.ui.d_2 sliderModifier = modifier;
                        contentComposer.g(2146540769);
                        Object rememberedSetter = contentComposer.i();
                        if (rememberedSetter == rememberCompanion.a()) {
                            // FractionSetter is created once and captures the fraction state,
                            // which is also created once, so its writes always reach the state
                            // MarkerView is given.
                            rememberedSetter = new FractionSetter(fraction);
                            contentComposer.D(rememberedSetter);
                        }
                        Function1 onFractionChange = (Function1) rememberedSetter;
                        contentComposer.K();
                        // flags >> 3 & 0xe moves this method's modifier bits into FractionSlider's
                        // first slot, e.g. flags 0x20 gives 0x4, and then 0x180 is set on top.
                        FractionSliderKt.FractionSlider(sliderModifier, null, onFractionChange, contentComposer, flags >> 3 & 0xe | 0x180, 2);
                        contentComposer.L();
                        // The marker box takes the v1_2.b.a() background and t_2.f with 0.5. Its
                        // padding is f(4) in the first, second and fourth positions, with mask 4
                        // (binary 0100) defaulting the third.
                        androidx.compose.ui.d_2 markerBox = androidx.compose.foundation.layout.p_2.l(t_2.f(androidx.compose.foundation.a_2.b(modifierCompanion,
                                v1_2.b.a(), null, 2, null), 0.5F), l2.i_2.f(spacing), l2.i_2.f(spacing), 0.0F, l2.i_2.f(spacing), 4,
                                null);
                        contentComposer.g(-1256016563);
                        boolean sliderRefChanged = contentComposer.Q(sliderRef);
                        Object rememberedMarker = contentComposer.i();
                        if (sliderRefChanged || rememberedMarker == rememberCompanion.a()) {
                            rememberedMarker = new MarkerConstraints(sliderRef);
                            contentComposer.D(rememberedMarker);
                        }
                        Function1 markerConstraints = (Function1) rememberedMarker;
                        contentComposer.K();
                        androidx.compose.ui.d_2 markerConstrained = layoutScope.i(markerBox, markerRef, markerConstraints);
                        z_2 markerPolicy = w.h_2.a(arrangement.g(), alignment.j(), contentComposer, 0);
                        int markerKey = i0.k_2.a(contentComposer, 0);
                        i0.y_2 markerLocals = contentComposer.t();
                        androidx.compose.ui.d_2 markerMaterialized = androidx.compose.ui.c_2.e(contentComposer, markerConstrained);
                        Function0 markerConstructor = nodeFactory.a();
                        if (!(contentComposer.P() instanceof i0.g_2)) {
                            i0.k_2.c();
                        }
                        contentComposer.E();
                        if (contentComposer.r()) {
                            contentComposer.O(markerConstructor);
                        } else {
                            contentComposer.x();
                        }
                        i0.m_2 markerUpdater = i4_2.a(contentComposer);
                        i4_2.c(markerUpdater, markerPolicy, nodeFactory.c());
                        i4_2.c(markerUpdater, markerLocals, nodeFactory.e());
                        Function2 markerSetKey = nodeFactory.b();
                        if (markerUpdater.r() || !Intrinsics.areEqual(markerUpdater.i(), markerKey)) {
                            markerUpdater.D(markerKey);
                            markerUpdater.u(markerKey, markerSetKey);
                        }
                        i4_2.c(markerUpdater, markerMaterialized, nodeFactory.d());
                        // MarkerView gets the fraction value read at this point, which is 0.0
                        // until FractionSetter first writes.
                        MarkerViewKt.MarkerView(SdSectionKt.getFraction(fraction), null, contentComposer, 0, 2);
                        contentComposer.L();
                        // Helpers changed during composition: request a remeasure
                        if (scope.f() != helpersHashCode) {
                            // i0.p0_2.h is given the remembered toggle; running it flips
                            // remeasureRequested, which the measure policy reads.
                            i0.p0_2.h(onHelpersChanged, contentComposer, 6);
                        }
                        if (i0.p_2.H()) {
                            i0.p_2.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((i0.m_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Content is wrapped by q0.c_2.e under 1200550679, the same key Content uses for its
            // own trace call. It is then passed to r1.t_2.a together with the semantics modifier
            // and the measure policy.
            r1.t_2.a(semanticsModifier, q0.c_2.e(1200550679, true, new Content(), restartComposer, 54), measurePolicy, restartComposer, 48, 0);
            restartComposer.C();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        // The restart hook is registered whether or not the body was skipped. When T() returns
        // null, nothing is registered.
        b3_2 scopeUpdate = restartComposer.T();
        if (scopeUpdate != null) {
            PlayerViewModel restartViewModel = viewModel;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(i0.m_2 nextComposer, int ignored) {
                    // changed | 1 sets bit 1 of the caller's original changed, not of dirty, e.g.
                    // 0 becomes 1. With defaultFlags unchanged, the next call reaches the branch
                    // that reuses restartViewModel when v() is false.
                    SdSectionKt.SDSection(string, modifier, onArrowClick, restartViewModel, nextComposer, p2_2.a(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((i0.m_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * This private pair only calls c() and j(value) on the state. The public pair below forwards
     * to them and is used by Content and FractionSetter.
     */
    private static final float readFraction(n1_2 state) {
        return state.c();
    }

    private static final void writeFraction(n1_2 state, float value) {
        state.j(value);
    }

    public static final float getFraction(n1_2 state) {
        return readFraction(state);
    }

    public static final void setFraction(n1_2 state, float value) {
        writeFraction(state, value);
    }

    /**
     * Built per measure pass from that pass's measurer and children. invoke casts its argument to
     * r1.l0_2.a_2, so any other type throws ClassCastException.
     */
    public static final class PlaceMeasurables extends Lambda implements Function1 {
        final a0_2 measurer;
        final List measurables;

        public PlaceMeasurables(a0_2 measurer, List measurables) {
            super(1);
            this.measurer = measurer;
            this.measurables = measurables;
        }

        public final void place(r1.l0_2.a_2 placementScope) {
            // Placement is delegated entirely to measurer.h, the same measurer that produced the
            // size in the policy.
            measurer.h(placementScope, measurables);
        }

        @Override
        public Object invoke(Object placementScope) {
            place((r1.l0_2.a_2) placementScope);
            return Unit.INSTANCE;
        }
    }

    /**
     * The constraint lambdas below each take an o2.e_2 and link its anchors through v_2.a or
     * e0_2.a to anchors of captured refs or of its own d(). The mask 6 on a call marks both float
     * arguments as defaulted.
     */
    static final class MarkerConstraints extends Lambda implements Function1 {
        final o2.f_2 slider;

        MarkerConstraints(o2.f_2 slider) {
            super(1);
            this.slider = slider;
        }

        /**
         * Ties f() to the slider's b() and e() to d().d(), then applies g with s_2.a.a(), the same
         * value PanelConstraints uses.
         */
        public final void constrain(o2.e_2 $this$constrainAs) {
            v_2.a($this$constrainAs.f(), slider.b(), 0.0F, 0.0F, 6, null);
            e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
            $this$constrainAs.g(s_2.a.a());
        }

        @Override
        public Object invoke(Object scope) {
            constrain((o2.e_2) scope);
            return Unit.INSTANCE;
        }
    }

    /**
     * Captures no refs, so one INSTANCE serves every pass and needs no rebuild check. It links
     * f(), e() and c() to d().e(), d().d() and d().c().
     */
    static final class HeaderConstraints extends Lambda implements Function1 {
        public static final HeaderConstraints INSTANCE = new HeaderConstraints();

        HeaderConstraints() {
            super(1);
        }

        public final void constrain(o2.e_2 $this$constrainAs) {
            v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
            e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
            e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
        }

        @Override
        public Object invoke(Object scope) {
            constrain((o2.e_2) scope);
            return Unit.INSTANCE;
        }
    }

    static final class InfoConstraints extends Lambda implements Function1 {
        final o2.f_2 header;

        InfoConstraints(o2.f_2 header) {
            super(1);
            this.header = header;
        }

        /**
         * Ties e() to d().d() and f() to the header's b(), then applies h with s_2.a.b(), as
         * SessionConstraints also does.
         */
        public final void constrain(o2.e_2 $this$constrainAs) {
            e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
            v_2.a($this$constrainAs.f(), header.b(), 0.0F, 0.0F, 6, null);
            $this$constrainAs.h(s_2.a.b());
        }

        @Override
        public Object invoke(Object scope) {
            constrain((o2.e_2) scope);
            return Unit.INSTANCE;
        }
    }

    static final class RowConstraints extends Lambda implements Function1 {
        final o2.f_2 info;
        final o2.f_2 session;

        RowConstraints(o2.f_2 info, o2.f_2 session) {
            super(1);
            this.info = info;
            this.session = session;
        }

        /**
         * Anchors the row to two refs: e() and f() to info's c() and e(), and c() to session's
         * d(). It applies h with s_2.a.a(), unlike info and session, which use s_2.a.b().
         */
        public final void constrain(o2.e_2 $this$constrainAs) {
            e0_2.a($this$constrainAs.e(), info.c(), 0.0F, 0.0F, 6, null);
            v_2.a($this$constrainAs.f(), info.e(), 0.0F, 0.0F, 6, null);
            e0_2.a($this$constrainAs.c(), session.d(), 0.0F, 0.0F, 6, null);
            $this$constrainAs.h(s_2.a.a());
        }

        @Override
        public Object invoke(Object scope) {
            constrain((o2.e_2) scope);
            return Unit.INSTANCE;
        }
    }

    static final class SessionConstraints extends Lambda implements Function1 {
        final o2.f_2 info;

        SessionConstraints(o2.f_2 info) {
            super(1);
            this.info = info;
        }

        /**
         * Ties f() to info's e() and c() to d().c(), so the session view depends only on the info
         * ref.
         */
        public final void constrain(o2.e_2 $this$constrainAs) {
            v_2.a($this$constrainAs.f(), info.e(), 0.0F, 0.0F, 6, null);
            e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
            $this$constrainAs.h(s_2.a.b());
        }

        @Override
        public Object invoke(Object scope) {
            constrain((o2.e_2) scope);
            return Unit.INSTANCE;
        }
    }

    static final class PanelConstraints extends Lambda implements Function1 {
        final o2.f_2 info;
        final o2.f_2 controls;
        final o2.f_2 slider;

        PanelConstraints(o2.f_2 info, o2.f_2 controls, o2.f_2 slider) {
            super(1);
            this.info = info;
            this.controls = controls;
            this.slider = slider;
        }

        /**
         * The only lambda that uses a(), which it links to the slider's e(). f() follows info.b()
         * and e() follows controls.c().
         */
        public final void constrain(o2.e_2 $this$constrainAs) {
            v_2.a($this$constrainAs.f(), info.b(), 0.0F, 0.0F, 6, null);
            e0_2.a($this$constrainAs.e(), controls.c(), 0.0F, 0.0F, 6, null);
            v_2.a($this$constrainAs.a(), slider.e(), 0.0F, 0.0F, 6, null);
            $this$constrainAs.g(s_2.a.a());
        }

        @Override
        public Object invoke(Object scope) {
            constrain((o2.e_2) scope);
            return Unit.INSTANCE;
        }
    }

    static final class ControlsConstraints extends Lambda implements Function1 {
        final o2.f_2 info;
        final o2.f_2 controls;

        ControlsConstraints(o2.f_2 info, o2.f_2 controls) {
            super(1);
            this.info = info;
            this.controls = controls;
        }

        /**
         * controls is the same ref this lambda is attached to, so c() is linked to that ref's own
         * d(). f() follows info.b() and e() follows d().d().
         */
        public final void constrain(o2.e_2 $this$constrainAs) {
            v_2.a($this$constrainAs.f(), info.b(), 0.0F, 0.0F, 6, null);
            e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
            e0_2.a($this$constrainAs.c(), controls.d(), 0.0F, 0.0F, 6, null);
        }

        @Override
        public Object invoke(Object scope) {
            constrain((o2.e_2) scope);
            return Unit.INSTANCE;
        }
    }

    static final class SliderConstraints extends Lambda implements Function1 {
        final o2.f_2 controls;
        final o2.f_2 marker;

        SliderConstraints(o2.f_2 controls, o2.f_2 marker) {
            super(1);
            this.controls = controls;
            this.marker = marker;
        }

        /**
         * The e() link passes f(4), and its mask 4 defaults only the last float, so this is the
         * one link with a nonzero margin. c() follows marker.c() and f() follows controls.b().
         */
        public final void constrain(o2.e_2 $this$constrainAs) {
            v_2.a($this$constrainAs.f(), controls.b(), 0.0F, 0.0F, 6, null);
            e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), l2.i_2.f(4), 0.0F, 4, null);
            e0_2.a($this$constrainAs.c(), marker.c(), 0.0F, 0.0F, 6, null);
        }

        @Override
        public Object invoke(Object scope) {
            constrain((o2.e_2) scope);
            return Unit.INSTANCE;
        }
    }

    static final class FractionSetter extends Lambda implements Function1 {
        final n1_2 state;

        FractionSetter(n1_2 state) {
            super(1);
            this.state = state;
        }

        /**
         * Forwards through setFraction, so all writes from the slider go to the one remembered
         * state.
         */
        public final void set(float value) {
            SdSectionKt.setFraction(state, value);
        }

        /**
         * Accepts any Number and narrows it with floatValue, e.g. a Double 0.25 becomes 0.25f; a
         * non-Number argument throws ClassCastException.
         */
        @Override
        public Object invoke(Object value) {
            set(((Number) value).floatValue());
            return Unit.INSTANCE;
        }
    }
}
