/*
 * Observer wrapper that forwards a value only if it can flip the live data's pending flag from
 * true to false.
 */
package e.b.a.b.g.livedata;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {

    public final SingleEventLiveData liveData;
    public final Observer observer;

    public SingleEventObserver(SingleEventLiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        SingleEventLiveData liveData = this.liveData;
        Observer observer = this.observer;
        // The atomic swap also drops the last value that is re-delivered when an observer becomes
        // active again, since pending is already false.
        if (liveData.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
