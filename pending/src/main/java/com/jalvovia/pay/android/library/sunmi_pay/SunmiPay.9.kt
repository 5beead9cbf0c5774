package com.jalvovia.pay.android.library.sunmi_pay

import android.content.Context
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.getSubPaymentMethodByCardBrandType
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.callback.CardInitializeCallback
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardAuthorizeEntity
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.model.enums.CardReadErrorEnum
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse
import com.jalvovia.pay.android.library.sunmi_pay.enums.StageEnum
import com.jalvovia.pay.android.library.sunmi_pay.model.CaptureCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import timber.log.Timber

class SunmiPay(private val context: Context): ICardPay, KoinComponent {

    /***
     **************************************************************************************************************************************************
     * Properties
     **************************************************************************************************************************************************
     */
    private lateinit var captureCard: CaptureCard

    private var stage: StageEnum? = null // State of the transaction
    /**
     * This flag is read after the transaction call returns, to decide between reporting success
     * and reversing.
     */
    private var authorizeTimeOut: Boolean = false
    private lateinit var authorizeRequest: AuthorizeRequest
    private var cardAuthorizeResponse: CardAuthorizeResponse? = null
    private var cardInitializeCallback: CardInitializeCallback? = null
    private var cardAuthorizeCallback: CardAuthorizeCallback? = null

    /***
     **************************************************************************************************************************************************
     * Callback
     **************************************************************************************************************************************************
     */
    private fun onBinsCheckAllowInstallmentsSuccess(allowInstallments: Boolean) {
        // A BIN that allows installments is treated as credit, and the caller is asked for the
        // installment count before authorizing. Otherwise the card is treated as debit and
        // authorized right away.
        captureCard.paymentCardType = if(allowInstallments) PaymentCardTypeEnum.Credit else PaymentCardTypeEnum.Debit
        if(allowInstallments) cardAuthorizeCallback?.cardRequestInstallments()
        else makeAuthorize()
    }

    private fun onBinsCheckAllowInstallmentsError() {
        // CantRead is reported only while checkCardReadErrorTooManyRetries() returns false.
        if(!checkCardReadErrorTooManyRetries()) onCardCantRead(CardReadErrorEnum.CantRead)
    }

    /***
     **************************************************************************************************************************************************
     * Steps
     **************************************************************************************************************************************************
     */
    // Keeps the first 9 and the last 4 digits visible, the rest is replaced by asterisks
    private fun generateMask() {
        Timber.tag("sunmi-pay").d("generateMask()")
        // Card numbers of 13 digits or fewer are kept unmasked. A 16-digit number keeps 9 leading
        // digits, then 3 asterisks, then the last 4, so the mask is also 16 long.
        captureCard.panMask = if(captureCard.cardNumber.length.isLte(13))
            captureCard.cardNumber
        else
            captureCard.cardNumber.substring(Int.zero, Int.nine) +
                "*".repeat(captureCard.cardNumber.length - 13) +
                captureCard.cardNumber.substring(captureCard.cardNumber.length - Int.four)
        Timber.tag("sunmi-pay").d("generateMask() -> panMask: ${captureCard.panMask}")
    }

    /**
     * Para archivar una transaccion se necesita un PAN con el siguiente formato:
     *
     * [0-5]: Primeros 6 caracteres del pan enmascarado
     * ...: Tantos asteriscos como sea necesario
     * [ultimos 4]: Ultimos 4 caracteres del pan enmascarado
     *
     */
    private fun generateMaskSix(): String {
        Timber.tag("sunmi-pay").d("generateMaskSix()")
        // Card numbers of 12 digits or fewer are returned unmasked. A 16-digit number becomes 6
        // digits, 6 asterisks and the last 4, so the length is kept.
        val panMaskSix = if(captureCard.cardNumber.length.isLte(12))
            captureCard.cardNumber
        else
            captureCard.cardNumber.substring(
                Int.zero, Int.six
            ) +
                "*".repeat(
                    captureCard.cardNumber.length - 12
                ) +
                captureCard.cardNumber.substring(
                    captureCard.cardNumber.length - Int.four
                )
        Timber.tag("sunmi-pay").d("generateMaskSix() -> panMask: $panMaskSix")
        return panMaskSix
    }

    private fun calculateSubPaymentMethod() {
        Timber.tag("sunmi-pay").d("calculateSubPaymentMethod()")
        captureCard.subPaymentMethod = captureCard.cardNumber.getSubPaymentMethodByCardBrandType()
        // This must follow the subPaymentMethod assignment, because brand is the string resource
        // named by its baseName.
        captureCard.brand = context.getString(captureCard.subPaymentMethod.baseName)
        Timber.tag("sunmi-pay").d(
            "calculateSubPaymentMethod() ->\n" +
                "subPaymentMethod: ${captureCard.subPaymentMethod}\n" +
                "brand: ${captureCard.brand}"
        )
    }

    private fun updateStage(stage: StageEnum) {
        Timber.tag("sunmi-pay").d("updateStage(stage: $stage)")
        this.stage = stage
    }

    private fun cardAuthorizeSuccess() {
        // cardAuthorizeResponse is passed as is, even when it is still null.
        cardAuthorizeCallback?.onCardAuthorizeSuccess(cardAuthorizeResponse, captureCard.needSignature)
    }

    /**
     * Only the callbacks and the timeout flag are reset here. stage, captureCard and the stored
     * request and response keep their values.
     */
    private fun clear() {
        cardInitializeCallback = null
        cardAuthorizeCallback = null
        authorizeTimeOut = false
    }

    private fun checkAllowInstallmentsByBin(bin: Int) {
        // This scope has no owner, so the job is never cancelled from here. The success and error
        // handlers below run on an IO thread, not the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val allowInstallments = withContext(Dispatchers.IO) { allowInstallments(bin) }
                Timber.tag("sunmi-pay").d("checkAllowInstallmentsByBin() -> allowInstallments: $allowInstallments")
                onBinsCheckAllowInstallmentsSuccess(allowInstallments)
            } catch (exc: Exception) {
                exc.printStackTrace()
                onBinsCheckAllowInstallmentsError()
            }
        }
    }

    private fun makeAuthorize(cardAuthorize: CardAuthorizeEntity) {
        Timber.tag("sunmi-pay").d("authorize(cardAuthorize: $cardAuthorize)")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                onAuthorizeStart()
                val transaction = withContext(Dispatchers.IO) { transaction(cardAuthorize) }
                Timber.tag("sunmi-pay").d("authorize() -> transaction: $transaction")
                // If the timeout flag was set while the transaction call was running, its result
                // is thrown away. Online status two is imported and the authorization is reversed
                // instead of being reported as a success.
                if(authorizeTimeOut) {
                    importOnlineProcStatus(Int.two)
                    makeReverse(authorizeRequest.id, authorizeRequest.acquirerType)
                } else {
                    onAuthorizeSuccess(
                        transaction.idTransaction,
                        transaction.authorizationCode,
                        transaction.issueDate,
                        transaction.idRrn,
                        transaction.emv,
                        transaction.location,
                    )
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
                // Only Failure.Conflict passes its own message to onAuthorizeError. Any other
                // non-network exception reports a null message.
                when (exc) {
                    is Failure.Conflict -> {
                        onAuthorizeError(exc.msg)
                    }
                    is Failure.NetworkConnection -> {
                        // A network failure after the timeout gets the same reversal path. Before
                        // the timeout, recoverTransaction() is tried instead.
                        if(authorizeTimeOut) {
                            importOnlineProcStatus(Int.two)
                            makeReverse(authorizeRequest.id, authorizeRequest.acquirerType)
                        } else {
                            recoverTransaction()
                        }
                    }
                    else -> {
                        onAuthorizeError(null)
                    }
                }
            }
        }
    }

}
