/*
 * Represents an unsigned 256-bit integer as sixteen 16-bit limbs and provides parsing, addition,
 * multiplication, division and remainder by a small int, and hex formatting. The string
 * constructor picks decimal or hex; decimal parsing builds the value through multiply and add,
 * which both expect every limb to hold only 16 bits. The static arithmetic methods build fresh
 * results and never write to their arguments. toString starts from a decoded prefix entry and
 * appends 64 hex digits.
 */
package math.fixed;

import app.codec.ArithmeticCoder;

public class Uint256 {
	public static final String[] prefixes;

	static {
		// the prefixes are stored XOR-masked with a five-value key
		int[] key = {70, 43, 54, 96, 109};
		String[] masked = {"k\u001bN", "vS"};
		String[] decoded = new String[masked.length];
		for (int n = 0; n < masked.length; n++) {
			char[] chars = masked[n].toCharArray();
			for (int i = 0; i < chars.length; i++)
				chars[i] ^= key[i % 5];
			// Each unmasked char array becomes one entry via fromChars; toString reads entry 1 as
			// its leading text.
			decoded[n] = ArithmeticCoder.fromChars(chars);
		}
		prefixes = decoded;
	}

	/**
	 * Sixteen limbs of 16 bits give 256 bits; index 0 holds the most significant limb.
	 */
	public static int limbCount = 16;
	public static int decimalMode = 1;
	public static int hexMode = 2;

	public long[] limbs;

	public Uint256(String src) {
		if (limbs == null)
			limbs = new long[limbCount];
		clear();

		if (src.length() == 0)
			return;

		int oneSixth = Uint128.limbCount * 2;
		int mode = decimalMode;

		// Any non-digit switches to hex, and any character outside 0-9, A-F and a-f leaves the
		// value zero, so "10" parses as ten, "1f" as thirty-one and "1g" as zero.
		for (int i = 0; i < src.length(); i++) {
			char c = src.charAt(i);
			if (c < '0' || c > '9') {
				mode = hexMode;
				if (c < 'A' || (c > 'F' && c < 'a') || c > 'f') {
					mode = 0;
					break;
				}
			}
		}
		if (mode == 0) {
			return;
		}
		int mask = Uint128.limbCount * 2;

		String copy = src.toUpperCase();

		if (mode == decimalMode) {
			Uint256 result = new Uint256(); // 0
			Uint256 ten = new Uint256(); // precompute 10 local
			ten.limbs[limbCount - 1] = 10;

			// convert decimal digit by digit
			for (int i = 0; i < copy.length(); i++) {
				// Horner's rule: for "42" the value goes 0*10+4 = 4, then 4*10+2 = 42.
				result = multiply(result, ten); // result*= 10
				result = add(result, new Uint256(copy.charAt(i) - '0')); // result+= (int)digit
			}

			// copy result
			for (int i = 0; i < limbCount; i++)
				limbs[i] = result.limbs[i];
		} else if (mode == hexMode) {
			// shift copy four bits at a time from the back
			for (int i = limbCount - 1, shift = 0; shift < copy.length(); shift++) {
				char c = copy.charAt(copy.length() - shift - 1);
				int value;

				// calc digit
				if (c >= '0' && c <= '9') {
					value = c - '0';
				} else if ((c >= 'A' && c <= 'F') || (c >= 'a' && c <= 'f')) {
					value = c - 'A' + 10;
				} else {
					value = 0;
				}

				// Four characters fill one limb, least significant nibble first: for "1A2B3", limb
				// 15 becomes 0xA2B3 and limb 14 becomes 0x1.
				limbs[i]+= value << ((shift % 4) * 4);
				if ((shift % 4) == 3) {

					// Once limb 0 is full, any further leading characters are ignored, so only the
					// last 64 digits count.
					if (i == 0) {
						break;
					}
					i--;
				}
			}
		}
	}

	public Uint256() {
		if (limbs == null)
			limbs = new long[limbCount];
		clear();
	}

	public Uint256(long it) {
		if (limbs == null)
			limbs = new long[limbCount];
		clear();

		// Negative inputs keep their two's-complement bits; -1 fills the four low limbs with
		// 0xFFFF.
		limbs[limbCount - 1] = it & 0xFFFF;
		limbs[limbCount - 2] = (it >> 16) & 0xFFFF;
		limbs[limbCount - 3] = (it >> 32) & 0xFFFF;
		limbs[limbCount - 4] = (it >>> 48) & 0xFFFF;
	}

	public static Uint256 divideSmall(Uint256 lhs, int rhs) {
		int oneSixth = Uint128.limbCount * 2;
		Uint256 result = new Uint256();
		int instream = 0;
		int i;

		// Long division from the most significant limb: the running remainder is moved up 16 bits
		// and combined with the next limb. A zero rhs throws ArithmeticException.
		for (i = 0; i < limbCount; i++) {
			int value = (int) (lhs.limbs[i] & 0xFFFF);
			value += instream << 16;

			result.limbs[i] = value / rhs;
			instream = (value % rhs);
		}
		return result;
	}

	public static Uint256 add(Uint256 lhs, Uint256 rhs) {
		int oneSixth = Uint128.limbCount * 2;
		Uint256 result = new Uint256();
		int i;
		long instream = 0;

		// Carries move from limb 15 toward limb 0; a carry out of limb 0 is dropped, so sums wrap
		// modulo 2^256.
		for (i = limbCount - 1; i > 0; i--) {
			long value = lhs.limbs[i] + rhs.limbs[i] + instream;

			result.limbs[i] = value & 0XFFFF;

			instream = (value >> 16) & 0xFFFF;
		}
		long value = lhs.limbs[0] + rhs.limbs[0] + instream;

		result.limbs[0] = value & 0XFFFF;
		return result;
	}

	public static int remainderSmall(Uint256 lhs, int rhs) {
		int oneSixth = Uint128.limbCount * 2;
		Uint256 result = new Uint256();
		int instream = 0;
		int i;

		// Same long division as divideSmall, but only the final remainder is returned.
		for (i = 0; i < limbCount; i++) {
			int value = (int) (lhs.limbs[i] & 0xFFFF);
			value += instream << 16;

			result.limbs[i] = value / rhs;
			instream = (value % rhs);
		}
		return instream;
	}

	public static Uint256 multiply(Uint256 lhs, Uint256 rhs) {
		int oneSixth = Uint128.limbCount * 2;
		Uint256 result = new Uint256();
		for (int i = 0; i < limbCount; i++) {
			if (lhs.limbs[i] == 0)
				continue;
			for (int j = 0; j < limbCount; j++) {
				if (rhs.limbs[j] == 0)
					continue;
				// Limb k weighs 2^(16*(15-k)), so the product of limbs i and j lands at index
				// i+j-15, with its high half at the more significant index i+j-16. A nonzero pair
				// with i+j below 15, or a product above 0xFFFF at i+j = 15, would exceed 256 bits
				// and returns zero. Example: 10*10 uses i=j=15, giving limb 15 = 100.
				int offset = i + j;
				// overflow yields zero
				if (offset < limbCount - 1)
					return new Uint256();
				Uint256 stage = new Uint256();

				long value = lhs.limbs[i] * rhs.limbs[j];
				stage.limbs[offset - (limbCount - 1)] = value & 0XFFFF;
				if (offset < limbCount && value > 0xFFFF)
					return new Uint256();
				if (offset >= limbCount)
					stage.limbs[offset - limbCount] = (value >>16) & 0XFFFF;
				result = Uint256.add(result, stage);
			}
		}
		return result;
	}

	public final void clear() {
		int oneSixth = Uint128.limbCount * 2;
		for (int i = 0; i < limbCount; i++)
			limbs[i] = 0;
	}
	
	@Override
	public String toString() {
		int oneSixth = Uint128.limbCount * 2;
		String result = prefixes[1];
		for (int i = 0; i < limbCount; i++) {
			// Each limb prints as four uppercase hex digits, high nibble first, so the output
			// always has 64 digits after the prefix.
			long digit = (limbs[i] & 0xF000) >>12;
			result = ArithmeticCoder.builder(result).append((char) (digit < 10 ? digit + '0' : digit + 'A' - 10)).toString();
			digit = (limbs[i] & 0xF00) >> 8;
			result = ArithmeticCoder.builder(result).append((char) (digit < 10 ? digit + '0' : digit + 'A' - 10)).toString();
			digit = (limbs[i] & 0xF0) >> 4;
			result = ArithmeticCoder.builder(result).append((char) (digit < 10 ? digit + '0' : digit + 'A' - 10)).toString();
			digit = limbs[i] & 0xF;
			result = ArithmeticCoder.builder(result).append((char) (digit < 10 ? digit + '0' : digit + 'A' - 10)).toString();
		}
		
		return result;
	}

}
