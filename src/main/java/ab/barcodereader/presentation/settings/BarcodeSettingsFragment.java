/*
 * Hosts the settings screen. inflateBinding checks that the layout has its preferences container
 * and wraps the root and that container in a binding. onViewCreated then places a SettingsFragment
 * in the container through the child fragment manager.
 */
package ab.barcodereader.presentation.settings;

import ab.barcodereader.R;

import app.ui.binding.RootLayoutBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

public class BarcodeSettingsFragment extends Hilt_BarcodeSettingsFragment {

  @Override
  public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(R.layout.barcode_settings_fragment, container, false);
    View preferences = root.findViewById(R.id.preferences);
    // A layout without the preferences view fails here at once, with the missing resource name in
    // the exception message.
    if (preferences == null) {
      String resourceName = root.getResources().getResourceName(R.id.preferences);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new RootLayoutBinding((ConstraintLayout) root, preferences);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    FragmentManager fragmentManager = getChildFragmentManager();

    // After recreation the restored child already sits in the container, so adding only on null
    // avoids stacking a second SettingsFragment.
    if (fragmentManager.findFragmentById(R.id.preferences) == null) {
      fragmentManager.beginTransaction()
          .replace(R.id.preferences, new SettingsFragment())
          .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
          .commit();
    }
  }
}
