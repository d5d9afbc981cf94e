/*
 * Base for the scanned-image list screens: it inflates one data-bound list layout, which
 * subclasses read back by casting the shared binding to ListFragmentBaseBinding.
 */
package ab.barcodereader.scanner.image.result.presentation;

import ab.barcodereader.R;

import app.ui.binding.ListFragmentBaseBinding;

import ab.barcodereader.common.fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

public class ScannedImagesFragment extends BaseFragment {

  @Override
  public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return (ListFragmentBaseBinding) DataBindingUtil.inflate(inflater,
        R.layout.fragment_scanned_images, container, false);
  }
}
