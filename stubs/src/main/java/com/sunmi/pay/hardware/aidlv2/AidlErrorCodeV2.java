package com.sunmi.pay.hardware.aidlv2;

/**
 * Stand-in for the Sunmi PayLib error codes (com.sunmi.pay.hardware.aidlv2.AidlErrorCodeV2), not
 * served here: the codes the application handles, with their messages.
 */
public enum AidlErrorCodeV2 {
    SUCCESS(0, "success"),
    CARD_RE_PLACED(4, "card re-placed, read again"),
    TRANSACTION_REFUSED(-4000, "transaction refused"),
    TRANSACTION_TERMINATED_TIME_OUT(-4001, "transaction terminated: time out"),
    TRANSACTION_TERMINATED(-4002, "transaction terminated"),
    SEE_PHONE(-4003, "see phone"),
    CARD_REMOVED(-4115, "card removed"),
    MULTIPLE_CARDS(-2002, "more than one card"),
    CHIP_WRONG_SIDE(-2801, "chip inserted the wrong way"),
    CHECK_CARD_TIMEOUT(-2520, "check card time out"),
    READ_CARD_FAIL(-10106, "read card fail"),
    ONLINE_PROCESS_ERROR(-50024, "online process error"),
    UNKNOWN(-1, "unknown error");

    public final int code;
    public final String msg;

    AidlErrorCodeV2(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /** The error of a code; UNKNOWN for a code not listed. */
    public static AidlErrorCodeV2 valueOf(int code) {
        for (AidlErrorCodeV2 error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return UNKNOWN;
    }
}
