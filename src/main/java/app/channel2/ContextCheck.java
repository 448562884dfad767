package app.channel2;

import android.content.Context;

public final class ContextCheck {

	/**
	 * Only passes ctx and the label "context" to Intrinsics.checkNotNullParameter. Nothing is stored.
	 */
	public ContextCheck(Context ctx) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "context");
	}
}
