package app.mixer.model;

/**
 * Uses the base layout and the suffix "18" unchanged; the registry lists it first so plain "18"
 * names resolve to it.
 */
public class XmlFormatHandler extends Mixer18 {
}
