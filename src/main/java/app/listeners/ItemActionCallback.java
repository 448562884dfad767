/*
 * Callback through which an item reports an action, its position and view.
 */
package app.listeners;

import android.view.View;

import app.parameter.DataAdapter;

public interface ItemActionCallback {
    public void onItemAction(DataAdapter item_id, int position, View view, String action);

}
