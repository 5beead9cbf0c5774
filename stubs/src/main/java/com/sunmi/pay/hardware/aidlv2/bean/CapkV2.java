package com.sunmi.pay.hardware.aidlv2.bean;

/**
 * Stand-in for the Sunmi PayLib CA public key bean (com.sunmi.pay.hardware.aidlv2.bean.CapkV2),
 * not served here: the fields the application fills before EMVOptV2.addCapk.
 */
public class CapkV2 {
    public byte[] rid;
    public byte index;
    public byte hashInd;
    public byte arithInd;
    public byte[] modul;
    public byte[] exponent;
    public byte[] expDate;
    public byte[] checkSum;
}
