/*
 * Decodes one barcode from a scannable image with ZXing and turns the result into app barcode
 * models. decode uses the injected reader and hints as given. decodeWithFormat restricts a fresh
 * MultiFormatReader to a single format from buildHints and wraps any failure. Both end in
 * decodeBitmap, which chooses a value wrapper by barcode format and builds typed content for QR
 * codes from ZXing's parsed result. It returns a list holding at most one barcode.
 */
package app.barcode2;

import app.barcode.model.Barcode;
import app.barcode.model.BarcodeResultMapper;
import app.barcode.content.BarcodeType;
import app.barcode.content.BarcodeToContactFunction;
import app.barcode.content.CalendarEventContent;
import app.barcode.content.ContactContent;
import app.barcode.content.EmailContent;
import app.barcode.content.EmailRecord;
import app.barcode.content.GeoBarcode;
import app.barcode.content.PhoneBarcode;
import app.barcode.content.PhoneNumber;
import app.barcode.content.SmsBarcode;
import app.barcode.content.TextBarcode;
import app.barcode.content.UrlBookmark;
import app.barcode.content.UrlType;
import app.barcode.content.FirebaseEmailMapper;
import app.barcode.content.WifiType;
import app.barcode.format2.ExtendedValue;
import app.barcode.format2.WifiValue;
import app.barcode.format2.TextValue;
import app.barcode.format2.UriValue;
import app.barcode.format2.EmailValue;
import app.barcode.format2.PhoneValue;
import app.barcode.format2.SmsValue;
import app.barcode.format2.GeoValue;
import app.barcode.format2.CalendarValue;
import app.barcode.format2.UrlValue;
import app.barcode.format2.BarcodeFormat2;
import app.barcode.format2.StructuredValue;
import app.barcode.format2.ProductValue;
import app.barcode.format2.IsbnValue;
import app.scan.save.ScannableImage;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.TextParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Optional;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BarcodeReader2 extends BarcodeDetector {
	/**
	 * Reader and base hints are used unchanged by decode; buildHints copies the hints rather than
	 * altering them.
	 */
	public final Reader reader;
	public final Map<DecodeHintType, Object> hints;

	public BarcodeReader2(DetectorConfig config, Reader reader, Map<DecodeHintType, Object> hints) {
		super(config);
		this.reader = reader;
		this.hints = hints;
	}

	@Override
	public List<Barcode> decodeWithFormat(ScannableImage image, BarcodeFormat2 formatType) {
		try {
			// Each call gets a new MultiFormatReader, so the single-format hints never touch the
			// shared reader field.
			return decodeBitmap(image.toLuminanceSource(), new MultiFormatReader(), buildHints(formatType));
		} catch (Throwable e) {
			// Every failure becomes an unchecked exception naming the image and format, including
			// ZXing's checked exceptions and an unmapped format from buildHints.
			throw new RuntimeException(String.format("Scanning barcodes failed for image=%s, formatType=%s", image, formatType), e);
		}
	}

	@Override
	public List<Barcode> decode(ScannableImage image) throws ChecksumException, FormatException, NotFoundException, IOException {
		// Unlike decodeWithFormat, ZXing's checked exceptions reach the caller, e.g.
		// NotFoundException when the image holds no barcode.
		return decodeBitmap(image.toLuminanceSource(), reader, hints);
	}

	public final Map<DecodeHintType, Object> buildHints(BarcodeFormat2 formatType) {
		// Copying keeps the shared hints map unchanged, so later decode calls don't inherit the
		// format limit.
		Map<DecodeHintType, Object> hintMap = new HashMap<>(hints);
		BarcodeFormat[] formats = new BarcodeFormat[1];
		BarcodeFormat format;
		// The mapping relies on BarcodeFormat2's declaration order: ordinal 2 gives CODE_128 and
		// ordinal 10 gives QR_CODE. Reordering or inserting constants changes which format is
		// searched, and ordinals above 12 throw.
		switch (formatType.ordinal()) {
			case 0:
				format = BarcodeFormat.AZTEC;
				break;
			case 1:
				format = BarcodeFormat.CODABAR;
				break;
			case 2:
				format = BarcodeFormat.CODE_128;
				break;
			case 3:
				format = BarcodeFormat.CODE_39;
				break;
			case 4:
				format = BarcodeFormat.CODE_93;
				break;
			case 5:
				format = BarcodeFormat.DATA_MATRIX;
				break;
			case 6:
				format = BarcodeFormat.EAN_13;
				break;
			case 7:
				format = BarcodeFormat.EAN_8;
				break;
			case 8:
				format = BarcodeFormat.ITF;
				break;
			case 9:
				format = BarcodeFormat.PDF_417;
				break;
			case 10:
				format = BarcodeFormat.QR_CODE;
				break;
			case 11:
				format = BarcodeFormat.UPC_A;
				break;
			case 12:
				format = BarcodeFormat.UPC_E;
				break;
			default:
				throw new IllegalArgumentException("Invalid formatType=" + formatType);
		}
		formats[0] = format;
		// POSSIBLE_FORMATS gets a one-element list, so ZXing tries only that format.
		hintMap.put(DecodeHintType.POSSIBLE_FORMATS, Lists.newArrayList(formats));
		// PURE_BARCODE tells ZXing the image is just the barcode, with nothing else in it.
		hintMap.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
		return hintMap;
	}

	@Override
	public void stop() {
	}

	public final List<Barcode> decodeBitmap(BinaryBitmap bitmap, Reader reader, Map<DecodeHintType, Object> hints)
			throws ChecksumException, FormatException, NotFoundException {
		// ZXing throws here when no barcode is found or decoding fails, so result is non-null
		// below.
		Result result = reader.decode(bitmap, hints);
		Timber.d("hints=%s result=%s", new Object[]{hints, result});
		int defaultId = Barcode.DEFAULT_ID;
		// The first parser that returns non-null wins, and with no match the raw result text is kept
		// as plain text, so the fallback never drops the decoded content.
		ParsedResult parsedResult = ResultParser.parseResult(result);

		// The value handed to BarcodeResultMapper; it stays null only for formats the switch does
		// not list, and those end as an empty list.
		Object barcode = null;
		// Set only in the QR_CODE branch, where it is the typed content wrapped by
		// StructuredValue.
		BarcodeType content = null;
		// Formats other than QR_CODE get a fresh TextBarcode inside a format-specific wrapper, and
		// ZXing's parsed type is not consulted for them.
		switch (result.getBarcodeFormat()) {
			case AZTEC:
				barcode = new ExtendedValue(new TextBarcode());
				break;
			case CODABAR:
				barcode = new WifiValue(new TextBarcode());
				break;
			case CODE_39:
				barcode = new UriValue(new TextBarcode());
				break;
			case CODE_93:
				barcode = new EmailValue(new TextBarcode());
				break;
			case CODE_128:
				barcode = new TextValue(new TextBarcode());
				break;
			case DATA_MATRIX:
				barcode = new PhoneValue(new TextBarcode());
				break;
			case EAN_8:
				barcode = new GeoValue(new TextBarcode());
				break;
			case EAN_13:
				barcode = new SmsValue(new TextBarcode());
				break;
			case ITF:
				barcode = new CalendarValue(new TextBarcode());
				break;
			case PDF_417:
				barcode = new UrlValue(new TextBarcode());
				break;
			case QR_CODE:
				// Ordinals follow ZXing's ParsedResultType order, e.g. 3 is URI and 9 is WIFI;
				// ordinal 2 and those above 9 fall to default.
				switch (parsedResult.getType().ordinal()) {
					case 0: {
						AddressBookParsedResult addressBookParsedResult = (AddressBookParsedResult) parsedResult;
						// When the mapper yields null, an empty ContactContent is used instead.
						content = (ContactContent) Optional.ofNullable(addressBookParsedResult)
								.map(new BarcodeToContactFunction(addressBookParsedResult))
								.orElseGet(ContactContent::new);
						barcode = content;
						Timber.d("addressBookParsedResult=%s result=%s", new Object[]{addressBookParsedResult, barcode});
						break;
					}
					case 1: {
						EmailAddressParsedResult emailAddressParsedResult = (EmailAddressParsedResult) parsedResult;
						EmailRecord emailRecord = new EmailRecord();
						emailRecord.address = c.a.a.b_2.A(emailAddressParsedResult.getTos());
						emailRecord.body = emailAddressParsedResult.getBody();
						emailRecord.subject = emailAddressParsedResult.getSubject();
						content = new EmailContent(emailRecord);
						barcode = content;
						break;
					}
					case 3: {
						URIParsedResult uriParsedResult = (URIParsedResult) parsedResult;
						UrlBookmark urlBookmark = new UrlBookmark();
						urlBookmark.url = uriParsedResult.getURI();
						urlBookmark.title = uriParsedResult.getTitle();
						content = new UrlType(urlBookmark);
						barcode = content;
						break;
					}
					case 4:
						// Text content takes no fields here; the parsed result and raw result
						// still go to BarcodeResultMapper below.
						content = new TextBarcode();
						barcode = content;
						break;
					case 5: {
						GeoParsedResult geoParsedResult = (GeoParsedResult) parsedResult;
						GeoBarcode geoBarcode = new GeoBarcode();
						content = geoBarcode;
						barcode = content;
						// Fields are filled after content is assigned; both names point to the
						// same object, so the order does not matter.
						geoBarcode.longitude = geoParsedResult.getLongitude();
						geoBarcode.latitude = geoParsedResult.getLatitude();
						break;
					}
					case 6: {
						TelParsedResult telParsedResult = (TelParsedResult) parsedResult;
						PhoneNumber phoneNumber = new PhoneNumber();
						phoneNumber.number = telParsedResult.getNumber();
						content = new PhoneBarcode(phoneNumber);
						barcode = content;
						break;
					}
					case 7: {
						SMSParsedResult smsParsedResult = (SMSParsedResult) parsedResult;
						SmsBarcode smsBarcode = new SmsBarcode();
						content = smsBarcode;
						barcode = content;
						smsBarcode.phoneNumber = c.a.a.b_2.A(smsParsedResult.getNumbers());
						smsBarcode.body = smsParsedResult.getBody();
						break;
					}
					case 8: {
						CalendarParsedResult calendarParsedResult = (CalendarParsedResult) parsedResult;
						CalendarEventContent calendarEventContent = new CalendarEventContent();
						content = calendarEventContent;
						barcode = content;
						// nullToEmpty turns missing calendar fields into empty strings, so the
						// content never holds null for them.
						calendarEventContent.description = Strings.nullToEmpty(calendarParsedResult.getDescription());
						calendarEventContent.organizer = Strings.nullToEmpty(calendarParsedResult.getOrganizer());
						calendarEventContent.location = Strings.nullToEmpty(calendarParsedResult.getLocation());
						// Epoch milliseconds become a date-time in the device's default zone, so
						// the same code shows different local times on devices in different zones.
						calendarEventContent.startTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendarParsedResult.getStartTimestamp()), ZoneId.systemDefault());
						calendarEventContent.endTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendarParsedResult.getEndTimestamp()), ZoneId.systemDefault());
						calendarEventContent.summary = Strings.nullToEmpty(calendarParsedResult.getSummary());
						break;
					}
					case 9: {
						WifiParsedResult wifiParsedResult = (WifiParsedResult) parsedResult;
						// Same fallback as for contacts: a null from FirebaseEmailMapper yields an
						// empty WifiType.
						content = (BarcodeType) Optional.ofNullable(wifiParsedResult)
								.map(new FirebaseEmailMapper(wifiParsedResult))
								.orElseGet(WifiType::new);
						barcode = content;
						break;
					}
					default:
						break;
				}
				// Every QR result ends wrapped in StructuredValue, replacing the content reference
				// assigned in the cases above.
				barcode = new StructuredValue(content);
				break;
			case UPC_A:
				barcode = new ProductValue(new TextBarcode());
				break;
			case UPC_E:
				barcode = new IsbnValue(new TextBarcode());
				break;
			default:
				// Formats with no case, such as MAXICODE, log a warning and leave barcode null.
				Timber.w("Unsupported barcodeFormat=%s", new Object[]{result.getBarcodeFormat()});
				break;
		}
		// A null barcode or a null from BarcodeResultMapper gives an empty list; otherwise the
		// single mapped barcode goes into an immutable singleton list.
		return (List) Optional.ofNullable(barcode)
				.map(new BarcodeResultMapper(parsedResult, result))
				.map(Collections::singletonList)
				.orElseGet(Collections::emptyList);
	}
}
