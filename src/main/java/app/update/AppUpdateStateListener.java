package app.update;

import app.mvi.viewmodel.ViewStateRenderer;

/**
 * Слушатель состояния обновления приложения
 */
public interface AppUpdateStateListener extends ViewStateRenderer<AppUpdateViewState> {
}
