package app.doodle.common.picker;

import app.doodle.common.uri.UriHolder;

/**
 * A picker row that stands for one media file and can be selected.
 */
public interface Selectable {

    UriHolder getUriHolder();
}
