/*
 * Butter Knife binding for TextActionsBottomSheetDialog. The constructor finds the text view and
 * the actions view in the given root view and assigns them to the dialog's fields. unbind() clears
 * those fields again and may run only once per binding.
 */
package app.doodle.common.dialog;

import android.view.View;
import android.widget.TextView;

import app.doodle.common.R;
import app.doodle.common.view.custom.TextActionsView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TextActionsBottomSheetDialog_ViewBinding implements Unbinder {
  private TextActionsBottomSheetDialog target;

  public TextActionsBottomSheetDialog_ViewBinding(TextActionsBottomSheetDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type. The message names the field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.textActions = Utils.findRequiredViewAsType(source, R.id.actions, "field 'textActions'", TextActionsView.class);
  }

  @Override
  public void unbind() {
    TextActionsBottomSheetDialog target = this.target;
    // target is set to null just below, so a second call to unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.textActions = null;
  }
}
