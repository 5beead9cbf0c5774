package com.alnolix.ingp.p2pe

/**
 * SIM 4428 card voltage.
 */
public class SIM4428CardVoltage {
    /**
     * Code 0 selects 5 V and code 1 selects 3 V, the same as SIM4442CardVoltage.
     */
    public companion object {
        // Voltage 5Vcc.
        public const val VOL_5: Int = 0

        // Voltage 3Vcc.
        public const val VOL_3: Int = 1
    }
}
