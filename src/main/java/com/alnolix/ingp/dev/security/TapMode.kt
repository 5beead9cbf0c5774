package com.alnolix.ingp.dev.security

/**
 * How to behave after user action on maskable keys.
 */
enum class TapMode {
    /**
     * Default passed by PinKey.startPinEntry when no mode is given.
     */
    SINGLE_TAP,
    DOUBLE_TAP,
    LONG_PRESS_DOUBLE_TAP,
    LONG_PRESS_TRIGGER_BY_KEY_UP_EVENT,
    LONG_PRESS_TRIGGER_BY_TIME
}
