/*
 * Declares the fragment-level dependency graph as a single abstract type. It implements the
 * injector, binder, visitor and callback interfaces of many fragments and dialogs, together with
 * Hilt's fragment component and its default view-model-factory entry point. A fragment or dialog
 * can therefore reach its own interface from the one fragment graph. The body is empty, so every
 * member comes from those interfaces.
 */
package ab.barcodereader.di;

import app.picker.PickAppCallback;
import app.barcode.format.FormatFragmentVisitor;
import app.barcode.format.FormatTabVisitor;
import app.barcode.format.FormatValueVisitor;
import app.barcode.create.calendar.listeners.CalendarFragmentCallback;
import app.barcode.create.contact.ContactDialogCallback;
import app.barcode.create.contact.ContactFragmentBinder;
import app.barcode.create.email.EmailFragmentBinder;
import app.barcode.create.geo.GeoFragmentInjector;
import app.barcode.phone.PhoneFragmentBinding;
import app.barcode.sms.SmsFragmentBinding;
import app.barcode.text.TextFragmentBinding;
import app.barcode.create.url.controller.UrlContactPickCallback;
import app.barcode.create.wifi.controller.WifiFragmentCallback;
import app.barcode.display.FragmentInjector;
import app.barcode.history.ui.FragmentBinder;
import app.barcode.camera.FragmentAttacher;
import app.barcode.select.format.FormatValueTypesListener;
import app.temporal.ui.DialogAttacher;
import app.calendar.picker.ui2.PickCalendarBinder;
import app.calendar.picker.ui.PickEventFragmentComponent;
import app.donation.DonationFragmentCallback;
import app.donation.ThankYouListener;
import ab.barcodereader.main.actions.MainFragmentCallback;
import app.filter.DialogBinder;
import app.barcode.search.MatchedStringsDialogVisitor;
import app.barcode.search.SearchFragmentVisitor;
import app.settings.preference.BarcodeSettingsFragmentInjector;
import app.settings.preference.SettingsFragmentInjector;
import app.scanresult.ui.FailedImagesInjector;
import app.scanresult.ui.SuccessfulImagesInjector;
import app.textactions.TextActionsListener;

import app.wifi.ui.WifiDialogInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Because the class is abstract and declares nothing itself, each interface listed here adds
 * methods that a concrete subclass must implement. An interface removed here can no longer be
 * reached through this type.
 */
public abstract class FragmentComponent implements PickAppCallback, FormatFragmentVisitor, FormatTabVisitor, FormatValueVisitor,
        CalendarFragmentCallback, ContactDialogCallback, ContactFragmentBinder, EmailFragmentBinder, GeoFragmentInjector, PhoneFragmentBinding, SmsFragmentBinding,
        TextFragmentBinding, UrlContactPickCallback, WifiFragmentCallback, FragmentBinder, DialogAttacher, FragmentAttacher,
        FormatValueTypesListener, FragmentInjector, PickEventFragmentComponent, PickCalendarBinder,
        DonationFragmentCallback, ThankYouListener, MainFragmentCallback, DialogBinder, MatchedStringsDialogVisitor, SearchFragmentVisitor,
        BarcodeSettingsFragmentInjector, SettingsFragmentInjector,
        FailedImagesInjector, SuccessfulImagesInjector, TextActionsListener, WifiDialogInjector,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

}
