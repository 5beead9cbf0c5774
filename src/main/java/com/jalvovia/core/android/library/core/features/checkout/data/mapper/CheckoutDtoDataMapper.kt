/*
 * Turns a flat CheckoutDto row into a nested CheckoutEntity, grouping related columns into child
 * entities such as establishment, device, customer, billing information, cashier, seller,
 * location, dining table and attention area. map builds everything in one constructor call. For
 * each child, it decides whether to create it or pass null, based on which source columns are
 * present. mapOrEmpty adds a null-input path on top of map. The mapper holds no state, so one
 * instance can serve any number of rows.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.utils.CustomerGeneral
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutDto
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity

class CheckoutDtoDataMapper: Mapper<CheckoutDto, CheckoutEntity> {

    /**
     * origin.let only names the DTO it for the long argument list; nothing here guards against
     * null, which mapOrEmpty handles.
     */
    override fun map(origin: CheckoutDto): CheckoutEntity {
        return origin.let {
            // Most arguments are positional, so their order must follow the CheckoutEntity
            // constructor exactly; adding or moving a parameter there shifts every later value.
            // Establishment, consumption surcharge and exchange rate are always built from their
            // columns as they stand. The device's warehouse exists only when idWarehouse is not
            // null, with its name passed through ifNullEmpty. Location requires both coordinates
            // and passes latitude first. Dining table and attention area each need a non-blank id
            // and name, so an id with a blank name yields null. Cashier and seller UserEntity
            // objects are always created.
            CheckoutEntity(
                it.id,
                it.idShoppingCart,
                it.idPreparationOrder,
                it.idCompany,
                EstablishmentEntity(
                    id = it.idEstablishment,
                    name = it.establishmentName
                ),
                it.channel,
                it.currency,
                it.typeInvoice,
                it.saleState,
                it.stateSale,
                it.paymentState,
                it.shippingType,
                it.orderSerial,
                it.orderSequence,
                it.note,
                it.subTotal,
                it.discount,
                it.total,
                it.tip,
                it.taxedOperations,
                it.exoneratedOperations,
                it.freeOperations,
                it.inactiveOperations,
                it.mainTax,
                0.0,//TODO: tipAmount
                0.0,//TODO: tipPercent
                it.pax,
                it.paxMen,
                it.paxWomen,
                it.paxChild,
                it.paxOther,
                it.consumptionSurchargeValueGlobalDiscount,
                it.applyConsumptionSurcharge,
                ConsumptionSurchargeEntity(
                    percent = it.consumptionSurchargePercent,
                    price = it.consumptionSurchargeValuePrice,
                    discount = it.consumptionSurchargeValueDiscount
                ),
                it.round,
                it.globalDiscount,
                it.issueDate,
                it.orderStartDate,
                it.orderEndDate,
                ExchangeRateEntity(
                    sale = it.exchangeRateSale,
                    purchase = it.exchangeRatePurchase
                ),
                DeviceEntity(
                    id = it.idDevice,
                    name = it.deviceName,
                    warehouse = it.idWarehouse.let { value ->
                        if(value != null) WarehouseEntity(
                            id = value,
                            name = it.warehouseName.ifNullEmpty()
                        ) else null
                    }
                ),
                { with(it) {
                    // The customer block is a lambda over with(it) that is invoked at once, so its
                    // return value becomes the argument. It yields null when isNull() holds for
                    // idCustomer. A missing customerType falls back to EntityTypeEnum.Person.
                    if(idCustomer.isNull()) null else CustomerEntity(
                        id = idCustomer,
                        type = if (customerType.isNull()) EntityTypeEnum.Person else customerType,
                        documentIdentity = if (customerTypeDocumentIdentity.isNull() || customerDocumentIdentityNumber.isNull()) {
                            // A document identity needs both the type and the number; for example,
                            // a type with no number gives null rather than a half-filled entity.
                            null
                        } else {
                            // Positional order here is type then number, as the named arguments in
                            // the billing block show.
                            DocumentIdentityEntity(
                                customerTypeDocumentIdentity,
                                customerDocumentIdentityNumber
                            )
                        },
                        businessName = customerBusinessName,
                        commercialName = customerCommercialName,
                        firstName = customerFirstName,
                        lastName = customerLastName,
                        phone = if (customerPhoneNumber.isNull()) {
                            // The phone is dropped only when the number is missing; the prefix is
                            // optional.
                            null
                        } else {
                            // A missing prefix goes through ifNullEmpty, so a number alone still
                            // produces a PhoneEntity.
                            PhoneEntity(
                                prefix = customerPhonePrefix.ifNullEmpty(),
                                number = customerPhoneNumber
                            )
                        },
                        email = customerEmail,
                        gender = customerGender
                    )
                }}.invoke(),
                { with(it) {
                   // Billing information is null unless idCustomerBillingInformation is present.
                   // Once it is present, every part has its own fallback: business name "General",
                   // and CustomerGeneral's document type and number for whichever of those is
                   // missing. Its phone comes from the customer phone columns and also requires a
                   // non-blank number. So a blank number gives a PhoneEntity on the customer above
                   // but none here.
                   if(idCustomerBillingInformation.isNull()) null else CustomerXBillingInformationEntity(
                       id = idCustomerBillingInformation,
                       businessName = if (customerBillingInformationBusinessName.isNull()) "General"
                           else customerBillingInformationBusinessName,
                       documentIdentity = DocumentIdentityEntity(
                           type = if (customerBillingInformationTypeDocumentIdentity.isNull()) CustomerGeneral.TYPE_DOCUMENT_IDENTITY
                               else customerBillingInformationTypeDocumentIdentity,
                           number = if (customerBillingInformationDocumentIdentityNumber.isNull()) CustomerGeneral.DOCUMENT_IDENTITY_NUMBER
                               else customerBillingInformationDocumentIdentityNumber
                       ),
                       address = customerBillingInformationAddress,
                       email = customerBillingInformationEmail,
                       phone = customerPhoneNumber?.let { number ->
                           if(number.isNotBlank()) PhoneEntity(
                               prefix = customerPhonePrefix.ifNullEmpty(),
                               number = customerPhoneNumber
                           ) else null
                       }
                   )
                }}.invoke(),
                null, //TODO: CUSTOMER ADDRESS
                UserEntity(
                    id = it.idCashier,
                    firstName = it.cashierFirstName,
                    lastName = it.cashierLastName
                ),
                UserEntity(
                    id = it.idSeller,
                    firstName = it.sellerFirstName,
                    lastName = it.sellerLastName
                ),
                null, //TODO: EXTERNAL CHANNEL
                null, //TODO: EXTERNAL
                it.checkoutFrom,
                it.wayToPay,
                it.creditType,
                it.creditDays,
                it.installments,
                it.applyExternalBilling,
                if(it.longitude.isNull() || it.latitude.isNull()) null
                else LocationEntity(it.latitude.toDouble(), it.longitude.toDouble()),
                it.idNpsQualify,
                it.npsRatingStyle,
                if(it.idDiningTable.isNullOrBlank() || it.diningTableName.isNullOrBlank())
                    null else DiningTableEntity(
                    id = it.idDiningTable,
                    name = it.diningTableName,
                ),
                if(it.idAttentionArea.isNullOrBlank() || it.attentionAreaName.isNullOrBlank())
                    null else AttentionAreaEntity(
                    id = it.idAttentionArea,
                    name = it.attentionAreaName
                ),
                it.ack,
                it.completed,
                app = it.app,
                appVersion = it.appVersion,
            )
        }
    }

    /**
     * Gives callers a non-null result: a null origin produces the default CheckoutEntity(), and
     * any other origin is delegated to map.
     */
    override fun mapOrEmpty(origin: CheckoutDto?): CheckoutEntity {
        return if(origin.isNull()) CheckoutEntity() else map(origin)
    }

}
