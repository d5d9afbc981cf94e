/*
 * Renderer type for SplashViewState. The splash actions expect the renderer to be a
 * SplashActivity.
 */
package app.splash;

import app.mvi.viewmodel.ViewStateRenderer;

public interface SplashView extends ViewStateRenderer<SplashViewState> {
}
