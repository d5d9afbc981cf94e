/*
 * Immutable pair of the screen name and the screen class that one screen_view event reports.
 */
package com.appkit.common.core.analytics.screen;

/**
 * The screen a screen_view event reports.
 */
public class ScreenView {

    public final String screenName;
    public final String screenClass;

    public ScreenView(String screenName, String screenClass) {
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
