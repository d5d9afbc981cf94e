/*
 * Wires the application's object graph on top of Hilt: an application-level component plus
 * service, retained-activity, activity, fragment and view-model components that are linked through
 * builder classes. The 64 application-wide objects, covering settings, clipboard, Room and
 * SqlBrite storage, media loaders, Wi-Fi, location and notifications, are built lazily by
 * SwitchingProvider.get under an integer id. Each one is wrapped in DoubleCheck, so every part of
 * the graph that asks for it shares a single instance. View models come from a second id switch
 * with no caching, so each request builds a new one. Activities, fragments and the scanner service
 * get their fields set directly by inject methods, which mix these shared objects with freshly
 * built ones.
 */
package ab.barcodereader.di;

import app.barcode.result.actions.ActionHost;
import app.barcode.result.actions.DetailsBuilder;
import app.mvi.contract.Checkable2;
import ab.barcodereader.app.permission.PermissionChecker;
import ab.barcodereader.app.picker.PickAppDialog;
import ab.barcodereader.app.picker.PickAppDialogViewModel;
import app.version.AppVersionProvider;
import app.version.VersionProvider;
import ab.barcodereader.application.BarcodeApplication;
import app.data.BarcodeRepository;
import app.data.BarcodeRepositoryImpl;
import app.action.ActionDependencies;
import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatFragment;
import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatTabFragment;
import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatValueFragment;
import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatValueViewModel;
import ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatViewModel;
import app.barcode.create.contact.phone.PhonePicker;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivity;
import ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivityViewModel;
import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeViewModel;
import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsDialog;
import ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsViewModel;
import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeViewModel;
import ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeViewModel;
import ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel;
import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeViewModel;
import ab.barcodereader.barcode.create.upsert.phone.UpsertPhoneBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.phone.UpsertPhoneBarcodeViewModel;
import ab.barcodereader.barcode.create.upsert.sms.SmsBarcodeViewModel;
import ab.barcodereader.barcode.create.upsert.sms.UpsertSmsBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeViewModel;
import ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeViewModel;
import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeFragment;
import ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeViewModel;
import app.barcode.storage.delete.BarcodeDeleter;
import app.barcode.storage.delete.BarcodeDeleterImpl;
import app.ui.confirm.ConfirmDeletionDialog;
import app.barcode2.BarcodeReader;
import app.barcode2.BarcodeReader2;
import app.barcode2.ScannerFactory;
import app.barcode.camera.CameraBinder;
import app.barcode.display.ViewStateFactory;
import app.barcode.action.EmailActionsBuilder;
import app.format.text.BarcodeTextFormatter;
import app.barcode.generate.BarcodeGenerator;
import app.barcode.generate.BarcodeGeneratorImpl;
import ab.barcodereader.barcode.history.ui.BarcodeHistoryFragment;
import ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel;
import ab.barcodereader.barcode.history.ui.actionmode.BarcodeHistoryActionModeMenu;
import ab.barcodereader.barcode.history.ui.actionmode.StatusBarColorActionModeCallback;
import ab.barcodereader.barcode.history.ui.actionmode.SwipeRefreshActionModeCallback;
import app.scan.save.ImageSaveListener;
import app.scan.save.ConverterHolder;
import app.scan.save.ImageSaver;
import app.scan.save.ImageStore;
import app.scan.save.MediaStoreImageStore;
import app.barcode.history.HistoryListLoader;
import app.print.barcode.PrintPresenter;
import app.result.ResultDialogPresenter;
import app.result.ScannerController;
import app.result.StarIconHolder;
import ab.barcodereader.barcode.scan.camera.presentation.TemporalBarcodesDialog;
import ab.barcodereader.barcode.scan.camera.presentation.TemporalBarcodesDialogViewModel;
import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraFragment;
import ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel;
import ab.barcodereader.barcode.scanner.camera.CameraFrameProcessor;
import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesDialog;
import ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesViewModel;
import ab.barcodereader.barcode.scanner.service.ImageScannerService;
import app.search.filter.ValueSearcher;
import ab.barcodereader.barcode.ui.DisplayBarcodeActivity;
import ab.barcodereader.barcode.ui.DisplayBarcodeFragment;
import ab.barcodereader.barcode.ui.DisplayBarcodeViewModel;
import app.donation.DonationBillingFactory;
import app.donation.DonationItemMapper;
import app.barcode.decode.BitmapDecoder;
import app.barcode.decode.GlideBitmapDecoder;
import ab.barcodereader.calendar.event.picker.presentation.PickCalendarEventActivity;
import ab.barcodereader.calendar.event.picker.presentation.PickEventFragment;
import ab.barcodereader.calendar.event.picker.presentation.PickEventViewModel;
import ab.barcodereader.calendar.picker.presentation.PickCalendarFragment;
import ab.barcodereader.calendar.picker.presentation.PickCalendarViewModel;
import ab.barcodereader.common.media.image.IntentPictureTaker;
import ab.barcodereader.common.media.image.PermissionDialogPictureTaker;
import ab.barcodereader.common.media.image.PermissionRequestorPictureTaker;
import ab.barcodereader.common.media.picker.SafMediaPicker;
import ab.barcodereader.common.text.actions.presentation.TextActionsDialogViewModel;
import app.barcode.db.BarcodeBundle;
import app.barcode.db.BarcodeDefaults;
import app.barcode.dao.BarcodeDaoBase;
import app.db.barcode.BarcodeDao;
import app.db.barcode.BarcodeDatabaseHelper;
import app.db.barcode.BarcodeStore;
import app.db.barcode.NoOpSqlLogger;
import app.db.barcode.CalendarEventDao;
import app.db.barcode.ContactDao;
import app.db.barcode.EmailDao;
import app.db.barcode.EmptyPlaceholder;
import app.db.barcode.GeoPointDao;
import app.db.barcode.PhoneDao;
import app.db.barcode.SmsDao;
import app.db.barcode.UrlDao;
import app.db.barcode.WifiDao;
import ab.barcodereader.db.BarcodeDatabase;
import ab.barcodereader.donation.DonationFragment;
import ab.barcodereader.donation.DonationViewModel;
import ab.barcodereader.donation.PurchasesConsumerInitializer;
import ab.barcodereader.donation.ThankYouFragment;
import app.export.ImageExporter;
import ab.barcodereader.main.actions.MainController;
import ab.barcodereader.main.MainActivity;
import ab.barcodereader.main.MainFragment;
import ab.barcodereader.main.MainViewModel;
import ab.barcodereader.main.NavigationDrawerPresenter;
import app.permission.PermissionRequestorFactory;
import ab.barcodereader.presentation.common.BarcodeShareOptionsDialog$BarcodeShareOptionsViewModel;
import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsDialog;
import ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel;
import ab.barcodereader.presentation.search.BarcodeMatchedStringsDialog;
import ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel;
import ab.barcodereader.presentation.search.BarcodeSearchFragment;
import ab.barcodereader.presentation.search.BarcodeSearchViewModel;
import ab.barcodereader.presentation.settings.BarcodeSettingsFragment;
import ab.barcodereader.presentation.settings.SettingsFragment;
import app.review.ReviewDelegate;
import app.review.ReviewPresenterImpl;
import app.review.ReviewRequestHandler;
import ab.barcodereader.review.ui.InAppReviewViewModel;
import ab.barcodereader.scanner.image.result.presentation.ImageScanResultActivity;
import ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel;
import ab.barcodereader.scanner.image.result.presentation.ScanFailedImagesFragment;
import ab.barcodereader.scanner.image.result.presentation.SuccessfulScannedImagesFragment;
import app.search.SearchIntentFactory;
import ab.barcodereader.security.KeyguardManagerScreenLocker;
import app.lock.NoOpLockCallback;
import app.lock.LockCallback;
import app.settings.SettingsReader;
import app.settings.SharedPreferenceSettings;
import ab.barcodereader.splash.SplashActivity;
import ab.barcodereader.splash.SplashViewModel;
import ab.barcodereader.text.TextActionsDialog;
import app.permission2.PermissionDialog;
import ab.barcodereader.update.AppUpdateViewModel;
import app.wifi.Connector;
import app.wifi.SuggestionConnector;
import app.wifi.WifiConnector;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;
import androidx.room.Room;

import app.doodle.commons.ActivityModule;
import app.doodle.commons.core.BaseFragment;
import app.misc.Placeholder;
import app.doodle.commons.presentation.bottomsheet.BaseBottomSheetDialogFragment;
import app.item.AppItemFactory;
import app.item.context.ContextHolder;
import app.calendar.mapper.CalendarDataSource;
import app.calendar.mapper.TimeZoneConverter;
import c.a.a.choice.ChoiceDialogHelper;
import com.scanner.app.system.clipboard.ClipboardHolder;
import common.android.app.contact.picker.ContactResolver;
import app.doodle.commons.fileprovider.FileProviderStringProvider;
import app.doodle.commons.fileprovider.LegacyStringProvider;
import com.scanner.app.resources.StringProvider;
import app.intent4.ResourceMessageBuilder;
import app.intent4.IntentLauncher;
import app.lifecycle.EmptyHolder;
import app.location.LocationPlaceholder;
import app.location.provider.LocationUpdater;
import app.location.update.LocationRequester;
import app.doodle.commons.mediastore.AudioStoreViewModel;
import app.media.source.CachedMediaLoader;
import app.media.source.LocalMediaSource;
import app.doodle.commons.mediastore.ImageStoreViewModel;
import app.media.source.MediaLoader;
import app.media.source.RemoteMediaSource;
import app.media.source.MediaNone;
import app.doodle.commons.mediastore.VideoStoreViewModel;
import app.notification.LegacyNotificationFactory;
import app.notification.NotificationChannelFactory;
import app.notification.NotificationChannelStub;
import app.notification.ChannelNotificationFactory;
import app.preference.PreferenceTinter;
import app.clipboard.ClipboardTexts;
import app.intent2.IntentFactory;
import app.doodle.commons.toast.ToastHost;
import app.haptics.OneShotVibratorHelper;
import app.haptics.VibratorHelper;
import app.wifi.model.WifiConfigFactory;
import app.wifi.model.WifiManagerHolder;
import app.doodle.commons.wifi.presentation.PickWifiDialog;
import app.doodle.commons.wifi.presentation.PickWifiDialogViewModel;

import com.toolkit.billing.BillingClient;

import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateHandler;
import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateRequestor;
import com.zaltaza.android.wheelie.mayI.HybridPermissionRequestor;
import com.zaltaza.android.wheelie.mayI.OpenAppDetailsPermissionRequestor;
import com.zaltaza.android.wheelie.network.AbstractInternetConnectivityChecker;
import com.zaltaza.android.wheelie.network.PreQInternetConnectivityChecker;
import com.zaltaza.android.wheelie.network.QOrAboveInternetConnectivityChecker;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.common.collect.ImmutableSet;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.appupdate.UpdateMode;
import wheelie.appupdate.UpdateOption;
import wheelie.appupdate.UpdateOptions;
import lib.droid.kit.core.update.UpdateDelegate;
import app.dispatch.IntentDispatcher;
import app.init.CompositeInitializer;
import app.init.ApplicationInitializer;
import app.image.RenderScriptYuvConverter;
import app.image2.DefaultImageLoader;
import wheelie.lifecycle.ViewModelFactory;
import app.permission4.PermissionLifecycleObserver;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Root of the graph. It keeps the modules passed to its constructor and 64 application-scoped
 * providers with ids 0 to 63. Each provider is a SwitchingProvider wrapped in DoubleCheck, so the
 * first get() builds the object and later calls return that same object. The service, retained,
 * activity, fragment and view-model components are made through the builder methods. Each holds a
 * reference back to this instance, and that reference is the only route they have to the shared
 * objects.
 */
public final class AppComponentImpl extends ApplicationComponent {

  /**
   * Alias for this, handed to every SwitchingProvider and builder. Providers read sibling fields
   * through it only inside get(). The fields may therefore be assigned in any order, as long as
   * nothing calls get() before initialize() has returned.
   */
  public final AppComponentImpl appComponentImpl = this;

  /**
   * Read by id 2 to reach the Application, and by the many cases, here and in the child
   * components, that take their Context straight from this module instead of from contextProvider.
   */
  public final ApplicationContextModule applicationModule;

  public final ActivityModule activityModule;

  public final MediaNone sharedPreferencesModule;

  public final BarcodeDefaults barcodeDatabaseModule;

  public final ActivityModule serviceModule;

  public final EmptyPlaceholder fragmentModule;

  public final LocationPlaceholder locationModule;

  public final NotificationChannelStub notificationModule;

  /**
   * Singleton Context built by id 2. Most cases read it, so if id 2 fails its null checks, every
   * provider that depends on it fails with the same NullPointerException on its first get().
   */
  public Provider<Context> contextProvider;

  /**
   * Holds the single PurchasesConsumerInitializer from id 1. Its billing client is made once here.
   * The donation and main view models call DonationBillingFactory again and get billing clients of
   * their own.
   */
  public Provider<PurchasesConsumerInitializer> purchasesConsumerInitializerProvider;

  /**
   * Holds the CompositeInitializer from id 0, which inject(BarcodeApplication) stores on the
   * application. Fetching it first forces id 1 and then id 2 to be built.
   */
  public Provider<CompositeInitializer> billingClientProvider;

  /**
   * One SharedPreferenceSettings for the whole process. It is handed to every activity as binder,
   * to CameraFrameProcessor, and to MainController, so a change made through one holder is seen by
   * all of them.
   */
  public Provider<SharedPreferenceSettings> settingsProvider;

  /**
   * Lock callback that screenLockHelper falls back to below API 23. Because it is a singleton, all
   * activities on such devices share it.
   */
  public Provider<NoOpLockCallback> noOpLockCallbackProvider;

  /**
   * One EmptyHolder, shared by the many fragments and bottom sheets whose viewModel, binding or
   * viewModelFactory field is set from it, and fetched without being kept by
   * PickCalendarEventActivity and SettingsFragment.
   */
  public Provider<EmptyHolder> emptyHolderProvider;

  /**
   * The shared IntentDispatcher, used wherever an OpenAppDetailsPermissionRequestor is built.
   * Several other places construct a new IntentDispatcher instead, and those are separate objects
   * from this one.
   */
  public Provider<IntentDispatcher> analyticsProvider;

  public Provider<SearchIntentFactory> searchIntentFactoryProvider;

  public Provider<ChoiceDialogHelper> choiceDialogHelperProvider;

  public Provider<PreferenceTinter> preferenceTinterProvider;

  /**
   * Clipboard chain: id 12 fetches the system ClipboardManager, id 11 wraps it in ClipboardHolder,
   * and id 10 wraps that in ClipboardTexts. All three are singletons, so the text actions dialog
   * and the text upsert view model share one ClipboardTexts.
   */
  public Provider<ClipboardManager> clipboardManagerProvider;

  public Provider<ClipboardHolder> clipboardHolderProvider;

  public Provider<ClipboardTexts> clipboardTextsProvider;

  /**
   * Audio loader from id 13. The image loader (33) and video loader (61) are separate singletons
   * of the same MediaLoader type and differ only in content URI and media source.
   */
  public Provider<MediaLoader> audioMediaLoaderProvider;

  /**
   * Room database from id 15. Every BarcodeRepositoryImpl call and the Room DAO of id 58 go
   * through this instance.
   */
  public Provider<BarcodeDatabase> barcodeDatabaseProvider;

  public Provider<BarcodeRepositoryImpl> barcodeRepositoryProvider;

  public Provider<MediaStoreImageStore> mediaStoreImageStoreProvider;

  public Provider<BarcodeDeleterImpl> barcodeDeleterProvider;

  public Provider<BarcodeTextFormatter> barcodeTextFormatterProvider;

  /**
   * The FileProvider authority string from id 22. It is read only by id 21, and only on API 24 and
   * above.
   */
  public Provider<String> fileProviderAuthorityProvider;

  public Provider<StringProvider> stringProviderProvider;

  public Provider<IntentFactory> intentFactoryProvider;

  /**
   * ActionDependencies singleton from id 19. It is shared by ViewStateFactory and by each
   * HistoryListLoader, so the Wi-Fi connector chosen inside it is fixed for the life of the
   * process.
   */
  public Provider<ActionDependencies> actionDependenciesProvider;

  /**
   * The single ImageSaver from id 23. The camera processor, main and upsert view models,
   * BarcodeGeneratorImpl and the scanner service all receive this same object.
   */
  public Provider<ImageSaver> imageSaverProvider;

  public Provider<EmailActionsBuilder> emailActionsBuilderProvider;

  public Provider<ViewStateFactory> viewStateFactoryProvider;

  public Provider<GlideBitmapDecoder> bitmapDecoderProvider;

  /**
   * Declared without a type argument, so view-model case 11 receives an Object from get() and
   * casts it to DonationItemMapper.
   */
  public Provider donationItemMapperProvider;

  public Provider<WifiManager> wifiManagerProvider;

  public Provider<WifiManagerHolder> wifiManagerHolderProvider;

  public Provider<WifiConfigFactory> wifiConfigFactoryProvider;

  public Provider<ToastHost> toastHostProvider;

  public Provider<ResourceMessageBuilder> resourceMessageBuilderProvider;

  public Provider<MediaLoader> imageMediaLoaderProvider;

  public Provider<AppVersionProvider> appVersionProvider;

  public Provider<PermissionChecker> permissionCheckerProvider;

  public Provider<ContextHolder> itemContextHolderProvider;

  public Provider<AppItemFactory> appItemFactoryProvider;

  public Provider<TimeZoneConverter> timeZoneConverterProvider;

  public Provider<CalendarDataSource> calendarDataSourceProvider;

  public Provider<app.validation.ContextHolder> validatorSourceProvider;

  public Provider<ContactResolver> validatedViewModelProvider;

  public Provider<BarcodeGeneratorImpl> barcodeGeneratorProvider;

  /**
   * SqlBrite storage chain: id 47 makes SqlBrite, id 48 makes the SQLite helper, id 46 wraps them
   * into a BriteDatabase, and ids 49 to 56 build the per-type DAOs on it. Ids 45, 44 and 43 then
   * assemble BarcodeDao, the SqlBrite-side repository and BarcodeBundle.
   */
  public Provider<SqlBrite> sqlBriteProvider;

  public Provider databaseHelperProvider;

  public Provider<BriteDatabase> briteDatabaseProvider;

  public Provider calendarEventDaoProvider;

  public Provider<EmailDao> emailDaoProvider;

  public Provider contactDaoProvider;

  public Provider<UrlDao> urlDaoProvider;

  public Provider<SmsDao> smsDaoProvider;

  public Provider<PhoneDao> phoneDaoProvider;

  public Provider<GeoPointDao> geoPointDaoProvider;

  public Provider<WifiDao> wifiDaoProvider;

  public Provider barcodeDaoProvider;

  public Provider<BarcodeStore> barcodeStoreProvider;

  public Provider<BarcodeBundle> barcodeBundleProvider;

  public Provider<ImageExporter> imageExporterProvider;

  /**
   * Room DAO taken from the database of id 15. It is separate from the SqlBrite DAOs above and is
   * read only by ScannerController in view-model case 26.
   */
  public Provider<BarcodeDaoBase> barcodeDaoBaseProvider;

  public Provider<LocationManager> locationManagerProvider;

  public Provider<LocationRequester> locationRequesterProvider;

  public Provider<MediaLoader> videoMediaLoaderProvider;

  public Provider<NotificationManager> notificationManagerProvider;

  public Provider<NotificationChannelFactory> notificationChannelFactoryProvider;

  /**
   * Stores the modules and then creates the provider objects. No application object is built here,
   * because DoubleCheck and SwitchingProvider defer all work to the first get(). The parameter
   * order differs from the field order, so callers must pass the modules in the order of this
   * signature.
   */
  public AppComponentImpl(
      ApplicationContextModule applicationModule,
      ActivityModule activityModule,
      BarcodeDefaults barcodeDatabaseModule,
      EmptyPlaceholder fragmentModule,
      LocationPlaceholder locationModule,
      MediaNone sharedPreferencesModule,
      NotificationChannelStub notificationModule,
      ActivityModule serviceModule) {
    this.applicationModule = applicationModule;
    this.activityModule = activityModule;
    this.sharedPreferencesModule = sharedPreferencesModule;
    this.barcodeDatabaseModule = barcodeDatabaseModule;
    this.serviceModule = serviceModule;
    this.fragmentModule = fragmentModule;
    this.locationModule = locationModule;
    this.notificationModule = notificationModule;
    initialize();
  }

  /**
   * Assigns all 64 app-level providers. Each field pairs a type with one id. Because
   * SwitchingProvider.get casts without checking, the id must be the case that builds that type.
   * For example, giving clipboardTextsProvider id 11 would return a ClipboardHolder, and the
   * caller would fail with a ClassCastException where it expects ClipboardTexts.
   */
  private void initialize() {
    // Wrapping in DoubleCheck makes the context a lazily created singleton. The first get() runs
    // case 2, and later calls return the cached object, with double-checked locking making
    // concurrent first calls safe.
    this.contextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(appComponentImpl, 2));
    this.purchasesConsumerInitializerProvider = DoubleCheck.provider(new SwitchingProvider<PurchasesConsumerInitializer>(appComponentImpl, 1));
    this.billingClientProvider = DoubleCheck.provider(new SwitchingProvider<CompositeInitializer>(appComponentImpl, 0));
    this.settingsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferenceSettings>(appComponentImpl, 3));
    this.noOpLockCallbackProvider = DoubleCheck.provider(new SwitchingProvider<NoOpLockCallback>(appComponentImpl, 4));
    this.emptyHolderProvider = DoubleCheck.provider(new SwitchingProvider<EmptyHolder>(appComponentImpl, 5));
    this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<IntentDispatcher>(appComponentImpl, 6));
    this.searchIntentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchIntentFactory>(appComponentImpl, 7));
    this.choiceDialogHelperProvider = DoubleCheck.provider(new SwitchingProvider<ChoiceDialogHelper>(appComponentImpl, 8));
    this.preferenceTinterProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceTinter>(appComponentImpl, 9));
    this.clipboardManagerProvider = DoubleCheck.provider(new SwitchingProvider<ClipboardManager>(appComponentImpl, 12));
    this.clipboardHolderProvider = DoubleCheck.provider(new SwitchingProvider<ClipboardHolder>(appComponentImpl, 11));
    this.clipboardTextsProvider = DoubleCheck.provider(new SwitchingProvider<ClipboardTexts>(appComponentImpl, 10));
    this.audioMediaLoaderProvider = DoubleCheck.provider(new SwitchingProvider<MediaLoader>(appComponentImpl, 13));
    // The database is assigned before the repository, but order is not required here: case 14
    // reads barcodeDatabaseProvider only when the repository's own get() runs.
    this.barcodeDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeDatabase>(appComponentImpl, 15));
    this.barcodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeRepositoryImpl>(appComponentImpl, 14));
    this.mediaStoreImageStoreProvider = DoubleCheck.provider(new SwitchingProvider<MediaStoreImageStore>(appComponentImpl, 17));
    this.barcodeDeleterProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeDeleterImpl>(appComponentImpl, 16));
    this.barcodeTextFormatterProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeTextFormatter>(appComponentImpl, 18));
    // The file-provider chain is assigned from the innermost dependency outward: authority (22),
    // then the string provider (21) that reads it, then the intent factory (20), then the action
    // dependencies (19).
    this.fileProviderAuthorityProvider = DoubleCheck.provider(new SwitchingProvider<String>(appComponentImpl, 22));
    this.stringProviderProvider = DoubleCheck.provider(new SwitchingProvider<StringProvider>(appComponentImpl, 21));
    this.intentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<IntentFactory>(appComponentImpl, 20));
    this.actionDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<ActionDependencies>(appComponentImpl, 19));
    this.imageSaverProvider = DoubleCheck.provider(new SwitchingProvider<ImageSaver>(appComponentImpl, 23));
    this.emailActionsBuilderProvider = DoubleCheck.provider(new SwitchingProvider<EmailActionsBuilder>(appComponentImpl, 25));
    this.viewStateFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewStateFactory>(appComponentImpl, 24));
    this.bitmapDecoderProvider = DoubleCheck.provider(new SwitchingProvider<GlideBitmapDecoder>(appComponentImpl, 26));
    this.donationItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 27));
    this.wifiManagerProvider = DoubleCheck.provider(new SwitchingProvider<WifiManager>(appComponentImpl, 29));
    this.wifiManagerHolderProvider = DoubleCheck.provider(new SwitchingProvider<WifiManagerHolder>(appComponentImpl, 28));
    this.wifiConfigFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WifiConfigFactory>(appComponentImpl, 30));
    this.toastHostProvider = DoubleCheck.provider(new SwitchingProvider<ToastHost>(appComponentImpl, 32));
    this.resourceMessageBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ResourceMessageBuilder>(appComponentImpl, 31));
    this.imageMediaLoaderProvider = DoubleCheck.provider(new SwitchingProvider<MediaLoader>(appComponentImpl, 33));
    this.appVersionProvider = DoubleCheck.provider(new SwitchingProvider<AppVersionProvider>(appComponentImpl, 34));
    this.permissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionChecker>(appComponentImpl, 35));
    this.itemContextHolderProvider = DoubleCheck.provider(new SwitchingProvider<ContextHolder>(appComponentImpl, 37));
    this.appItemFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AppItemFactory>(appComponentImpl, 36));
    this.timeZoneConverterProvider = DoubleCheck.provider(new SwitchingProvider<TimeZoneConverter>(appComponentImpl, 39));
    this.calendarDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CalendarDataSource>(appComponentImpl, 38));
    this.validatorSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.validation.ContextHolder>(appComponentImpl, 41));
    this.validatedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ContactResolver>(appComponentImpl, 40));
    this.barcodeGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeGeneratorImpl>(appComponentImpl, 42));
    // The SqlBrite side is assigned roughly bottom-up, ids 47 and 48 before 46 and the DAOs before
    // 45, 44 and 43. Any order would work, since no get() runs until initialize() has returned.
    this.sqlBriteProvider = DoubleCheck.provider(new SwitchingProvider<SqlBrite>(appComponentImpl, 47));
    this.databaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 48));
    this.briteDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<BriteDatabase>(appComponentImpl, 46));
    this.calendarEventDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 49));
    this.emailDaoProvider = DoubleCheck.provider(new SwitchingProvider<EmailDao>(appComponentImpl, 51));
    this.contactDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 50));
    this.urlDaoProvider = DoubleCheck.provider(new SwitchingProvider<UrlDao>(appComponentImpl, 52));
    this.smsDaoProvider = DoubleCheck.provider(new SwitchingProvider<SmsDao>(appComponentImpl, 53));
    this.phoneDaoProvider = DoubleCheck.provider(new SwitchingProvider<PhoneDao>(appComponentImpl, 54));
    this.geoPointDaoProvider = DoubleCheck.provider(new SwitchingProvider<GeoPointDao>(appComponentImpl, 55));
    this.wifiDaoProvider = DoubleCheck.provider(new SwitchingProvider<WifiDao>(appComponentImpl, 56));
    this.barcodeDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 45));
    this.barcodeStoreProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeStore>(appComponentImpl, 44));
    this.barcodeBundleProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeBundle>(appComponentImpl, 43));
    this.imageExporterProvider = DoubleCheck.provider(new SwitchingProvider<ImageExporter>(appComponentImpl, 57));
    this.barcodeDaoBaseProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeDaoBase>(appComponentImpl, 58));
    this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(appComponentImpl, 60));
    this.locationRequesterProvider = DoubleCheck.provider(new SwitchingProvider<LocationRequester>(appComponentImpl, 59));
    this.videoMediaLoaderProvider = DoubleCheck.provider(new SwitchingProvider<MediaLoader>(appComponentImpl, 61));
    this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(appComponentImpl, 62));
    this.notificationChannelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationChannelFactory>(appComponentImpl, 63));
  }

  /**
   * Each call returns a new ServiceCBuilder bound to this component. The caller must set a
   * non-null Service on it before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(appComponentImpl);
  }

  /**
   * Stores the CompositeInitializer singleton on the application. This is the first point where
   * app-level objects are built: id 0 pulls id 1, and id 1 pulls the context from id 2.
   */
  @Override
  public void inject(BarcodeApplication application) {
    application.currentInjector = billingClientProvider.get();
  }

  /**
   * Each call yields a new builder and, after build(), a new ActivityRetainedCImpl with its own
   * cached lifecycle object. Nothing is shared between two retained components except this root.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(appComponentImpl);
  }

  /**
   * Builds a new RemoteMediaSource on every call around the singleton context. The audio (13) and
   * video (61) loaders call it and keep the result inside their cached loader, so each loader ends
   * up with one source of its own.
   */
  public final RemoteMediaSource provideBarcodeContentResolver() {
    Context context = contextProvider.get();
    return new RemoteMediaSource(context);
  }

  /** Creates the application-scoped binding selected by {@code id}. */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Root the provider reads its dependencies from. Only the int id decides which case runs.
     */
    public final AppComponentImpl appComponent;

    public final int id;

    public SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * Builds the object for id. The unchecked (T) casts cannot fail inside get() because of
     * erasure, so a mismatch between a field's type and its id shows up as a ClassCastException in
     * the caller. Most cases read other providers through appComponent, which in turn triggers
     * their own first-time construction.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // Wraps the purchases initializer as the only member of an ImmutableSet. The
        // CompositeInitializer therefore holds exactly one ApplicationInitializer, and adding
        // another one means adding it to this set.
        case 0: {
          ApplicationInitializer initializer = appComponent.purchasesConsumerInitializerProvider.get();
          ImmutableSet<ApplicationInitializer> initializers = ImmutableSet.of(initializer);
          return (T) new CompositeInitializer(initializers);
        }

        // Billing for this initializer comes from DonationBillingFactory with the singleton
        // context. Because this provider is cached, the factory runs once for it.
        case 1: {
          BillingClient billing = DonationBillingFactory.createDonationBilling(appComponent.contextProvider.get());
          return (T) new PurchasesConsumerInitializer(billing);
        }

        // Gets the Application from Hilt's ApplicationContextModule, then its application context.
        // Both are checked for null, and a null at either step throws NullPointerException with
        // the quoted message instead of caching a null.
        case 2: {
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule);
          Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
          Context applicationContext = application.getApplicationContext();
          Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
          return (T) applicationContext;
        }

        // Opens the default SharedPreferences for a Context taken from applicationModule, checks
        // them for null, and passes both the preferences and that Context to
        // SharedPreferenceSettings.
        case 3: {
          SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(e.g.a.d.b.b_2.J0(appComponent.applicationModule));
          Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
          Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
          return (T) new SharedPreferenceSettings(preferences, context);
        }

        // Cases 4 to 9 take no dependencies and simply construct their type. Being cached, each
        // exists once per process.
        case 4:
        return (T) new NoOpLockCallback();

        case 5:
        return (T) new EmptyHolder();

        case 6:
        return (T) new IntentDispatcher();

        case 7: {
          Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
          return (T) new SearchIntentFactory(context);
        }

        case 8:
        return (T) new ChoiceDialogHelper();

        case 9:
        return (T) new PreferenceTinter();

        // Needs the ClipboardHolder of id 11, which in turn needs the ClipboardManager of id 12.
        // The first get() here therefore builds all three.
        case 10: {
          ClipboardHolder clipboardHolder = appComponent.clipboardHolderProvider.get();
          return (T) new ClipboardTexts(clipboardHolder);
        }

        case 11: {
          ClipboardManager clipboardManager = appComponent.clipboardManagerProvider.get();
          return (T) new ClipboardHolder(clipboardManager);
        }

        // "clipboard" is the Android clipboard service name. The cast assumes the system returns a
        // ClipboardManager, and a null result is rejected with NullPointerException.
        case 12: {
          Context context = appComponent.contextProvider.get();
          ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
          Objects.requireNonNull(clipboardManager, "Cannot return null from a non-@Nullable @Provides method");
          return (T) clipboardManager;
        }

        // Audio loader over the external audio collection, using the context and a fresh
        // RemoteMediaSource from provideBarcodeContentResolver.
        case 13: {
          Context context = appComponent.contextProvider.get();
          RemoteMediaSource mediaSource = appComponent.provideBarcodeContentResolver();
          return (T) new CachedMediaLoader(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mediaSource);
        }

        // The app-data repository over the Room database of id 15. Fetching it builds the database
        // object first.
        case 14:
        return (T) new BarcodeRepositoryImpl(appComponent.barcodeDatabaseProvider.get());

        // Room database named barcode. The static BarcodeDatabase.instance is checked and set
        // while holding the class lock, so concurrent first calls create one database. Any other
        // code that reads that static field sees the same object.
        case 15: {
          Context context = appComponent.contextProvider.get();
          BarcodeDatabase database;
          synchronized (BarcodeDatabase.class) {
            if (BarcodeDatabase.instance == null) {
              synchronized (BarcodeDatabase.class) {
                if (BarcodeDatabase.instance == null) {
                  // Room's builder returns the database object at once. The file is opened only
                  // when the database is first used, so building this does no disk work by itself.
                  BarcodeDatabase.instance = (BarcodeDatabase) Room.databaseBuilder(context, BarcodeDatabase.class, "barcode")
                      .build();
                }
              }
            }
            // Read under the lock, so a thread that did not create the instance still sees the
            // assignment made by the one that did.
            database = BarcodeDatabase.instance;
          }
          Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
          return (T) database;
        }

        // Deleter over the shared repository and the shared MediaStoreImageStore, so deleting goes
        // through the same objects that ImageSaver and ImageExporter use.
        case 16: {
          BarcodeRepository repository = appComponent.barcodeRepositoryProvider.get();
          ImageStore imageStore = appComponent.mediaStoreImageStoreProvider.get();
          return (T) new BarcodeDeleterImpl(repository, imageStore);
        }

        case 17: {
          Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
          return (T) new MediaStoreImageStore(context);
        }

        case 18: {
          Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
          return (T) new BarcodeTextFormatter(context);
        }

        // Builds ActionDependencies with a new IntentDispatcher rather than the analyticsProvider
        // one. The WifiManager is fetched here directly from the application context, apart from
        // the singleton of id 29.
        case 19: {
          IntentDispatcher analytics = new IntentDispatcher();
          WifiManager wifiManager = (WifiManager) e.g.a.d.b.b_2.J0(appComponent.applicationModule).getApplicationContext()
              .getSystemService("wifi");
          // Chooses the connector by API level. On API 29 or higher it uses SuggestionConnector;
          // on API 28 or lower it uses WifiConnector. The choice is made once, because this
          // provider is cached.
          Connector wifiConnector = Build.VERSION.SDK_INT >= 29 ? new SuggestionConnector(wifiManager)
              : new WifiConnector(wifiManager);
          SearchIntentFactory searchIntentFactory = appComponent.searchIntentFactoryProvider.get();
          IntentFactory intentFactory = appComponent.intentFactoryProvider.get();
          BarcodeTextFormatter formatter = appComponent.barcodeTextFormatterProvider.get();
          return (T) new ActionDependencies(analytics, wifiConnector, searchIntentFactory, intentFactory, formatter);
        }

        // The intent factory needs the string provider of id 21, so building it first decides
        // which string provider the process uses.
        case 20:
        return (T) new IntentFactory(appComponent.contextProvider.get(), appComponent.stringProviderProvider.get());

        // On API 24 and above, returns a FileProviderStringProvider built with the context and the
        // authority of id 22. Below 24, it returns a LegacyStringProvider that takes neither. For
        // example, on API 23 the authority is never read.
        case 21: {
          Context context = appComponent.contextProvider.get();
          String authority = appComponent.fileProviderAuthorityProvider.get();
          return Build.VERSION.SDK_INT >= 24 ? (T) new FileProviderStringProvider(context, authority)
              : (T) new LegacyStringProvider();
        }

        // The authority string handed to FileProviderStringProvider. Changing it changes the
        // authority that provider is built with.
        case 22:
        return (T) "ab.barcodereader.fileprovider";

        // The shared image store and repository go into one ImageSaver. The many consumers listed
        // at imageSaverProvider all write through this pair.
        case 23: {
          ImageStore imageStore = appComponent.mediaStoreImageStoreProvider.get();
          BarcodeRepository repository = appComponent.barcodeRepositoryProvider.get();
          return (T) new ImageSaver(imageStore, repository);
        }

        // ViewStateFactory combines the email actions builder of id 25 with the shared
        // ActionDependencies of id 19, so it uses the same Wi-Fi connector and IntentFactory as
        // the history loaders.
        case 24: {
          EmailActionsBuilder emailActionsBuilder = appComponent.emailActionsBuilderProvider.get();
          ActionDependencies actionDependencies = appComponent.actionDependenciesProvider.get();
          return (T) new ViewStateFactory(emailActionsBuilder, actionDependencies);
        }

        case 25: {
          Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
          return (T) new EmailActionsBuilder(context);
        }

        case 26:
        return (T) new GlideBitmapDecoder();

        case 27:
        return (T) new DonationItemMapper();

        // WifiManagerHolder wraps the singleton WifiManager of id 29. The pick-Wi-Fi view model
        // and every ActionHost share this holder.
        case 28: {
          WifiManager wifiManager = appComponent.wifiManagerProvider.get();
          return (T) new WifiManagerHolder(wifiManager);
        }

        // "wifi" is the Wi-Fi service name, looked up on the application context. A null result
        // makes this get() throw instead of caching null.
        case 29: {
          Context context = appComponent.contextProvider.get();
          WifiManager wifiManager = (WifiManager) context.getApplicationContext()
              .getSystemService("wifi");
          Objects.requireNonNull(wifiManager, "Cannot return null from a non-@Nullable @Provides method");
          return (T) wifiManager;
        }

        case 30:
        return (T) new WifiConfigFactory();

        // Builds ResourceMessageBuilder from the context and the singleton ToastHost of id 32, the
        // same ToastHost the text actions view model receives.
        case 31:
        return (T) new ResourceMessageBuilder(appComponent.contextProvider.get(), appComponent.toastHostProvider.get());

        case 32: {
          Context context = appComponent.contextProvider.get();
          return (T) new ToastHost(context);
        }

        // Image loader over the external images collection. Unlike the audio and video loaders, it
        // is given a LocalMediaSource built from the singleton context.
        case 33: {
          Context context = appComponent.contextProvider.get();
          appComponent.provideBarcodeContentResolver();
          Context context1 = appComponent.contextProvider.get();
          LocalMediaSource imageMediaSource = new LocalMediaSource(context1);
          return (T) new CachedMediaLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageMediaSource);
        }

        case 34: {
          Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
          return (T) new AppVersionProvider(context);
        }

        case 35: {
          Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
          return (T) new PermissionChecker(context);
        }

        // AppItemFactory gets the context and the ContextHolder of id 37 from app.item.context.
        // That is a different type from the app.validation.ContextHolder of id 41.
        case 36: {
          Context context = appComponent.contextProvider.get();
          ContextHolder contextHolder = appComponent.itemContextHolderProvider.get();
          return (T) new AppItemFactory(context, contextHolder);
        }

        case 37: {
          Context context = appComponent.contextProvider.get();
          return (T) new ContextHolder(context);
        }

        // CalendarDataSource shares the TimeZoneConverter singleton of id 39 with each
        // PickEventViewModel.
        case 38: {
          Context context = appComponent.contextProvider.get();
          TimeZoneConverter timeZoneConverter = appComponent.timeZoneConverterProvider.get();
          return (T) new CalendarDataSource(context, timeZoneConverter);
        }

        case 39: {
          Context context = appComponent.contextProvider.get();
          return (T) new TimeZoneConverter(context);
        }

        // ContactResolver is built from the context field of the validation ContextHolder of id
        // 41, not from contextProvider directly. The holder is itself built from contextProvider.
        case 40: {
          app.validation.ContextHolder validatorSource = appComponent.validatorSourceProvider.get();
          return (T) new ContactResolver(validatorSource.context);
        }

        case 41: {
          Context context = appComponent.contextProvider.get();
          return (T) new app.validation.ContextHolder(context);
        }

        // The generator gets the shared ImageSaver and a scanner of its own: a hint detector whose
        // fallback field is set to a newBarcodeDetector result before use. ServiceCImpl and
        // ViewModelCImpl.barcodeScanner build the same pairing.
        case 42: {
          ImageSaveListener imageSaver = appComponent.imageSaverProvider.get();
          BarcodeReader2 scanner = ScannerFactory.newHintDetector();
          scanner.fallback = ScannerFactory.newBarcodeDetector();
          return (T) new BarcodeGeneratorImpl(imageSaver, scanner);
        }

        // BarcodeBundle joins both storage sides: the SqlBrite-based store of id 44 and the
        // Room-based repository of id 14. SplashViewModel is its only consumer.
        case 43: {
          BarcodeStore barcodeStore = appComponent.barcodeStoreProvider.get();
          BarcodeRepository repository = appComponent.barcodeRepositoryProvider.get();
          return (T) new BarcodeBundle(barcodeStore, repository);
        }

        // Written with its full name because app.data.BarcodeRepository is imported under the
        // simple name. This SqlBrite-side repository wraps the BarcodeDao of id 45.
        case 44: {
          BarcodeDao barcodeDao = (BarcodeDao) appComponent.barcodeDaoProvider.get();
          return (T) new app.db.barcode.BarcodeRepository(barcodeDao);
        }

        // Gathers the BriteDatabase and eight per-type DAOs, all singletons. The calendar-event
        // and contact providers are untyped, so their results come back as Object and are cast
        // before the constructor call.
        case 45: {
          BriteDatabase briteDatabase = appComponent.briteDatabaseProvider.get();
          Object calendarEventDao = appComponent.calendarEventDaoProvider.get();
          Object contactDao = appComponent.contactDaoProvider.get();
          EmailDao emailDao = appComponent.emailDaoProvider.get();
          UrlDao urlDao = appComponent.urlDaoProvider.get();
          SmsDao smsDao = appComponent.smsDaoProvider.get();
          PhoneDao phoneDao = appComponent.phoneDaoProvider.get();
          GeoPointDao geoPointDao = appComponent.geoPointDaoProvider.get();
          WifiDao wifiDao = appComponent.wifiDaoProvider.get();
          return (T) new BarcodeDao(briteDatabase, (CalendarEventDao) calendarEventDao, (ContactDao) contactDao, emailDao,
              urlDao, smsDao, phoneDao, geoPointDao, wifiDao);
        }

        // Wraps the helper of id 48 with the SqlBrite of id 47. Every DAO from id 49 to id 56 is
        // built on the single BriteDatabase returned here.
        case 46: {
          SqlBrite sqlBrite = appComponent.sqlBriteProvider.get();
          BarcodeDatabaseHelper helper = (BarcodeDatabaseHelper) appComponent.databaseHelperProvider.get();
          // Queries are observed on RxJava's shared io scheduler.
          Scheduler scheduler = Schedulers.io();
          BriteDatabase briteDatabase = sqlBrite.wrapDatabaseHelper(helper, scheduler);
          // Turns off BriteDatabase's own query logging. The SqlBrite it came from was also
          // created with NoOpSqlLogger in case 47.
          briteDatabase.setLoggingEnabled(false);
          return (T) briteDatabase;
        }

        case 47:
        return (T) SqlBrite.create(NoOpSqlLogger.INSTANCE);

        // Builds the SQLite helper from the singleton context. The database connection lives
        // inside the one BriteDatabase that wraps it.
        case 48: {
          Context context = appComponent.contextProvider.get();
          return (T) new BarcodeDatabaseHelper(context);
        }

        case 49:
        return (T) new CalendarEventDao(appComponent.briteDatabaseProvider.get());

        // ContactDao receives the EmailDao singleton of id 51. That is the same instance
        // BarcodeDao is given in case 45, so both DAOs share it.
        case 50: {
          BriteDatabase briteDatabase = appComponent.briteDatabaseProvider.get();
          EmailDao emailDao = appComponent.emailDaoProvider.get();
          return (T) new ContactDao(briteDatabase, emailDao);
        }

        case 51:
        return (T) new EmailDao(appComponent.briteDatabaseProvider.get());

        case 52:
        return (T) new UrlDao(appComponent.briteDatabaseProvider.get());

        case 53:
        return (T) new SmsDao(appComponent.briteDatabaseProvider.get());

        case 54:
        return (T) new PhoneDao(appComponent.briteDatabaseProvider.get());

        case 55:
        return (T) new GeoPointDao(appComponent.briteDatabaseProvider.get());

        case 56:
        return (T) new WifiDao(appComponent.briteDatabaseProvider.get());

        // The exporter uses the Room repository, the shared image store and a Context taken from
        // applicationModule. SplashViewModel receives it next to BarcodeBundle.
        case 57: {
          BarcodeRepository repository = appComponent.barcodeRepositoryProvider.get();
          ImageStore imageStore = appComponent.mediaStoreImageStoreProvider.get();
          Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
          return (T) new ImageExporter(repository, imageStore, context);
        }

        // Gets the Room DAO from the database of id 15 through barcodeDao(), and throws
        // NullPointerException if Room returns null.
        case 58: {
          BarcodeDatabase database = appComponent.barcodeDatabaseProvider.get();
          BarcodeDaoBase barcodeDaoBase = database.barcodeDao();
          Objects.requireNonNull(barcodeDaoBase, "Cannot return null from a non-@Nullable @Provides method");
          return (T) barcodeDaoBase;
        }

        // LocationRequester wraps the LocationManager of id 60. Each UpsertGeoBarcodeViewModel
        // wraps this one requester in its own LocationUpdater.
        case 59: {
          LocationManager locationManager = appComponent.locationManagerProvider.get();
          return (T) new LocationRequester(locationManager);
        }

        // "location" is the location service name. A missing service makes this get() throw rather
        // than return null.
        case 60: {
          Context context = appComponent.contextProvider.get();
          LocationManager locationManager = (LocationManager) context.getSystemService("location");
          Objects.requireNonNull(locationManager, "Cannot return null from a non-@Nullable @Provides method");
          return (T) locationManager;
        }

        // Video loader over the external video collection, with its own RemoteMediaSource. It has
        // the same shape as the audio case 13.
        case 61: {
          Context context = appComponent.contextProvider.get();
          RemoteMediaSource mediaSource = appComponent.provideBarcodeContentResolver();
          return (T) new CachedMediaLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaSource);
        }

        // "notification" is the notification service name. The manager is shared by the scanner
        // service and by the notification factory of id 63.
        case 62: {
          Context context = appComponent.contextProvider.get();
          NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
          Objects.requireNonNull(notificationManager, "Cannot return null from a non-@Nullable @Provides method");
          return (T) notificationManager;
        }

        // On API 26 or higher, where notification channels exist, builds
        // ChannelNotificationFactory with the context and the manager. Below 26 it builds
        // LegacyNotificationFactory with only the context. For example, on API 25 the manager is
        // not passed in here.
        case 63: {
          Context context = appComponent.contextProvider.get();
          NotificationManager notificationManager = appComponent.notificationManagerProvider.get();
          return Build.VERSION.SDK_INT >= 26 ? (T) new ChannelNotificationFactory(context, notificationManager)
              : (T) new LegacyNotificationFactory(context);
        }

        // Any id outside 0 to 63 lands here. For example, a provider created with id 64 throws
        // AssertionError(64) on its first get().
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Component for the scanner service. It keeps only the root reference and builds nothing until
   * injectInto runs.
   */
  public static final class ServiceCImpl extends ScannerComponent {
    public final AppComponentImpl appComponent;

    public ServiceCImpl(AppComponentImpl appComponent, Service service) {
      this.appComponent = appComponent;
    }

    /**
     * Each injection gives the service a new scanner and a new intent ContextHolder. The
     * notification manager, the channel factory and the result store are shared singletons, so
     * results saved here go through the same ImageSaver the rest of the app uses.
     */
    @Override
    public void injectInto(ImageScannerService service) {
      BarcodeReader2 scanner = ScannerFactory.newHintDetector();
      scanner.fallback = ScannerFactory.newBarcodeDetector();
      service.barcodeScanner = scanner;
      service.notificationManager = appComponent.notificationManagerProvider.get();
      Context context = appComponent.contextProvider.get();
      service.contextHolder = new app.intent4.ContextHolder(context);
      service.channelBuilderFactory = appComponent.notificationChannelFactoryProvider.get();
      service.resultStore = appComponent.imageSaverProvider.get();
    }
  }

  /**
   * Retained-activity component. It exists to hand out the activity builder and a lifecycle object
   * that is cached for as long as this instance lives.
   */
  public static final class ActivityRetainedCImpl extends ComponentBase {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final AppComponentImpl appComponent;

    public Provider activityRetainedHolderProvider;

    public ActivityRetainedCImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle return one object for this component. The
      // id 0 passed in plays no part, because the nested provider ignores its arguments.
      this.activityRetainedHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    /**
     * Returns the cached object. Its first call creates it through
     * ActivityRetainedComponentManager_Lifecycle_Factory.newInstance().
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedHolderProvider.get();
    }

    /**
     * A one-case provider: its constructor stores nothing, and get() creates a new lifecycle
     * instance each time it is called. Caching comes only from the DoubleCheck wrapper above.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl, int id) {}

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * View-model component created by ViewModelCBuilder. It reads shared objects through the root
   * reference and builds each view model through an uncached SwitchingProvider.
   */
  public static final class ViewModelCImpl extends BaseComponent {
    public final ViewModelCImpl viewModelCImpl = this;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Provider<AppUpdateViewModel> appUpdateViewModelProvider;

    public Provider<AudioStoreViewModel> audioStoreViewModelProvider;

    public Provider<BarcodeFilterSortOptionsViewModel> barcodeFilterSortOptionsViewModelProvider;

    public Provider<BarcodeHistoryViewModel> barcodeHistoryViewModelProvider;

    public Provider<BarcodeMatchedStringsViewModel> barcodeMatchedStringsViewModelProvider;

    public Provider<BarcodeScannerCameraViewModel> barcodeScannerCameraViewModelProvider;

    public Provider<BarcodeSearchViewModel> barcodeSearchViewModelProvider;

    public Provider<BarcodeShareOptionsDialog$BarcodeShareOptionsViewModel> barcodeShareOptionsViewModelProvider;

    public Provider<ChooseBarcodeFormatValueViewModel> chooseBarcodeFormatValueViewModelProvider;

    public Provider<ChooseBarcodeFormatViewModel> chooseBarcodeFormatViewModelProvider;

    public Provider<DisplayBarcodeViewModel> displayBarcodeViewModelProvider;

    public Provider<DonationViewModel> donationViewModelProvider;

    public Provider<ImageScanResultViewModel> imageScanResultViewModelProvider;

    public Provider<ImageStoreViewModel> imageStoreViewModelProvider;

    public Provider<InAppReviewViewModel> inAppReviewViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<PickAppDialogViewModel> pickAppDialogViewModelProvider;

    public Provider<PickCalendarViewModel> pickCalendarViewModelProvider;

    public Provider<PickEventViewModel> pickEventViewModelProvider;

    public Provider<PickWifiDialogViewModel> pickWifiDialogViewModelProvider;

    public Provider<SelectBarcodeFormatValueTypesViewModel> selectBarcodeFormatValueTypesViewModelProvider;

    public Provider<SelectContactDetailsViewModel> selectContactDetailsViewModelProvider;

    public Provider<SmsBarcodeViewModel> smsBarcodeViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<TemporalBarcodesDialogViewModel> temporalBarcodesDialogViewModelProvider;

    public Provider<TextActionsDialogViewModel> textActionsDialogViewModelProvider;

    public Provider<UpsertBarcodeActivityViewModel> upsertBarcodeActivityViewModelProvider;

    public Provider<UpsertBarcodeFragmentViewModel> upsertBarcodeFragmentViewModelProvider;

    public Provider<UpsertCalendarEventBarcodeViewModel> upsertCalendarEventBarcodeViewModelProvider;

    public Provider<UpsertContactBarcodeViewModel> upsertContactBarcodeViewModelProvider;

    public Provider<UpsertEmailBarcodeViewModel> upsertEmailBarcodeViewModelProvider;

    public Provider<UpsertGeoBarcodeViewModel> upsertGeoBarcodeViewModelProvider;

    public Provider upsertPhoneBarcodeViewModelProvider;

    public Provider<UpsertTextBarcodeViewModel> upsertTextBarcodeViewModelProvider;

    public Provider upsertUrlBarcodeViewModelProvider;

    public Provider<UpsertWifiBarcodeViewModel> upsertWifiBarcodeViewModelProvider;

    public Provider<VideoStoreViewModel> videoStoreViewModelProvider;

    public ViewModelCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize();
    }

    /**
     * The 37 providers, ids 0 to 36, are not wrapped in DoubleCheck. Each get() builds a new view
     * model, along with whatever non-singleton helpers its case creates.
     */
    private void initialize() {
      this.appUpdateViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 0);
      this.audioStoreViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 1);
      this.barcodeFilterSortOptionsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 2);
      this.barcodeHistoryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 3);
      this.barcodeMatchedStringsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 4);
      this.barcodeScannerCameraViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 5);
      this.barcodeSearchViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 6);
      this.barcodeShareOptionsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 7);
      this.chooseBarcodeFormatValueViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 8);
      this.chooseBarcodeFormatViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 9);
      this.displayBarcodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 10);
      this.donationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 11);
      this.imageScanResultViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 12);
      this.imageStoreViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 13);
      this.inAppReviewViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 14);
      this.mainViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 15);
      this.pickAppDialogViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 16);
      this.pickCalendarViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 17);
      this.pickEventViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 18);
      this.pickWifiDialogViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 19);
      this.selectBarcodeFormatValueTypesViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 20);
      this.selectContactDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 21);
      this.smsBarcodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 22);
      this.splashViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 23);
      this.temporalBarcodesDialogViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 24);
      this.textActionsDialogViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 25);
      this.upsertBarcodeActivityViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 26);
      this.upsertBarcodeFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 27);
      this.upsertCalendarEventBarcodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 28);
      this.upsertContactBarcodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 29);
      this.upsertEmailBarcodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 30);
      this.upsertGeoBarcodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 31);
      this.upsertPhoneBarcodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 32);
      this.upsertTextBarcodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 33);
      this.upsertUrlBarcodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 34);
      this.upsertWifiBarcodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 35);
      this.videoStoreViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 36);
    }

    /**
     * Registers each view-model provider under its fully qualified class name. The 37 names match,
     * one for one, the set in ActivityCImpl.getHiltInternalFactoryFactory. Adding a view model
     * therefore needs a field, a case in SwitchingProvider, an entry here and a name in that set.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size here must change together with the number of builder.a calls.
      e.g.b.b.k_2.a_2 builder = new e.g.b.b.k_2.a_2<>(37);
      builder.a("ab.barcodereader.update.AppUpdateViewModel", appUpdateViewModelProvider);
      builder.a("app.doodle.commons.mediastore.AudioStoreViewModel", audioStoreViewModelProvider);
      builder.a("ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel", barcodeFilterSortOptionsViewModelProvider);
      builder.a("ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel", barcodeHistoryViewModelProvider);
      builder.a("ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel", barcodeMatchedStringsViewModelProvider);
      builder.a("ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel", barcodeScannerCameraViewModelProvider);
      builder.a("ab.barcodereader.presentation.search.BarcodeSearchViewModel", barcodeSearchViewModelProvider);
      builder.a("ab.barcodereader.presentation.common.BarcodeShareOptionsDialog$BarcodeShareOptionsViewModel", barcodeShareOptionsViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatValueViewModel", chooseBarcodeFormatValueViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatViewModel", chooseBarcodeFormatViewModelProvider);
      builder.a("ab.barcodereader.barcode.ui.DisplayBarcodeViewModel", displayBarcodeViewModelProvider);
      builder.a("ab.barcodereader.donation.DonationViewModel", donationViewModelProvider);
      builder.a("ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel", imageScanResultViewModelProvider);
      builder.a("app.doodle.commons.mediastore.ImageStoreViewModel", imageStoreViewModelProvider);
      builder.a("ab.barcodereader.review.ui.InAppReviewViewModel", inAppReviewViewModelProvider);
      builder.a("ab.barcodereader.main.MainViewModel", mainViewModelProvider);
      builder.a("ab.barcodereader.app.picker.PickAppDialogViewModel", pickAppDialogViewModelProvider);
      builder.a("ab.barcodereader.calendar.picker.presentation.PickCalendarViewModel", pickCalendarViewModelProvider);
      builder.a("ab.barcodereader.calendar.event.picker.presentation.PickEventViewModel", pickEventViewModelProvider);
      builder.a("app.doodle.commons.wifi.presentation.PickWifiDialogViewModel", pickWifiDialogViewModelProvider);
      builder.a("ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesViewModel", selectBarcodeFormatValueTypesViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsViewModel", selectContactDetailsViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.sms.SmsBarcodeViewModel", smsBarcodeViewModelProvider);
      builder.a("ab.barcodereader.splash.SplashViewModel", splashViewModelProvider);
      builder.a("ab.barcodereader.barcode.scan.camera.presentation.TemporalBarcodesDialogViewModel", temporalBarcodesDialogViewModelProvider);
      builder.a("ab.barcodereader.common.text.actions.presentation.TextActionsDialogViewModel", textActionsDialogViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivityViewModel", upsertBarcodeActivityViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel", upsertBarcodeFragmentViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeViewModel", upsertCalendarEventBarcodeViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeViewModel", upsertContactBarcodeViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeViewModel", upsertEmailBarcodeViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeViewModel", upsertGeoBarcodeViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.phone.UpsertPhoneBarcodeViewModel", upsertPhoneBarcodeViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeViewModel", upsertTextBarcodeViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeViewModel", upsertUrlBarcodeViewModelProvider);
      builder.a("ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeViewModel", upsertWifiBarcodeViewModelProvider);
      builder.a("app.doodle.commons.mediastore.VideoStoreViewModel", videoStoreViewModelProvider);
      return builder.build();
    }

    /**
     * Builds a new ActionHost around a new IntentLauncher plus the shared IntentFactory,
     * WifiManagerHolder, WifiConfigFactory and ResourceMessageBuilder. The context is read twice
     * from the same singleton, so both arguments are one object.
     */
    public final ActionHost createMainViewModelDependencies() {
      Context context = appComponent.contextProvider.get();
      IntentLauncher starter = new IntentLauncher(context);
      IntentFactory intentFactory = appComponent.intentFactoryProvider.get();
      WifiManagerHolder wifiManagerHolder = appComponent.wifiManagerHolderProvider.get();
      WifiConfigFactory wifiConfigFactory = appComponent.wifiConfigFactoryProvider.get();
      ResourceMessageBuilder messageBuilder = appComponent.resourceMessageBuilderProvider.get();
      Context context1 = appComponent.contextProvider.get();
      return new ActionHost(starter, intentFactory, wifiManagerHolder, wifiConfigFactory, messageBuilder, context1);
    }

    /**
     * A new hint detector with a newBarcodeDetector result as its fallback, made on each call. The
     * camera, main and upsert-activity view models therefore each own their scanner.
     */
    public final BarcodeReader barcodeScanner() {
      BarcodeReader2 scanner = ScannerFactory.newHintDetector();
      scanner.fallback = ScannerFactory.newBarcodeDetector();
      return scanner;
    }

    /**
     * Builds a new PhonePicker from the shared ContactResolver and the context. The SMS and phone
     * view models each get their own picker.
     */
    public final PhonePicker createGeoBarcodeRepository() {
      ContactResolver validatedViewModel = appComponent.validatedViewModelProvider.get();
      Context context = appComponent.contextProvider.get();
      return new PhonePicker(validatedViewModel, context);
    }

    /**
     * A new review manager on every call, made by Play's ReviewManagerFactory.
     */
    public final ReviewManager createReviewManager() {
      Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
      return ReviewManagerFactory.create(context);
    }

    /**
     * Holds only the view-model component and an id. The root is read back from
     * viewModelCImpl.appComponent inside get(), so the appComponent and activityRetainedCImpl
     * constructor arguments are not kept.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        AppComponentImpl appComponent = viewModelCImpl.appComponent;
        switch (id) {
          // Play's AppUpdateManagerFactory hands out the process-wide update manager, while the
          // handler and options here are new for each view model.
          case 0: {
            Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
            PlayStoreAppUpdateRequestor requestor = new PlayStoreAppUpdateRequestor(appUpdateManager);
            UpdateDelegate delegate = new UpdateDelegate(appUpdateManager);
            PlayStoreAppUpdateHandler handler = new PlayStoreAppUpdateHandler(requestor, delegate);
            UpdateOption flexibleOption = new UpdateOption(UpdateMode.FLEXIBLE);
            UpdateOption immediateOption = new UpdateOption(UpdateMode.IMMEDIATE);
            UpdateOptions options = new UpdateOptions(flexibleOption, immediateOption);
            return (T) new AppUpdateViewModel(handler, options);
          }

          // Audio store view model over the cached audio loader of id 13, so all instances share
          // the one loader.
          case 1:
          return (T) new AudioStoreViewModel(appComponent.audioMediaLoaderProvider.get());

          case 2:
          return (T) new BarcodeFilterSortOptionsViewModel();

          // The repository is fetched twice, once for the view model and once for
          // HistoryListLoader. DoubleCheck returns the same Room-backed object both times, so both
          // act on one repository.
          case 3: {
            BarcodeRepository repository = appComponent.barcodeRepositoryProvider.get();
            BarcodeDeleter deleter = appComponent.barcodeDeleterProvider.get();
            SearchIntentFactory searchIntentFactory = appComponent.searchIntentFactoryProvider.get();
            BarcodeTextFormatter formatter = appComponent.barcodeTextFormatterProvider.get();
            BarcodeRepository repository1 = appComponent.barcodeRepositoryProvider.get();
            Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            ActionDependencies actionDependencies = appComponent.actionDependenciesProvider.get();
            HistoryListLoader listLoader = new HistoryListLoader(repository1, context, actionDependencies);
            return (T) new BarcodeHistoryViewModel(repository, deleter, searchIntentFactory, formatter, listLoader);
          }

          case 4: {
            Context context = appComponent.contextProvider.get();
            BarcodeRepository repository = appComponent.barcodeRepositoryProvider.get();
            return (T) new BarcodeMatchedStringsViewModel(context, repository);
          }

          // Builds the camera pipeline. A fresh scanner, the shared ImageSaver and settings, a
          // vibrator helper, and a RenderScript YUV-to-RGB converter are combined into a
          // CameraFrameProcessor that the view model owns.
          case 5: {
            BarcodeReader scanner = viewModelCImpl.barcodeScanner();
            ImageSaveListener imageSaver = appComponent.imageSaverProvider.get();
            SettingsReader settings = appComponent.settingsProvider.get();
            Vibrator vibrator = (Vibrator) e.g.a.d.b.b_2.J0(appComponent.applicationModule)
                .getSystemService("vibrator");
            // On API 26 and above, wraps the vibrator in OneShotVibratorHelper; below 26, in the
            // base VibratorHelper. The vibrator comes from the "vibrator" service on a Context
            // taken from applicationModule.
            VibratorHelper vibratorHelper = Build.VERSION.SDK_INT >= 26 ? new OneShotVibratorHelper(vibrator)
                : new VibratorHelper(vibrator);
            Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            // Creates a new RenderScript context for each camera view model. U8_4 makes the
            // intrinsic's output four unsigned bytes per pixel.
            RenderScript renderScript = RenderScript.create(appComponent.contextProvider.get());
            ScriptIntrinsicYuvToRGB yuvToRgb = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
            RenderScriptYuvConverter yuvConverter = new RenderScriptYuvConverter(renderScript, yuvToRgb);
            ConverterHolder converterHolder = new ConverterHolder(yuvConverter);
            CameraFrameProcessor processor = new CameraFrameProcessor(scanner, imageSaver, settings, vibratorHelper, context,
                converterHolder);
            Context context1 = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            return (T) new BarcodeScannerCameraViewModel(processor, context1);
          }

          // The search view model gets a new ValueSearcher over the shared repository.
          case 6: {
            Context context = appComponent.contextProvider.get();
            BarcodeRepository repository = appComponent.barcodeRepositoryProvider.get();
            ValueSearcher valueSearcher = new ValueSearcher(repository);
            return (T) new BarcodeSearchViewModel(context, valueSearcher);
          }

          case 7:
          return (T) new BarcodeShareOptionsDialog$BarcodeShareOptionsViewModel();

          case 8:
          return (T) new ChooseBarcodeFormatValueViewModel(appComponent.contextProvider.get());

          case 9:
          return (T) new ChooseBarcodeFormatViewModel(appComponent.contextProvider.get());

          // The display view model combines the shared repository, ViewStateFactory, deleter,
          // search intent factory and formatter with a new PrintPresenter. That presenter is built
          // from the static DefaultImageLoader.INSTANCE and the shared Glide decoder.
          case 10: {
            BarcodeRepository repository = appComponent.barcodeRepositoryProvider.get();
            ViewStateFactory viewStateFactory = appComponent.viewStateFactoryProvider.get();
            BarcodeDeleter deleter = appComponent.barcodeDeleterProvider.get();
            DefaultImageLoader imageLoader = DefaultImageLoader.INSTANCE;
            BitmapDecoder bitmapDecoder = appComponent.bitmapDecoderProvider.get();
            PrintPresenter scanPresenter = new PrintPresenter(imageLoader, bitmapDecoder);
            SearchIntentFactory searchIntentFactory = appComponent.searchIntentFactoryProvider.get();
            BarcodeTextFormatter formatter = appComponent.barcodeTextFormatterProvider.get();
            Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            return (T) new DisplayBarcodeViewModel(repository, viewStateFactory, deleter, scanPresenter, searchIntentFactory,
                formatter, context);
          }

          // Creates a new billing client for each donation view model. It also picks a
          // connectivity checker by API level: QOrAboveInternetConnectivityChecker on 29 or
          // higher, PreQInternetConnectivityChecker below. For example, API 28 gets the pre-Q
          // checker.
          case 11: {
            BillingClient billing = DonationBillingFactory.createDonationBilling(appComponent.contextProvider.get());
            Object itemMapper = appComponent.donationItemMapperProvider.get();
            Context context = appComponent.contextProvider.get();
            AbstractInternetConnectivityChecker checker = Build.VERSION.SDK_INT >= 29
                ? new QOrAboveInternetConnectivityChecker(context)
                : new PreQInternetConnectivityChecker(context);
            return (T) new DonationViewModel(billing, (DonationItemMapper) itemMapper, checker);
          }

          // Each image-scan result view model gets its own ActionHost from
          // createMainViewModelDependencies, which runs afresh on every call.
          case 12: {
            Context context = appComponent.contextProvider.get();
            ActionHost actionProvider = viewModelCImpl.createMainViewModelDependencies();
            return (T) new ImageScanResultViewModel(context, actionProvider);
          }

          case 13:
          return (T) new ImageStoreViewModel(appComponent.imageMediaLoaderProvider.get());

          // createReviewManager is called twice. The request handler and the presenter therefore
          // hold two ReviewManager objects, and ReviewDelegate joins them.
          case 14: {
            ReviewManager reviewManager = viewModelCImpl.createReviewManager();
            ReviewRequestHandler requestHandler = new ReviewRequestHandler(reviewManager);
            ReviewManager reviewManager1 = viewModelCImpl.createReviewManager();
            ReviewPresenterImpl reviewPresenter = new ReviewPresenterImpl(reviewManager1);
            ReviewDelegate reviewDelegate = new ReviewDelegate(requestHandler, reviewPresenter);
            return (T) new InAppReviewViewModel(reviewDelegate);
          }

          // Builds the main view model. The picture taker is nested three deep: IntentPictureTaker
          // is wrapped by PermissionRequestorPictureTaker, with an
          // OpenAppDetailsPermissionRequestor around a hybrid requestor, and that is wrapped again
          // by PermissionDialogPictureTaker. Billing, the scanner and MainController are new,
          // while the version, permission checker, ImageSaver and settings are shared.
          case 15: {
            VersionProvider appVersion = appComponent.appVersionProvider.get();
            Checkable2 permissionCheck = appComponent.permissionCheckerProvider.get();
            BillingClient billing = DonationBillingFactory.createDonationBilling(appComponent.contextProvider.get());
            Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            IntentPictureTaker intentPictureTaker = new IntentPictureTaker(context);
            // The hybrid requestor comes from PermissionRequestorFactory on each call, so this
            // view model has its own, separate from those built for activities and fragments.
            HybridPermissionRequestor hybridRequestor = PermissionRequestorFactory.createHybridRequestor();
            IntentDispatcher analytics = appComponent.analyticsProvider.get();
            OpenAppDetailsPermissionRequestor permissionRequestor = new OpenAppDetailsPermissionRequestor(hybridRequestor,
                analytics);
            PermissionRequestorPictureTaker requestorPictureTaker = new PermissionRequestorPictureTaker(permissionRequestor,
                intentPictureTaker);
            PermissionDialog permissionDialog = new PermissionDialog();
            PermissionDialogPictureTaker pictureTaker = new PermissionDialogPictureTaker(requestorPictureTaker,
                permissionDialog);
            BarcodeReader scanner = viewModelCImpl.barcodeScanner();
            Context context1 = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            ImageSaveListener imageSaver = appComponent.imageSaverProvider.get();
            SettingsReader settings = appComponent.settingsProvider.get();
            MainController mainController = new MainController(settings);
            return (T) new MainViewModel(appVersion, permissionCheck, billing, pictureTaker, scanner, context1, imageSaver,
                mainController);
          }

          case 16:
          return (T) new PickAppDialogViewModel(appComponent.appItemFactoryProvider.get());

          case 17:
          return (T) new PickCalendarViewModel(appComponent.calendarDataSourceProvider.get());

          case 18: {
            Context context = appComponent.contextProvider.get();
            TimeZoneConverter timeZoneConverter = appComponent.timeZoneConverterProvider.get();
            return (T) new PickEventViewModel(context, timeZoneConverter);
          }

          case 19:
          return (T) new PickWifiDialogViewModel(appComponent.wifiManagerHolderProvider.get());

          case 20:
          return (T) new SelectBarcodeFormatValueTypesViewModel();

          case 21:
          return (T) new SelectContactDetailsViewModel();

          // The SMS view model gets a new PhonePicker and the shared BarcodeGeneratorImpl. That
          // generator is the same instance the other upsert view models use.
          case 22: {
            PhonePicker phonePicker = viewModelCImpl.createGeoBarcodeRepository();
            BarcodeGenerator barcodeGenerator = appComponent.barcodeGeneratorProvider.get();
            return (T) new SmsBarcodeViewModel(phonePicker, barcodeGenerator);
          }

          // The splash view model is the only one given BarcodeBundle, so building it is what
          // first builds the whole SqlBrite chain of ids 43 to 56.
          case 23: {
            Context context = appComponent.contextProvider.get();
            BarcodeBundle barcodeBundle = appComponent.barcodeBundleProvider.get();
            ImageExporter imageExporter = appComponent.imageExporterProvider.get();
            return (T) new SplashViewModel(context, barcodeBundle, imageExporter);
          }

          // A new StarIconHolder around a new ActionHost for each temporal-barcodes dialog view
          // model.
          case 24: {
            Context context = appComponent.contextProvider.get();
            ActionHost actionProvider = viewModelCImpl.createMainViewModelDependencies();
            StarIconHolder starIconHolder = new StarIconHolder(context, actionProvider);
            return (T) new TemporalBarcodesDialogViewModel(starIconHolder);
          }

          // The text actions view model shares ClipboardTexts and ToastHost with the rest of the
          // app.
          case 25: {
            Context context = appComponent.contextProvider.get();
            ClipboardTexts clipboardTexts = appComponent.clipboardTextsProvider.get();
            ToastHost toastHost = appComponent.toastHostProvider.get();
            return (T) new TextActionsDialogViewModel(context, clipboardTexts, toastHost);
          }

          // ScannerController gets a new scanner, the Room DAO of id 58, the context and the
          // shared ImageSaver. The upsert activity view model then also receives the Room
          // repository.
          case 26: {
            BarcodeReader scanner = viewModelCImpl.barcodeScanner();
            BarcodeDaoBase barcodeDaoBase = appComponent.barcodeDaoBaseProvider.get();
            Context context = appComponent.contextProvider.get();
            ImageSaveListener imageSaver = appComponent.imageSaverProvider.get();
            ScannerController scannerController = new ScannerController(scanner, barcodeDaoBase, context, imageSaver);
            Context context1 = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            BarcodeRepository repository = appComponent.barcodeRepositoryProvider.get();
            return (T) new UpsertBarcodeActivityViewModel(scannerController, context1, repository);
          }

          case 27:
          // The upsert fragment view model shares the one BarcodeGeneratorImpl of id 42 with the
          // calendar, contact, SMS, geo, text and Wi-Fi view models.
          return (T) new UpsertBarcodeFragmentViewModel(appComponent.barcodeGeneratorProvider.get());

          case 28: {
            Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            BarcodeGenerator barcodeGenerator = appComponent.barcodeGeneratorProvider.get();
            return (T) new UpsertCalendarEventBarcodeViewModel(context, barcodeGenerator);
          }

          case 29: {
            ContactResolver validatedViewModel = appComponent.validatedViewModelProvider.get();
            BarcodeGenerator barcodeGenerator = appComponent.barcodeGeneratorProvider.get();
            return (T) new UpsertContactBarcodeViewModel(validatedViewModel, barcodeGenerator);
          }

          // Builds a new validation ContextHolder for each email view model, rather than the
          // validatorSourceProvider singleton. The ContactResolver it receives is shared.
          case 30: {
            Context context = appComponent.contextProvider.get();
            app.validation.ContextHolder emailSetupValidator = new app.validation.ContextHolder(context);
            ContactResolver validatedViewModel = appComponent.validatedViewModelProvider.get();
            return (T) new UpsertEmailBarcodeViewModel(emailSetupValidator, validatedViewModel);
          }

          // The geo view model gets a new LocationUpdater around the shared LocationRequester, so
          // the location manager underneath is the same for every instance.
          case 31: {
            Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            LocationRequester locationRequester = appComponent.locationRequesterProvider.get();
            LocationUpdater mapUpdater = new LocationUpdater(locationRequester);
            BarcodeGenerator barcodeGenerator = appComponent.barcodeGeneratorProvider.get();
            return (T) new UpsertGeoBarcodeViewModel(context, mapUpdater, barcodeGenerator);
          }

          // The phone view model gets only a new PhonePicker. Its provider field is declared
          // without a type argument, so callers receive an Object.
          case 32:
          return (T) new UpsertPhoneBarcodeViewModel(viewModelCImpl.createGeoBarcodeRepository());

          case 33: {
            BarcodeGenerator barcodeGenerator = appComponent.barcodeGeneratorProvider.get();
            Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
            ClipboardTexts clipboardTexts = appComponent.clipboardTextsProvider.get();
            return (T) new UpsertTextBarcodeViewModel(barcodeGenerator, context, clipboardTexts);
          }

          // The URL view model gets the shared ContactResolver and the context. Its provider field
          // is untyped, just like the phone one.
          case 34: {
            ContactResolver validatedViewModel = appComponent.validatedViewModelProvider.get();
            Context context = appComponent.contextProvider.get();
            return (T) new UpsertUrlBarcodeViewModel(validatedViewModel, context);
          }

          case 35: {
            Context context = appComponent.contextProvider.get();
            BarcodeGenerator barcodeGenerator = appComponent.barcodeGeneratorProvider.get();
            return (T) new UpsertWifiBarcodeViewModel(context, barcodeGenerator);
          }

          // The video store view model shares the video loader of id 61.
          case 36:
          return (T) new VideoStoreViewModel(appComponent.videoMediaLoaderProvider.get());

          // Ids outside 0 to 36 throw AssertionError with the id. For example, a 38th provider
          // added with id 37 but without a case here would fail on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component made by ActivityCBuilder. It injects fields of five activities, and it
   * supplies the view-model factory that its fragments also use.
   */
  public static final class ActivityCImpl extends ActivityComponent {
    public final ActivityCImpl activityCImpl = this;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityModule screenLockerModule;

    public ActivityCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityModule screenLockerModule, Activity activity) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.screenLockerModule = screenLockerModule;
    }

    /**
     * Gives Hilt the Application, the set of view-model class names it can build and a builder for
     * ViewModelCImpl. A new set and a new builder are made on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Guava's ImmutableSet.of takes six elements and then a varargs array, which is why the last
      // 31 names sit in new String[]{...}. Six plus 31 gives the same 37 names that
      // getHiltViewModelMap registers.
      ImmutableSet<String> viewModelKeys = ImmutableSet.of("ab.barcodereader.update.AppUpdateViewModel",
          "app.doodle.commons.mediastore.AudioStoreViewModel",
          "ab.barcodereader.presentation.common.filter.BarcodeFilterSortOptionsViewModel",
          "ab.barcodereader.barcode.history.ui.BarcodeHistoryViewModel",
          "ab.barcodereader.presentation.search.BarcodeMatchedStringsViewModel",
          "ab.barcodereader.barcode.scanner.camera.BarcodeScannerCameraViewModel",
          new String[]{"ab.barcodereader.presentation.search.BarcodeSearchViewModel",
          "ab.barcodereader.presentation.common.BarcodeShareOptionsDialog$BarcodeShareOptionsViewModel",
          "ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatValueViewModel",
          "ab.barcodereader.barcode.create.choose.presentation.ChooseBarcodeFormatViewModel",
          "ab.barcodereader.barcode.ui.DisplayBarcodeViewModel",
          "ab.barcodereader.donation.DonationViewModel",
          "ab.barcodereader.scanner.image.result.presentation.ImageScanResultViewModel",
          "app.doodle.commons.mediastore.ImageStoreViewModel",
          "ab.barcodereader.review.ui.InAppReviewViewModel", "ab.barcodereader.main.MainViewModel",
          "ab.barcodereader.app.picker.PickAppDialogViewModel",
          "ab.barcodereader.calendar.picker.presentation.PickCalendarViewModel",
          "ab.barcodereader.calendar.event.picker.presentation.PickEventViewModel",
          "app.doodle.commons.wifi.presentation.PickWifiDialogViewModel",
          "ab.barcodereader.barcode.scanner.camera.select.SelectBarcodeFormatValueTypesViewModel",
          "ab.barcodereader.barcode.create.upsert.contact.SelectContactDetailsViewModel",
          "ab.barcodereader.barcode.create.upsert.sms.SmsBarcodeViewModel",
          "ab.barcodereader.splash.SplashViewModel",
          "ab.barcodereader.barcode.scan.camera.presentation.TemporalBarcodesDialogViewModel",
          "ab.barcodereader.common.text.actions.presentation.TextActionsDialogViewModel",
          "ab.barcodereader.barcode.create.upsert.activity.UpsertBarcodeActivityViewModel",
          "ab.barcodereader.barcode.create.upsert.fragment.UpsertBarcodeFragmentViewModel",
          "ab.barcodereader.barcode.create.upsert.calendar.UpsertCalendarEventBarcodeViewModel",
          "ab.barcodereader.barcode.create.upsert.contact.UpsertContactBarcodeViewModel",
          "ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeViewModel",
          "ab.barcodereader.barcode.create.upsert.geo.UpsertGeoBarcodeViewModel",
          "ab.barcodereader.barcode.create.upsert.phone.UpsertPhoneBarcodeViewModel",
          "ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeViewModel",
          "ab.barcodereader.barcode.create.upsert.url.UpsertUrlBarcodeViewModel",
          "ab.barcodereader.barcode.create.upsert.wifi.UpsertWifiBarcodeViewModel",
          "app.doodle.commons.mediastore.VideoStoreViewModel"});
      // The builder carries this activity's retained component, so view models made through it
      // reach the same root singletons as the activity itself.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
    }

    /**
     * Like the other four activities, this one receives the shared settings as binder and a lock
     * callback from screenLockHelper. It also gets a new Placeholder as imageFactory.
     */
    @Override
    public void injectActivity(ImageScanResultActivity activity) {
      activity.binder = appComponent.settingsProvider.get();
      activity.dialogManager = screenLockHelper();
      activity.imageFactory = new Placeholder();
    }

    /**
     * Main activity: shared settings, a lock callback, and a new Placeholder as updateChecker.
     */
    @Override
    public void inject(MainActivity activity) {
      activity.binder = appComponent.settingsProvider.get();
      activity.dialogManager = screenLockHelper();
      activity.updateChecker = new Placeholder();
    }

    @Override
    public void inject(DisplayBarcodeActivity activity) {
      activity.binder = appComponent.settingsProvider.get();
      activity.dialogManager = screenLockHelper();
    }

    /**
     * The upsert activity gets a new ViewModelFactory of its own, next to the shared settings and
     * the lock callback.
     */
    @Override
    public void inject(UpsertBarcodeActivity activity) {
      activity.binder = appComponent.settingsProvider.get();
      activity.dialogManager = screenLockHelper();
      activity.viewModelFactory = new ViewModelFactory();
    }

    /**
     * The splash activity gets its own OpenAppDetailsPermissionRequestor, built from a new hybrid
     * requestor and the shared IntentDispatcher, plus a new ViewModelFactory.
     */
    @Override
    public void inject(SplashActivity activity) {
      activity.binder = appComponent.settingsProvider.get();
      activity.dialogManager = screenLockHelper();
      HybridPermissionRequestor requestor = PermissionRequestorFactory.createHybridRequestor();
      IntentDispatcher analytics = appComponent.analyticsProvider.get();
      activity.lifecycleEnforcer = new OpenAppDetailsPermissionRequestor(requestor, analytics);
      activity.viewModelFactory = new ViewModelFactory();
    }

    /**
     * Fetches the EmptyHolder singleton, creating it on first use, and assigns nothing to the
     * activity.
     */
    @Override
    public void inject(PickCalendarEventActivity activity) {
      appComponent.emptyHolderProvider.get();
    }

    /**
     * Each call gives a new fragment builder tied to this activity, so every fragment component
     * reaches this activity's screenLockHelper and view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Looks up the "keyguard" service and throws if it is missing, even on API levels that end up
     * not using it. It then starts from the shared NoOpLockCallback and replaces it on API 23 and
     * above.
     */
    public final LockCallback screenLockHelper() {
      Context context = appComponent.contextProvider.get();
      KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
      Objects.requireNonNull(keyguardManager, "Cannot return null from a non-@Nullable @Provides method");
      LockCallback screenLocker = appComponent.noOpLockCallbackProvider.get();
      // For example, on API 22 every caller gets the one NoOpLockCallback, while on API 30 each
      // call builds a new KeyguardManagerScreenLocker around the keyguard manager.
      if (Build.VERSION.SDK_INT >= 23) {
        screenLocker = new KeyguardManagerScreenLocker(keyguardManager);
      }
      Objects.requireNonNull(screenLocker, "Cannot return null from a non-@Nullable @Provides method");
      return screenLocker;
    }
  }

  /**
   * Fragment component. Its inject methods set fields on fragments and dialogs, and view-model
   * lookups go through the owning activity's component.
   */
  public static final class FragmentCImpl extends FragmentComponent {
    public final AppComponentImpl appComponent;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.appComponent = appComponent;
      this.activityCImpl = activityCImpl;
    }

    /**
     * The Wi-Fi upsert fragment gets the EmptyHolder singleton through its BaseFragment viewModel
     * field. The cast selects that superclass field.
     */
    @Override
    public void onWifiFragment(UpsertWifiBarcodeFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
    }

    /**
     * The format chooser gets the shared EmptyHolder and the shared SearchIntentFactory, plus its
     * own new IntentDispatcher.
     */
    @Override
    public void visit(ChooseBarcodeFormatFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
      fragment.viewModelFactory = appComponent.searchIntentFactoryProvider.get();
      fragment.analytics = new IntentDispatcher();
    }

    @Override
    public void bindFragment(PickCalendarFragment fragment) {
      fragment.viewModel = appComponent.emptyHolderProvider.get();
    }

    /**
     * The URL and email upsert fragments share the ChoiceDialogHelper singleton of id 8.
     */
    @Override
    public void onContactPicked(UpsertUrlBarcodeFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
      fragment.permissionRequester = appComponent.choiceDialogHelperProvider.get();
    }

    @Override
    public void bindEmailFragment(UpsertEmailBarcodeFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
      fragment.permissionHelper = appComponent.choiceDialogHelperProvider.get();
    }

    /**
     * The text actions dialog gets a new IntentDispatcher, the shared SearchIntentFactory and the
     * shared ClipboardTexts.
     */
    @Override
    public void onTextActions(TextActionsDialog dialog) {
      dialog.actionHandler = new IntentDispatcher();
      dialog.adapterHelper = appComponent.searchIntentFactoryProvider.get();
      dialog.analyticsLogger = appComponent.clipboardTextsProvider.get();
    }

    /**
     * The history fragment gets new helpers only: a ResultDialogPresenter over a new
     * DetailsBuilder, its own permission requestor, two action-mode callbacks, an action-mode menu
     * holding a new ConfirmDeletionDialog, an IntentDispatcher and a ViewModelFactory.
     */
    @Override
    public void bindFragment(BarcodeHistoryFragment fragment) {
      Context context = appComponent.contextProvider.get();
      DetailsBuilder detailsBuilder = new DetailsBuilder(context);
      Context context1 = appComponent.contextProvider.get();
      fragment.resultDialogPresenter = new ResultDialogPresenter(detailsBuilder, context1);
      fragment.permissionRequestor = permissionRequestor();
      fragment.statusBarColorCallback = new StatusBarColorActionModeCallback();
      fragment.swipeRefreshCallback = new SwipeRefreshActionModeCallback();
      ConfirmDeletionDialog deletionDialog = new ConfirmDeletionDialog();
      fragment.actionModeMenu = new BarcodeHistoryActionModeMenu(deletionDialog);
      fragment.analytics = new IntentDispatcher();
      fragment.placeholder = new ViewModelFactory();
    }

    @Override
    public void visitSearchFragment(BarcodeSearchFragment fragment) {
      fragment.searchHelper = new Placeholder();
    }

    /**
     * Builds a new OpenAppDetailsPermissionRequestor on each call from a new hybrid requestor and
     * the shared IntentDispatcher. Fragments calling it twice receive two distinct requestors.
     */
    public final PermissionLifecycleObserver permissionRequestor() {
      HybridPermissionRequestor requestor = PermissionRequestorFactory.createHybridRequestor();
      IntentDispatcher analytics = appComponent.analyticsProvider.get();
      return new OpenAppDetailsPermissionRequestor(requestor, analytics);
    }

    /**
     * Fragments reuse the activity's factory data, so a fragment and its activity resolve view
     * models against the same 37 names.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void visit(ChooseBarcodeFormatValueFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
      fragment.viewModelFactory = appComponent.searchIntentFactoryProvider.get();
      fragment.analytics = new IntentDispatcher();
    }

    @Override
    public void inject(UpsertGeoBarcodeFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
    }

    @Override
    public void bindFragment(UpsertCalendarEventBarcodeFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
    }

    /**
     * The format-types dialog gets only a new ViewModelFactory and no shared objects.
     */
    @Override
    public void onFormatsSelected(SelectBarcodeFormatValueTypesDialog dialog) {
      dialog.factory = new ViewModelFactory();
    }

    @Override
    public void bind(UpsertPhoneBarcodeFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
    }

    /**
     * The camera fragment gets new objects only: a ViewModelFactory, a permission requestor, a
     * PermissionDialog as resultStore and a CameraBinder.
     */
    @Override
    public void attach(BarcodeScannerCameraFragment fragment) {
      fragment.viewModelFactory = new ViewModelFactory();
      fragment.permissionHelper = permissionRequestor();
      fragment.resultStore = new PermissionDialog();
      fragment.cameraController = new CameraBinder();
    }

    /**
     * Bottom-sheet dialogs such as this one have their binding field, reached by the cast to
     * BaseBottomSheetDialogFragment, set to the shared EmptyHolder.
     */
    @Override
    public void inject(PickWifiDialog dialog) {
      ((BaseBottomSheetDialogFragment) dialog).binding = appComponent.emptyHolderProvider.get();
    }

    @Override
    public void bind(BarcodeFilterSortOptionsDialog dialog) {
      ((BaseBottomSheetDialogFragment) dialog).binding = appComponent.emptyHolderProvider.get();
    }

    @Override
    public void bindDialog(SelectContactDetailsDialog dialog) {
      dialog.viewModelFactory = appComponent.emptyHolderProvider.get();
    }

    /**
     * The settings fragment gets the shared PreferenceTinter, a lock callback from the activity
     * component and the default SharedPreferences. It also gets a Vibrator, and throws
     * NullPointerException if either the preferences or the vibrator is null.
     */
    @Override
    public void injectSettings(SettingsFragment fragment) {
      appComponent.emptyHolderProvider.get();
      fragment.iconTinter = appComponent.preferenceTinterProvider.get();
      fragment.appLockManager = activityCImpl.screenLockHelper();
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(e.g.a.d.b.b_2.J0(activityCImpl.appComponent.applicationModule));
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
      fragment.preferences = preferences;
      Vibrator vibrator = (Vibrator) e.g.a.d.b.b_2.J0(appComponent.applicationModule).getSystemService("vibrator");
      Objects.requireNonNull(vibrator, "Cannot return null from a non-@Nullable @Provides method");
      fragment.vibrator = vibrator;
    }

    @Override
    public void attachDialog(TemporalBarcodesDialog dialog) {
      ((BaseBottomSheetDialogFragment) dialog).binding = appComponent.emptyHolderProvider.get();
    }

    /**
     * The donation and failed-images fragments each get a new Placeholder as viewModelFactory,
     * while the successful-images fragment below gets a new ViewModelFactory.
     */
    @Override
    public void onDonationFragment(DonationFragment fragment) {
      fragment.viewModelFactory = new Placeholder();
    }

    @Override
    public void visitMatchedStringsDialog(BarcodeMatchedStringsDialog dialog) {
      ((BaseBottomSheetDialogFragment) dialog).binding = appComponent.emptyHolderProvider.get();
    }

    @Override
    public void bind(UpsertTextBarcodeFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
    }

    @Override
    public void onPickAppDialog(PickAppDialog dialog) {
      ((BaseBottomSheetDialogFragment) dialog).binding = appComponent.emptyHolderProvider.get();
    }

    @Override
    public void inject(PickEventFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
    }

    @Override
    public void injectFailedImages(ScanFailedImagesFragment fragment) {
      fragment.viewModelFactory = new Placeholder();
    }

    @Override
    public void bind(UpsertSmsBarcodeFragment fragment) {
      ((BaseFragment) fragment).viewModel = appComponent.emptyHolderProvider.get();
    }

    /**
     * Calls permissionRequestor twice, so cameraEvents and permissionEvents hold different
     * requestors. cameraEvents repeats MainViewModel's three-level picture-taker chain, built here
     * on the fragment's own requestor.
     */
    @Override
    public void injectMainFragment(MainFragment fragment) {
      fragment.navigationDrawerPresenter = new NavigationDrawerPresenter();
      fragment.viewModelFactory = new Placeholder();
      fragment.eventSource = new SafMediaPicker();
      Context context = e.g.a.d.b.b_2.J0(appComponent.applicationModule);
      IntentPictureTaker intentPictureTaker = new IntentPictureTaker(context);
      PermissionLifecycleObserver requestor = permissionRequestor();
      PermissionRequestorPictureTaker requestorPictureTaker = new PermissionRequestorPictureTaker(requestor,
          intentPictureTaker);
      PermissionDialog permissionDialog = new PermissionDialog();
      fragment.cameraEvents = new PermissionDialogPictureTaker(requestorPictureTaker, permissionDialog);
      fragment.permissionEvents = permissionRequestor();
    }

    @Override
    public void injectSuccessfulImages(SuccessfulScannedImagesFragment fragment) {
      fragment.viewModelFactory = new ViewModelFactory();
    }

    @Override
    public void bindContactFragment(UpsertContactBarcodeFragment fragment) {
      fragment.viewModel = appComponent.emptyHolderProvider.get();
    }

    /**
     * The display fragment gets the shared EmptyHolder as viewModelFactory, and new
     * ConfirmDeletionDialog, IntentDispatcher and permission requestor objects.
     */
    @Override
    public void inject(DisplayBarcodeFragment fragment) {
      fragment.viewModelFactory = appComponent.emptyHolderProvider.get();
      fragment.navigator = new ConfirmDeletionDialog();
      fragment.intentHandler = new IntentDispatcher();
      fragment.permissionObserver = permissionRequestor();
    }

    /**
     * These three fragments need nothing set, but the methods must still exist to satisfy
     * FragmentComponent.
     */
    @Override
    public void visit(ChooseBarcodeFormatTabFragment fragment) {}

    @Override
    public void onAction(ThankYouFragment fragment) {}

    @Override
    public void injectBarcodeSettings(BarcodeSettingsFragment fragment) {}
  }

  /**
   * Builders carry parent component references so the child components they stand for can reach
   * app-scoped providers. Each sets its target through the builder method and then builds.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    /**
     * Set by service(). It stays null until then, and in that case build() refuses to proceed.
     */
    public Service service;

    public final AppComponentImpl appComponent;

    public ServiceCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException for a null service, so the
     * field is either unset or non-null.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceCImpl build() {
      // checkBuilderRequirement throws IllegalStateException naming Service if service() was never
      // called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponent, service);
    }
  }

  /**
   * Builder used by Hilt's view-model factory. It needs a SavedStateHandle before build().
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * A missing handle makes checkBuilderRequirement throw IllegalStateException. Otherwise each
     * build() returns a new ViewModelCImpl with its own uncached providers.
     */
    @Override
    public ViewModelCImpl build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
    }
  }

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires a fragment, then returns a new FragmentCImpl tied to this builder's activity
     * component.
     */
    @Override
    public FragmentCImpl build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Requires an activity, then builds the component with a new ActivityModule each time, stored
     * as screenLockerModule.
     */
    @Override
    public ActivityCImpl build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, new ActivityModule(), activity);
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;

    public ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Needs no input, and each build() returns a new retained component whose lifecycle object is
     * created on first request.
     */
    @Override
    public ActivityRetainedCImpl build() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }
}
