/*
 * Common view of an activity or fragment host: context, AppCompatActivity, lifecycle and
 * activity-result registration.
 */
package e.b.a.b.g.activity;

import android.content.Context;

import androidx.activity.result.ActivityResultCaller;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

public interface ActivityProvider extends LifecycleOwner, ActivityResultCaller {

    Context getContext();

    AppCompatActivity getActivity();
}
