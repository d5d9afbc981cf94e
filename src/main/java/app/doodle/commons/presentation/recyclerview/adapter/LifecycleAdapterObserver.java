package app.doodle.commons.presentation.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle2.AppLifecycleObserver;

/**
 * An adapter data observer that also follows a lifecycle owner, so it can stop observing when the
 * owner is destroyed.
 */
public abstract class LifecycleAdapterObserver extends RecyclerView.AdapterDataObserver
        implements AppLifecycleObserver {
}
