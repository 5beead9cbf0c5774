/*
 * Turns a CpeXPaymentDto row into a CpeXPaymentEntity, copying the amount, card, QR and reference
 * columns one to one and rebuilding the bank account from its flattened columns. mapOrEmpty
 * returns a placeholder for a null row and otherwise delegates to map, and nothing is stored
 * between calls.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXPaymentDto
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXPaymentEntity

class CpeXPaymentDtoDataMapper : Mapper<CpeXPaymentDto, CpeXPaymentEntity> {

    override fun mapOrEmpty(origin: CpeXPaymentDto?): CpeXPaymentEntity {
        // Only idCpe and paymentMethod are set, to empty and PaymentMethodEnum.Cash; every other
        // field takes its constructor default.
        return if (origin.isNull()) CpeXPaymentEntity(
            idCpe = String.empty,
            paymentMethod = PaymentMethodEnum.Cash
        )
        else map(origin)
    }

    /**
     * The stored column void maps to isVoid, and idQr and idQrVoid map to idQR and idQRVoid; every
     * other name matches. A bank account is built only when idBankAccount is non-null. In that
     * case bank, bankAccountType, bankAccountNumber and bankAccountNumberCci are expected to be
     * non-null, since each !! throws on null. Its currency is always CurrencyEnum.Pen and is not
     * read from the row.
     */
    override fun map(origin: CpeXPaymentDto) = origin.run {
        CpeXPaymentEntity(
            id = id,
            idCpe = idCpe,
            paymentMethod = paymentMethod,
            subPaymentMethod = subPaymentMethod,
            amount = amount,
            received = received,
            change = change,
            tip = tip,
            idQR = idQr,
            idQRVoid = idQrVoid,
            acquirerType = acquirerType,
            paymentChannel = paymentChannel,
            isVoid = void,
            voidDate = voidDate,
            cardIdRrn = cardIdRrn,
            cardBin = cardBin,
            cardPan = cardPan,
            cardAuthorizationCode = cardAuthorizationCode,
            cardReferenceCode = cardReferenceCode,
            cardVoucherCompany = cardVoucherCompany,
            cardVoucherCustomer = cardVoucherCustomer,
            thirdPartyReferenceCode = thirdPartyReferenceCode,
            bankAccount = if (idBankAccount == null) null else BankAccountEntity(
                id = idBankAccount,
                bank = bank!!,
                bankAccountType = bankAccountType!!,
                number = bankAccountNumber!!,
                numberCCI = bankAccountNumberCci!!,
                currency = CurrencyEnum.Pen
            ),
            bankTransactionReferenceCode = bankTransactionReferenceCode
        )
    }

}
