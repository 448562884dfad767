/*
 * getInstance builds the host on its first call, runs init, then stores createState's result in
 * the private state field; createController is never called here and is left to callers.
 */
package app.playerhost;

import app.state.Callback;
import io.format.FormatRegistry;

/**
 * Lazily created singleton; the instance is always a {@link DefaultHost}.
 */
public abstract class Host {
    private static Host instance;
    private Callback state;

    public static Host getInstance(){
        if(instance==null){
            instance = new DefaultHost();
            instance.init();
            instance.state = instance.createState();
        }
        return instance;
    }

    public abstract void init();

    protected abstract Callback createState();

    public abstract FormatRegistry createController();


}
