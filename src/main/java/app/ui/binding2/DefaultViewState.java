/*
 * View state whose text starts as TextSpec.EMPTY until a caller replaces it.
 */
package app.ui.binding2;

import app.ui.bind.TextSpec;

public class DefaultViewState extends ViewStateBase {

    public TextSpec state = TextSpec.EMPTY;
}
