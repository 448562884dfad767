/*
 * Receives the effect that should be installed at a given slot index.
 */
package app.rack;

public interface EffectSetter {

    public void setEffect(int slotIndex, RackEffect effect);
}
