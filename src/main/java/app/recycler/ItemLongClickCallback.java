/*
 * Callback for a long-pressed item; its return value tells whether the press was consumed.
 */
package app.recycler;

import android.view.View;

public interface ItemLongClickCallback {

    boolean onItemLongClick(View view, int position, ListItem listItem);
}
