/*
 * Tracks connectivity on platforms that still send the connectivity broadcast: a receiver
 * registered for that action calls refresh on each broadcast. refresh runs a
 * ConnectivityStateCallable on the executor and maps its result through a ConnectivityCheckAction,
 * and both are given this checker. The receiver must be registered before broadcasts can arrive,
 * and onResume in the base class does this before refreshing.
 */
package com.zaltaza.android.wheelie.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import bolts.Task;

import app.network.ConnectivityCheckAction;
import app.network.ConnectivityStateCallable;
import app.intent.util.IntentHelper;
import app.task.wrapper.AsyncResult;

import java.util.concurrent.Executor;

import timber.log.Timber;

public class PreQInternetConnectivityChecker extends AbstractInternetConnectivityChecker {

    /**
     * Static, so every instance shares one filter, built once; the static block adds its only
     * action.
     */
    public static final IntentFilter connectivityFilter = new IntentFilter();

    static {
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public final IntentHelper registry;
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };
    /**
     * Not final, so another executor can be assigned before refresh runs.
     */
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    /**
     * The receiver is registered only once, so later resumes leave it as it is.
     */
    public boolean registered;

    public PreQInternetConnectivityChecker(Context context) {
        this.registry = new IntentHelper(context);
    }

    @Override
    public void register() {
        if (registered) {
            return;
        }
        // Registration failures go to Timber.e instead of propagating, so onResume still goes
        // on to refresh.
        try {
            registry.context.registerReceiver(connectivityReceiver, connectivityFilter);
            // Set only after registerReceiver returns, so a failed attempt leaves the flag false
            // and is retried on the next resume.
            registered = true;
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public void refresh() {
        AsyncResult.runOn(executor, new ConnectivityStateCallable(this))
                .map(new ConnectivityCheckAction(this));
    }
}
