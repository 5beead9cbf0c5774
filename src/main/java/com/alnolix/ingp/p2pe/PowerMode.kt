package com.alnolix.ingp.p2pe

/**
 * ESAM card power mode.
 */
public class PowerMode {
    /**
     * Plain Int codes rather than an enum. The numbers do not follow declaration order (EMV is 1,
     * BPS_576 is 2).
     */
    public companion object {
        // Work as double interface card (Contact or contactless card)
        public const val EMV: Int = 1

        // Work as contactless card.
        public const val ISO: Int = 6

        // Work as contact card.
        public const val BPS_384: Int = 3

        // Work as contact card.
        public const val BPS_576: Int = 2

        // Work as contact card.
        public const val BPS_192: Int = 4

        // Third-party
        public const val SHB: Int = 5
        public const val TCR: Int = 7
    }
}
