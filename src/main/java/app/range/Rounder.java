/*
 * Contract for snapping float values to a step grid, clamping them onto a range, and turning them
 * into display text.
 */
package app.range;

public interface Rounder {
    float floorToStep(float value);
    float ceilToStep(float value);
    float snapToStep(float value);
    float clampToRange(float value);
    String label(float value);
}
