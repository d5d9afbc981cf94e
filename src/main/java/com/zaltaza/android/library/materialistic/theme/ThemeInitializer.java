package com.zaltaza.android.library.materialistic.theme;

import android.content.Context;

import b.d0.b_2;

import d.f_2;

import java.util.concurrent.Executor;

import app.task.wrapper.AsyncResult;
import app.theme.pref.PresenterCallback;

public abstract class ThemeInitializer implements b_2 {

    public Executor executor = f_2.a;

    @Override
    public Object b(Context context) {
        // getThemeResId runs on executor, and its result goes only to PresenterCallback. b does
        // not wait for it.
        AsyncResult.runOn(executor, () -> getThemeResId(context))
                .map(PresenterCallback.INSTANCE);
        return 0;
    }

    public abstract int getThemeResId(Context context);
}
