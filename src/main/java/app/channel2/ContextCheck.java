package app.channel2;

import android.content.Context;

public final class ContextCheck {

	/**
	 * Only passes ctx and the label "context" to eb.p_2.f. Nothing is stored.
	 */
	public ContextCheck(Context ctx) {
		eb.p_2.f(ctx, "context");
	}
}
