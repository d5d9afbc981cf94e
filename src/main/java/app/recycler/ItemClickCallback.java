/*
 * Callback given a clicked item view, its position and that item.
 */
package app.recycler;

import android.view.View;

public interface ItemClickCallback {

    void onItemClick(View view, int position, ListItem listItem);
}
