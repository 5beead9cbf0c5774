/*
 * Runs one physical card payment through ariPay.cardPhysical and reflects the reader's progress in
 * a single StateFlow of CheckoutCardPhysicalVS that the screen observes. authorize fills the state
 * with the sale data and a new id, then starts the reader with cardAuthorizeCallback. From then
 * on, most callback methods replace step as the flow moves through card read, PIN, installments,
 * analysis, and then success, error or reversal. User actions such as retry, installments, cancel
 * and signature are passed back to the reader. After approval a voucher is created at once, or
 * only after updateSignature when the reader asks for a signature.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import android.content.SharedPreferences
import android.os.RemoteException
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.enums.CardReadErrorEnum
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardPhysicalVS
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardPhysicalVS.Step
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckoutCardPhysicalViewModel(
    private val ariPay: AriPay,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel(){

    /**
     * All writes go through update with copy, which swaps the value atomically, so callbacks
     * arriving on the reader's thread keep the fields they do not touch.
     */
    private val _state = MutableStateFlow(CheckoutCardPhysicalVS())
    val state: StateFlow<CheckoutCardPhysicalVS> get() = _state

    /**
     * A single callback object is reused for every authorize call; each method logs under the tag
     * "ccpvm", and most of them only change step.
     */
    private val cardAuthorizeCallback = object : CardAuthorizeCallback{
        override fun cardRequestConfirmNumber(cardNumber: String) {
            // Only the last digits of the card number are logged
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> cardRequestConfirmNumber(cardNumber: ****${cardNumber.takeLast(4)})")
        }

        override fun cardRequestInsertCard() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> cardRequestConfirmNumber() step: ${Step.CardReadRequest})")
            _state.update { it.copy(step = Step.CardReadRequest) }
        }

        // Both insert prompts lead to the same CardReadRequest step, so the state does not tell
        // the screen which of the two prompts the reader sent.
        override fun cardRequestInsertCardNoBand() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> cardRequestInsertCardNoBand() step: ${Step.CardReadRequest})")
            _state.update { it.copy(step = Step.CardReadRequest) }
        }

        // The screen answers this step through setInstallments, which hands the chosen count back
        // to the reader.
        override fun cardRequestInstallments() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> cardRequestInstallments() step: ${Step.InstallmentRequest})")
            _state.update { it.copy(step = Step.InstallmentRequest) }
        }

        override fun cardRequestPin() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> cardRequestPin() step: ${Step.PinRequest})")
            _state.update { it.copy(step = Step.PinRequest) }
        }

        // Card removal and signature requests are only logged; the SignatureRequest step is set
        // from onCardAuthorizeSuccess instead.
        override fun cardRequestRemoveCard() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> cardRequestRemoveCard()")
        }

        @Throws(RemoteException::class)
        override fun cardRequestSelectApplication(cardApplications: List<CardApplication>) {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> cardRequestSelectApplication()")
            // The first application offered is chosen without asking the user; first() throws
            // NoSuchElementException if the list is empty.
            ariPay.cardPhysical.selectApplication(cardApplications.first())
        }

        override fun cardRequestSignature() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> cardRequestSignature()")
        }

        override fun onCardAuthorizeError(reason: String?) {
            // A null reason becomes the value of ifNullEmpty and is stored both inside the
            // TransactionError step and in the error field.
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardAuthorizeError(reason: $reason) step: ${Step.TransactionError(reason.ifNullEmpty())})")
            _state.update {
                it.copy(
                    step = Step.TransactionError(reason.ifNullEmpty()),
                    error = reason.ifNullEmpty()
                )
            }
        }

        override fun onCardAuthorizeStart(
            subPaymentMethod: SubPaymentMethodEnum,
            captureType: CardCaptureTypeEnum
        ) {
            // The sub payment method is recorded before the outcome is known;
            // onCardAuthorizeSuccess later overwrites it with the value from the response.
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardAuthorizeStart(subPaymentMethod: $subPaymentMethod, captureType: $captureType) step: ${Step.TransactionStart})")
            _state.update {
                it.copy(
                    step = Step.TransactionStart,
                    subPaymentMethod = subPaymentMethod
                )
            }
        }

        override fun onCardAuthorizeSuccess(
            cardAuthorizeResponse: CardAuthorizeResponse,
            needSignature: Boolean
        ) {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardAuthorizeSuccess(needSignature: $needSignature)")
            // Without a signature the voucher is launched right away, using the id from the
            // response because the state still holds the id generated in authorize until the
            // update below runs.
            if (!needSignature) {
                createVoucher(id = cardAuthorizeResponse.idTransaction, signature = null)
            }
            // Whether a signature is pending is carried by step being SignatureRequest.
            _state.update { currentState ->
                currentState.copy(
                    step = if (needSignature) Step.SignatureRequest else Step.TransactionSuccess,
                    id = cardAuthorizeResponse.idTransaction,
                    authorizationCode = cardAuthorizeResponse.authorizationCode,
                    issueDate = cardAuthorizeResponse.issueDate,
                    idRrn = cardAuthorizeResponse.idRrn,
                    bin = cardAuthorizeResponse.bin,
                    panMask = cardAuthorizeResponse.panMask,
                    customerVoucher80 = cardAuthorizeResponse.customerVoucher80,
                    customerVoucher58 = cardAuthorizeResponse.customerVoucher58,
                    signature = null,
                    location = cardAuthorizeResponse.location,
                    subPaymentMethod = cardAuthorizeResponse.subPaymentMethod
                )
            }
        }

        override fun onCardDetectSubPaymentMethod(subPaymentMethod: SubPaymentMethodEnum) {
            // Unlike onCardAuthorizeStart, this method only sets step and does not store the
            // detected sub payment method.
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardDetectSubPaymentMethod(subPaymentMethod: $subPaymentMethod) step: ${Step.TransactionStart})")
            _state.update {
                it.copy(
                    step = Step.TransactionStart
                )
            }
        }

        override fun onCardInputPinCancel() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardInputPinCancel() step: ${Step.PinCancelled})")
            _state.update { it.copy(step = Step.PinCancelled) }
        }

        override fun onCardInputPinError() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardInputPinError() step: ${Step.PinError})")
            _state.update {
                it.copy(
                    step = Step.PinError
                )
            }
        }

        override fun onCardInputPinInput(length: Int) {
            // Each call sets step back to PinRequest and stores the length reported by the reader;
            // authorize resets pinLength to zero.
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardInputPinInput(length: $length) step: ${Step.PinRequest})")
            _state.update {
                it.copy(
                    step = Step.PinRequest,
                    pinLength = length
                )
            }
        }

        // After a correct PIN the state moves to CardAnalyzing, the same step that a successful
        // card read sets.
        override fun onCardInputPinSuccess() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardInputPinSuccess() step: ${Step.CardAnalyzing})")
            _state.update {
                it.copy(
                    step = Step.CardAnalyzing
                )
            }
        }

        override fun onCardReadError(cardReadError: CardReadErrorEnum) {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardReadError(cardReadError: $cardReadError)")
            // The when is an expression over the enum, so it must cover every CardReadErrorEnum
            // constant or the code will not compile. CantRead maps to the generic CardReadError
            // step.
            _state.update {
                it.copy(
                    step = when (cardReadError) {
                        CardReadErrorEnum.MultiCard -> Step.CardReadErrorMultiCard
                        CardReadErrorEnum.Timeout -> Step.CardReadErrorTimeout
                        CardReadErrorEnum.ChipInsertedWrongSide -> Step.CardReadErrorChipInsertWrongSide
                        CardReadErrorEnum.TooManyRetries -> Step.CardReadErrorTooManyRetries
                        CardReadErrorEnum.HasChipNoBand -> Step.CardReadErrorNoBand
                        CardReadErrorEnum.CantRead -> Step.CardReadError
                        CardReadErrorEnum.SeePhone -> Step.CardReadSeePhone
                    }
                )
            }
        }

        override fun onCardReadSuccess(cardCaptureType: CardCaptureTypeEnum) {
            // The capture type is only logged; the state keeps no record of how the card was read.
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardReadSuccess(cardCaptureType: $cardCaptureType) step: ${Step.CardAnalyzing})")
            _state.update { it.copy(step = Step.CardAnalyzing) }
        }

        override fun onCardRemovedOnTransactionError() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardRemovedOnTransactionError() step: ${Step.TransactionError("Tarjeta retirada en plena trasacción")})")
            // These fixed messages go only into the TransactionError step. The error field is left
            // unchanged, so after authorize it still holds the empty value.
            _state.update { it.copy(step = Step.TransactionError("Tarjeta retirada en plena trasacción")) }
        }

        override fun onCardReverseError() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardReverseError() step: ${Step.TransactionError("Reversa fallida")})")
            _state.update { it.copy(step = Step.TransactionError("Reversa fallida")) }
        }

        override fun onCardReverseStart() {
            // A reversal moves through TransactionReverseRequest and then either
            // TransactionReverseSuccess or the "Reversa fallida" error.
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardReverseStart() step: ${Step.TransactionReverseRequest})")
            _state.update { it.copy(step = Step.TransactionReverseRequest) }
        }

        override fun onCardReverseSuccess() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardReverseSuccess() step: ${Step.TransactionReverseSuccess})")
            _state.update { it.copy(step = Step.TransactionReverseSuccess) }
        }

        override fun onCardTransactionRefused() {
            Timber.tag("ccpvm").d("cardAuthorizeCallback -> onCardTransactionRefused() step: ${Step.TransactionError("Transacción rechazada")})")
            _state.update { it.copy(step = Step.TransactionError("Transacción rechazada")) }
        }
    }

    fun authorize(
        currency: CurrencyEnum,
        amount: Double,
        tip: Double,
        email: String?,
        acquirer: AcquirerVM
    ) {
        // Once state.id holds a non-blank value, further calls return without reaching the reader.
        // This class sets id only here and on success and never clears it, so one instance
        // authorizes only once.
        if (state.value.id.isNotBlank()) return
        // The id is written before the reader starts, so a second tap arriving before any callback
        // is already blocked by the guard above.
        val id = ObjectId().toHexString()
        // The PIN length and error left over from earlier state are reset together with the new
        // sale data.
        _state.update {
            it.copy(
                currency = currency,
                amount = amount,
                tip = tip,
                email = email,
                id = id,
                acquirerType = acquirer.acquirerType,
                pinLength = Int.zero,
                error = String.empty
            )
        }
        ariPay.cardPhysical.authorize(
            authorizeRequest = AuthorizeRequest(
                amount = amount,
                tip = tip,
                currency = currency,
                acquirerType = acquirer.acquirerType,
                idMerchant = if (currency == SettingsCore.getCompanyCurrencyNational(sharedPreferences = sharedPreferences)) {
                    acquirer.idMerchantCurrencyNational
                } else {
                    acquirer.idMerchantCurrencyForeign
                },
                idDevice = SettingsCore.getDeviceId(sharedPreferences = sharedPreferences)
            ),
            cardAuthorizeCallback = cardAuthorizeCallback
        )
    }

    /**
     * Cancel and both retry calls only forward to the reader; any state change comes back through
     * the callback.
     */
    fun cancelTransaction() { ariPay.cardPhysical.cancelAuthorize() }

    fun cardReadRetry() { ariPay.cardPhysical.retryReadCard() }

    /**
     * This retry passes withBand = false, while cardReadRetry uses the reader's default.
     */
    fun cardReadRetryNoBand() { ariPay.cardPhysical.retryReadCard(withBand = false) }

    fun setInstallments(installments: Int) {
        // The step moves to CardAnalyzing before the count is sent, so the screen leaves
        // InstallmentRequest without waiting for a callback.
        _state.update { it.copy(step = Step.CardAnalyzing) }
        ariPay.cardPhysical.setInstallments(installments = installments)
    }

    fun updateSignature(signature: String) {
        // state.id at this point is the transaction id stored by onCardAuthorizeSuccess, so this
        // method is meaningful only after approval with a signature request. The voucher is
        // launched before step becomes TransactionSuccess.
        createVoucher(id = state.value.id, signature = signature)
        _state.update { it.copy(signature = signature, step = Step.TransactionSuccess) }
    }

    /**
     * A null signature is sent as an empty string through orEmpty. The email is read from state
     * when the coroutine runs, so it comes from the value authorize stored.
     */
    private fun createVoucher(id: String, signature: String?) {
        // The scope is created here on Dispatchers.IO and is not linked to the ViewModel, so the
        // voucher request continues even after the screen is gone.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                with(ariPay.voucher) {
                    create(
                        id,
                        signature.orEmpty(),
                        state.value.email
                    )
                }
            } catch (e: Exception) {
                // A failure is only printed. The state is not changed, so the screen keeps showing
                // TransactionSuccess or SignatureRequest even when no voucher was created.
                e.printStackTrace()
            }
        }
    }
}
