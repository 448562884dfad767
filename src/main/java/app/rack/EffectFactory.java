/*
 * Looks up a rack effect by its slot index and effect type.
 */
package app.rack;

public interface EffectFactory {

    public RackEffect findEffect(int slotIndex, int effectType);
}
