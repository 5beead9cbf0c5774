/*
 * Describes one issued document as a row for a grid list panel. The row carries its serial,
 * sequence, invoice type, issue date, customer identity, currency and amount.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.model

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM
import java.util.Date

/**
 * The issueDate default Date() is evaluated on each construction, so every default row carries its
 * own creation time rather than a shared fixed date.
 */
data class CpesVM(
    val id: String = String.empty,
    val serial: String = String.empty,
    val sequence: String = String.empty,
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,
    val issueDate: Date = Date(),
    val businessName: String = String.empty,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val amount: Double = Double.zero,
): GridListPanelVM{
    /**
     * The panel key is the id itself, so rows sharing an id also share a key, and a copy() with a
     * new id changes the key.
     */
    override val idKey: String get() = id
}
