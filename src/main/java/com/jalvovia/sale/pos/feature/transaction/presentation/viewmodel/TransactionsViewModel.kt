/*
 * Drives a transactions screen: it holds a TransactionsVS in a state flow, loads pages of
 * transactions through PaymentTransactionListInteractor and maps them for display. The device id
 * that filters the query starts from saved settings and is replaced by the id an ECR peer returns
 * after initEcr sends a device request. A changed date range or a device response reloads the list
 * from scratch, while a plain list call appends the next page. Each list call cancels the one
 * before it, so only one load runs at a time.
 */
package com.jalvovia.sale.pos.feature.transaction.presentation.viewmodel

import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.core.android.library.ecr.core.connection.EcrListener
import com.jalvovia.core.android.library.ecr.core.connection.enums.ConnectionErrorEnum
import com.jalvovia.core.android.library.ecr.core.connection.enums.TypeEnum
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.jalvovia.core.android.library.ecr.core.message.model.response.settings.DeviceGetResponse
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.feature.transaction.domain.interactor.PaymentTransactionListInteractor
import com.jalvovia.sale.pos.feature.transaction.presentation.model.mapper.TransactionsVMMapper
import com.jalvovia.sale.pos.feature.transaction.presentation.viewmodel.viewstate.TransactionsVS
import com.squareup.moshi.JsonReader
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import okio.Buffer
import timber.log.Timber

class TransactionsViewModel(
    internal val paymentTransactionListInteractor: PaymentTransactionListInteractor,
    private val ecr: Ecr,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * The running load, kept so that a newer list call can cancel it.
     */
    private var job: Job? = null

    /**
     * Created on first use, by the loading coroutine.
     */
    internal val transactionsVMMapper by lazy {
        TransactionsVMMapper()
    }

    /**
     * Page size sent with every request and used to turn the number of loaded items into a page
     * number.
     */
    internal val size = Int.twenty

    private val _state = MutableStateFlow(TransactionsVS())
    val state: StateFlow<TransactionsVS> = _state

    init {
        // Starts with the stored device id so the first load can filter before any ECR response
        // arrives.
        _state.update { it.copy(idDevice = SettingsCore.getDeviceId(sharedPreferences)) }
    }

    fun initEcr() {
        // ECR is not used on SUNMI P* and LANDI DX8000 terminals
        val manufacturer = Build.BRAND.uppercase()
        if (manufacturer.contains("SUNMI") && Build.MODEL.uppercase().startsWith("P")) return
        if (manufacturer.contains("LANDI") && Build.MODEL.uppercase().startsWith("DX8000")) return

        // Connects as a client under the device id only when no connection exists, so repeated
        // calls reuse the open link.
        if (!ecr.connected) {
            ecr.connect(
                type = TypeEnum.Client,
                alias = SettingsCore.getDeviceId(sharedPreferences)
            )
        }
        // The listener is set before the request is written so that the DeviceGetResponse is
        // handled here; reassignListener later hands it back to the application.
        ecr.ecrListener = ecrListener

        val base = Base(
            messageType = MessageTypeEnum.DeviceGetRequest
        )

        // The request goes out as UTF-8 JSON of a Base with only its message type set.
        val contents = Base.moshi.adapter(Base::class.java)
            .toJson(base).toByteArray(Charsets.UTF_8)

        ecr.write(buffer = contents)
    }

    private val ecrListener = object : EcrListener {
        override fun onConnectError(error: ConnectionErrorEnum) {
            // Empty case
        }

        override fun onConnectSuccess() {
            // Empty case
        }

        override fun onDisconnect() {
            // Empty case
        }

        // Each message is parsed twice from the same bytes: first as Base to learn its type, then,
        // for a device response, as DeviceGetResponse.
        override fun onRead(buffer: ByteArray) {
            val base = Base.moshi.adapter(Base::class.java)
                .fromJson(JsonReader.of(Buffer().write(buffer))) as Base
            // Logs every incoming message type under the ecr tag.
            Timber.tag("ecr").d("(ccivm - onEcrReadMessage) messageType: ${base.messageType})")
            when (base.messageType) {
                MessageTypeEnum.DeviceGetResponse -> {
                    onDeviceGetResponse(
                        deviceGetResponse = Base.moshi.adapter(DeviceGetResponse::class.java)
                            .fromJson(JsonReader.of(Buffer().write(buffer))) as DeviceGetResponse
                    )
                }
                // Every other listed type is ignored by this screen.
                MessageTypeEnum.EchoRequest,
                MessageTypeEnum.EchoResponse,
                MessageTypeEnum.CardAuthorizeRequest,
                MessageTypeEnum.CardAuthorizeSuccessResponse,
                MessageTypeEnum.CardAuthorizeErrorResponse,
                MessageTypeEnum.CardAuthorizeStatusResponse,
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
                MessageTypeEnum.VoucherGenerateRequest,
                MessageTypeEnum.VoucherGenerateResponse,
                MessageTypeEnum.ChannelSetRequest,
                MessageTypeEnum.ChannelSetResponse,
                MessageTypeEnum.AppEnvironmentSetRequest,
                MessageTypeEnum.AppEnvironmentSetResponse -> {
                    // Empty case
                }
            }
        }

        override fun onConnectionLost() {
            // Empty case
        }
    }

    /**
     * A new device id changes the query filter, so the list is cleared and reloaded.
     */
    private fun onDeviceGetResponse(deviceGetResponse: DeviceGetResponse) {
        _state.update { it.copy(idDevice = deviceGetResponse.id) }
        list(true)
    }

    /**
     * Calls the application's setListenerEcr, which replaces this view model's listener.
     */
    fun reassignListener() {
        (context.applicationContext as AriSalePosCoreApplication).setListenerEcr()
    }

    fun changeBottomSheetType(bottomSheetType: TransactionsVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun updateDateRange(
        start: Date,
        end: Date,
        dateRangeType: DateRangeTypeEnum
    ) {
        // Dates are compared by their millisecond values, so an equal range in new Date objects
        // does not trigger a reload.
        if (state.value.dateRangeType == dateRangeType &&
            state.value.startDate.time == start.time &&
            state.value.endDate.time == end.time
        ) return

        Timber.tag("transactions").d("startDate = $start, endDate = $end")
        _state.update {
            it.copy(
                dateRangeType = dateRangeType,
                startDate = start,
                endDate = end
            )
        }
        // Reloads from the first page because the range changed.
        list(true)
    }

    fun updateDisplayMode(
        displayMode: DisplayModeEnum
    ) {
        _state.update {
            it.copy(
                displayMode = displayMode
            )
        }
    }

    /**
     * With clean, the list is emptied and reloaded; without it, the next page is appended to what
     * is shown.
     */
    fun list(
        clean: Boolean = false
    ) {
        // Cancelling first means only the latest request can write results, so an older reply
        // cannot overwrite a newer range.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                // This update runs before the page is computed, so with clean the size read below
                // is 0 and the first page is fetched.
                _state.update {
                    if (clean) it.copy(
                        loading = true,
                        transactions = listOf()
                    )
                    else it.copy(
                        loading = true
                    )
                }
                val transactions = withContext(Dispatchers.IO) {
                    // The page comes from how many items are already held. For example, the count
                    // is 0 after a clean call.
                    val page = state.value.transactions.size.toPage(size)
                    var transactions = paymentTransactionListInteractor.execute(
                        PaymentTransactionListInteractor.Params(
                            page = page,
                            size = size,
                            startDate = state.value.startDate,
                            endDate = Calendar.getInstance().apply {
                                time = state.value.endDate
                                toStartOfDay()
                                discountMilliseconds()
                            }.time,
                            idDevice = state.value.idDevice
                        )
                    ).map { transactionsVMMapper.map(it) }
                    // New items are appended to the ones already shown. The merge and sort then
                    // run on the Default dispatcher, off the main thread.
                    transactions = state.value.transactions + transactions
                    withContext(Dispatchers.Default) {
                        // distinctBy keeps the first item for each id, so a transaction already
                        // shown wins over a copy repeated on an overlapping page. The result is
                        // ordered with the newest issueDate first.
                        transactions.distinctBy { it.id }
                            .sortedByDescending { it.issueDate }
                    }
                }
                // A cancelled job skips this write, so its stale list never replaces the newer
                // load's state.
                if (isActive) {
                    _state.update {
                        it.copy(
                            loading = false,
                            transactions = transactions
                        )
                    }
                }
            } catch (exception: Exception) {
                // A cancellation also lands here because it is an Exception. isActive is then
                // false, so only a real failure clears the loading flag, and the current list is
                // kept.
                exception.printStackTrace()
                if (isActive) {
                    _state.update {
                        it.copy(
                            loading = false
                        )
                    }
                }
            }
        }
    }
}
