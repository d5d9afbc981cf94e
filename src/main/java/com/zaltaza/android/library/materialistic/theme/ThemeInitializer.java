package com.zaltaza.android.library.materialistic.theme;

import android.content.Context;

import androidx.startup.Initializer;

import bolts.Task;

import java.util.concurrent.Executor;

import app.task.wrapper.AsyncResult;
import app.theme.pref.PresenterCallback;

public abstract class ThemeInitializer implements Initializer {

    public Executor executor = Task.BACKGROUND_EXECUTOR;

    @Override
    public Object create(Context context) {
        // getThemeResId runs on executor, and its result goes only to PresenterCallback. create
        // does not wait for it.
        AsyncResult.runOn(executor, () -> getThemeResId(context))
                .map(PresenterCallback.INSTANCE);
        return 0;
    }

    public abstract int getThemeResId(Context context);
}
