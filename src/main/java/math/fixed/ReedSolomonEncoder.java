package math.fixed;

/**
 * Reed-Solomon error correction over a Galois field GF(size) given by its primitive polynomial,
 * with the generator polynomial whose roots are a^1 to a^n, as Data Matrix uses it.
 */
public class ReedSolomonEncoder {

    /**
     * Computes {@code ecCount} error-correction codewords for the first {@code dataCount} entries
     * of {@code block} and writes them right after the data, highest-order coefficient first.
     * {@code block} must hold at least dataCount + ecCount entries.
     */
    public void encode(int[] block, int dataCount, int ecCount, int size, int primitive) {
        int[] log = new int[size];
        int[] alog = new int[size];
        int value = 1;
        for (int i = 0; i < size - 1; i++) {
            alog[i] = value;
            log[value] = i;
            value <<= 1;
            if (value >= size) {
                value ^= primitive;
            }
        }

        // generator[k] is the coefficient of x^k; generator[ecCount] is 1.
        int[] generator = new int[ecCount + 1];
        generator[0] = 1;
        for (int root = 1; root <= ecCount; root++) {
            int factor = alog[root % (size - 1)];
            for (int k = root; k > 0; k--) {
                generator[k] = generator[k - 1] ^ multiply(generator[k], factor, log, alog, size);
            }
            generator[0] = multiply(generator[0], factor, log, alog, size);
        }

        // Long division of data * x^ecCount by the generator; remainder[0] is the highest order.
        int[] remainder = new int[ecCount];
        for (int i = 0; i < dataCount; i++) {
            int lead = block[i] ^ remainder[0];
            for (int k = 0; k < ecCount - 1; k++) {
                remainder[k] = remainder[k + 1] ^ multiply(lead, generator[ecCount - 1 - k], log, alog, size);
            }
            remainder[ecCount - 1] = multiply(lead, generator[0], log, alog, size);
        }
        System.arraycopy(remainder, 0, block, dataCount, ecCount);
    }

    private static int multiply(int a, int b, int[] log, int[] alog, int size) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return alog[(log[a] + log[b]) % (size - 1)];
    }
}
