package math.fixed;

import app.codec.ArithmeticCoder;

public class Uint128 {
	public static final String[] prefixes;

	static {
		// the prefixes are stored XOR-masked with a five-value key
		int[] key = {49, 103, 100, 19, 104};
		String[] masked = {"\u0001\u001f", "\u001cW\u001c"};
		String[] decoded = new String[masked.length];
		for (int n = 0; n < masked.length; n++) {
			char[] chars = masked[n].toCharArray();
			for (int i = 0; i < chars.length; i++)
				chars[i] ^= key[i % 5];
			decoded[n] = ArithmeticCoder.fromChars(chars);
		}
		prefixes = decoded;
	}

	public static int limbCount = 8;
	public static int decimalMode = 1;
	public static int hexMode = 2;

	public long[] limbs;

	public Uint128(String src) {
		if (limbs == null)
			limbs = new long[limbCount];
		clear();

		if (src.length() == 0)
			return;

		int mode = decimalMode;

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

		String copy = src.toUpperCase();

		if (mode == decimalMode) {
			Uint128 result = new Uint128(); // 0
			Uint128 ten = new Uint128(); // precompute 10 local
			ten.limbs[limbCount - 1] = 10;

			// convert decimal digit by digit
			for (int i = 0; i < copy.length(); i++) {
				result = multiply(result, ten); // result*= 10
				result = add(result, new Uint128(copy.charAt(i) - '0')); // result+= (int)digit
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

				limbs[i]+= value << ((shift % 4) * 4);
				if ((shift % 4) == 3) {

					if (i == 0) {
						break;
					}
					i--;
				}
			}
		}
	}

	public Uint128() {
		if (limbs == null)
			limbs = new long[limbCount];
		clear();
	}

	public Uint128(long it) {
		if (limbs == null)
			limbs = new long[limbCount];
		clear();

		limbs[limbCount - 1] = it & 0xFFFF;
		limbs[limbCount - 2] = (it >> 16) & 0xFFFF;
		limbs[limbCount - 3] = (it >> 32) & 0xFFFF;
		limbs[limbCount - 4] = (it >>> 48) & 0xFFFF;
	}

	public static Uint128 divideSmall(Uint128 lhs, int rhs) {
		Uint128 result = new Uint128();
		int instream = 0;

		for (int i = 0; i < limbCount; i++) {
			int value = (int) (lhs.limbs[i] & 0xFFFF);
			value += instream << 16;

			result.limbs[i] = value / rhs;
			instream = (value % rhs);
		}
		return result;
	}

	public static Uint128 add(Uint128 lhs, Uint128 rhs) {
		Uint128 result = new Uint128();
		int i;
		long instream = 0;

		for (i = limbCount - 1; i > 0; i--) {
			long value = lhs.limbs[i] + rhs.limbs[i] + instream;

			result.limbs[i] = value & 0XFFFF;

			instream = (value >> 16) & 0xFFFF;
		}
		long value = lhs.limbs[0] + rhs.limbs[0] + instream;

		result.limbs[0] = value & 0XFFFF;
		return result;
	}

	public static int remainderSmall(Uint128 lhs, int rhs) {
		Uint128 result = new Uint128();
		int instream = 0;
		int i;

		for (i = 0; i < limbCount; i++) {
			int value = (int) (lhs.limbs[i] & 0xFFFF);
			value += instream << 16;

			result.limbs[i] = value / rhs;
			instream = (value % rhs);
		}
		return instream;
	}

	public static Uint128 multiply(Uint128 lhs, Uint128 rhs) {
		Uint128 result = new Uint128();
		for (int i = 0; i < limbCount; i++) {
			if (lhs.limbs[i] == 0)
				continue;
			for (int j = 0; j < limbCount; j++) {
				if (rhs.limbs[j] == 0)
					continue;
				int offset = i + j;
				// overflow yields zero
				if (offset < limbCount - 1)
					return new Uint128();
				Uint128 stage = new Uint128();

				long value = lhs.limbs[i] * rhs.limbs[j];
				stage.limbs[offset - (limbCount - 1)] = value & 0XFFFF;
				if (offset < limbCount && value > 0xFFFF)
					return new Uint128();
				if (offset >= limbCount)
					stage.limbs[offset - limbCount] = (value >>16) & 0XFFFF;
				result = Uint128.add(result, stage);
			}
		}
		return result;
	}

	public int limb(int i) {
		return (int) (limbs[i] & 0xFFFF);
	}

	public final void clear() {
		for (int i = 0; i < limbCount; i++)
			limbs[i] = 0;
	}
	
	@Override
	public String toString() {
		String result = prefixes[0];
		for (int i = 0; i < limbCount; i++) {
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
