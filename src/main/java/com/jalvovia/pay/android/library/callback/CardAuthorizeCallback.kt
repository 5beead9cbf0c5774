/*
 * Callback contract for a card-payment flow. It carries prompts for inserting, removing and
 * choosing the card application, for PIN, signature, number confirmation and installments, and
 * outcome notices for reading, authorization, PIN entry and reversal. Implementers receive only
 * the arguments shown, such as the candidate applications, the card number to confirm, the
 * detected sub-payment method and capture type, and a PIN length.
 */
package com.jalvovia.pay.android.library.callback

import android.os.RemoteException
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.enums.CardReadErrorEnum
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse

interface CardAuthorizeCallback {

    /**
     * Only this member declares RemoteException, so Java implementers and callers must treat it as
     * a checked exception.
     */
    @Throws(RemoteException::class)
    fun cardRequestSelectApplication(cardApplications: List<CardApplication>)

    fun cardRequestInsertCard()

    fun cardRequestInsertCardNoBand()

    fun cardRequestRemoveCard()

    fun cardRequestSignature()

    fun cardRequestPin()

    fun cardRequestConfirmNumber(cardNumber: String)

    fun cardRequestInstallments()

    fun onCardRemovedOnTransactionError()

    fun onCardDetectSubPaymentMethod(subPaymentMethod: SubPaymentMethodEnum)

    fun onCardAuthorizeStart(subPaymentMethod: SubPaymentMethodEnum, captureType: CardCaptureTypeEnum)

    fun onCardTransactionRefused()

    /**
     * 检测到卡片
     */
    fun onCardReadSuccess(cardCaptureType: CardCaptureTypeEnum)
    /**
     * Read failures arrive as a CardReadErrorEnum value rather than as free text.
     */
    fun onCardReadError(cardReadError: CardReadErrorEnum)

    /**
     * 成功返回
     */
    fun onCardAuthorizeSuccess(cardAuthorizeResponse: CardAuthorizeResponse, needSignature: Boolean)

    /**
     * 失败返回
     */
    fun onCardAuthorizeError(reason: String?)

    /**
     * Receives only a length, never the PIN digits themselves.
     */
    fun onCardInputPinInput(length: Int)
    fun onCardInputPinSuccess()

    //input pin cancelled
    fun onCardInputPinCancel()
    fun onCardInputPinError()

    fun onCardReverseError()
    fun onCardReverseSuccess()
    fun onCardReverseStart()
}
