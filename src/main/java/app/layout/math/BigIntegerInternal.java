package app.layout.math;

import math.fixed.Uint128;

/**
 * The fixed-size unsigned integer of the customer-barcode writer: {@link Uint128} under the name
 * that writer uses, with its arithmetic returning this type.
 */
public class BigIntegerInternal extends Uint128 {

    public BigIntegerInternal() {
        super();
    }

    public BigIntegerInternal(String decimal) {
        super(decimal);
    }

    public BigIntegerInternal(long value) {
        super(value);
    }

    public static BigIntegerInternal add(BigIntegerInternal lhs, BigIntegerInternal rhs) {
        return of(Uint128.add(lhs, rhs));
    }

    public static BigIntegerInternal multiply(BigIntegerInternal lhs, BigIntegerInternal rhs) {
        return of(Uint128.multiply(lhs, rhs));
    }

    public static BigIntegerInternal divideSmall(BigIntegerInternal lhs, int rhs) {
        return of(Uint128.divideSmall(lhs, rhs));
    }

    private static BigIntegerInternal of(Uint128 value) {
        BigIntegerInternal result = new BigIntegerInternal();
        System.arraycopy(value.limbs, 0, result.limbs, 0, value.limbs.length);
        return result;
    }
}
