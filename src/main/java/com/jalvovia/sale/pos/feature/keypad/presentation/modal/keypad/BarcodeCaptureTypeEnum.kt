package com.jalvovia.sale.pos.feature.keypad.presentation.modal.keypad

/**
 * Private at file level, so no other file can reference these values.
 */
private enum class BarcodeCaptureTypeEnum {
    Camera,
    Keypad,
}
