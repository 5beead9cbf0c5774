package com.jalvovia.sale.pos.feature.keypad.presentation.modal.keypad

/**
 * Internal, so KeypadBarcodeModal can read these values.
 */
internal enum class BarcodeCaptureTypeEnum {
    Camera,
    Keypad,
}
