/*
 * Integer function codes, each an offset added to one of three bases that are multiples of 0x1000,
 * so each group keeps its own range: 0x1001 to 0x1101 for the first group, 0x2001 to 0x2002 for
 * EMVL1 and 0x3001 to 0x300E for EMVL2.
 */
package com.brirara.apiservice.aidl.deviceadmin;

public interface DevFuncName {
    int BASE_FUNCTION_OFFSET = 0x1000;
    int MAGCARD_FUNC = BASE_FUNCTION_OFFSET + 1;
    int PRINTER_FUNC = BASE_FUNCTION_OFFSET + 2;
    int ICCARD_FUNC = BASE_FUNCTION_OFFSET + 3;
    int RFCARD_FUNC = BASE_FUNCTION_OFFSET + 4;
    int GSENSOR_FUNC = BASE_FUNCTION_OFFSET + 0x101;

    /**
     * 0x1000 * 2 = 0x2000, so any offset added to BASE_FUNCTION_OFFSET must stay below 0x1000 or
     * its code would land in this range.
     */
    int EMVL1_FUNCTION_OFFSET = BASE_FUNCTION_OFFSET * 2;
    int EMVL1_IC_PERM =  EMVL1_FUNCTION_OFFSET + 1;
    int EMVL1_RFCARD_PERM = EMVL1_FUNCTION_OFFSET + 2;

    /**
     * 0x1000 * 3 = 0x3000, so EMVL2_INTERACT is 0x3000 + 14 = 0x300E.
     */
    int EMVL2_FUNCTION_OFFSET = BASE_FUNCTION_OFFSET * 3;
    int EMVL2_ALL_FUNC = EMVL2_FUNCTION_OFFSET + 1;
    int EMVL2_CONTACT = EMVL2_FUNCTION_OFFSET + 2;
    int EMVL2_MASTERCARD = EMVL2_FUNCTION_OFFSET + 3;
    int EMVL2_VISA = EMVL2_FUNCTION_OFFSET + 4;
    int EMVL2_UPI = EMVL2_FUNCTION_OFFSET + 5;
    int EMVL2_AMEX = EMVL2_FUNCTION_OFFSET + 6;
    int EMVL2_DISCOVER = EMVL2_FUNCTION_OFFSET + 7;
    int EMVL2_JCB = EMVL2_FUNCTION_OFFSET + 8;
    int EMVL2_PURE = EMVL2_FUNCTION_OFFSET + 9;
    int EMVL2_RUPAY = EMVL2_FUNCTION_OFFSET + 10;
    int EMVL2_MIR = EMVL2_FUNCTION_OFFSET + 11;
    int EMVL2_PAGO = EMVL2_FUNCTION_OFFSET + 12;
    int EMVL2_MB = EMVL2_FUNCTION_OFFSET + 13;
    int EMVL2_INTERACT = EMVL2_FUNCTION_OFFSET + 14;
}
