/*
 * Integer codes for PIN trigger modes; the values do not follow declaration order, for example
 * DOUBLE_TAP (0x04) comes after 0x05.
 */
package com.brirara.apiservice.aidl.pinpad;

public interface PinTriggerMode {
    int NORMAL = 0x00;
    int LONG_PRESS_TRIGGER_BY_TIME = 0x01;
    int LONG_PRESS_TRIGGER_BY_KEY_UP_EVENT = 0x02;
    int DOUBLE_TAP_LONG_PRESS_TIME = 0x05;
    int DOUBLE_TAP = 0x04;
    int DOUBLE_TAP_LONG_PRESS_KEY_UP = 0x06;
    int LONG_PRESS_DOUBLE_TAP = 0x20;
}
