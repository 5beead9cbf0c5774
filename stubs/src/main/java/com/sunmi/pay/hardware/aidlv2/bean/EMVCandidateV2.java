package com.sunmi.pay.hardware.aidlv2.bean;

/**
 * Stand-in for the Sunmi PayLib application candidate bean
 * (com.sunmi.pay.hardware.aidlv2.bean.EMVCandidateV2), not served here: one application of the
 * card offered in EMVListenerV2.onWaitAppSelect.
 */
public class EMVCandidateV2 {
    public int index;
    public String aid;
    public String appLabel;
    public String appName;
    public String appPreName;
    public String issDiscrData;
    public byte priority;
    public byte kernelType;
}
