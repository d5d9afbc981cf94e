/*
 * Collects unrelated static helpers: text and cursor reading, Android permission, intent and
 * overlay checks, billing result and purchase mapping, analytics logging, date conversion, chip
 * population, and integer codeword encoders used for barcode-style symbols. Most methods are
 * stateless and independent. The shared state is the static analytics field: logEvent reads
 * Firebase through it and newEventBuilder requires it non-null, so it must be assigned before
 * logScreenView or logEvent run. The largest piece, encodeHighLevel, turns an int message into
 * Code 128 codewords by calling the small classifiers isDigit, isControl, isLowercase, countDigits
 * and isSwitchNeeded, plus getCharValue to map symbols per table.
 */
package app.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.Fragment;

import app.calendar.convert.EpochMillisToZonedDateTime;
import app.calendar.convert.ToEpochMillis;
import app.calendar.convert.ToSystemZonedDateTime;
import app.calendar.convert.ToUtcZonedDateTime;
import app.view.item.CheckableItem;
import app.view.item.CheckedListener;
import app.callback.Listener;
import app.callback.Transformer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import app.billing.google.GoogleSkuPurchase;
import app.billing.core.Purchase2;
import com.appkit.common.core.analytics.AnalyticsEvent;
import com.appkit.common.core.analytics.AnalyticsManager;
import app.tracking.EcommerceEvent;
import com.appkit.common.core.analytics.screen.ScreenView;
import app.analytics.BeginCheckoutBuilder;
import com.appkit.common.core.system.intents.IntentResolver;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.common.base.Function;
import com.google.firebase.analytics.FirebaseAnalytics;

import bolts.Task;

import java.time.ZonedDateTime;
import java.util.Optional;
import java.util.stream.Collectors;

import math.fixed.Uint128;

import org.parceler.Parcels;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class AppHelpers {


    /**
     * Shared by logEvent, which dereferences it to reach Firebase, and by newEventBuilder, which
     * requires it non-null; assign it before either runs or they throw NullPointerException.
     */
    public static AnalyticsManager analytics;
    public static int counter = 0;

    /* Others */
    public static <T> T firstOrNull(final T[] v) {
        // A null or empty array gives null, as does a null element 0, so callers cannot tell these
        // cases apart.
        if (v != null && v.length > 0) {
            return v[0];
        }
        return null;
    }


    public static String getTrimmedText(EditText editText) {
        // A null EditText or a null Editable both give "" rather than null, so callers never need
        // a null check.
        Editable text = editText != null ? editText.getText() : null;
        return text != null ? text.toString().trim() : "";
    }

    /**
     * Every parser reads from the same marked start point, and the first result other than -1
     * wins; -1 means none matched. A parser reading past 5 * 1024 * 1024 = 5,242,880 bytes may make
     * the rewind fail. Streams without mark support are wrapped before marking.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        return ImageHeaderParserUtils.getOrientation(parsers, is, byteArrayPool);
    }

    public static <T> T getParcelable(String key, Bundle bundle) {
        // Only a null bundle is handled here; the stored value goes straight to Parcels.unwrap,
        // and T is unchecked, so a wrong T surfaces as ClassCastException at the caller's
        // assignment.
        return bundle != null ? Parcels.unwrap(bundle.getParcelable(key)) : null;
    }


    /**
     * Returns null when the task has an exception (which is logged) or is not complete yet.
     */
    public static <T> T getTaskResult(Task<T> task) {
        Exception exception = task.getError();
        if (exception == null) {
            // The error is checked first, so a faulted task never reaches getResult, and an
            // unfinished task without error also yields null.
            boolean complete = task.isCompleted();
            if (complete) {
                return task.getResult();
            }
        } else {
            Timber.e(exception);
        }
        return null;
    }

    public static String getColumnString(Cursor cursor, String columnName) {
        // A null column value stays null, otherwise surrounding whitespace is trimmed; the column
        // name must be in the cursor's projection, since getColumnIndex returns -1 for unknown
        // names.
        String v = cursor.getString(cursor.getColumnIndex(columnName));
        return v != null ? v.trim() : null;
    }

    public static String getLogTag(final String tag) {
        // Every log helper below goes through this, so tag "Upload" is logged as
        // "TransportRuntime.Upload".
        return "TransportRuntime." + tag;
    }

    /**
     * Same delegation as getOrientation, returning the detected image type from the same marked
     * stream handling.
     */
    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, is, byteArrayPool);
    }

    /* Log */
    public static void logInfo(final String tag, final String msg) {
        Log.i(getLogTag(tag), msg);
    }

    public static <T, R> R applyIfAlive(WeakReference<T> ref, Transformer<T, R> fn) {
        // A null reference or a cleared referent gives null without calling fn, so a null result
        // may also mean fn itself returned null.
        if (ref != null && ref.get() != null) {
            return fn.transform(ref.get());
        }
        return null;
    }

    public static boolean isBlank(final String text) {
        // Whitespace-only text counts as blank: " \t" trims to "" and returns true.
        return text == null || text.trim().isEmpty();
    }

    public static <E> boolean isNullOrEmpty(final Collection<E> collection) {
        return collection == null || collection.isEmpty();

    }

    @SuppressLint("QueryPermissionsNeeded")
    public static boolean isIntentResolvable(final Intent intent, final Context context) {
        // IntentResolver serves as the mapping function; a null intent skips it and yields false.
        return (Boolean) Optional.ofNullable(intent)
                .map(new IntentResolver(context))
                .orElse(Boolean.FALSE);

    }

    public static boolean isMediaContentUri(Uri imageUri) {
        return imageUri != null &&
                "content".equals(imageUri.getScheme()) &&
                "media".equals(imageUri.getAuthority());
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);

    }

    public static boolean isOk(BillingResult responseCode) {
        // Only the numeric code is compared; the debug message is ignored.
        return responseCode.getResponseCode() == 0/*BillingResponseCode.OK*/;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String interleave(String str1, String str2) {
        // str1 must be as long as str2 or exactly one longer: "ace" and "bd" give "abcde", while
        // "ab" with "abc" (difference -1) or "abcd" with "a" (difference 3) throw.
        int diffCnt = str1.length() - str2.length();
        if (diffCnt < 0 || diffCnt > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str1.length() + str2.length());
        for (int i = 0; i < str1.length(); i++) {
            sb.append(str1.charAt(i));
            // Skipped only for the last character of a str1 that is one longer, which then has no
            // partner.
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static <T> boolean ifInstanceOf(Object object, Class<T> clazz, Listener<T> fn) {
        if (object != null) {
            // Exact class equality rather than instanceof, so a subclass instance returns false
            // and fn is not called.
            if (object.getClass().equals(clazz)) {

                fn.accept(clazz.cast(object));
                return true;
            }
        }

        return false;
    }

    public static <T> List<T> mapCursor(final Cursor cursor, final Function<Cursor, T> cursorMapper) {
        List<T> list = new ArrayList<>();
        // A null cursor gives an empty list; otherwise the cursor is consumed and closed here, so
        // callers must not use it afterwards.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            // Each row is mapped in its own try, so a failing row is logged and
                            // skipped: five rows with one throwing give four items.
                            list.add(cursorMapper.apply(cursor));
                        } catch (Exception ex) {
                            Timber.e(ex);
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }

        return list;
    }

    public static void logEvent(AnalyticsEvent event) {
        // Reaches Firebase through analytics.tracker, so analytics must be set; the event's name
        // and params bundle are passed unchanged.
        FirebaseAnalytics firebaseAnalytics = analytics.tracker.analytics;
        String name = event.name;
        Bundle params = event.params.bundle;
        firebaseAnalytics.logEvent(name, params);
    }


    public static void logScreenView(ScreenView data) {
        // newEventBuilder requires analytics; its builder gets the name screen_view and the two
        // ScreenView strings, and is then built and sent through logEvent.
        EcommerceEvent builder = (BeginCheckoutBuilder) newEventBuilder();
        builder.name = "screen_view";
        builder.params.bundle.putString("screen_class", data.screenClass);
        builder.params.bundle.putString("screen_name", data.screenName);
        logEvent(builder.build());
    }


    /**
     * All existing chips are removed first. With single selection, every item's checked flag is
     * cleared, the last checked item's index is kept, and only that chip is checked after all
     * chips are added.
     */
    public static void populateChips(final ChipGroup cg, Iterable<CheckableItem> items) {
        cg.removeAllViews();
        int selectedIndex = -1;
        int index = 0;
        // A null items argument is treated as an empty list, leaving the group with no chips.
        for (CheckableItem item : (Iterable<CheckableItem>) (Iterable) com.google.common.base.Optional.fromNullable(items)
                .or(Collections.emptyList())) {
            if (cg.isSingleSelection()) {

                if (item.checked) {
                    selectedIndex = index;
                }
                // In single selection every item's flag is cleared so chips are added unchecked;
                // with items 1 and 3 checked, selectedIndex ends at 3 and only chip 3 is checked
                // afterwards.
                item.checked = false;
            }
            Chip chip = new Chip(cg.getContext(),null);

            chip.setChipIcon(null);
            item.filter.applyToChip(chip);
            // Checkability follows item.expanded, not the checked flag.
            chip.setCheckable(item.expanded);
            chip.setChecked(item.checked);
            // The tag carries item.value so a chip can be mapped back to its item.
            chip.setTag(item.value);
            chip.setOnClickListener(null);
            chip.setOnCheckedChangeListener(new CheckedListener(item));
            cg.addView(chip);
            index++;
        }
        // getChildAt(selectedIndex) matches the item index because removeAllViews ran first and
        // exactly one chip is added per item.
        if (selectedIndex != -1) {
            ((Chip) cg.getChildAt(selectedIndex)).setChecked(true);
        }
    }

    public static List<Purchase2> mapPurchases(List<Purchase> google) {
        // A null list becomes empty; each Purchase is wrapped in a GoogleSkuPurchase in the same
        // order, and the raw cast changes only the declared element type.
        return (List) ((List<Purchase>) Optional.ofNullable(google)
                .orElse(Collections.emptyList())).stream()
                .map(GoogleSkuPurchase::new)
                .collect(Collectors.toList());
    }


    public static String responseToString(BillingResult responseCode) {
        e.g.b.a.e_2 helper = e.g.a.d.b.b_2.c1(responseCode);
        helper.b("responseCode", responseCode.getResponseCode());
        helper.e("debugMessage", responseCode.getDebugMessage());
        return helper.toString();
    }

    public static Long toEpochMillis(ZonedDateTime zonedDateTime) {
        // A null input short-circuits to null without calling either converter; otherwise the
        // value goes through ToUtcZonedDateTime, then ToEpochMillis.
        Long epoch = (Long) Optional.ofNullable(zonedDateTime)
                .map(ToUtcZonedDateTime.INSTANCE)
                .map(ToEpochMillis.INSTANCE)
                .orElse(null);
        Timber.v("zonedDateTime=%s epoch=%d", zonedDateTime, epoch);
        return epoch;
    }

    public static ZonedDateTime fromEpochMillis(Long epochMillis) {
        // The reverse path: null stays null, otherwise EpochMillisToZonedDateTime, then
        // ToSystemZonedDateTime; both values are logged at verbose level.
        ZonedDateTime zonedDateTime = (ZonedDateTime) Optional.ofNullable(epochMillis)
                .map(new EpochMillisToZonedDateTime())
                .map(ToSystemZonedDateTime.INSTANCE)
                .orElse(null);
        Timber.v("epoch=%d zonedDateTime=%s", epochMillis, zonedDateTime);
        return zonedDateTime;
    }

    // Code 128 switch codewords
    private static final int MODE_CODE_C = 99;
    private static final int MODE_CODE_B = 100;
    private static final int MODE_CODE_A = 101;

    // Start codes: 103 = A, 104 = B, 105 = C; tables: 1 = A, 2 = B, 3 = C;
    // 98 = shift, 102 = FNC1
    public static int[] encodeHighLevel(int[] msg, boolean fnc_1) {
        // Codewords go into a fixed 2000-entry buffer trimmed at the end; a message needing more
        // entries throws ArrayIndexOutOfBoundsException.
        int[] output = new int[2000];
        int length = msg.length;
        int startTable = 105;
        // Start C (105) is kept only for exactly two digits or a message starting with four
        // digits; otherwise A (103) when a control value is followed by lowercase, else B (104).
        // "12" and "1234x" start in C, "123" and "AB" in B, and an empty message gives just {104}.
        if ((length != 2 || !isDigit(msg[0]) || !isDigit(msg[1]))
                && (msg.length < 4 || !areAllDigits(msg, 0, 4))) {
            if (length > 1 && isControl(msg[0]) && isLowercase(msg[1])) {
                startTable = 103;
            } else {
                startTable = 104;
            }
        }
        int currentTable;
        // Tables 1, 2 and 3 mean A, B and C.
        if (startTable == 103) {
            currentTable = 1;
        } else if (startTable == 104) {
            currentTable = 2;
        } else {
            currentTable = 3;
        }
        output[0] = startTable;
        int currentPos;
        int outputLen;
        // FNC1 goes directly after the start code; reading still begins at position 0 either way.
        if (fnc_1) {
            output[1] = 102;
            currentPos = 0;
            outputLen = 2;
        } else {
            currentPos = 0;
            outputLen = 1;
        }

        while (currentPos < msg.length) {
            // Table C consumes the digit run in pairs; for "12345x" it emits 12 and 34, then
            // leaves C with the odd digit 5 still unread.
            if (currentTable == 3) {
                int numDigit = countDigits(msg, currentPos);
                int pairs = 0;
                while (pairs < numDigit / 2) {
                    // The first digit is the tens and the second the units, so '4','2' give 42.
                    output[outputLen] = getCharValue(3, msg[currentPos], msg[currentPos + 1]);
                    currentPos += 2;
                    pairs++;
                    outputLen++;
                }
                tableSet:
                {
                    toCodeB:
                    {
                        int nextLen;
                        // After an even run, the value 1704224 is written as 102 and C is kept; a
                        // control value followed by lowercase switches to A; anything else
                        // switches to B.
                        if (numDigit % 2 == 0) {
                            if (currentPos < msg.length && msg[currentPos] == 1704224) {
                                output[outputLen] = 102;
                                currentPos++;
                                outputLen++;
                                currentTable = 3;
                                break tableSet;
                            }
                            if (currentPos + 2 < msg.length && isControl(msg[currentPos])
                                    && isLowercase(msg[currentPos + 1])) {
                                nextLen = outputLen + 1;
                                output[outputLen] = MODE_CODE_A;
                                outputLen = nextLen;
                                currentTable = 1;
                                break tableSet;
                            }
                            int newLen = outputLen + 1;
                            output[outputLen] = MODE_CODE_B;
                            outputLen = newLen;
                            break toCodeB;
                        }
                        // After an odd run, one digit is still at currentPos, so the
                        // control-then-lowercase test looks one position further.
                        if (currentPos + 3 < msg.length && isControl(msg[currentPos + 1])
                                && isLowercase(msg[currentPos + 2])) {
                            nextLen = outputLen + 1;
                            output[outputLen] = MODE_CODE_A;
                            outputLen = nextLen;
                            currentTable = 1;
                            break tableSet;
                        }
                        int newLen = outputLen + 1;
                        output[outputLen] = MODE_CODE_B;
                        outputLen = newLen;
                    }
                    // Both switches to B land here through break toCodeB.
                    currentTable = 2;
                }
                // The next pass encodes with the chosen table; this branch itself consumes only
                // digit pairs or the 1704224 value.
                continue;
            }
            int nextLen;
            int nextPos;
            advance:
            {
                if (currentTable == 1) {
                    // Four digits followed by at least one more symbol switch to C; for an odd run
                    // such as "12345y" the first digit is written in A so C receives whole pairs
                    // 23 and 45.
                    if (isDigit(msg[currentPos])) {
                        if (currentPos + 4 < msg.length && areAllDigits(msg, currentPos, 4)) {
                            if (countDigits(msg, currentPos) % 2 == 1) {
                                output[outputLen] = getCharValue(1, msg[currentPos], 0);
                                outputLen++;
                                currentPos++;
                            }
                            int newLen = outputLen + 1;
                            output[outputLen] = MODE_CODE_C;
                            outputLen = newLen;
                            currentTable = 3;
                            continue;
                        }
                        int newLen = outputLen + 1;
                        int newPos = currentPos + 1;
                        output[outputLen] = getCharValue(1, msg[currentPos], 0);
                        outputLen = newLen;
                        currentPos = newPos;
                        continue;
                    }
                    // If a control value appears before the next lowercase, a shift (98) carries
                    // just this one character in B and A stays current; otherwise the table
                    // latches to B.
                    if (isLowercase(msg[currentPos])) {
                        if (currentPos + 2 < msg.length) {
                            int followingPos = currentPos + 1;
                            if (isSwitchNeeded(msg, followingPos)) {
                                int shiftLen = outputLen + 1;
                                output[outputLen] = 98;
                                outputLen = shiftLen + 1;
                                // The shift path writes two entries: 98, then the B value;
                                // outputLen moves past both.
                                output[shiftLen] = getCharValue(2, msg[currentPos], 0);
                                currentPos = followingPos;
                                continue;
                            }
                        }
                        int newLen = outputLen + 1;
                        output[outputLen] = MODE_CODE_B;
                        outputLen = newLen;
                        currentTable = 2;
                        continue;
                    }
                    // Other characters are encoded in A, and the position update is deferred to
                    // the shared step after the labeled block.
                    nextLen = outputLen + 1;
                    nextPos = currentPos + 1;
                    output[outputLen] = getCharValue(1, msg[currentPos], 0);
                    break advance;
                }
                if (currentTable == 2) {
                    // Digits in B follow the same four-digit rule as in A.
                    if (isDigit(msg[currentPos])) {
                        if (currentPos + 4 < msg.length && areAllDigits(msg, currentPos, 4)) {
                            if (countDigits(msg, currentPos) % 2 == 1) {
                                output[outputLen] = getCharValue(2, msg[currentPos], 0);
                                outputLen++;
                                currentPos++;
                            }
                            int newLen = outputLen + 1;
                            output[outputLen] = MODE_CODE_C;
                            outputLen = newLen;
                            currentTable = 3;
                            continue;
                        }
                        nextLen = outputLen + 1;
                        nextPos = currentPos + 1;
                        output[outputLen] = getCharValue(2, msg[currentPos], 0);
                        break advance;
                    }
                    // If a lowercase value comes before the next control, one control character is
                    // shifted in as an A value and B stays current; otherwise the table latches to
                    // A.
                    if (isControl(msg[currentPos])) {
                        if (currentPos + 2 < msg.length) {
                            int followingPos = currentPos + 1;
                            if (!isSwitchNeeded(msg, followingPos)) {
                                int shiftLen = outputLen + 1;
                                output[outputLen] = 98;
                                outputLen = shiftLen + 1;
                                output[shiftLen] = getCharValue(1, msg[currentPos], 0);
                                currentPos = followingPos;
                                continue;
                            }
                        }
                        int newLen = outputLen + 1;
                        output[outputLen] = MODE_CODE_A;
                        outputLen = newLen;
                        currentTable = 1;
                        continue;
                    }
                    int newLen = outputLen + 1;
                    int newPos = currentPos + 1;
                    output[outputLen] = getCharValue(2, msg[currentPos], 0);
                    outputLen = newLen;
                    currentPos = newPos;
                }
                // Paths that already moved outputLen and currentPos end here and skip the shared
                // update below.
                continue;
            }
            // Reached only through break advance, applying the deferred write of one character.
            outputLen = nextLen;
            currentPos = nextPos;
        }

        // a trailing switch codeword is dropped
        int last = outputLen - 1;
        // "12" encodes as {105, 12, 100} inside the loop, and dropping the trailing 100 leaves
        // {105, 12}; with fnc_1 the result is {105, 102, 12}.
        if (output[last] == MODE_CODE_A ||
                output[last] == MODE_CODE_B ||
                output[last] == MODE_CODE_C) {
            --outputLen;
        }
        int[] result = new int[outputLen];
        System.arraycopy(output, 0, result, 0, outputLen);
        return result;
    }

    /**
     * 1704224 maps to 102 in every table; table 2 gives 'A' (65) as 33; table 1 gives 13 as 77 and
     * 'A' as 33; any other table returns -1.
     */
    public static int getCharValue(int table, int c, int previous) {

        int result = -1;
        if (c == 1704224) {
            return 102;
        }
        switch (table) {
            case 3:
                // Here c is the tens digit and previous the units digit, so '4','2' yield 42.
                result = (c - (int) '0') * 10 + previous - (int) '0';
                break;
            case 2:
                // offset gives space with a value of 32
                result = c - (int) ' ';
                break;
            case 1:
                // offset gives space with a value of 32
                // transform ASCII into ASCII-A
                if (c < (int) ' ') {
                    result = c + 64;
                } else {
                    result = c - (int) ' ';
                }
                break;
        }
        return result;
    }

    public static String intsToString(int[] list) {
        String result = "";
        for (int i = 0; i < list.length; i++) {
            // Values of 127 or more are dropped: {72, 105, 200} gives "Hi".
            if (list[i] < 127) {
                result += (char) list[i];
            }
        }
        return result;
    }

    public static boolean isDigit(int c) {
        return c >= (int) '0' && c <= (int) '9';
    }

    /**
     * The scan stops at the array end, so a short tail counts as all digits ({'1','2'} with length
     * 4 returns true, and length 0 does too); callers check the remaining length separately.
     */
    public static boolean areAllDigits(int[] msg, int startPos, int length) {
        for (int i = startPos;
             i < startPos + length && i < msg.length; i++) {
            if (!isDigit(msg[i])) {
                return false;
            }
        }
        return true;
    }

    public static int[] appendCodeword(int[] codewords, int codeword) {
        // Returns a new array one longer, leaving the input unchanged: {1, 2} with 3 gives {1, 2,
        // 3}.
        int[] output = new int[codewords.length + 1];
        output[codewords.length] = codeword;
        System.arraycopy(codewords, 0, output, 0, codewords.length);
        return output;
    }

    public static boolean isNumeric(int ch) {
        // Same test as isDigit.
        return ch >= (int) '0' && ch <= (int) '9';
    }

    public static int computeCheckDigit(int digit1, int digit2) {

        // 0x95 is 149 and 0xFF is 255; digit2 = 3 gives 447 % 255 = 192.
        int reed_solomon = (digit2 * 0x95) % 0xFF;

        int codeword = digit1 + 1 + reed_solomon;

        // The sum wraps by 256 when above 255: digit1 = 10, digit2 = 3 gives 203 unchanged, while
        // digit1 = 200, digit2 = 1 gives 350, reduced to 94.
        if (codeword > 0xFF) {
            codeword -= 0x100;
        }

        return codeword;
    }

    /**
     * Values below 127 give {241, cp+1}, so 65 gives {241, 66}. Below 16383, offset = cp-127 is
     * split into base 254 above 128: 1000 gives offset 873 and {241, 131, 112}. Larger values give
     * {241, 192+offset/64516, ...}: 20000 gives {241, 192, 15, 62}.
     */
    public static int[] encodeCodepoint(int cp) {
        int[] output;
        if (cp < 127) {
            output = new int[]{241, cp + 1};
            return output;
        }
        // 127 gives offset 0 and {241, 128, 1}; 16382 gives offset 16255 and {241, 191, 254}, so
        // this form's second value stays within 128 to 191.
        if (cp < 16383) {
            output = new int[3];
            output[0] = 241;
            int offset = cp - 127;
            output[1] = offset / 254 + 128;
            output[2] = offset % 254 + 1;
            return output;
        }
        output = new int[4];
        output[0] = 241;
        // 16383 itself takes this form with offset 0, giving {241, 192, 1, 1}.
        int offset = cp - 16383;
        output[1] = offset / 64516 + 192;
        output[2] = offset / 254 % 254 + 1;
        output[3] = offset % 254 + 1;
        return output;
    }

    /**
     * Values below 900 give {927, value}, and 1000 gives {926, 0, 100}.
     */
    public static int[] encodeLargeValue(int value) {
        int[] output;
        if (value < 900) {
            output = new int[]{927, value};
            return output;
        }
        // 900 gives {926, 0, 0}, and the largest value here, 810899, gives {926, 899, 899}.
        if (value < 810900) {
            output = new int[]{926, value / 900 - 1, value % 900};
            return output;
        }
        // Only the remainder above 810900 is kept: 811000 gives {925, 100}.
        output = new int[]{925, (value - 810900) % 900};
        return output;
    }

    public static int[] encodeBase900(int[] cws, int cwStart, int cwLength) {
        // output[0] holds the number of values written and data starts at index 1; with cwLength
        // 8, one group yields five values and two are copied, so output[0] is 7 and the last slot
        // stays unused.
        int[] output = new int[cwLength + 1];
        int outputLen = 0;
        int chunks = cwLength / 6; // 6 codewords will be converted into 5 base900 codewords
        int rest = cwLength % 6;
        for (int i = 0; i < chunks; ++i) {

            Uint128 value = new Uint128();
            // The six inputs are read as base-256 digits, so each must lie in 0 to 255; 256^6 =
            // 281,474,976,710,656 is below 900^5 = 590,490,000,000,000, so five base-900 values
            // always suffice.
            for (int k = 0; k < 6; ++k) {
                // shift value by one byte and add the next codeword
                value = Uint128.add(Uint128.multiply(value, new Uint128(256L)),
                        new Uint128(cws[i * 6 + k + cwStart]));
            }
            int[] base900 = new int[5];
            for (int k = 0; k < 5; ++k) {
                // Remainders come out least significant first; six inputs of 0 except a final 1
                // give {1, 0, 0, 0, 0} here.
                base900[k] = Uint128.remainderSmall(value, 900);
                value = Uint128.divideSmall(value, 900);
            }

            for (int k = 0; k < 5; ++k) {
                // Written in reverse so the most significant value comes first.
                output[++outputLen] = base900[4 - k];
            }
        }

        for (int i = 0; i < rest; ++i) {
            // The leftover values are taken from the end of the range and copied unchanged.
            output[++outputLen] = cws[cwLength - rest + i + cwStart];
        }

        output[0] = outputLen;

        return output;
    }

    public static boolean isControl(int c) {
        // Any value up to 31 counts, negative values included.
        return c <= 31;
    }

    public static boolean isSwitchNeeded(int[] msg, int currentPos) {
        // Scans forward: a control value before any lowercase gives true, while lowercase first or
        // neither gives false; {'A', 'B', 10} is true and {'A', 'b', 10} is false.
        for (int i = currentPos; i < msg.length; i++) {
            if (isLowercase(msg[i])) {
                return false;
            }
            if (isControl(msg[i])) {
                return true;
            }
        }
        return false;
    }

    public static int countDigits(int[] msg, int pos) {
        int digitCnt = 0;
        // Counts the unbroken digit run starting at pos; a non-digit or a pos at or past the end
        // gives 0.
        for (int i = pos; i < msg.length; i++) {
            if (isDigit(msg[i])) {
                digitCnt++;
            } else {
                break;
            }
        }
        return digitCnt;
    }

    public static boolean isLowercase(int c) {
        // Covers 96 through 127, so '`', '{', '|', '}', '~' and 127 count as lowercase too.
        return c >= (int) '`' && c <= 127;
    }

    public static boolean canDrawOverlays(Context context) {
        // Below API 23 the permission is not checked and true is returned.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(context) : true;
    }

    /**
     * The parent fragment is checked before the activity. Returns null when neither is an instance
     * of clazz.
     */
    public static <T> T findHostOfType(Fragment fragment, Class<T> clazz) {
        if (clazz.isInstance(fragment.getParentFragment())) {
            return clazz.cast(fragment.getParentFragment());
        }
        if (clazz.isInstance(fragment.getActivity())) {
            return clazz.cast(fragment.getActivity());
        }


        return null;
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void logDebug(String tag, String format, Object arg0) {
        // The tag gets the TransportRuntime. prefix, and a format that does not match its argument
        // throws from String.format.
        Log.d(getLogTag(tag), String.format(format, arg0));
    }

    public static void logDebugFormat(String tag, String format, Object... args) {
        Log.d(getLogTag(tag), String.format(format, args));
    }

    public static void logError(String tag, String msg, Throwable tr) {
        Log.e(getLogTag(tag), msg, tr);
    }

    public static String escapeNewlines(String statsEvent) {
        StringBuilder sb = null;
        char lastChar = '\0';
        // The builder is created lazily, so text without line breaks is returned as the same
        // instance.
        for (int i = 0; i < statsEvent.length(); i++) {
            char c = statsEvent.charAt(i);
            if (c != '\n' && c != '\r') {
                if (sb != null) {
                    sb.append(c);
                }
            } else {
                if (sb == null) {
                    sb = new StringBuilder(statsEvent.length() * 2);
                    // On the first break, everything before it is copied once.
                    sb.append(statsEvent, 0, i);
                }
                // Each \n or \r becomes the two characters backslash and n, but a \n directly
                // after \r is skipped: "a\r\nb" gives one escape, "a\n\rb" gives two.
                if (c != '\n' || lastChar != '\r') {
                    sb.append("\\n");
                }
            }
            lastChar = c;
        }
        return sb != null ? sb.toString() : statsEvent;
    }

    public static EcommerceEvent<?> newEventBuilder() {
        // Only checks that analytics is set; each call returns a new builder.
        Objects.requireNonNull(analytics);
        return new BeginCheckoutBuilder();
    }

    public static View inflateBinding(int id, ViewGroup root, int bindingId) {
        // attachToRoot is false, so the caller must add the returned view; a layout without data
        // binding gives a null binding and a null result.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(root.getContext()),
                id, root, false);
        if (binding != null) {
            View view = binding.getRoot();
            // The binding is stored under bindingId, which View.setTag requires to be a resource
            // id.
            view.setTag(bindingId, binding);
            return view;
        }
        return null;
    }


    public static Drawable tintDrawable(Context ctx, int drawableId, int colorId) {
        Drawable res = AppCompatResources.getDrawable(ctx, drawableId);
        Drawable drawable;
        try {
            // mutate keeps the filter off other drawables sharing this resource's state; colorId
            // is applied directly as the filter color, and any failure, including a null drawable,
            // is logged and gives null.
            drawable = res.mutate();
            drawable.setColorFilter(colorId, PorterDuff.Mode.SRC_IN);
        } catch (Exception ex) {
            Timber.e(ex);
            drawable = null;
        }
        return drawable;
    }

    public static Double parseDoubleOrNull(EditText v) {
        Double price;
        try {
            // Empty or non-numeric text is logged and gives null; " 1.5 " is trimmed and parsed as
            // 1.5, and Double.parseDouble also accepts "NaN" and "Infinity".
            price = Double.parseDouble(AppHelpers.getTrimmedText(v));
        } catch (NumberFormatException ex) {
            Timber.e(ex);
            price = null;
        }

        return price;

    }


    public static boolean isValidSize(int width, int height) {
        // Integer.MIN_VALUE in either dimension is rejected; otherwise width must be at most 512
        // and height at most 384, so 512x384 passes, 513x10 fails, and zero or other negative
        // sizes pass.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) {
            return false;
        }

        if ((width > 512 || height > 384)) {
            return false;
        }

        return true;

    }

    public static String nullToEmpty(String val) {
        return val == null ? "" : val;
    }
}
