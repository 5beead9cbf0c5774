package com.jalvovia.core.android.library.core_model.mcc

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * A merchant category code (MCC) the company can pick: its code and its name.
 */
data class MccEntity(
    val id: String = String.empty,
    val name: String = String.empty
)
