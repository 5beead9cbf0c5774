/*
 * Pairs a code with its name, both empty by default.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class CiiuVM(val code: String = String.empty, val name: String = String.empty)
