/*
 * Holds main-screen state and runs its work through AsyncResult on the base executor.
 * loadInitialState publishes an empty MainViewState at once, then starts four background lookups,
 * and each result goes to an observer that holds this view model. onEvent maps event type codes to
 * tasks or to one-shot view actions. scanBitmap is the blocking scan step, and it saves only
 * images in which barcodes were found.
 */
package ab.barcodereader.main;

import app.barcode.model.SourceType;
import app.barcode2.BarcodeReader;
import app.scan.save.BitmapScannableImage;
import app.scan.save.ImageSaveListener;
import app.scan.save.ScannedImage;
import app.temporal.model.TemporalBarcode;
import ab.barcodereader.main.actions.AppInfoProvider;
import ab.barcodereader.main.actions.BarcodeDisplayCallable;
import ab.barcodereader.main.actions.BarcodeItemMapper;
import ab.barcodereader.main.actions.ErrorMessageObserver;
import ab.barcodereader.main.actions.ImagesSelectedObserver;
import ab.barcodereader.main.actions.LaunchScreenSettingCallable;
import ab.barcodereader.main.actions.MainActionHandler;
import ab.barcodereader.main.actions.MainController;
import ab.barcodereader.main.actions.MainErrorAction;
import ab.barcodereader.main.actions.MainFragmentView;
import ab.barcodereader.main.actions.MainSearchAction;
import ab.barcodereader.main.actions.MainViewModelCallable;
import ab.barcodereader.main.actions.MainViewModelClickListener;
import ab.barcodereader.main.actions.MainViewState;
import ab.barcodereader.main.actions.OpenBarcodeSearchAction;
import ab.barcodereader.main.actions.ScanResultObserver;
import ab.barcodereader.main.actions.ScanServiceIntentFactory;
import ab.barcodereader.main.actions.ScanStartObserver;
import ab.barcodereader.main.actions.ShowProgressAction;
import ab.barcodereader.main.actions.ViewModelErrorListener;
import ab.barcodereader.main.actions.ViewModelLoadCallable;
import app.message.BitmapEvent;
import app.message.TimestampEvent;
import app.message.UriListEvent;
import app.mvi.contract.Checkable2;
import app.media.picker.camera.PictureTakerView;
import app.version.VersionProvider;
import app.mvi.viewmodel.BaseViewModel;
import app.mvi.viewmodel.ViewEvent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import app.task.wrapper.AsyncResult;
import com.toolkit.billing.BillingClient;

import java.util.stream.Collectors;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class MainViewModel extends BaseViewModel<MainViewState, MainFragmentView> {
	public final BillingClient eventRegistry;
	public final VersionProvider barcodeReader;
	public final Checkable2 imageDecoder;
	public final PictureTakerView resultHandler;
	public final BarcodeReader scanner;
	@SuppressLint("StaticFieldLeak")
	public final Context appContext;
	public final ImageSaveListener resultProcessor;
	public final MainController settingsStore;
	
	public MainViewModel(final VersionProvider barcodeReader, final Checkable2 imageDecoder, final BillingClient eventRegistry, final PictureTakerView resultHandler, final BarcodeReader scanner, final Context appContext, final ImageSaveListener resultProcessor, final MainController settingsStore) {
		this.barcodeReader = barcodeReader;
		this.imageDecoder = imageDecoder;
		this.eventRegistry = eventRegistry;
		this.resultHandler = resultHandler;
		this.scanner = scanner;
		this.appContext = appContext;
		this.resultProcessor = resultProcessor;
		this.settingsStore = settingsStore;
	}
	
	/**
	 * Throws NullPointerException for a null view model before anything is scheduled; the busy
	 * flag is passed along with it to MainViewModelCallable.
	 */
	public static void setBillingAvailable(MainViewModel viewModel, boolean busy) {
		Objects.requireNonNull(viewModel);
		AsyncResult.runOptional(new MainViewModelCallable(viewModel, busy));
	}
	
	@Override
	public void onCleared() {
		this.scanner.stop();
	}
	
	@Override
	public void loadInitialState(ViewEvent event) {
		// Published first and synchronously; LiveData.setValue must be called on the main thread.
		this.viewStateLiveData.setValue(new MainViewState());
		AsyncResult.runOn(executor, barcodeReader::getVersionName).map(new ScanStartObserver(this));
		this.eventRegistry.register(new MainViewModelClickListener(this));
		AsyncResult.runOn(executor, imageDecoder::check).map(new MainActionHandler(this));
		AsyncResult.runOn(executor, resultHandler::hasPermission).map(new ScanResultObserver(this));
		AsyncResult.runOn(executor, new LaunchScreenSettingCallable(this)).map(new MainSearchAction(this));
	}
	
	@Override
	public void onEvent(ViewEvent event) {
		// The base class sees every event first; codes not listed below get no further handling
		// here.
		super.onEvent(event);
		switch (event.type) {
			case 1001: {
				// For 1001, ShowProgressAction is emitted before the bitmap task is started.
				viewActionLiveData.setValue(ShowProgressAction.INSTANCE);
				// The cast assumes every 1001 event is a BitmapEvent and throws ClassCastException
				// otherwise; the same holds for 1002 with UriListEvent and 2000 with
				// TimestampEvent.
				BitmapEvent be = (BitmapEvent) event;
				BitmapEvent bitmapEvent = be;
				AsyncResult.runOn(executor, new ViewModelLoadCallable(this, bitmapEvent)).map(new ImagesSelectedObserver(this));
				break;
			}
			case 1002: {
				UriListEvent urilistEvent = (UriListEvent) event;
				UriListEvent uriListEvent = urilistEvent;
				// An empty list is only logged: no task starts and no error observer runs.
				if (uriListEvent.uris.isEmpty()) {
					Timber.d("No images were picked!", new Object[0]);
				} else {
					AsyncResult.runOn(executor, new ScanServiceIntentFactory(this, uriListEvent)).map(new ErrorMessageObserver(this));
				}
				break;
			}
			case 2000: {
				TimestampEvent te = (TimestampEvent) event;
				AsyncResult.runOn(executor, new BarcodeDisplayCallable(te)).map(new MainErrorAction(this));
				break;
			}
			case 2001: {
				// No background work; the search action is posted straight away.
				viewActionLiveData.setValue(OpenBarcodeSearchAction.INSTANCE);
				break;
			}
			case 2002: {
				// NavigationDrawerPresenter sends this code for the feedback menu item.
				AsyncResult.runOn(executor, new AppInfoProvider(this)).map(new ViewModelErrorListener(this));
				break;
			}
		}
	}
	
	/**
	 * Runs detection on the calling thread and saves through resultProcessor only when at least
	 * one barcode was found, then maps each barcode with BarcodeItemMapper. With zero barcodes it
	 * logs, saves nothing and returns an empty list.
	 */
	public final List<TemporalBarcode> scanBitmap(final Bitmap barcodeImage) {
		ScannedImage scannedImage = scanner.detect(new BitmapScannableImage(barcodeImage, SourceType.IMAGE));
		if (scannedImage.barcodes.isEmpty()) {
			Timber.d("Could not find barcodes in bitmap.", new Object[0]);
		} else {
			this.resultProcessor.saveAlways(scannedImage);
		}
		return (List) scannedImage.barcodes.stream().map(BarcodeItemMapper.INSTANCE).collect(Collectors.toList());
	}
}
