/*
 * Turns a stored DeviceDto into a DeviceEntity, copying most columns one to one and folding flat
 * id and name columns into nested attention-area and warehouse entities. map assumes a non-null
 * DTO, and mapOrEmpty adds a fallback for null. map does not pass preparationAreas, so that
 * property keeps whatever DeviceEntity's constructor default is. DeviceWithDetailDtoDataMapper
 * fills it in afterwards.
 */
package com.jalvovia.core.android.library.core.features.device.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceDto
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity

class DeviceDtoDataMapper: Mapper<DeviceDto, DeviceEntity> {
    /**
     * Apart from the renamed externalPinpad, which becomes isExternalPinpad, and the two nested
     * entities, every argument copies the DTO property of the same name.
     */
    override fun map(origin: DeviceDto): DeviceEntity {
        // A nested entity is built only when its id column is non-null; otherwise the property is
        // null. For example, a non-null idAttentionArea with a null attentionAreaName gives an
        // AttentionAreaEntity with that id and String.empty as its name. A null idAttentionArea
        // gives null, whatever the name column holds. The warehouse follows the same rule and also
        // takes egressOrder from warehouseGenerateEgressOrder.
        return DeviceEntity(
            id = origin.id,
            name = origin.name,
            invoiceSerial = origin.invoiceSerial,
            invoiceSequence = origin.invoiceSequence,
            invoiceCreditNoteSerial = origin.invoiceCreditNoteSerial,
            invoiceCreditNoteSequence = origin.invoiceCreditNoteSequence,
            invoiceDebitNoteSerial = origin.invoiceDebitNoteSerial,
            invoiceDebitNoteSequence = origin.invoiceDebitNoteSequence,
            ticketSerial = origin.ticketSerial,
            ticketSequence = origin.ticketSequence,
            ticketCreditNoteSerial = origin.ticketCreditNoteSerial,
            ticketCreditNoteSequence = origin.ticketCreditNoteSequence,
            ticketDebitNoteSerial = origin.ticketDebitNoteSerial,
            ticketDebitNoteSequence = origin.ticketDebitNoteSequence,
            orderSerial = origin.orderSerial,
            orderSequence = origin.orderSequence,
            internalControlSerial = origin.internalControlSerial,
            internalControlSequence = origin.internalControlSequence,
            receiveCashPayments = origin.receiveCashPayments,
            receiveCardPayments = origin.receiveCardPayments,
            receiveQrPayments = origin.receiveQrPayments,
            receiveCreditNotePayments = origin.receiveCreditNotePayments,
            receiveThirdPartyPayments = origin.receiveThirdPartyPayments,
            receiveBankTransactionPayments = origin.receiveBankTransactionPayments,
            isExternalPinpad = origin.externalPinpad,
            attentionArea = if(origin.idAttentionArea == null) null else AttentionAreaEntity(
                id = origin.idAttentionArea,
                name = origin.attentionAreaName ?: String.empty,
            ),
            adsType = origin.adsType,
            adsPreparationOrderProductsWithoutPreparationArea = origin.adsPreparationOrderProductsWithoutPreparationArea,
            adsPreparationOrderDelayTimeMedium = origin.adsPreparationOrderDelayTimeMedium,
            adsPreparationOrderDelayTimeHigh = origin.adsPreparationOrderDelayTimeHigh,
            warehouse = if(origin.idWarehouse == null) null else WarehouseEntity(
                id = origin.idWarehouse,
                name = origin.warehouseName ?: String.empty,
                egressOrder = origin.warehouseGenerateEgressOrder,
            ),
            autoPrintIntegratedCpe = origin.autoPrintIntegratedCpe,
            quickSaleIsAvailable = origin.quickSaleIsAvailable,
            synced = origin.synced,
        )
    }

    /**
     * Null input returns a DeviceEntity built entirely from its constructor defaults instead of
     * throwing. Callers cannot tell this result apart from a real device by its type alone.
     */
    override fun mapOrEmpty(origin: DeviceDto?): DeviceEntity {
        return if(origin.isNull()) {
            DeviceEntity()
        }
        else {
            map(origin)
        }
    }


}
