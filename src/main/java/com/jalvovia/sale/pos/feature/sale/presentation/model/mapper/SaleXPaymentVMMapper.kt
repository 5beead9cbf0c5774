/*
 * Converts a checkout payment entity into the view model for one of a sale's payments. Dates are
 * formatted as day/month/year with 24-hour time, and four possible reference codes are folded into
 * one authorization code; mapOrEmpty accepts nullable input and hands non-null values to map.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXPaymentVM

class SaleXPaymentVMMapper : Mapper<CheckoutXPaymentEntity, SaleXPaymentVM> {

    /**
     * Every field except the two dates, authorizationCode and cardPan is copied unchanged; a null
     * voidDate skips formatting and goes straight to ifNullEmpty.
     */
    override fun map(origin: CheckoutXPaymentEntity): SaleXPaymentVM = SaleXPaymentVM(
        id = origin.id,
        issueDate = origin.issueDate.toStringInFormat("dd/MM/yyyy HH:mm:ss"),
        paymentMethod = origin.paymentMethod,
        subPaymentMethod = origin.subPaymentMethod,
        acquirerType = origin.acquirerType,
        paymentChannel = origin.paymentChannel,
        amount = origin.amount,
        tip = origin.tip,
        authorizationCode = if (origin.cardAuthorizationCode.isNull()) {
            // The nested checks take the first non-null code in the order card authorization, card
            // reference, bank transaction reference, third-party reference, so a payment carrying
            // only a bank reference shows that bank reference and one with none gets String.empty.
            if (origin.cardReferenceCode.isNull()) {
                if (origin.bankTransactionReferenceCode.isNull()) {
                    if (origin.thirdPartyReferenceCode.isNull()) {
                        String.empty
                    } else {
                        origin.thirdPartyReferenceCode
                    }
                } else {
                    origin.bankTransactionReferenceCode
                }
            } else {
                origin.cardReferenceCode
            }
        } else {
            origin.cardAuthorizationCode
        },
        cardPan = origin.cardPan.ifNullEmpty(),
        isVoid = origin.isVoid,
        voidDate = origin.voidDate?.toStringDateInFormat("dd/MM/yyyy HH:mm:ss").ifNullEmpty()
    )

    /**
     * Null input yields a default-constructed SaleXPaymentVM rather than a null result.
     */
    override fun mapOrEmpty(origin: CheckoutXPaymentEntity?): SaleXPaymentVM = if (origin.isNull()) {
        SaleXPaymentVM()
    } else {
        map(origin)
    }
}
