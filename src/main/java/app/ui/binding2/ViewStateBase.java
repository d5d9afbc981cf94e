/*
 * Base type with no members; DefaultViewState extends it to add text.
 */
package app.ui.binding2;

public class ViewStateBase {

}
