package com.sunmi.pay.hardware.aidlv2.bean;

/**
 * Stand-in for the Sunmi PayLib AID parameter bean (com.sunmi.pay.hardware.aidlv2.bean.AidV2),
 * not served here: the fields the application fills before EMVOptV2.addAid.
 */
public class AidV2 {
    public byte[] aid;
    public byte[] cvmLmt;
    public byte[] termClssLmt;
    public byte[] termClssOfflineFloorLmt;
    public byte[] termOfflineFloorLmt;
    public byte[] floorLimit;
    public byte[] TACDenial;
    public byte[] TACOnline;
    public byte[] TACDefault;
    public byte[] dDOL;
    public byte[] tDOL;
    public byte[] version;
    public byte maxTargetPer;
    public byte targetPer;
    public int kernelType;
    public byte[] referCurrCode;
    public byte referCurrExp;
    public byte[] ttq;
}
