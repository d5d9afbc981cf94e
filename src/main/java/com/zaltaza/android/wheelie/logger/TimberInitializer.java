/*
 * Abstract App Startup initializer that plants one Timber tree when the app starts. Subclasses
 * decide the build type through isDebug. A debug build gets the shared DebugTree, and any other
 * build gets the tree returned by createTree.
 */
package com.zaltaza.android.wheelie.logger;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public abstract class TimberInitializer implements Initializer<Object> {

    public abstract boolean isDebug();

    public abstract Timber.Tree createTree();

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override
    public Object create(Context context) {
        // The Void result of plant is returned as the initializer's value and is always null.
        return plant();
    }

    public Void plant() {
        // createTree is only called when isDebug is false, so a subclass may create a costly
        // release tree without paying for it in debug builds.
        final Timber.Tree tree = isDebug() ? debugTree : createTree();
        Timber.plant(tree);
        return null;
    }

    /**
     * One static DebugTree is shared by every subclass instance, so planting from two initializers
     * adds the same tree object twice.
     */
    public static final Timber.DebugTree debugTree = new Timber.DebugTree();
}
