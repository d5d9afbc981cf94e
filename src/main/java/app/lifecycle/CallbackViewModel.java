/*
 * View model carrying two observable streams, one of fragment actions and one of lifecycle
 * listeners, which bindFragment ties to a fragment's view lifecycle so posted values reach that
 * fragment. It also builds themed image specs from a drawable id and a color attribute, using
 * whatever getContext returns.
 */
package app.lifecycle;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.q.b.l_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.lifecycle2.SingleEventLiveData;
import app.ui.bind.ImageSpec;
import app.ui.bind.ImageStyles;

public class CallbackViewModel extends ViewModel {

  public MutableLiveData<FragmentAction> fragmentActions = new SingleEventLiveData<>();

  public MutableLiveData<LifecycleListener> activityListeners = new MutableLiveData<>();

  /**
   * Registers one observer per stream, both bound to this fragment and keyed to its view lifecycle.
   */
  public void bindFragment(final Fragment fragment) {

    fragmentActions.observe(fragment.getViewLifecycleOwner(), new FragmentCallbackObserver(fragment));

    activityListeners.observe(fragment.getViewLifecycleOwner(), new FragmentListenerObserver(fragment));
  }

  public ImageSpec createRequest(final int drawableId, final int colorAttr) {

    return ImageStyles.themedDrawable(drawableId, getContext(), colorAttr);
  }

  public Context getContext() {

    return null;
  }

  public int offset;

  /**
   * Passes offset, which stays 0 until set, as the drawable id, and the argument as the color
   * attribute.
   */
  public ImageSpec createDefaultRequest(final int id) {

    return createRequest(offset, id);
  }
}
