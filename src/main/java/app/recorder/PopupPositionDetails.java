/*
 * Holds a popup's x and y offsets and a maximum size as mutable floats, with value-style equality,
 * hashing and a readable string form.
 */
package app.recorder;

public final class PopupPositionDetails {
   private float offsetX;
   private float offsetY;
   private float maxSize;

   private PopupPositionDetails(float offsetX, float offsetY, float maxSize) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.maxSize = maxSize;
   }

   // Bits in defaults mark which arguments take their default value.
   public PopupPositionDetails(float offsetX, float offsetY, float maxSize, int defaults, eb.h_2 marker) {
      // Bit 1 defaults offsetX and bit 2 defaults offsetY to l2.i_2.f(0), and bit 4 sets maxSize
      // to 0.0F. For example, defaults 5 keeps only the given offsetY.
      this((defaults & 1) != 0 ? l2.i_2.f(0) : offsetX, (defaults & 2) != 0 ? l2.i_2.f(0) : offsetY, (defaults & 4) != 0 ? 0.0F : maxSize, null);
   }

   public final float getOffsetX() {
      return this.offsetX;
   }

   public final float getOffsetY() {
      return this.offsetY;
   }

   public final float getMaxSize() {
      return this.maxSize;
   }

   public final void setOffsetX(float offsetX) {
      this.offsetX = offsetX;
   }

   public final void setOffsetY(float offsetY) {
      this.offsetY = offsetY;
   }

   public final void setMaxSize(float maxSize) {
      this.maxSize = maxSize;
   }

   @Override
   public String toString() {
      return "PopupPositionDetails(offSetX=" + l2.i_2.j(this.offsetX) + ", offsetY=" + l2.i_2.j(this.offsetY) + ", maxSize=" + this.maxSize + ")";
   }

   @Override
   public int hashCode() {
      // Mixes the three fields with factor 31. Because every field has a setter, changing one
      // after the object is stored in a hash-based collection leaves it under its old hash.
      return (l2.i_2.i(this.offsetX) * 31 + l2.i_2.i(this.offsetY)) * 31 + Float.floatToIntBits(this.maxSize);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PopupPositionDetails)) {
         return false;
      } else {
         PopupPositionDetails details = (PopupPositionDetails) other;
         if (!l2.i_2.h(this.offsetX, details.offsetX)) {
            return false;
         } else if (!l2.i_2.h(this.offsetY, details.offsetY)) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and 0.0F as unequal to -0.0F, which matches
            // floatToIntBits in hashCode.
            return Float.compare(this.maxSize, details.maxSize) == 0;
         }
      }
   }

   public PopupPositionDetails(float offsetX, float offsetY, float maxSize, eb.h_2 marker) {
      this(offsetX, offsetY, maxSize);
   }
}
