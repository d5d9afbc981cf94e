/*
 * Lets the user enter a latitude and longitude, or request the device location, and writes the
 * parsed values into the geo barcode state on validation. Each edit is sent to
 * UpsertGeoBarcodeViewModel, whose background checks fill error-text LiveData that observers show
 * on the fields. The location button starts a permission request; a grant calls save, and
 * LocationStateObserver renders the resulting state. The view model is created in onCreate and the
 * binding in onCreateView, and onActivityCreated needs both.
 */
package ab.barcodereader.barcode.create.upsert.geo;

import app.barcode.create.geo.LocationPermissionResultHandler;
import app.barcode.create.geo.LocationProviderEnabledCallable;
import app.barcode.create.geo.LatitudeErrorObserver;
import app.barcode.create.geo.LongitudeErrorObserver;
import app.barcode.create.geo.LocationStateObserver;
import app.barcode.create.geo.RequestLocationPermissionClickListener;
import app.barcode.content.GeoBarcode;
import app.ui.binding.GeoLocationBinding;

import ab.barcodereader.R;
import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.helper.AppHelpers;

import app.permission3.Permission;
import app.permission3.PermissionCallback;
import app.permission3.PermissionUtils;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import com.base.common.text.TextWatcherAdapter;

import bolts.Task;

public class UpsertGeoBarcodeFragment extends Hilt_UpsertGeoBarcodeFragment {

    public static final int DEFAULT_CODE = 0;
    /**
     * On grant, save starts a location fetch. On denial, this callback and the permission are
     * handed to PermissionUtils.dispatchResult.
     */
    public final PermissionCallback actionListener = new PermissionCallback() {
        @Override
        public void onGranted(Permission permission) {
            viewModel.save();
        }

        @Override
        public void onDenied(Permission permission) {
            PermissionUtils.dispatchResult(this, permission);
        }
    };
    public UpsertGeoBarcodeViewModel viewModel;
    public GeoLocationBinding binding;

    @Override
    public UpsertBarcodeFragmentViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.locationButton.setOnClickListener(new RequestLocationPermissionClickListener(this));
    }

    /**
     * Reads getStateOf(GeoBarcode.class) on every call. validate writes the parsed coordinates
     * into the object this returns.
     */
    public final GeoBarcode getGeoData() {
        return getStateOf(GeoBarcode.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (GeoLocationBinding) DataBindingUtil.inflate(
                inflater, R.layout.upsert_geo_barcode_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.latitudeText.observe(getViewLifecycleOwner(), new LatitudeErrorObserver(this));
        // The watchers are attached before the initial setText calls below, so the preset values
        // also pass through setLatitude and setLongitude.
        binding.latitudeEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setLatitude(editable.toString());
            }
        });
        viewModel.longitudeText.observe(getViewLifecycleOwner(), new LongitudeErrorObserver(this));
        binding.longitudeEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setLongitude(editable.toString());
            }
        });
        setupInputLayout(binding.latitudeLayout, R.string.latitude);
        setupInputLayout(binding.longitudeLayout, R.string.longitude);
        // An existing barcode shows its stored coordinates. A new one starts both fields at 0.0.
        if (activityViewModel.barcode != null) {
            binding.latitudeEdit.setText(String.valueOf(getGeoData().latitude));
            binding.longitudeEdit.setText(String.valueOf(getGeoData().longitude));
        } else {
            binding.latitudeEdit.setText("0.0");
            binding.longitudeEdit.setText("0.0");
        }
        // The trimmed text of both fields is then validated explicitly, so the error state matches
        // the starting values.
        String latitude = AppHelpers.getTrimmedText(binding.latitudeEdit);
        String longitude = AppHelpers.getTrimmedText(binding.longitudeEdit);
        viewModel.setLatitude(latitude);
        viewModel.setLongitude(longitude);
        viewModel.state.observe(
                getViewLifecycleOwner(),
                new LocationStateObserver(this)
        );
    }

    @Override
    public boolean validate() {
        // Latitude is checked first. If it does not parse, for example "abc", the field gets the
        // required error and false is returned without reading longitude or changing the stored
        // longitude.
        Double latitude = AppHelpers.parseDoubleOrNull(binding.latitudeEdit);
        if (latitude != null) {
            getGeoData().latitude = latitude;
        } else {
            binding.latitudeEdit.setError(getString(R.string.required));
            return false;
        }
        Double longitude = AppHelpers.parseDoubleOrNull(binding.longitudeEdit);
        if (longitude != null) {
            getGeoData().longitude = longitude;
        } else {
            binding.longitudeEdit.setError(getString(R.string.required));
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so createViewModel already returns an instance if the
        // base class calls it during onCreate.
        viewModel = new ViewModelProvider(this).get(UpsertGeoBarcodeViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2132 is handled here. LocationProviderEnabledCallable runs in the
        // background and its task goes to LocationPermissionResultHandler; every other code goes
        // to the base class.
        if (requestCode == 2132) {
            Task.callInBackground(new LocationProviderEnabledCallable(viewModel))
                    .continueWith(new LocationPermissionResultHandler(viewModel));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
