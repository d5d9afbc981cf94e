/*
 * Groups a layout id, a binding variable id and a mutable, initially empty set of child view ids.
 * DEFAULT uses the same empty_state layout and variable 7 as DefaultEmptyStateSpec.
 */
package app.ui.binding2;

import ab.barcodereader.R;

import java.util.HashSet;
import java.util.Set;

public class LayoutSpec {

    public static final LayoutSpec DEFAULT = new LayoutSpec(R.layout.empty_state, 7);

    public final int layoutId;
    public final int variableId;

    public final Set<Integer> childClickViewIds = new HashSet<>();

    public LayoutSpec(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }
}
