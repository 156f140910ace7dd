package com.ps.image.rnine.data;

import java.math.BigDecimal;

public class DecimalUtils {
    /**
     *
     * @param dividend 被除数
     * @param divisor 除数
     * @param scale 小数精度
     */
    public static String divide(int dividend, int divisor, int scale) {
        // Rounds half up at scale digits: divide(1, 8, 2) gives "0.13", divide(2, 3, 2) gives
        // "0.67". A divisor of 0 throws ArithmeticException.
        return new BigDecimal(dividend)
                .divide(new BigDecimal(divisor), scale, BigDecimal.ROUND_HALF_UP)
                .toString();
    }
}
