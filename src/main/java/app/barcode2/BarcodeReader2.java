package app.barcode2;

import app.barcode.model.Barcode;
import app.barcode.model.BarcodeResultMapper;
import app.reader.barcode.data.model.content.BarcodeContent;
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
import app.reader.barcode.data.model.content.UrlContent;
import app.reader.barcode.data.model.content.WifiParsedResultMapper;
import app.barcode.content.WifiType;
import app.reader.barcode.data.model.value.AztecValue;
import app.reader.barcode.data.model.value.CodabarValue;
import app.reader.barcode.data.model.value.Code128Value;
import app.reader.barcode.data.model.value.Code39Value;
import app.reader.barcode.data.model.value.Code93Value;
import app.reader.barcode.data.model.value.DataMatrixValue;
import app.reader.barcode.data.model.value.Ean13Value;
import app.reader.barcode.data.model.value.Ean8Value;
import app.reader.barcode.data.model.value.ItfValue;
import app.reader.barcode.data.model.value.Pdf417Value;
import app.reader.barcode.data.model.value.ScanFormat;
import app.reader.barcode.data.model.value.StructuredValue;
import app.reader.barcode.data.model.value.UpcAValue;
import app.reader.barcode.data.model.value.UpcEValue;
import app.scan.save.ScannableImage;

import b.d.b.y0;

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

import e.g.f.k_2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Optional;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Decodes one bitmap with a ZXing reader and turns the result into at most one Barcode. Only QR
 * codes get structured content. Every other format is wrapped around a plain TextBarcode.
 */
public class BarcodeReader2 extends BarcodeDetector {
	public final Reader reader;
	public final Map<DecodeHintType, Object> hints;

	public BarcodeReader2(DetectorConfig config, Reader reader, Map<DecodeHintType, Object> hints) {
		super(config);
		this.reader = reader;
		this.hints = hints;
	}

	/**
	 * This path uses a new MultiFormatReader and hints limited to the single requested format. Any
	 * Throwable, including a decode miss, is rethrown as a RuntimeException that names the image
	 * and the format.
	 */
	@Override
	public List<Barcode> decodeWithFormat(ScannableImage image, ScanFormat formatType) {
		try {
			return decodeBitmap(image.toBinaryBitmap(), new MultiFormatReader(), buildHints(formatType));
		} catch (Throwable e) {
			throw new RuntimeException(String.format("Scanning barcodes failed for image=%s, formatType=%s", image, formatType), e);
		}
	}

	/**
	 * Uses the injected reader and hint map unchanged. Decode exceptions reach the caller as
	 * declared, without wrapping.
	 */
	@Override
	public List<Barcode> decode(ScannableImage image) throws e.g.f.d_2, e.g.f.h_2, k_2, IOException {
		return decodeBitmap(image.toBinaryBitmap(), reader, hints);
	}

	/**
	 * Builds a hint map from the stored hints plus a single POSSIBLE_FORMATS entry and
	 * PURE_BARCODE.
	 */
	public final Map<DecodeHintType, Object> buildHints(ScanFormat formatType) {
		j.a.a.a.d.a_2 hintMap = new j.a.a.a.d.b_2<>(hints);
		BarcodeFormat[] formats = new BarcodeFormat[1];
		BarcodeFormat format;
		// The mapping depends on the declaration order of ScanFormat constants. Reordering or
		// inserting a constant silently changes which format is requested, and an ordinal above 12
		// throws IllegalArgumentException.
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
		hintMap.put(DecodeHintType.POSSIBLE_FORMATS, e.g.b.b.d_2.c(formats));
		// PURE_BARCODE tells ZXing the image holds only the barcode, so frames containing other
		// content may fail to decode on this path.
		hintMap.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
		return hintMap;
	}

	@Override
	public void stop() {
	}

	public final List<Barcode> decodeBitmap(BinaryBitmap bitmap, Reader reader, Map<DecodeHintType, Object> hints)
			throws e.g.f.d_2, e.g.f.h_2, k_2 {
		Result result = reader.decode(bitmap, hints);
		l.a.a_2.d.a("hints=%s result=%s", new Object[]{hints, result});
		int defaultId = Barcode.DEFAULT_ID;
		ParsedResult parsedResult = null;
		// The first parser that returns non-null wins, so the order of ResultParser.a decides how
		// ambiguous content is classified.
		for (ResultParser resultParser : ResultParser.a) {
			if ((parsedResult = resultParser.parse(result)) != null) {
				break;
			}
		}

		// no parser matched: fall back to plain text
		if (null == parsedResult) {
			// The raw result text is kept, so the fallback never drops the decoded content.
			parsedResult = new TextParsedResult(result.a, null);
		}

		Object barcode = null;
		BarcodeContent content = null;
		// Parsed content is only interpreted for QR_CODE. A URL or phone number in any other
		// symbology still yields TextBarcode content.
		switch (result.d) {
			case AZTEC:
				barcode = new AztecValue(new TextBarcode());
				break;
			case CODABAR:
				barcode = new CodabarValue(new TextBarcode());
				break;
			case CODE_39:
				barcode = new Code39Value(new TextBarcode());
				break;
			case CODE_93:
				barcode = new Code93Value(new TextBarcode());
				break;
			case CODE_128:
				barcode = new Code128Value(new TextBarcode());
				break;
			case DATA_MATRIX:
				barcode = new DataMatrixValue(new TextBarcode());
				break;
			case EAN_8:
				barcode = new Ean8Value(new TextBarcode());
				break;
			case EAN_13:
				barcode = new Ean13Value(new TextBarcode());
				break;
			case ITF:
				barcode = new ItfValue(new TextBarcode());
				break;
			case PDF_417:
				barcode = new Pdf417Value(new TextBarcode());
				break;
			case QR_CODE:
				// Cases without a branch here, including 2, leave content null, and
				// StructuredValue still wraps that null.
				switch (y0.b(parsedResult.a)) {
					case 0: {
						AddressBookParsedResult addressBookParsedResult = (AddressBookParsedResult) parsedResult;
						// If the mapper yields null, an empty ContactContent is used instead.
						content = (ContactContent) Optional.ofNullable(addressBookParsedResult)
								.map(new BarcodeToContactFunction(addressBookParsedResult))
								.orElseGet(ContactContent::new);
						barcode = content;
						l.a.a_2.d.a("addressBookParsedResult=%s result=%s", new Object[]{addressBookParsedResult, barcode});
						break;
					}
					case 1: {
						EmailAddressParsedResult emailAddressParsedResult = (EmailAddressParsedResult) parsedResult;
						EmailRecord emailRecord = new EmailRecord();
						emailRecord.to = c.a.a.b_2.A(emailAddressParsedResult.b);
						emailRecord.body = emailAddressParsedResult.f;
						emailRecord.subject = emailAddressParsedResult.e_4;
						content = new EmailContent(emailRecord);
						barcode = content;
						break;
					}
					case 3: {
						URIParsedResult uriParsedResult = (URIParsedResult) parsedResult;
						UrlBookmark urlBookmark = new UrlBookmark();
						urlBookmark.url = uriParsedResult.b;
						urlBookmark.title = uriParsedResult.c;
						content = new UrlContent(urlBookmark);
						barcode = content;
						break;
					}
					case 4:
						content = new TextBarcode();
						barcode = content;
						break;
					case 5: {
						GeoParsedResult geoParsedResult = (GeoParsedResult) parsedResult;
						GeoBarcode geoBarcode = new GeoBarcode();
						content = geoBarcode;
						barcode = content;
						geoBarcode.longitude = geoParsedResult.c;
						geoBarcode.latitude = geoParsedResult.b;
						break;
					}
					case 6: {
						TelParsedResult telParsedResult = (TelParsedResult) parsedResult;
						PhoneNumber phoneNumber = new PhoneNumber();
						phoneNumber.number = telParsedResult.b;
						content = new PhoneBarcode(phoneNumber);
						barcode = content;
						break;
					}
					case 7: {
						SMSParsedResult smsParsedResult = (SMSParsedResult) parsedResult;
						SmsBarcode smsBarcode = new SmsBarcode();
						content = smsBarcode;
						barcode = content;
						smsBarcode.numbers = c.a.a.b_2.A(smsParsedResult.b);
						smsBarcode.subject = smsParsedResult.d;
						break;
					}
					case 8: {
						CalendarParsedResult calendarParsedResult = (CalendarParsedResult) parsedResult;
						CalendarEventContent calendarEventContent = new CalendarEventContent();
						content = calendarEventContent;
						barcode = content;
						calendarEventContent.description = j.a.a.b.b_2.a(calendarParsedResult.m);
						calendarEventContent.organizer = j.a.a.b.b_2.a(calendarParsedResult.k);
						calendarEventContent.location = j.a.a.b.b_2.a(calendarParsedResult.j);
						// Epoch milliseconds are converted in the device's default zone. For
						// example, 3600000 ms reads 01:00 in UTC but 02:00 in a UTC+1 zone.
						calendarEventContent.start = ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendarParsedResult.f), ZoneId.systemDefault());
						calendarEventContent.end = ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendarParsedResult.h), ZoneId.systemDefault());
						calendarEventContent.summary = j.a.a.b.b_2.a(calendarParsedResult.e_4);
						break;
					}
					case 9: {
						WifiParsedResult wifiParsedResult = (WifiParsedResult) parsedResult;
						content = (BarcodeContent) Optional.ofNullable(wifiParsedResult)
								.map(new WifiParsedResultMapper(wifiParsedResult))
								.orElseGet(WifiType::new);
						barcode = content;
						break;
					}
					default:
						break;
				}
				// This overrides every assignment made inside the inner switch. The QR result is
				// always a StructuredValue around content.
				barcode = new StructuredValue(content);
				break;
			case UPC_A:
				barcode = new UpcAValue(new TextBarcode());
				break;
			case UPC_E:
				barcode = new UpcEValue(new TextBarcode());
				break;
			default:
				// An unlisted format leaves barcode null, so the caller gets an empty list rather
				// than an exception.
				l.a.a_2.d.l("Unsupported barcodeFormat=%s", new Object[]{result.d});
				break;
		}
		// A non-null barcode gives a one-element list built by BarcodeResultMapper from both the
		// parsed and the raw result. Otherwise the list is empty.
		return (List) Optional.ofNullable(barcode)
				.map(new BarcodeResultMapper(parsedResult, result))
				.map(Collections::singletonList)
				.orElseGet(Collections::emptyList);
	}
}
