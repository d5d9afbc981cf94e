/*
 * Callback given a clicked child view, its item position and that item.
 */
package app.recycler;

import android.view.View;

public interface ChildClickCallback {

    void onChildClick(View view, int position, ListItem listItem);
}
