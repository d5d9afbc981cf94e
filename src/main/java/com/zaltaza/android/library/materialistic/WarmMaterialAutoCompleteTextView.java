/*
 * A Material auto-complete text field built with the two-argument constructor used for XML
 * inflation; it overrides whether its text is frozen into saved state.
 */
package com.zaltaza.android.library.materialistic;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public class WarmMaterialAutoCompleteTextView extends MaterialAutoCompleteTextView {

    public WarmMaterialAutoCompleteTextView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // The text is not kept in the saved instance state.
    @Override
    public boolean getFreezesText() {
        return false;
    }
}
