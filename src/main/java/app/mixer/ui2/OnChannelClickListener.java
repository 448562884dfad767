/*
 * Callback that receives the adapter position of a tapped channel row from ChannelListAdapter.
 */
package app.mixer.ui2;

public interface OnChannelClickListener {
    void onChannelClick(int i);
}
