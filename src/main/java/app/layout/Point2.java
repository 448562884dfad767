/*
 * Mutable pair of float coordinates; the constructor sets both, and both fields stay publicly
 * writable.
 */
package app.layout;

public class Point2 {
 public float x;
 public float y;

 public Point2(float x, float y) {
  this.x = x;
  this.y = y;
 }
}
