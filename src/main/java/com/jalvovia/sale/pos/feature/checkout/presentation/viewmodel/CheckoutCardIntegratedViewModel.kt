/*
 * Runs one integrated card payment over an ECR link and publishes its progress as a view state.
 * authorize records the sale in state, attaches this view model's listener to the ECR, and writes
 * a Moshi-serialized CardAuthorizeRequest as bytes. Replies come back through onRead, which
 * decodes each payload twice: once as Base to read its message type, then again as the matching
 * response class. Status replies move the UI step. A success reply fills the receipt fields and
 * starts voucher creation on an IO coroutine. The listener must be in place before the request is
 * written, and reassignListener gives listener setup back to the application.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import android.content.SharedPreferences

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.core.android.library.ecr.core.connection.EcrListener
import com.jalvovia.core.android.library.ecr.core.connection.enums.ConnectionErrorEnum
import com.jalvovia.core.android.library.ecr.core.connection.enums.TypeEnum
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.CardAuthorizeStatusEnum
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.jalvovia.core.android.library.ecr.core.message.model.request.card.CardAuthorizeRequest
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardAuthorizeStatusResponse
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardAuthorizeSuccessResponse
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardIntegratedVS
import com.squareup.moshi.JsonReader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import okio.Buffer

import timber.log.Timber

/**
 * Holds a single transaction per instance: once authorize stores a transaction id in state, later
 * authorize calls do nothing.
 */
class CheckoutCardIntegratedViewModel(
    private val ecr: Ecr,
    private val ariPay: AriPay,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Cancelled by stopHealthCheck, which runs before each health-check start and again in
     * reassignListener.
     */
    private var jobHealthCheck: Job? = null

    /**
     * Writes go through update, so copies made from listener callbacks and from UI calls are
     * applied atomically; callers only see the read-only state.
     */
    private val _state: MutableStateFlow<CheckoutCardIntegratedVS> = MutableStateFlow(CheckoutCardIntegratedVS())
    val state: StateFlow<CheckoutCardIntegratedVS> get() = _state

    /** Transaction Process **/

    fun authorize(currency: CurrencyEnum, amount: Double, tip: Double, email: String?, acquirer: AcquirerVM) {
        // A non-blank id means a request was already sent, so a second tap returns without any
        // feedback.
        if (state.value.id.isNotBlank()) return
        // Connects as a client, using the device id as alias, only when no link exists; the write
        // below follows at once without waiting for onConnectSuccess.
        if (!ecr.connected) {
            ecr.connect(
                TypeEnum.Client,
                alias = SettingsCore.getDeviceId(sharedPreferences)
            )
        }
        // The id is made locally, kept in state and sent in the request, so the device's replies
        // can be matched to this sale.
        val idTransaction = ObjectId().toHexString()
        _state.update {
            it.copy(
                currency = currency,
                email = email,
                amount = amount,
                tip = tip,
                id = idTransaction,
                acquirerType = acquirer.acquirerType
            )
        }
        // Set before the write so replies to this request are delivered to this view model's
        // onRead.
        ecr.ecrListener = ecrListener
        startHealthCheck()
        // The merchant depends on currency: if the company's national currency matches the sale
        // currency, the national merchant id is used; any other currency, for example a foreign
        // one, uses idMerchantCurrencyForeign.
        val idMerchant = if (currency == SettingsCore.getCompanyCurrencyNational(sharedPreferences)) {
            acquirer.idMerchantCurrencyNational
        } else {
            acquirer.idMerchantCurrencyForeign
        }
        val cardAuthorizeRequest =
            CardAuthorizeRequest(idTransaction = idTransaction, amount = amount, tip = tip, idMerchant = idMerchant, currency = currency, acquirerType = acquirer.acquirerType)
        val stringCardAuthorizeRequest = Base.moshi.adapter(CardAuthorizeRequest::class.java).toJson(cardAuthorizeRequest)
        // toByteArray encodes the JSON text as UTF-8, which is the form ecr.write sends.
        val byteArray = stringCardAuthorizeRequest.toByteArray()
        ecr.write(byteArray)
    }

    /** Health Check **/

    private fun startHealthCheck() {
        stopHealthCheck()
        if (ecr.connected) {
        }
    }

    /** Ecr Listener **/

    private val ecrListener = object : EcrListener {
        override fun onConnectSuccess() {
        }

        override fun onConnectError(error: ConnectionErrorEnum) {
        }

        override fun onDisconnect() {
        }

        override fun onConnectionLost() {
        }

        override fun onRead(buffer: ByteArray) {
            // The first pass reads only the common envelope to learn messageType; the same bytes
            // are decoded again below into the concrete response type.
            val base = Base.moshi.adapter(Base::class.java).fromJson(JsonReader.of(Buffer().write(buffer)))!!
            Timber.tag("ecr").d("(ccivm - onEcrReadMessage) messageType: ${base.messageType})")
            when (base.messageType) {
                // Requests, echo, configuration and other replies that do not belong to a card
                // authorization are ignored here.
                MessageTypeEnum.EchoRequest,
                MessageTypeEnum.EchoResponse,
                MessageTypeEnum.CardAuthorizeRequest,
                MessageTypeEnum.CardInitializeRequest,
                MessageTypeEnum.CardInitializeResponse,
                MessageTypeEnum.EnvironmentSetRequest,
                MessageTypeEnum.EnvironmentSetResponse,
                MessageTypeEnum.CompanySetRequest,
                MessageTypeEnum.CompanySetResponse,
                MessageTypeEnum.HealthCheck,
                MessageTypeEnum.CardAuthorizeCancelRequest,
                MessageTypeEnum.CardAuthorizeCancelResponse,
                MessageTypeEnum.SettingsCheckRequest,
                MessageTypeEnum.SettingsCheckResponse,
                MessageTypeEnum.SettingsSetRequest,
                MessageTypeEnum.SettingsSetResponse,
                MessageTypeEnum.DeviceGetRequest,
                MessageTypeEnum.DeviceGetResponse,
                MessageTypeEnum.VoucherGenerateRequest,
                MessageTypeEnum.VoucherGenerateResponse,
                MessageTypeEnum.ChannelSetRequest,
                MessageTypeEnum.ChannelSetResponse,
                MessageTypeEnum.AppEnvironmentSetRequest,
                MessageTypeEnum.AppEnvironmentSetResponse -> Unit

                MessageTypeEnum.CardAuthorizeStatusResponse -> {
                    onCardAuthorizeStatusResponse(Base.moshi.adapter(CardAuthorizeStatusResponse::class.java).fromJson(JsonReader.of(Buffer().write(buffer)))!!)
                }

                MessageTypeEnum.CardAuthorizeSuccessResponse -> {
                    onCardAuthorizeSuccessResponse(
                        Base.moshi.adapter(CardAuthorizeSuccessResponse::class.java).fromJson(JsonReader.of(Buffer().write(buffer)))!!
                    )
                }

                MessageTypeEnum.CardAuthorizeErrorResponse -> {
                    // Only loading and step change, so the amount, currency and transaction id
                    // stay in state for the error screen.
                    _state.update {
                        it.copy(loading = false, step = CheckoutCardIntegratedVS.StepEnum.TransactionError)
                    }
                }
            }
        }
    }

    private fun stopHealthCheck() {
        // A null job makes this a no-op, so calling it before any job exists is harmless.
        jobHealthCheck?.cancel()
    }

    /**
     * Sends only the message type, with no transaction id, and does not touch state; any step
     * change after a cancel comes only from replies handled in onRead.
     */
    fun cancelTransaction() {
        Timber.tag("checkout").d("cancelTransaction() before")
        val base = Base(MessageTypeEnum.CardAuthorizeCancelRequest)
        val stringBase = Base.moshi.adapter(Base::class.java).toJson(base)
        val byteArray = stringBase.toByteArray()
        ecr.write(byteArray)
        Timber.tag("checkout").d("cancelTransaction() after")
    }

    /** Ecr Responses **/

    private fun onCardAuthorizeSuccessResponse(cardAuthorizeSuccessResponse: CardAuthorizeSuccessResponse) {
        // The voucher is started before the state update, but it runs asynchronously; it reads
        // email from state, which authorize set and this update leaves as it is.
        createVoucher(cardAuthorizeSuccessResponse.idTransaction, cardAuthorizeSuccessResponse.signature)
        // The device's transaction id replaces the stored one, and location fields become null
        // when the reply has no location.
        _state.update {
            it.copy(
                loading = false,
                step = CheckoutCardIntegratedVS.StepEnum.TransactionSuccess,
                id = cardAuthorizeSuccessResponse.idTransaction,
                authorizationCode = cardAuthorizeSuccessResponse.authorizationCode,
                issueDate = cardAuthorizeSuccessResponse.issueDate,
                idRrn = cardAuthorizeSuccessResponse.idRrn,
                subPaymentMethod = cardAuthorizeSuccessResponse.subPaymentMethod,
                bin = cardAuthorizeSuccessResponse.bin,
                panMask = cardAuthorizeSuccessResponse.panMask,
                customerVoucher80 = cardAuthorizeSuccessResponse.customerVoucher80,
                customerVoucher58 = cardAuthorizeSuccessResponse.customerVoucher58,
                signature = cardAuthorizeSuccessResponse.signature,
                latitude = cardAuthorizeSuccessResponse.location?.latitude,
                longitude = cardAuthorizeSuccessResponse.location?.longitude
            )
        }
    }

    private fun createVoucher(id: String, signature: String?) {
        // Runs fire-and-forget on IO and catches every exception, so a voucher failure never
        // alters the success step shown to the user.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A missing signature is sent as an empty string, because create takes a non-null
                // value.
                ariPay.voucher.create(id, signature.orEmpty(), state.value.email)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onCardAuthorizeStatusResponse(cardAuthorizeStatusResponse: CardAuthorizeStatusResponse) {
        Timber.tag("card").d("status -> cardAuthorizeStatus: ${cardAuthorizeStatusResponse.cardAuthorizeStatus}")
        // Each status also clears loading, so any spinner stops as soon as the device reports
        // progress.
        _state.update {
            it.copy(
                loading = false,
                step = when (cardAuthorizeStatusResponse.cardAuthorizeStatus) {
                    CardAuthorizeStatusEnum.TransactionStart -> CheckoutCardIntegratedVS.StepEnum.TransactionStart
                    CardAuthorizeStatusEnum.ReadCardRequest -> CheckoutCardIntegratedVS.StepEnum.CardReadRequest
                    CardAuthorizeStatusEnum.ReadCardError -> CheckoutCardIntegratedVS.StepEnum.CardReadError
                    CardAuthorizeStatusEnum.ReadCardSuccess -> CheckoutCardIntegratedVS.StepEnum.CardAnalyzing
                    CardAuthorizeStatusEnum.ReadCardSeePhone -> CheckoutCardIntegratedVS.StepEnum.CardReadSeePhone
                    CardAuthorizeStatusEnum.PinRequest -> CheckoutCardIntegratedVS.StepEnum.PinRequest
                    CardAuthorizeStatusEnum.PinEntered -> CheckoutCardIntegratedVS.StepEnum.CardAnalyzing
                    CardAuthorizeStatusEnum.CardAnalyzing -> CheckoutCardIntegratedVS.StepEnum.CardAnalyzing
                    CardAuthorizeStatusEnum.InstallmentsRequest -> CheckoutCardIntegratedVS.StepEnum.InstallmentRequest
                    CardAuthorizeStatusEnum.InstallmentsEntered -> CheckoutCardIntegratedVS.StepEnum.TransactionStart
                }
            )
        }
    }

    /** Utils **/

    fun reassignListener() {
        // Stops the health check first, then asks the application to set its own ECR listener
        // through setListenerEcr.
        stopHealthCheck()
        (context.applicationContext as AriSalePosCoreApplication).setListenerEcr()
    }
}
