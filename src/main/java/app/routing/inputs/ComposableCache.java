/*
 * Builds one shared p_2 at class load from q0.c_2.c and InputsPreviewLambda.instance, which
 * getInputsLambda returns.
 */
package app.routing.inputs;

import db.p_2;

public final class ComposableCache {

    public static p_2 inputsLambda = q0.c_2.c(517687676, false, InputsPreviewLambda.instance);

    public static final ComposableCache instance = new ComposableCache();

    public final p_2 getInputsLambda() {
        return inputsLambda;
    }
}
