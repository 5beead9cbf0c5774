/*
 * Groups an establishment's id and name with an AddressVM, which defaults to a newly built
 * AddressVM.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class EstablishmentVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val address: AddressVM = AddressVM()
)
