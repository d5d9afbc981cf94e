/*
 * Mutable holder of text specs, two image specs and an untyped payload; items starts empty.
 */
package c.a.a.choice;

import app.ui.bind.ImageSpec;
import app.ui.bind.TextSpec;

import java.util.ArrayList;
import java.util.List;

public class ScreenState {

    public final List<TextSpec> items = new ArrayList<>();

    public ImageSpec primary;
    public ImageSpec secondary;
    public Object payload;

}
