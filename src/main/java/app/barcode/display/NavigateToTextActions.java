/*
 * View action that navigates from the display fragment to the text actions dialog, passing the
 * text in a Bundle under the string key "text".
 */
package app.barcode.display;

import ab.barcodereader.R;
import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.mvi.viewmodel.ViewAction;
import app.mvi.viewmodel.ViewStateRenderer;

import java.util.HashMap;

/** View action for navigating to the text actions dialog. */
public final class NavigateToTextActions implements ViewAction {

  public final String text;

  public NavigateToTextActions(String text) {
    this.text = text;
  }

  @Override
  public void apply(ViewStateRenderer renderer) {
    NavController controller = ((DisplayBarcodeFragment) renderer).getNavController();
    HashMap<String, Object> arguments = new HashMap<>();
    // Runs before anything is put in the map or bundle, so a null text throws and no navigation
    // happens.
    if (text == null) {
      throw new IllegalArgumentException(
          "Argument \"text\" is marked as non-null but was passed a null value.");
    }
    arguments.put("text", text);
    HashMap<String, Object> argumentsCopy = new HashMap<>();
    argumentsCopy.putAll(arguments);
    Bundle bundle = new Bundle();
    if (argumentsCopy.containsKey("text")) {
      bundle.putString("text", (String) argumentsCopy.get("text"));
    }
    // Navigating by action ID throws unless the controller's current destination defines this
    // action.
    controller.navigate(R.id.action_displayBarcodeFragment_to_textActionsDialog, bundle);
  }
}
