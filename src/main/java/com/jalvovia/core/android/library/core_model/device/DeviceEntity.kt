/*
 * Holds one device's configuration as an immutable value: a serial and a sequence counter for each
 * document kind (invoice, ticket, their credit and debit notes, order and internal control), the
 * payment methods it accepts, its pinpad and QR acquirers, ads settings, preparation areas,
 * warehouse, and linked and synced flags. Every property has a default, so DeviceEntity() builds a
 * blank device, and callers change single settings through the data class copy.
 */
package com.jalvovia.core.android.library.core_model.device

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.AdsTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity

/**
 * Every serial defaults to String.empty and every sequence starts at Int.one. Cash payments are
 * accepted by default, while all other payment kinds, the external pinpad and quick sale are off,
 * and autoPrintIntegratedCpe is on. attentionArea, warehouse and both ads delay times are nullable
 * and stay null when unset, unlike pinpad, which always holds an AcquirerEntity and defaults to
 * AcquirerEntity().
 */
data class DeviceEntity(
    val id: String = String.empty,
    val hash: String = String.empty,
    val name: String = String.empty,
    val invoiceSerial: String = String.empty,
    val invoiceSequence: Int = Int.one,
    val invoiceCreditNoteSerial: String = String.empty,
    val invoiceCreditNoteSequence: Int = Int.one,
    val invoiceDebitNoteSerial: String = String.empty,
    val invoiceDebitNoteSequence: Int = Int.one,
    val ticketSerial: String = String.empty,
    val ticketSequence: Int = Int.one,
    val ticketCreditNoteSerial: String = String.empty,
    val ticketCreditNoteSequence: Int = Int.one,
    val ticketDebitNoteSerial: String = String.empty,
    val ticketDebitNoteSequence: Int = Int.one,
    val orderSerial: String = String.empty,
    val orderSequence: Int = Int.one,
    val internalControlSerial: String = String.empty,
    val internalControlSequence: Int = Int.one,
    val receiveCashPayments: Boolean = true,
    val receiveCardPayments: Boolean = false,
    val receiveQrPayments: Boolean = false,
    val receiveCreditNotePayments: Boolean = false,
    val receiveThirdPartyPayments: Boolean = false,
    val receiveBankTransactionPayments: Boolean = false,
    val isExternalPinpad: Boolean = false,
    val externalPinpadAcquirerTypes: List<AcquirerTypeEnum> = emptyList(),
    val attentionArea: AttentionAreaEntity? = null,
    val qr: List<AcquirerEntity> = emptyList(),
    val pinpad: AcquirerEntity = AcquirerEntity(),
    val adsType: AdsTypeEnum = AdsTypeEnum.Operator,
    val adsPreparationOrderProductsWithoutPreparationArea: Boolean = false,
    val adsPreparationOrderDelayTimeMedium: Int? = null,
    val adsPreparationOrderDelayTimeHigh: Int? = null,
    val preparationAreas: List<PreparationAreaEntity> = emptyList(),
    val warehouse: WarehouseEntity? = null,
    val autoPrintIntegratedCpe: Boolean = true,
    val quickSaleIsAvailable: Boolean = false,
    val linked: Boolean = false,
    val synced: Boolean = false,
)
