/*
 * Holds one company's data for presentation; every field has a default, so CompanyRelatedVM()
 * gives an empty value with canBuyDevice false.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class CompanyRelatedVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val canBuyDevice: Boolean = false,
    val fiscalAddress: String = String.empty,
    val district: String = String.empty,
    val province: String = String.empty,
    val department: String = String.empty
)
