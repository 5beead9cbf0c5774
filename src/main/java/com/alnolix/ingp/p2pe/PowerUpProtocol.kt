package com.alnolix.ingp.p2pe

/**
 * SAM card power-up protocol.
 */
public class PowerUpProtocol {
    /**
     * Plain Int codes: PROTOCOL_T0 is 0 and PROTOCOL_T1 is 1, matching the protocol number.
     */
    public companion object {
        // T0 protocol.
        public const val PROTOCOL_T0: Int = 0

        // T1 protocol.
        public const val PROTOCOL_T1: Int = 1
    }
}
