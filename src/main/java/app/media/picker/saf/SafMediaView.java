package app.media.picker.saf;

import b.t.h_2;
import b.t.t;

public interface SafMediaView extends e.b.a.b.g.c.b_2 {

    public interface SafMediaCallback {
    }

    void setCallback(SafMediaCallback safMediaCallback);

    void showMessage(MediaMessage mediaMessage);

    @Override
    @t(h_2.a_2.ON_ANY)
    void onAnyEvent();

    @Override
    @t(h_2.a_2.ON_CREATE)
    void onCreate();

    @Override
    @t(h_2.a_2.ON_DESTROY)
    void onDestroy();

    @Override
    @t(h_2.a_2.ON_PAUSE)
    void onPause();

    @Override
    @t(h_2.a_2.ON_RESUME)
    void onResume();

    @Override
    @t(h_2.a_2.ON_START)
    void onStart();

    @Override
    @t(h_2.a_2.ON_STOP)
    void onStop();

}
