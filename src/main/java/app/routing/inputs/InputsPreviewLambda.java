/*
 * Renders InputsScreen.DropDownOne with the content lambda from CommonComposables. The i method
 * adapts the generic two-argument call into render and returns y_2.a.
 */
package app.routing.inputs;

import common.CommonComposables;

import db.p_2;

import eb.q_2;

import app.android.frameclock.m_2;

import qa.y_2;

final class InputsPreviewLambda extends q_2 implements p_2 {

    public static final InputsPreviewLambda instance = new InputsPreviewLambda();

    InputsPreviewLambda() {
        super(2);
    }

    public final void render(m_2 composer, int i) {
        // When i masked by 11 equals 2 and composer.F() is true, it calls composer.f() and draws
        // nothing.
        if ((i & 11) == 2 && composer.F()) {
            composer.f();
            return;
        }
        // The Q and P calls share the same H() check, so they are made as a pair or not at all.
        if (i0.p_2.H()) {
            i0.p_2.Q(517687676, i, -1, "com.pelvenix.mxmix.screens.routing.component.inputs.ComposableSingletons$InputsScreenKt.lambda-1.<anonymous> (InputsScreen.kt:174)");
        }

        InputsScreen.DropDownOne(null, CommonComposables.instance.getContentLambda(), 0, composer, 48, 5);
        if (i0.p_2.H()) {
            i0.p_2.P();
        }
    }

    @Override
    public Object i(Object obj, Object obj2) {
        render((m_2) obj, ((Number) obj2).intValue());
        return y_2.a;
    }
}
