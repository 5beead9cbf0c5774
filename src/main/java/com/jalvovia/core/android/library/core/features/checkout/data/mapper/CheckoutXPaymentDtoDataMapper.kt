/*
 * Converts one payment row into a CheckoutXPaymentEntity. Most columns are copied straight across,
 * including the amounts and the card, QR and third-party references. The bank account and the
 * location are assembled as nested entities from flat columns and may be left null.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXPaymentDto
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity

@Suppress("MagicNumber")
class CheckoutXPaymentDtoDataMapper : Mapper<CheckoutXPaymentDto, CheckoutXPaymentEntity> {
    /**
     * The QR id columns change only in case: idQr goes to idQR and idQrVoid to idQRVoid. Inside
     * the bankAccount branch idBankAccount is known to be non-null, so it is passed directly as
     * the account id. amount, received, change and tip are copied as stored, and none is
     * recomputed from the others.
     */
    override fun map(origin: CheckoutXPaymentDto): CheckoutXPaymentEntity {
        // bankAccount is built only when idBankAccount is set. Bank, account type, account number
        // and CCI must then all be non-null, or the `!!` casts throw NullPointerException.
        // Currency is always Pen whatever the row holds. location is null unless both
        // latitude and longitude are present.
        return CheckoutXPaymentEntity(
            id = origin.id,
            idCheckout = origin.idCheckout,
            paymentMethod = origin.paymentMethod,
            subPaymentMethod = origin.subPaymentMethod,
            acquirerType = origin.acquirerType,
            paymentChannel = origin.paymentChannel,
            amount = origin.amount,
            received = origin.received,
            change = origin.change,
            tip = origin.tip,
            idQR = origin.idQr,
            idQRVoid = origin.idQrVoid,
            cardBin = origin.cardBin,
            cardPan = origin.cardPan,
            cardAuthorizationCode = origin.cardAuthorizationCode,
            cardReferenceCode = origin.cardReferenceCode,
            cardVoucherCompany = origin.cardVoucherCompany,
            cardVoucherCustomer = origin.cardVoucherCustomer,
            cardIdRrn = origin.cardIdRrn,
            thirdPartyReferenceCode = origin.thirdPartyReferenceCode,
            bankAccount = if (origin.idBankAccount == null) null else BankAccountEntity(
                id = origin.idBankAccount,
                bank = origin.bank!!,
                currency = CurrencyEnum.Pen,
                bankAccountType = origin.bankAccountType!!,
                number = origin.bankAccountNumber!!,
                numberCCI = origin.bankAccountNumberCCI!!
            ),
            bankTransactionReferenceCode = origin.bankTransactionReferenceCode,
            location = if (origin.longitude.isNull() || origin.latitude.isNull()) null else LocationEntity(longitude = origin.longitude, latitude = origin.latitude),
            issueDate = origin.issueDate,
            state = origin.state,
        )
    }

    override fun mapOrEmpty(origin: CheckoutXPaymentDto?): CheckoutXPaymentEntity {
        // A null row returns a payment entity built from defaults, so the bank account's non-null
        // assertions are never reached for it.
        return if (origin.isNull()) CheckoutXPaymentEntity() else map(origin)
    }
}
