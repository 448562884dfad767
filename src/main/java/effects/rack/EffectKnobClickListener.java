/*
 * Click handler that stores an index holder, a position, the owning EffectKnobListener, a
 * parameter array and a knob binding when it is constructed, then passes all of them with the
 * tapped view to EffectKnobListener.toggleChannelSelection on each click.
 */
package effects.rack;

import android.view.View;

import app.effects.binding.KnobEffectBinding;
import app.mixer.params.ServerParam;

import eb.IntRef;

public final class EffectKnobClickListener implements View.OnClickListener {
    public final IntRef valueIndex;
    public final int index;
    public final EffectKnobListener effectKnobListener;
    public final ServerParam[] values;
    public final KnobEffectBinding binding;

    public EffectKnobClickListener(IntRef valueIndex, int index, EffectKnobListener effectKnobListener, ServerParam[] values, KnobEffectBinding binding) {
        this.valueIndex = valueIndex;
        this.index = index;
        this.effectKnobListener = effectKnobListener;
        this.values = values;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // All behaviour lives in that static method; this class only carries its arguments until
        // the click arrives.
        EffectKnobListener.toggleChannelSelection(this.valueIndex, this.index, this.effectKnobListener, this.values, this.binding, view);
    }


}
