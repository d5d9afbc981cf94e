/*
 * Checks that a notes section's view tree has its icon, label, text input and input container, and
 * wraps the section's root as a ConstraintLayout. bind looks up each child by id in order and
 * throws a NullPointerException naming the first id that is missing. The constructor keeps only
 * the root, so callers reach the children through getRoot.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class NotesFieldBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public NotesFieldBinding(ConstraintLayout rootView,
      AppCompatImageView iconNotes, TextView labelExtras,
      TextInputEditText notes, TextInputLayout notesContainer) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NotesFieldBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the code after the block uses for the message.
    missingId: {
      id = R.id.icon_notes;
      AppCompatImageView iconNotes = (AppCompatImageView) rootView.findViewById(id);
      if (iconNotes == null) {
        break missingId;
      }

      id = R.id.label_extras;
      TextView labelExtras = (TextView) rootView.findViewById(id);
      if (labelExtras == null) {
        break missingId;
      }

      id = R.id.notes;
      TextInputEditText notes = (TextInputEditText) rootView.findViewById(id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_container;
      TextInputLayout notesContainer = (TextInputLayout) rootView.findViewById(id);
      if (notesContainer == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; any other view type makes this cast throw
      // after all children were found.
      return new NotesFieldBinding((ConstraintLayout) rootView, iconNotes, labelExtras, notes,
          notesContainer);
    }
    // The message carries the full resource name of the first missing child, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
