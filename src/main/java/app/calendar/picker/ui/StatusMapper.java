/*
 * Maps a status filter constant to a text source backed by its label string resource;
 * EventListItem reuses the one stateless shared instance.
 */
package app.calendar.picker.ui;

import app.calendar.filter.StatusFilter;

import app.ui.text.StringResourceText;
import app.ui.text.TextSource;

import java.util.function.Function;

public final class StatusMapper
        implements Function<StatusFilter, TextSource> {

    public static final StatusMapper instance = new StatusMapper();

    @Override
    public final TextSource apply(StatusFilter statusFilter) {
        return new StringResourceText(statusFilter.label);
    }
}
