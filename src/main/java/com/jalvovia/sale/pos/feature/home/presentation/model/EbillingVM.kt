/*
 * Describes an electronic billing entry by id and name, embedding a default
 * EbillingSerialSequenceVM unless one is given.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class EbillingVM(
    val id: String = String.empty,
    val name: String = String.empty,

    // Serial and sequence
    val ebillingSerialSequence: EbillingSerialSequenceVM = EbillingSerialSequenceVM()
)
