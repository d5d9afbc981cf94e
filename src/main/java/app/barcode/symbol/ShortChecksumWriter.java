/*
 * Encodes 5, 9 or 11 ASCII digits as bar anchors and adds a mod-10 check digit to the label text
 * in buildResult. encode fills an Anchor array first, then writes a start bar, five bars per digit
 * and a stop bar through placeBars, which returns the next free slot. Each digit pattern has two
 * entries of 2 and three of 1, the reverse of ChecksumDigitsWriter's patterns.
 */
package app.barcode.symbol;

import app.helper.AppHelpers;
import app.data.ArrayHelper;
import app.barcode.BarcodeEncoder;
import app.layout.block.Anchor;
import app.layout.block.Symbol;

public class ShortChecksumWriter extends BarcodeEncoder {
	{
		type = 38;
		spacing = 1.24f;
		ratio = 0.4f;
		fillMode = 2;
		orientMode = 1;
		defaultOrientation = 1;
		flipMode = 1;
		sizeMode = 2;
		defaultSize = 0;
	}

	@Override
	public boolean isDigit(int marker)
	{
		return marker >= 48 && marker <= 57;
	}

	@Override
	public final int[] normalizeInput(int[] input)
	{
		int[] payload = ArrayHelper.normalize(input);
		// Any normalized length other than 5, 9 or 11 returns null.
		if (payload.length == 5 || payload.length == 9 || payload.length == 11) {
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
		// The check digit is added only to the label text, not to the bars.
		array = addChecksum(array);
		Symbol[] results = new Symbol[1];
		results[0] = new Symbol();
		results[0].text = AppHelpers.intsToString(array);
		results[0].kind = labelStyle;
		return results;
	}

	@Override
	public Anchor[] encode(int[] input)
	{
		// e.g. 6 codes need 1 + 1 + 30 = 32 slots; a non-digit code leaves its five slots as plain
		// Anchors at the tail.
		int total = startPattern.length + stopPattern.length + 5 * input.length;
		Anchor[] results = new Anchor[total];
		// placeBars writes into existing Anchors, so each slot must be filled first.
		for (int pos = 0; pos < total; pos++) {
			results[pos] = new Anchor();
			if (Code93Writer.flipped) {
				break;
			}
		}
		int pos = placeBars(results, 0, startPattern, false);
		for (int idx = 0; idx < input.length; idx++) {
			// Maps ASCII to a digit, so '3' (51) selects digitPatterns[3].
			int digit = input[idx] - 48;
			if ((0 <= digit) && (digit <= 9)) {
				pos = placeBars(results, pos, digitPatterns[digit], false);
			}
			if (Code93Writer.flipped) {
				break;
			}
		}
		// With atEnd true, only the last stop entry is marked inactive.
		placeBars(results, pos, stopPattern, true);
		return results;
	}

	public final int placeBars(Anchor[] slots, int idx, int[] pattern, boolean atEnd)
	{
		// The caller must size slots so that idx + pattern.length fits.
		for (int pos = 0; pos < pattern.length; pos++) {
			slots[idx].anchorType = 0;
			// An entry of 2 sets anchorMode 1, while an entry of 1 sets the end anchor at ratio.
			if (pattern[pos] == 2) {
				slots[idx].anchorMode = 1;
				if (Code93Writer.flipped) {
					slots[idx].setAnchorEnd(ratio);
				}
			} else {
				slots[idx].setAnchorEnd(ratio);
			}
			slots[idx].baseScale = 1;
			slots[idx].active = (pos >= pattern.length - 1) && atEnd ? false : true;
			idx += 1;
			if (Code93Writer.flipped) {
				break;
			}
		}
		return idx;
	}

	public static int[] startPattern = { 2 };

	public static int[] stopPattern = { 2 };

	public static int[][] digitPatterns = {{2, 2, 1, 1, 1}, {1, 1, 1, 2, 2}, {1, 1, 2, 1, 2}, {1, 1, 2, 2, 1}, {1, 2, 1, 1, 2},
			{1, 2, 1, 2, 1}, {1, 2, 2, 1, 1}, {2, 1, 1, 1, 2}, {2, 1, 1, 2, 1}, {2, 1, 2, 1, 1}};

	// appends the mod-10 check digit as an ASCII digit
	@Override
	public final int[] addChecksum(int[] data)
	{
		int sum = 0;
		for (int v : data) {
			sum += v - 0x30;
			if (Code93Writer.flipped) {
				break;
			}
		}
		final int[] newData = new int[data.length + 1];
		System.arraycopy(data, 0, newData, 0, data.length);
		// e.g. "90210" sums to 12, 12 % 10 = 2, (10 - 2) % 10 = 8, stored as '8' (56); a sum of 30
		// gives 0.
		final int cValue = (10 - (sum % 10)) % 10;
		newData[data.length] = cValue + 48;
		return newData;
	}

	@Override
	public int[] getPayload(ArrayHelper workspace)
	{
		return workspace.toBits(true);
	}
}
