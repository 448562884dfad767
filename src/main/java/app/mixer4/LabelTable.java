package app.mixer4;

/**
 * colors is not set here and stays null until a subclass assigns it.
 */
public abstract class LabelTable {
   public MeterLabel[] colors;
}
