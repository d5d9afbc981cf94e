package common.android.app.dialog.result;

/**
 * Base of the values a dialog hands back to its host when the user confirms it.
 */
public class DialogResult {
}
