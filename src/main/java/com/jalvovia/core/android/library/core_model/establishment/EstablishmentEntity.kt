/*
 * Holds one establishment's settings as a data class, so equality, hashing and copy() come from
 * the constructor properties; every property has a default, so an instance can be built with no
 * arguments and filled in afterwards.
 */
package com.jalvovia.core.android.library.core_model.establishment

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core_model.core.AddressEntity

/**
 * By default only cash payments are accepted; fullAddress and location are val, so replacing them
 * needs copy(), while every other field can be reassigned in place.
 */
data class EstablishmentEntity(
    var id: String = String.empty,
    var code: String? = null,
    var name: String = String.empty,
    var address: String = String.empty,
    var isRegisterInSunat: Boolean = false,
    var annexedCode: String = String.empty,
    var canBilling: Boolean = false,
    var localServerIP: String = String.empty,
    var labelPrintingWhen: LabelPrintingWhenEnum = LabelPrintingWhenEnum.PrintAllLabelsAtCreateOrder,
    var receiveCashPayments: Boolean = true,
    var receiveCardPayments: Boolean = false,
    var receiveQrPayments: Boolean = false,
    var receiveCreditNotePayments: Boolean = false,
    var receiveThirdPartyPayments: Boolean = false,
    var receiveBankTransactionPayments: Boolean = false,
    val fullAddress: AddressEntity = AddressEntity(),
    val location: LocationEntity? = null,
)
