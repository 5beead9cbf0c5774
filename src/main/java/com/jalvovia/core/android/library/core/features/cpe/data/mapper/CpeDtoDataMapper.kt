/*
 * Turns a flat CpeDto database row into the nested CpeEntity, regrouping prefixed columns such as
 * the company, customer billing, device, user and establishment ones into their own entity
 * objects. mapOrEmpty is the entry point that accepts null: it returns a fixed placeholder for a
 * null row and otherwise hands the row to map, which does all the real work. The mapper keeps no
 * state, so one instance can map any number of rows in any order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeDto
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity

/**
 * Only the stored-to-domain direction is defined here; this class builds no CpeDto from a
 * CpeEntity.
 */
class CpeDtoDataMapper : Mapper<CpeDto, CpeEntity> {

    /**
     * Returns a placeholder instead of null so callers need no null branch. It has an empty id,
     * CurrencyEnum.Pen and default-constructed company, device, user, establishment and exchange
     * rate objects. Every other CpeEntity field, including customer billing information, totals
     * and payments, is left to its constructor default.
     */
    override fun mapOrEmpty(origin: CpeDto?): CpeEntity {
        // The else branch passes origin to map, which takes a non-null CpeDto, so this relies on
        // isNull narrowing origin to non-null when it returns false.
        return if (origin.isNull()) CpeEntity(
            id = String.empty,
            currency = CurrencyEnum.Pen,
            company = CompanyEntity(),
            device = DeviceEntity(),
            user = UserEntity(),
            establishment = EstablishmentEntity(),
            exchangeRate = ExchangeRateEntity()
        )
        else map(origin)
    }

    /**
     * origin.run puts the row's columns in scope, so each right-hand name below is a CpeDto
     * property and each left-hand name is a CpeEntity parameter. Scalar fields are copied one to
     * one, and only the nested objects reshape data. A few names change on the way, such as
     * paymentQr becoming paymentQR. A column added to CpeDto is dropped until it is listed here.
     */
    override fun map(origin: CpeDto) = origin.run {
        // Company phone is always built, even when companyPhone is null. Warehouse is null when
        // idWarehouse is null and a null warehouseName becomes empty. The consumption surcharge
        // and exchange rate objects are always built, whatever their columns hold. Every stored
        // column that the create request reads is mapped back, so a receipt resent by sync
        // carries the same values as when it was first saved.
        CpeEntity(
            id = id,
            idCheckout = idCheckout,
            idParent = idParent,
            restoreStock = restoreStock,
            currency = currency,
            invoiceSerial = invoiceSerial,
            invoiceSequence = invoiceSequence,
            orderSerial = orderSerial,
            orderSequence = orderSequence,
            typeInvoice = typeInvoice,
            company = CompanyEntity(
                id = idCompany,
                businessName = companyBusinessName,
                fiscalAddress = companyFiscalAddress,
                documentIdentity = DocumentIdentityEntity(
                    type = companyTypeDocumentIdentity,
                    number = companyDocumentIdentityNumber
                ),
                district = companyDistrict,
                province = companyProvince,
                department = companyDepartment,
                ubigeo = companyUbigeo,
                email = companyEmail,
                phone = PhoneEntity(number = companyPhone)
            ),
            customerBillingInformation = CustomerXBillingInformationEntity(
                id = idCustomerBillingInformation,
                businessName = customerBillingInformationBusinessName,
                documentIdentity = DocumentIdentityEntity(
                    type = customerBillingInformationTypeDocumentIdentity,
                    number = customerBillingInformationDocumentIdentityNumber
                ),
                address = customerBillingInformationAddress,
                email = customerBillingInformationEmail,
                phone = if (customerBillingInformationPhoneNumber.isNull()) null
                else {
                    // The customer phone exists only when its number column is non-null, and a
                    // null prefix then becomes an empty string. A row with the number set and the
                    // prefix null gives a phone with an empty prefix. A row with the prefix set
                    // and the number null gives no phone at all, so the stored prefix is lost. The
                    // billing object itself is always built, even when all its columns are null.
                    PhoneEntity(
                        prefix = customerBillingInformationPhonePrefix.ifNullEmpty(),
                        number = customerBillingInformationPhoneNumber
                    )
                }
            ),
            issueDate = issueDate,
            wayToPay = wayToPay,
            creditType = creditType,
            creditDays = creditDays,
            installments = installments,
            paymentState = paymentState,
            hasCreditNote = hasCreditNote,
            device = DeviceEntity(
                id = idDevice,
                name = deviceName,
                warehouse = if (idWarehouse.isNull()) null
                else WarehouseEntity(
                    id = idWarehouse,
                    name = warehouseName.ifNullEmpty()
                )
            ),
            user = UserEntity(
                id = idUser,
                firstName = userFirstName,
                lastName = userLastName
            ),
            establishment = EstablishmentEntity(
                id = idEstablishment,
                name = establishmentName,
                address = establishmentAddress,
                isRegisterInSunat = establishmentIsRegisterInSunat,
                annexedCode = establishmentAnnexedCode,
                canBilling = establishmentCanBilling
            ),
            subTotal = subTotal,
            discount = discount,
            total = total,
            round = round,
            tip = tip,
            taxedOperations = taxedOperations,
            inactiveOperations = inactiveOperations,
            exoneratedOperations = exoneratedOperations,
            freeOperations = freeOperations,
            mainTax = mainTax,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurchargeValueGlobalDiscount = consumptionSurchargeValueGlobalDiscount,
            consumptionSurcharge = ConsumptionSurchargeEntity(
                percent = consumptionSurchargePercent,
                price = consumptionSurchargeValuePrice,
                discount = consumptionSurchargeValueDiscount
            ),
            globalDiscount = globalDiscount,
            paymentCash = paymentCash,
            paymentCard = paymentCard,
            paymentQR = paymentQr,
            paymentChange = paymentChange,
            paymentThirdParty = paymentThirdParty,
            paymentBankTransaction = paymentBankTransaction,
            paymentCreditNote = paymentCreditNote,
            exchangeRate = ExchangeRateEntity(
                sale = exchangeRateSale,
                purchase = exchangeRatePurchase
            ),
            idDetraction = idDetraction,
            detractionName = detractionName,
            detractionAmount = detractionAmount,
            detractionPercent = detractionPercent,
            signature = signature,
            cpeIntegrationType = cpeIntegrationType,
            idNpsQualify = idNpsQualify,
            npsRatingStyle = npsRatingStyle,
            shippingType = shippingType,
            app = app,
            appVersion = appVersion,
            ack = ack
        )
    }

}
