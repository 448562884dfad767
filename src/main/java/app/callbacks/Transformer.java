/*
 * Callback contract: apply receives a Source, whose get yields a value, and returns an object.
 */
package app.callbacks;

public interface Transformer {
    Object apply(Source source);

    public interface Source {
        Object get();
    }
}
