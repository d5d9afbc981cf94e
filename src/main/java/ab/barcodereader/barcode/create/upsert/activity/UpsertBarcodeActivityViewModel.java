/*
 * Turns the launching intent's extras into the first state of the add or edit barcode screen.
 * buildState copies the extras into UpsertBarcodeArgs, filling in defaults for optional keys. A
 * barcodeId of 0 prepares a new BarcodeFormat plus its initial text. A positive id loads the
 * stored barcode from the repository instead. Either path posts an action item to stateEvent and
 * returns the fragment action to show. barcodeSource, barcode and initialText stay here for later
 * reads such as getDisplayText. onCleared stops the scanner held by configRepository.
 */
package ab.barcodereader.barcode.create.upsert.activity;

import app.data.BarcodeRepository;
import app.barcode.upsert.listener.action.FragmentReplaceAction;
import app.barcode.upsert.listener.action.PreferenceFragmentAction;
import app.barcode.upsert.listener.action.UpsertAction;
import app.barcode.upsert.listener.action.ViewModelFragmentAction;
import app.barcode.menu.actions.ActionItem;
import app.barcode.menu.actions.AddActionItem;
import app.barcode.menu.actions.SaveActionItem;
import app.result.ScannerController;
import app.barcode.model.Barcode;
import app.barcode.content.BarcodeType;
import app.barcode.content.BarcodeTypeUtils;
import app.barcode.content.TextBarcode;
import app.barcode.format2.BarcodeFormat;
import app.barcode.format2.BarcodeFormatMapper;
import app.barcode.upsert.listener.UpsertBarcodeArgs;
import app.barcode.upsert.listener.ViewModelMapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.lifecycle2.SingleEventLiveData;

import androidx.lifecycle.MutableLiveData;

import e.g.a.d.b.b_2;

import java.util.Optional;

import timber.log.Timber;

public class UpsertBarcodeActivityViewModel extends ViewModel {
   @SuppressLint("StaticFieldLeak")
   public final Context appContext;
   public final BarcodeRepository barcodeRepository;
   public final MutableLiveData<UpsertAction> resultEvent = new SingleEventLiveData<>();
   /**
    * Receives AddActionItem when adding a barcode and SaveActionItem when editing one.
    */
   public final MutableLiveData<ActionItem> stateEvent = new MutableLiveData<>();
   public final ScannerController configRepository;
   /**
    * Set in both the add and the edit branch of buildState; barcode is set only when editing and
    * initialText only when adding.
    */
   public BarcodeFormat barcodeSource;
   public String initialText;
   public Barcode barcode;

   public UpsertBarcodeActivityViewModel(ScannerController configRepository, Context appContext,
                                         BarcodeRepository barcodeRepository) {
      this.configRepository = configRepository;
      this.appContext = appContext;
      this.barcodeRepository = barcodeRepository;
   }

   /**
    * Runs on a background thread via createState. getExtras must not be null. barcodeFormatType
    * and generateInitialText are required; the other keys default to barcodeId 0,
    * barcodeFormatValueType -1 and barcodeFormatValueId -1.
    */
   private FragmentReplaceAction buildState(Intent intent) {
      Bundle bundle = intent.getExtras();
      UpsertBarcodeArgs upsertArgs = new UpsertBarcodeArgs();
      // The class loader is set before the first containsKey, which unparcels the bundle, so
      // custom parcelable values can be resolved.
      bundle.setClassLoader(UpsertBarcodeArgs.class.getClassLoader());
      if (bundle.containsKey("barcodeId")) {
         long barcodeId = bundle.getLong("barcodeId");
         upsertArgs.values.put("barcodeId", barcodeId);
      } else {
         upsertArgs.values.put("barcodeId", 0L);
      }
      if (bundle.containsKey("barcodeFormatType")) {
         int barcodeFormatType = bundle.getInt("barcodeFormatType");
         upsertArgs.values.put("barcodeFormatType", barcodeFormatType);
      } else {
         throw new IllegalArgumentException("Required argument \"barcodeFormatType\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("barcodeFormatValueType")) {
         int barcodeFormatValueType = bundle.getInt("barcodeFormatValueType");
         upsertArgs.values.put("barcodeFormatValueType", barcodeFormatValueType);
      } else {
         upsertArgs.values.put("barcodeFormatValueType", -1);
      }
      if (bundle.containsKey("generateInitialText")) {
         String generateInitialText = bundle.getString("generateInitialText");
         upsertArgs.values.put("generateInitialText", generateInitialText);
      } else {
         throw new IllegalArgumentException("Required argument \"generateInitialText\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("barcodeFormatValueId")) {
         long barcodeFormatValueId = bundle.getLong("barcodeFormatValueId");
         upsertArgs.values.put("barcodeFormatValueId", barcodeFormatValueId);
      } else {
         upsertArgs.values.put("barcodeFormatValueId", -1L);
      }
      // Example: with no barcodeId extra the id is 0 and the add branch runs; an id of 42 selects
      // the edit branch; a negative id reaches the exception below.
      if (upsertArgs.getBarcodeId() == 0L) {
         barcodeSource = BarcodeFormatMapper.fromValue(upsertArgs.getBarcodeFormatType());
         barcodeSource.setValue(createSource(upsertArgs));
         initialText = upsertArgs.getGenerateInitialText();
         // postValue rather than setValue, because this runs off the main thread.
         stateEvent.postValue(new AddActionItem());
         return new ViewModelFragmentAction(barcodeSource);
      } else if (upsertArgs.getBarcodeId() > 0L) {
         // In the edit branch the condition passed is that barcodeFormatValueId differs from its
         // -1 default.
         b_2.l(upsertArgs.getBarcodeFormatValueId() != -1L, "Must provide ID for barcode format value!");
         barcode = barcodeRepository.getBarcode(upsertArgs.getBarcodeId());
         Timber.d("barcode=%s", new Object[]{barcode});
         b_2.w(barcode != null, "Could not find barcode for ID=" + upsertArgs.getBarcodeId());
         barcodeSource = barcode.format;
         stateEvent.postValue(new SaveActionItem());
         return new PreferenceFragmentAction(barcode);
      }
      // Only a negative barcodeId gets here; the message lists the intent's fields, with null
      // values left out.
      throw new IllegalArgumentException("Illegal argument=" + b_2.c1(intent)
         .add("action", intent.getAction())
         .add("dataString", intent.getDataString())
         .add("data", intent.getData())
         .add("package", intent.getPackage())
         .add("scheme", intent.getScheme())
         .add("type", intent.getType())
         .add("component", intent.getComponent()).omitNullValues().toString());
   }

   /**
    * Uses the stored barcode's format when editing, otherwise barcodeSource. It returns "" when
    * both are null, for example before createState has finished.
    */
   public String getDisplayText() {
      return (String) Optional.ofNullable(barcode != null ? barcode.format : barcodeSource)
         .map(new ViewModelMapper(this)).orElse("");
   }

   public FragmentReplaceAction createState(Intent intent) {
      return buildState(intent);
   }

   @Override
   public void onCleared() {
      configRepository.scanner.stop();
   }

   /**
    * Example: barcodeFormatType -1 always yields a TextBarcode, whatever barcodeFormatValueType
    * holds. Any other type looks up barcodeFormatValueType through BarcodeTypeUtils.fromId, even
    * when that value is the -1 default.
    */
   public final BarcodeType createSource(UpsertBarcodeArgs argument) {
      return argument.getBarcodeFormatType() == -1 ? new TextBarcode() :
         BarcodeTypeUtils.fromId(argument.getBarcodeFormatValueType());
   }
}
