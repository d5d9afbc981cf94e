/*
 * Decodes barcodes with ZXing rather than ML Kit. process hands each image to a shared pool of
 * daemon threads. Each job copies the bitmap's pixels, turns them upright by the image's rotation,
 * and runs ZXing's multi-barcode reader with TRY_HARDER, limited to the thirteen formats in
 * FORMATS. ZXing then sorts each result into a content type, which is mapped onto the matching
 * Barcode value object. If nothing is found, the task completes with an empty list. close only
 * sets a flag, and every process call after it fails at once with an IllegalStateException.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Part of the stand-in for ML Kit barcode scanning, which the registry doesn't serve: the scanner
 * that BarcodeScanning hands out. ZXing finds and decodes the barcodes of the upright image on a
 * background thread; its parsed content becomes the Barcode's value type and content.
 */
final class ZxingBarcodeScanner implements BarcodeScanner {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "zxing-barcode-scanner");
        thread.setDaemon(true);
        return thread;
    });

    private static final Map<BarcodeFormat, Integer> FORMATS = new EnumMap<>(BarcodeFormat.class);

    static {
        FORMATS.put(BarcodeFormat.CODE_128, Barcode.FORMAT_CODE_128);
        FORMATS.put(BarcodeFormat.CODE_39, Barcode.FORMAT_CODE_39);
        FORMATS.put(BarcodeFormat.CODE_93, Barcode.FORMAT_CODE_93);
        FORMATS.put(BarcodeFormat.CODABAR, Barcode.FORMAT_CODABAR);
        FORMATS.put(BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_DATA_MATRIX);
        FORMATS.put(BarcodeFormat.EAN_13, Barcode.FORMAT_EAN_13);
        FORMATS.put(BarcodeFormat.EAN_8, Barcode.FORMAT_EAN_8);
        FORMATS.put(BarcodeFormat.ITF, Barcode.FORMAT_ITF);
        FORMATS.put(BarcodeFormat.QR_CODE, Barcode.FORMAT_QR_CODE);
        FORMATS.put(BarcodeFormat.UPC_A, Barcode.FORMAT_UPC_A);
        FORMATS.put(BarcodeFormat.UPC_E, Barcode.FORMAT_UPC_E);
        FORMATS.put(BarcodeFormat.PDF_417, Barcode.FORMAT_PDF417);
        FORMATS.put(BarcodeFormat.AZTEC, Barcode.FORMAT_AZTEC);
    }

    private volatile boolean closed;

    @Override
    public Task<List<Barcode>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("The scanner is closed"));
        }
        TaskCompletionSource<List<Barcode>> result = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                result.setResult(scan(image));
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    @Override
    public void close() {
        closed = true;
    }

    private static List<Barcode> scan(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int rotation = image.getRotationDegrees();
        pixels = rotate(pixels, width, height, rotation);
        if (rotation == 90 || rotation == 270) {
            width = bitmap.getHeight();
            height = bitmap.getWidth();
        }
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, new ArrayList<>(FORMATS.keySet()));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binaryBitmap, hints);
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result result : results) {
            barcodes.add(toBarcode(result));
        }
        return barcodes;
    }

    /**
     * Turns the row-major pixels clockwise by degrees (0, 90, 180 or 270); a quarter turn swaps
     * width and height.
     */
    private static int[] rotate(int[] pixels, int width, int height, int degrees) {
        if (degrees == 0) {
            return pixels;
        }
        int[] rotated = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[y * width + x];
                switch (degrees) {
                    case 90:
                        rotated[x * height + (height - 1 - y)] = pixel;
                        break;
                    case 180:
                        rotated[(height - 1 - y) * width + (width - 1 - x)] = pixel;
                        break;
                    default:
                        rotated[(width - 1 - x) * height + y] = pixel;
                        break;
                }
            }
        }
        return rotated;
    }

    private static Barcode toBarcode(Result result) {
        Integer mapped = FORMATS.get(result.getBarcodeFormat());
        int format = mapped != null ? mapped : Barcode.FORMAT_UNKNOWN;
        String rawValue = result.getText();
        ParsedResult parsed = ResultParser.parseResult(result);
        String displayValue = parsed.getDisplayResult();
        switch (parsed.getType()) {
            case ADDRESSBOOK:
                return new Barcode(format, Barcode.TYPE_CONTACT_INFO, rawValue, displayValue,
                        toContactInfo((AddressBookParsedResult) parsed));
            case EMAIL_ADDRESS: {
                EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
                return new Barcode(format, Barcode.TYPE_EMAIL, rawValue, displayValue,
                        new Barcode.Email(Barcode.Email.TYPE_UNKNOWN, first(email.getTos()), email.getSubject(), email.getBody()));
            }
            case TEL:
                return new Barcode(format, Barcode.TYPE_PHONE, rawValue, displayValue,
                        new Barcode.Phone(((TelParsedResult) parsed).getNumber(), Barcode.Phone.TYPE_UNKNOWN));
            case SMS: {
                SMSParsedResult sms = (SMSParsedResult) parsed;
                return new Barcode(format, Barcode.TYPE_SMS, rawValue, displayValue,
                        new Barcode.Sms(sms.getBody(), first(sms.getNumbers())));
            }
            case URI: {
                URIParsedResult uri = (URIParsedResult) parsed;
                return new Barcode(format, Barcode.TYPE_URL, rawValue, displayValue,
                        new Barcode.UrlBookmark(uri.getTitle(), uri.getURI()));
            }
            case WIFI: {
                WifiParsedResult wifi = (WifiParsedResult) parsed;
                return new Barcode(format, Barcode.TYPE_WIFI, rawValue, displayValue,
                        new Barcode.WiFi(wifi.getSsid(), wifi.getPassword(), toEncryptionType(wifi.getNetworkEncryption())));
            }
            case GEO: {
                GeoParsedResult geo = (GeoParsedResult) parsed;
                return new Barcode(format, Barcode.TYPE_GEO, rawValue, displayValue,
                        new Barcode.GeoPoint(geo.getLatitude(), geo.getLongitude()));
            }
            case CALENDAR: {
                CalendarParsedResult event = (CalendarParsedResult) parsed;
                // A missing end reads back as a negative timestamp.
                Barcode.CalendarDateTime end = event.getEndTimestamp() < 0 ? null : toDateTime(event.getEndTimestamp());
                return new Barcode(format, Barcode.TYPE_CALENDAR_EVENT, rawValue, displayValue,
                        new Barcode.CalendarEvent(event.getSummary(), event.getDescription(), event.getLocation(),
                                event.getOrganizer(), null, toDateTime(event.getStartTimestamp()), end));
            }
            case ISBN:
                return new Barcode(format, Barcode.TYPE_ISBN, rawValue, displayValue, null);
            case PRODUCT:
                return new Barcode(format, Barcode.TYPE_PRODUCT, rawValue, displayValue, null);
            default:
                return new Barcode(format, Barcode.TYPE_TEXT, rawValue, displayValue, null);
        }
    }

    private static Barcode.ContactInfo toContactInfo(AddressBookParsedResult contact) {
        Barcode.PersonName name = new Barcode.PersonName(first(contact.getNames()), null, null, null, null, null);
        List<Barcode.Phone> phones = new ArrayList<>();
        String[] numbers = orEmpty(contact.getPhoneNumbers());
        for (int i = 0; i < numbers.length; i++) {
            phones.add(new Barcode.Phone(numbers[i], toPhoneType(at(contact.getPhoneTypes(), i))));
        }
        List<Barcode.Email> emails = new ArrayList<>();
        String[] addresses = orEmpty(contact.getEmails());
        for (int i = 0; i < addresses.length; i++) {
            emails.add(new Barcode.Email(toPlaceType(at(contact.getEmailTypes(), i)), addresses[i], null, null));
        }
        List<Barcode.Address> postalAddresses = new ArrayList<>();
        String[] postal = orEmpty(contact.getAddresses());
        for (int i = 0; i < postal.length; i++) {
            postalAddresses.add(new Barcode.Address(toPlaceType(at(contact.getAddressTypes(), i)), postal[i].split("\n")));
        }
        return new Barcode.ContactInfo(name, contact.getOrg(), contact.getTitle(), phones, emails,
                new ArrayList<>(Arrays.asList(orEmpty(contact.getURLs()))), postalAddresses);
    }

    /**
     * ZXing's vCard and MECARD type names, such as "CELL" or "WORK;FAX", as a phone type.
     */
    private static int toPhoneType(String type) {
        String upper = type == null ? "" : type.toUpperCase(Locale.ENGLISH);
        if (upper.contains("FAX")) {
            return Barcode.Phone.TYPE_FAX;
        } else if (upper.contains("CELL") || upper.contains("MOBILE")) {
            return Barcode.Phone.TYPE_MOBILE;
        } else if (upper.contains("WORK")) {
            return Barcode.Phone.TYPE_WORK;
        } else if (upper.contains("HOME")) {
            return Barcode.Phone.TYPE_HOME;
        }
        return Barcode.Phone.TYPE_UNKNOWN;
    }

    /**
     * WORK and HOME have the same codes for emails and addresses.
     */
    private static int toPlaceType(String type) {
        String upper = type == null ? "" : type.toUpperCase(Locale.ENGLISH);
        if (upper.contains("WORK")) {
            return Barcode.Email.TYPE_WORK;
        } else if (upper.contains("HOME")) {
            return Barcode.Email.TYPE_HOME;
        }
        return Barcode.Email.TYPE_UNKNOWN;
    }

    /**
     * The T token of a WIFI string: WEP and WPA (also WPA2) are protected, anything else is open.
     */
    private static int toEncryptionType(String encryption) {
        String upper = encryption == null ? "" : encryption.toUpperCase(Locale.ENGLISH);
        if (upper.startsWith("WPA")) {
            return Barcode.WiFi.TYPE_WPA;
        } else if (upper.equals("WEP")) {
            return Barcode.WiFi.TYPE_WEP;
        }
        return Barcode.WiFi.TYPE_OPEN;
    }

    private static Barcode.CalendarDateTime toDateTime(long epochMillis) {
        ZonedDateTime time = Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC);
        return new Barcode.CalendarDateTime(time.getYear(), time.getMonthValue(), time.getDayOfMonth(),
                time.getHour(), time.getMinute(), time.getSecond());
    }

    private static String first(String[] values) {
        return values != null && values.length > 0 ? values[0] : null;
    }

    private static String at(String[] values, int index) {
        return values != null && index < values.length ? values[index] : null;
    }

    private static String[] orEmpty(String[] values) {
        return values != null ? values : new String[0];
    }
}
