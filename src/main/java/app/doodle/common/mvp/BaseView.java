package app.doodle.common.mvp;

import android.content.Intent;

import java.util.Set;

/**
 * What a presenter of a list screen asks its view to do: show loading and deleting progress,
 * drop items, and start intents.
 */
public interface BaseView {

    void setRefreshing(boolean refreshing);

    void openIntent(Intent intent);

    void removeByIds(Set<Long> ids);

    void showDeleteProgress(int max);

    void updateDeleteProgress(int progress);

    void hideDeleteProgress();
}
