package com.sunmi.pay.hardware.aidlv2.bean;

/**
 * Stand-in for the Sunmi PayLib PIN pad configuration bean
 * (com.sunmi.pay.hardware.aidlv2.bean.PinPadConfigV2), not served here.
 */
public class PinPadConfigV2 {
    public int pinPadType;
    public int pinType;
    public boolean isOrderNumKey;
    public byte[] pan;
    public int pinKeyIndex;
    public int maxInput;
    public int minInput;
    public int timeout;
    public boolean isSupportbypass;
    public int pinblockFormat;
    public int algorithmType;
    public int keySystem;
}
