package app.doodle.common.list.singleline;

import com.mikepenz.materialize.holder.ImageHolder;
import com.mikepenz.materialize.holder.StringHolder;

/**
 * Supplies the icon and the text of a {@link SingleLineItem}.
 */
public interface SingleLineDataBinder {

    ImageHolder getIcon();

    StringHolder getText();
}
