/*
 * Multiplies doubles through BigDecimals built from their decimal strings, so 0.1 times 3 gives
 * 0.3 rather than 0.30000000000000004.
 */
package com.talnetra.tools;

import java.math.BigDecimal;

public class DoubleOperation {

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, int v2) {
        return mul(v1, (double) v2);
    }
}
