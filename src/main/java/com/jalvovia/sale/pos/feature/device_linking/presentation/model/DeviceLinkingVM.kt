package com.jalvovia.sale.pos.feature.device_linking.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * A device of the chosen establishment that this terminal can be linked (or re-linked) to.
 */
data class DeviceLinkingVM(
    val id: String = String.empty,
    val name: String = String.empty
)
