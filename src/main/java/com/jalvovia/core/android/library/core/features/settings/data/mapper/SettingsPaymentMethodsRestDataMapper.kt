/*
 * Converts the REST response for payment-method settings into a PaymentMethodsEntity. It copies
 * the receive* flags and turns acquirer type ids into AcquirerTypeEnum values. map does the whole
 * conversion in one expression, and mapOrEmpty wraps it so that a null response gives a default
 * entity. External pinpad ids and QR rows whose id matches no enum entry are dropped, while the
 * integrated pinpad falls back to a fixed acquirer type instead.
 */
package com.jalvovia.core.android.library.core.features.settings.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetPaymentMethodsResponse
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity
import com.jalvovia.core.android.library.core_model.settings.PaymentMethodsEntity

class SettingsPaymentMethodsRestDataMapper : Mapper<SettingsGetPaymentMethodsResponse, PaymentMethodsEntity> {
    override fun map(origin: SettingsGetPaymentMethodsResponse): PaymentMethodsEntity {
        return with(origin) {
            // In externalPinpadAcquirerTypes, ids that match no AcquirerTypeEnum entry are dropped first, so
            // the later firstOrNull()!! never throws.
            PaymentMethodsEntity(
                receiveCashPayments = receiveCashPayments,
                receiveCardPayments = receiveCardPayments,
                receiveBankTransactionPayments = receiveBankTransactionPayments,
                receiveCreditNotePayments = receiveCreditNotePayments,
                receiveQrPayments = receiveQRPayments,
                receiveThirdPartyPayments = receiveThirdPartyPayments,
                isExternalPinpad = externalPinpad.isActive,
                externalPinpadAcquirerTypes = externalPinpad.idsAcquirerType
                    .filter { pinPadType ->
                        AcquirerTypeEnum.entries.any { it.id == pinPadType }
                    }
                    .map { pinPadType ->
                        AcquirerTypeEnum.entries.firstOrNull { it.id == pinPadType }!!
                    }.toMutableList(),
                qr = qr
                    .filter { acquirerStatus ->
                        AcquirerTypeEnum.entries.any { it.id == acquirerStatus.idAcquirerType }
                    }
                    .filter { acquirerStatus ->
                        isNull(acquirerStatus.user)
                    }.map {
                        // The first filter above already ensures a match, so the !! here cannot
                        // throw. The second filter keeps only rows for which isNull(user) holds.
                        // For example, with three QR rows (one with an unknown type id, one with a
                        // user set, and one valid row with no user), only the last is mapped.
                        val acquirerType = AcquirerTypeEnum.entries.firstOrNull { acquirerType ->
                            acquirerType.id == it.idAcquirerType
                        }!!

                        AcquirerEntity(
                            acquirerType = acquirerType,
                            idMerchantCurrencyNational = it.idMerchantCurrencyNational,
                            idMerchantCurrencyForeign = it.idMerchantCurrencyForeign,
                            active = it.active,
                            paymentMethod = PaymentMethodEnum.Qr
                        )
                    }.toMutableList(),
                pinpad = with(integratedPinpad) {
                    // Unlike the QR list, the integrated pinpad always produces an entity. An
                    // unmatched idAcquirerType becomes AcquirerTypeEnum.IziPay, and active is
                    // taken from isActive.
                    AcquirerEntity(
                        acquirerType = AcquirerTypeEnum.entries.firstOrNull { acquirerType -> acquirerType.id == idAcquirerType } ?: AcquirerTypeEnum.IziPay,
                        idMerchantCurrencyNational = idMerchantCurrencyNational,
                        idMerchantCurrencyForeign = idMerchantCurrencyForeign,
                        active = isActive,
                        paymentMethod = PaymentMethodEnum.Card
                    )
                }
            )
        }
    }

    /**
     * For a possibly null response: a null returns PaymentMethodsEntity() with its default values
     * and never reaches map.
     */
    override fun mapOrEmpty(origin: SettingsGetPaymentMethodsResponse?): PaymentMethodsEntity {
        return if (isNull(origin)) {
            PaymentMethodsEntity()
        } else {
            map(origin)
        }
    }
}
