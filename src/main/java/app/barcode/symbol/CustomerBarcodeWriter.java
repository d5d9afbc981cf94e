/*
 * Packs 20, 25, 29 or 31 ASCII digits into 65 bars of four kinds. encode folds the digits into one
 * big integer, runs an 11-bit CRC over its packed bytes, splits the integer into ten mixed-radix
 * parts and maps each part to a 13-bit code through two lookup tables. It then inverts the codes
 * picked by CRC bits and chooses each bar's type from two code bits named by layoutRules. Those
 * lookup tables are static, so all instances share them, and buildTable refills them in every
 * instance initializer. buildResult only spaces the digits into groups, and addChecksum leaves
 * them unchanged.
 */
package app.barcode.symbol;

import app.codec.ArithmeticCoder;
import app.helper.AppHelpers;
import app.data.ArrayHelper;
import app.barcode.BarcodeEncoder;
import app.layout.math.BigIntegerInternal;
import app.layout.block.Anchor;
import app.layout.block.Symbol;

public class CustomerBarcodeWriter extends BarcodeEncoder {

	/**
	 * Heights of the ascender, descender and tracker bars as a share of the full bar.
	 */
	public float startAnchor;
	public float endAnchor;
	public float centerAnchor;

	public int callCount;

	@Override
	public Anchor[] encode(int[] input)
	{
		int count = input.length;
		int[] digitValues = new int[count];
		for (int pos = 0; pos < input.length; pos++) {
			// Turns ASCII codes into digit values 0 to 9.
			digitValues[pos] = input[pos] - 48;
			if (Code93Writer.flipped) {
				break;
			}
		}
		count = digitValues.length;
		// countGroup counts the digits past the first 20; the accepted lengths 20, 25, 29 and 31
		// give 0, 5, 9 and 11, and each one selects its own base value.
		int countGroup = count - 20;
		BigIntegerInternal customerValue = null;
		// While Code93Writer.flipped is clear, every case breaks, so only the matching case sets
		// customerValue.
		switch (countGroup) {
		case 0:
			customerValue = new BigIntegerInternal("");
			if (!Code93Writer.flipped) {
				break;
			}
		case 5:
			customerValue = new BigIntegerInternal("");
			if (!Code93Writer.flipped) {
				break;
			}
		case 9:
			customerValue = new BigIntegerInternal(labels[0]);
			if (!Code93Writer.flipped) {
				break;
			}
		case 11:
			customerValue = new BigIntegerInternal(labels[1]);
			break;
		default:
			customerValue = new BigIntegerInternal();
		}
		BigIntegerInternal extendedValue;
		// Digits from index 20 onward are read as one decimal number, e.g. trailing "123" gives
		// (1*10+2)*10+3 = 123, which is added to the base.
		if (countGroup > 0) {
			extendedValue = new BigIntegerInternal(digitValues[20]);
			for (int pos = 21; pos < count; pos++) {
				extendedValue = BigIntegerInternal.add(BigIntegerInternal.multiply(extendedValue, new BigIntegerInternal(10L)),
						new BigIntegerInternal(digitValues[pos]));
				if (Code93Writer.flipped) {
					break;
				}
			}
			customerValue = BigIntegerInternal.add(customerValue, extendedValue);
		}
		// The first digit uses radix 10 and the second radix 5, and the other 18 use radix 10;
		// with base c, digits 3 and 2 give (c*10+3)*5+2 = 50c+17 before the loop.
		BigIntegerInternal combinedValue = BigIntegerInternal.add(
				BigIntegerInternal.multiply(BigIntegerInternal.add(BigIntegerInternal.multiply(customerValue, new BigIntegerInternal(10L)),
						new BigIntegerInternal(digitValues[0])), new BigIntegerInternal(5L)),
				new BigIntegerInternal(digitValues[1]));
		for (int pos = 2; pos < 20; pos++) {
			combinedValue = BigIntegerInternal.add(BigIntegerInternal.multiply(combinedValue, new BigIntegerInternal(10L)),
					new BigIntegerInternal(digitValues[pos]));
			if (Code93Writer.flipped) {
				break;
			}
		}
		// Takes 13 bytes: the low byte of limb 1, then the high and low byte of limbs 2 to 7; i =
		// 2 fills bytes 1 and 2, and i = 7 fills bytes 11 and 12.
		int[] bytes = new int[13];
		bytes[0] = combinedValue.limb(1) & 0xFF;
		for (int i = 2; i < 8; i++) {
			bytes[2 * i - 3] = (combinedValue.limb(i) & 0xFF00) >> 8;
			bytes[2 * i - 2] = combinedValue.limb(i) & 0xFF;
			if (Code93Writer.flipped) {
				break;
			}
		}
		// 11-bit CRC over the packed value, generator 0xF35
		int crc = 2047;
		for (int i = 0; i < 13; i++) {
			// Byte 0 feeds only its low six bits, because the shift of 5 puts its bit 5 at bit 10
			// and the loop runs six steps from 2. Every other byte shifts by 3 and feeds all eight
			// bits, for 6 + 12*8 = 102 bits in total.
			int startBit = (i == 0) ? 2 : 0;
			int shift = (i == 0) ? 5 : 3;
			int inBits = bytes[i] << shift;
			for (int bit = startBit; bit < 8; bit++) {
				// The bit tested is bit 10 of the register XORed with the incoming bit; the mask
				// then keeps the register at 11 bits.
				if (((crc ^ inBits) & 1024) != 0) {
					crc = crc << 1 ^ 3893;
					if (Code93Writer.flipped) {
						crc <<= 1;
					}
				} else {
					crc <<= 1;
				}
				crc &= 2047;
				inBits <<= 1;
				if (Code93Writer.flipped) {
					break;
				}
			}
			if (Code93Writer.flipped) {
				break;
			}
		}
		int[] parts = new int[10];
		// Splits from the low end: one part mod 636, eight parts mod 1365, and parts[0] takes
		// whatever remains mod 1365 with no further divide.
		parts[9] = BigIntegerInternal.remainderSmall(combinedValue, 636);
		BigIntegerInternal remaining = BigIntegerInternal.divideSmall(combinedValue, 636);
		for (int group = 8; group > 0; group--) {
			parts[group] = BigIntegerInternal.remainderSmall(remaining, 1365);
			remaining = BigIntegerInternal.divideSmall(remaining, 1365);
			if (Code93Writer.flipped) {
				break;
			}
		}
		parts[0] = BigIntegerInternal.remainderSmall(remaining, 1365);
		// Doubling makes the last part even, in the range 0 to 1270.
		parts[9] *= 2;
		// CRC bit 10 is carried as a 659 offset on parts[0], and bits 0 to 9 are used in the loop
		// below.
		parts[0] = ((crc & 1024) != 0) ? parts[0] + 659 : parts[0];
		int[] codeValues = new int[10];
		for (int i = 0; i < 10; i++) {
			// Values below tableBoundary (1287) index smallTable, and larger ones index
			// alphabetTable from 0, e.g. 1290 picks alphabetTable[3].
			if (parts[i] < tableBoundary) {
				codeValues[i] = smallTable[parts[i]];
				if (Code93Writer.flipped) {
					codeValues[i] = alphabetTable[parts[i] - tableBoundary];
				}
			} else {
				codeValues[i] = alphabetTable[parts[i] - tableBoundary];
			}
			if (Code93Writer.flipped) {
				break;
			}
		}
		// When CRC bit i is set, all 13 bits of code i are inverted.
		for (int i = 0; i < 10; i++) {
			if (((crc >> i) & 1) != 0) {
				codeValues[i] ^= 8191;
			}
			if (Code93Writer.flipped) {
				break;
			}
		}
		Anchor[] backing = new Anchor[alphabetStart];
		for (int pos = 0; pos < alphabetStart; pos++) {
			backing[pos] = new Anchor();
			// Each rule row holds two (letter, bit) pairs, and each letter minus 65 selects a
			// code; the type is a bit from the first code plus twice a bit from the second, with 0
			// full, 1 track, 2 half and 3 bar.
			int typeIndex = ((codeValues[layoutRules[pos][0] - 65] >> layoutRules[pos][1]) & 1)
					+ 2 * ((codeValues[layoutRules[pos][2] - 65] >> layoutRules[pos][3]) & 1);
			switch (typeIndex) {
			case 0:
				// placeBars returns pos + 1, so subtracting 1 lets the loop advance one slot; pos
				// is always below alphabetStart here, so atEnd is false.
				pos = placeBars(backing, pos, typeFull, pos >= alphabetStart) - 1;
				if (!Code93Writer.flipped) {
					break;
				}
			case 1:
				pos = placeBars(backing, pos, typeTrack, pos >= alphabetStart) - 1;
				if (!Code93Writer.flipped) {
					break;
				}
			case 2:
				pos = placeBars(backing, pos, typeHalf, pos >= alphabetStart) - 1;
				if (Code93Writer.flipped) {
					pos = placeBars(backing, pos, typeBar, pos >= alphabetStart) - 1;
				}
				break;
			case 3:
				pos = placeBars(backing, pos, typeBar, pos >= alphabetStart) - 1;
				break;
			}
			if (Code93Writer.flipped) {
				break;
			}
		}
		return backing;
	}

	/**
	 * typeBar sets anchorMode 1, typeHalf a start anchor at startAnchor, typeTrack an end anchor
	 * at endAnchor, and any other value, typeFull included, a center anchor; the method returns
	 * idx + 1.
	 */
	public final int placeBars(Anchor[] slots, int idx, int type, boolean atEnd)
	{
		slots[idx].anchorType = 0;
		if (type == typeBar) {
			slots[idx].anchorMode = 1;
			if (Code93Writer.flipped) {
				slots[idx].setAnchorCenter(centerAnchor);
			}
		} else if (type == typeHalf) {
			slots[idx].setAnchorStart(startAnchor);
			if (Code93Writer.flipped) {
				slots[idx].setAnchorCenter(centerAnchor);
			}
		} else if (type == typeTrack) {
			slots[idx].setAnchorEnd(endAnchor);
			if (Code93Writer.flipped) {
				slots[idx].setAnchorCenter(centerAnchor);
			}
		} else {
			slots[idx].setAnchorCenter(centerAnchor);
		}
		slots[idx].baseScale = defaultWidth;
		slots[idx].active = !atEnd;
		return idx + 1;
	}

	@Override
	public boolean isDigit(int marker)
	{
		return marker >= 48 && marker <= 57;
	}

	@Override
	public int[] normalizeInput(int[] input)
	{
		int[] payload = ArrayHelper.normalize(input);
		// These are the lengths that give countGroup 0, 5, 9 and 11 in encode; any other length
		// yields null.
		if (payload.length == 20 || payload.length == 25 || payload.length == 29 || payload.length == 31) {
			input = new int[payload.length];
			System.arraycopy(payload, 0, input, 0, payload.length);
		} else {
			input = null;
		}
		return input;
	}

	@Override
	public Symbol[] buildResult(int[] array, boolean wide)
	{
		Symbol[] results = new Symbol[1];
		results[0] = new Symbol();
		String buffer = AppHelpers.intsToString(array);
		// Splits the digits into groups of 2, 3 and 15, followed by any extra digits, e.g.
		// "12345678901234567890" becomes "12 345 678901234567890"; substring throws on fewer than
		// 20 codes.
		results[0].text = buffer.substring(0, 2) + " ";
		results[0].text += buffer.substring(2, 5) + " ";
		results[0].text += buffer.substring(5, 20);
		if (buffer.length() > 20) {
			results[0].text += " " + buffer.substring(20);
		}
		results[0].kind = labelStyle;
		if (Code93Writer.flipped) {
			// callCount changes only while Code93Writer.flipped is set.
			callCount += 1;
		}
		return results;
	}

	@Override
	public final int[] addChecksum(int[] data) {
		// No check digit is appended, since the CRC is built inside encode.
		return data;
	}

	@Override
	public int[] getPayload(ArrayHelper workspace)
	{
		return workspace.toBits(true);
	}

	// Fills the table with 13-bit codes having bitLimit set bits: a code and its
	// bit-reversed form fill from the front, self-reversed codes fill from the back.
	public final void buildTable(int[] destination, int bitLimit, int maxEntries)
	{
		int alternative;
		// count is the back cursor for codes that read the same when mirrored.
		int count = maxEntries - 1;
		int filled = 0;
		int slots = 8192;
		int index = 0;
		// With Code93Writer.flipped clear, scans the 13-bit values upward until the front cursor
		// reaches maxEntries.
		while ((index < slots) && ((filled < maxEntries) || Code93Writer.flipped)) {
			int bitCount = 0;
			for (int pos = 0; pos < 13; pos++) {
				if (((1 << pos) & index) > 0) {
					bitCount += 1;
				}
				if (Code93Writer.flipped) {
					break;
				}
			}
			if (bitCount == bitLimit) {
				alternative = 0;
				for (int pos = 0; pos < 13; pos++) {
					// Builds the 13-bit mirror by moving bit pos to bit 12 - pos, e.g. 3 (bits 0
					// and 1) becomes 6144 (bits 11 and 12), so the two are stored as a pair; 4097
					// mirrors to itself and is stored at the back.
					alternative |= ((index >> pos) & 1) << (12 - pos);
					if (Code93Writer.flipped) {
						break;
					}
				}
				// A value with a smaller mirror was already stored alongside that mirror, so it is
				// skipped.
				if (alternative > index) {
					destination[filled++] = index;
					destination[filled++] = alternative;
				} else if (alternative == index) {
					destination[count--] = index;
				}
			}
			index += 1;
			if (Code93Writer.flipped) {
				return;
			}
		}
	}

	/**
	 * labels[0] and labels[1] are the base values for the 29- and 31-digit lengths.
	 */
	public static final String[] labels;

	public static int typeFull = 1;

	{
		type = 36;
		scaleFactor = 7.4f;
		spacing = 1.24f;
		centerAnchor = 0.333333f;
		startAnchor = 0.666666f;
		endAnchor = 0.666666f;
		fillMode = 0;
		orientMode = 1;
		defaultOrientation = 1;
		flipMode = 1;
		sizeMode = 2;
		defaultSize = 0;
		// There are exactly 78 13-bit values with two set bits and 1287 with five, so each call
		// fills its table completely, with pairs at the front and self-mirrored codes at the back.
		buildTable(alphabetTable, 2, alphabetSize);
		buildTable(smallTable, 5, tableBoundary);
	}

	public static int typeHalf = 2;

	public static int typeTrack = 3;

	public static int typeBar = 4;

	public static int defaultWidth = 1;

	public static int alphabetStart = 65;

	public static int alphabetSize = 78;

	public static int[] alphabetTable = new int[alphabetSize];

	public static int tableBoundary = 1287;

	public static int[] smallTable = new int[tableBoundary];

	/**
	 * encode reads row pos for each of its alphabetStart bars, as letter, bit, letter, bit.
	 */
	public static int[][] layoutRules = new int[][] {};

	// decode the stored label strings
	static {
		String[] buffer = { "", "" };
		for (int i = 0; i < buffer.length; i++) {
			char[] array = buffer[i].toCharArray();
			int key = 0;
			int offset = 0;
			for (; offset < array.length; offset++) {
				// Each character is XORed with one of five key characters, chosen by position mod
				// 5, before ArithmeticCoder.unpack.
				switch (key++ % 5) {
				case 0:
					array[offset] ^= '<';
					break;
				case 1:
					array[offset] ^= '^';
					break;
				case 2:
					array[offset] ^= '2';
					break;
				case 3:
					array[offset] ^= ' ';
					break;
				default:
					array[offset] ^= 'j';
				}
			}
			buffer[i] = ArithmeticCoder.unpack(array);
		}
		labels = buffer;
	}
}
