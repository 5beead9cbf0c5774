package com.sunmi.pay.hardware.aidlv2.bean;

/**
 * Stand-in for the Sunmi PayLib terminal parameter bean
 * (com.sunmi.pay.hardware.aidlv2.bean.EmvTermParamV2), not served here: country and currency
 * codes (4 digits), currency exponent and terminal capabilities (tag 9F33, hex).
 */
public class EmvTermParamV2 {
    public String countryCode;
    public String capability;
    public String currencyCode;
    public String currencyExp;

    @Override
    public String toString() {
        return "EmvTermParamV2{countryCode=" + countryCode + ", capability=" + capability
                + ", currencyCode=" + currencyCode + ", currencyExp=" + currencyExp + "}";
    }
}
