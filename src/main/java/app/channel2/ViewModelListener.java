/*
 * Callback taking a MixerFragment; InjectedFragment calls it at most once per fragment.
 */
package app.channel2;

public interface ViewModelListener {

    void accept(MixerFragment mixer);
}
