/*
 * Converts one flat database row for an internal control into the nested domain entity. The row's
 * columns are grouped into child entities: establishment, consumption surcharge, exchange rate,
 * device with an optional warehouse, user, location and attention area. Scalar fields are copied
 * across unchanged. Optional children come back as null when their columns are missing, so callers
 * never get a half-filled location or attention area. mapOrEmpty accepts a nullable row, returns a
 * default-built entity for null and otherwise delegates to map.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlDto
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity

/**
 * Holds no fields, so one instance can be reused for any number of rows.
 */
internal class InternalControlDtoDataMapper : Mapper<InternalControlDto, InternalControlEntity> {
    /**
     * Each child entity is built only from its own prefixed columns, for example
     * exchangeRatePurchase and exchangeRateSale become ExchangeRateEntity(purchase, sale). This
     * means renaming a DTO column touches exactly one constructor argument here.
     */
    override fun map(origin: InternalControlDto) = InternalControlEntity(
        id = origin.id,
        internalControlReason = origin.internalControlReason,
        idShoppingCart = origin.idShoppingCart,
        idCompany = origin.idCompany,
        establishment = EstablishmentEntity(
            id = origin.idEstablishment,
            name = origin.establishmentName
        ),
        channel = origin.channel,
        currency = origin.currency,
        serial = origin.serial,
        sequence = origin.sequence,
        note = origin.note,
        subTotal = origin.subTotal,
        discount = origin.discount,
        total = origin.total,
        taxedOperations = origin.taxedOperations,
        exoneratedOperations = origin.exoneratedOperations,
        freeOperations = origin.freeOperations,
        inactiveOperations = origin.inactiveOperations,
        mainTax = origin.mainTax,
        consumptionSurchargeValueGlobalDiscount = origin.consumptionSurchargeValueGlobalDiscount,
        applyConsumptionSurcharge = origin.applyConsumptionSurcharge,
        consumptionSurcharge = ConsumptionSurchargeEntity(
            percent = origin.consumptionSurchargePercent,
            price = origin.consumptionSurchargeValuePrice,
            discount = origin.consumptionSurchargeValueDiscount
        ),
        round = origin.round,
        globalDiscount = origin.globalDiscount,
        issueDate = origin.issueDate,
        exchangeRate = ExchangeRateEntity(
            purchase = origin.exchangeRatePurchase,
            sale = origin.exchangeRateSale
        ),
        device = DeviceEntity(
            id = origin.idDevice,
            name = origin.deviceName,
            warehouse = origin.idWarehouse?.let {
                // A warehouse is built only when the row has a warehouse id. A missing name falls
                // back to an empty string, and main is always false here because the row
                // carries no such flag.
                WarehouseEntity(
                    id = it,
                    name = origin.warehouseName ?: String.empty,
                    main = false
                )
            }
        ),
        user = UserEntity(
            id = origin.idUser,
            firstName = origin.userFirstName,
            lastName = origin.userLastName
        ),
        location = when {
            // A location needs both coordinates. If isNull flags either one, for example latitude
            // 1.5 with longitude null, the whole location is null. The !! assertions below are
            // reached only on the other branch.
            isNull(origin.longitude) || isNull(origin.latitude) -> null
            else -> LocationEntity(
                latitude = origin.latitude!!,
                longitude = origin.longitude!!
            )
        },
        attentionArea = when {
            // isNullOrBlank also treats empty or whitespace-only strings as missing. An id of "A1"
            // with a name of "  " still yields no attention area, and both values must be
            // non-blank to build one.
            origin.idAttentionArea.isNullOrBlank() || origin.attentionAreaName.isNullOrBlank() -> null
            else -> AttentionAreaEntity(
                id = origin.idAttentionArea!!,
                name = origin.attentionAreaName!!
            )
        },
        app = origin.app,
        appVersion = origin.appVersion,
        ack = origin.ack
    )

    /**
     * Null input returns InternalControlEntity() with all of its constructor defaults instead of
     * throwing.
     */
    override fun mapOrEmpty(origin: InternalControlDto?): InternalControlEntity {
        if (isNull(origin)) return InternalControlEntity()
        // The !! is reached only after isNull has ruled out null.
        return map(origin!!)
    }
}
