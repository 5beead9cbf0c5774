package com.sunmi.pay.hardware.aidlv2.bean;

/**
 * Stand-in for the Sunmi PayLib PIN pad texts bean
 * (com.sunmi.pay.hardware.aidlv2.bean.PinPadTextConfigV2), not served here.
 */
public class PinPadTextConfigV2 {
    public String confirm;
    public String inputPin;
}
