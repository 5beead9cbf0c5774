package com.sunmi.pay.hardware.aidl;

/**
 * Stand-in for the Sunmi PayLib constants (com.sunmi.pay.hardware.aidl.AidlConstants), not
 * served here: the card types of ReadCardOptV2.checkCard, as bits of a mask.
 */
public final class AidlConstants {
    private AidlConstants() {
    }

    public enum CardType {
        MAGNETIC(1),
        IC(2),
        NFC(4);

        public final int value;

        CardType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The name of the reader of a card type value, e.g. 2 gives "IC". */
        public static String getDeviceId(int value) {
            for (CardType type : values()) {
                if (type.value == value) {
                    return type.name();
                }
            }
            return "UNKNOWN";
        }
    }
}
