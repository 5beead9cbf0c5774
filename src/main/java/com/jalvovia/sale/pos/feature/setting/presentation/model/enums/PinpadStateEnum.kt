/*
 * Lists the pinpad states, each holding in baseName the string resource id of its display label.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.model.enums

import com.jalvovia.sale.pos.feature.setting.R

enum class PinpadStateEnum(val baseName: Int) {
    None(R.string.settings_pin_pad_state_none),
    Linking(R.string.settings_pin_pad_state_linking),
    Configuring(R.string.settings_pin_pad_state_configuring),
    Connected(R.string.psettings_pin_pad_state_connected)
}
