/*
 * View binding for a titled section that holds a RecyclerView. The root layout, the list and the
 * title text are stored as given, and getRoot returns that root for the view binding library.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerSectionBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final RecyclerView itemsList;
  
  public final MaterialTextView titleText;
  
  public RecyclerSectionBinding(ConstraintLayout root, RecyclerView itemsList,
      MaterialTextView titleText) {
    this.root = root;
    this.itemsList = itemsList;
    this.titleText = titleText;
  }
  
  @Override
  public View getRoot() {
    return root;
  }
}
