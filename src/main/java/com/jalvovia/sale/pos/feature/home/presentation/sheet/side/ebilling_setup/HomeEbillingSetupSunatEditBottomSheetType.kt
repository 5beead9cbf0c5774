/*
 * Models, as a closed set of singleton states, which document kind's edit bottom sheet is
 * selected, with None standing for no selection.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.side.ebilling_setup

/**
 * Being sealed, a when over these eight objects can be exhaustive without an else branch, so
 * adding a kind makes each such when handle it.
 */
internal sealed interface HomeEbillingSetupSunatEditBottomSheetType {

    public data object None : HomeEbillingSetupSunatEditBottomSheetType

    public data object ReferralGuide : HomeEbillingSetupSunatEditBottomSheetType

    public data object Invoice : HomeEbillingSetupSunatEditBottomSheetType

    public data object InvoiceCreditNote : HomeEbillingSetupSunatEditBottomSheetType

    public data object InvoiceDebitNote : HomeEbillingSetupSunatEditBottomSheetType

    public data object Ticket : HomeEbillingSetupSunatEditBottomSheetType

    public data object TicketCreditNote : HomeEbillingSetupSunatEditBottomSheetType

    public data object TicketDebitNote : HomeEbillingSetupSunatEditBottomSheetType
}
