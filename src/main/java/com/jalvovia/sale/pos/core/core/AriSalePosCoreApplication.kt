/*
 * Extends CoreApplication with point-of-sale startup: it stores this app's channel and app id,
 * schedules hourly upload workers, and offers init calls that configure payment objects taken from
 * Koin. The payment setup is layered: initAriPay calls initAriPayCompany, which calls
 * initAriPayBase. One listener drives the ECR link, reconnecting on loss and recording readiness
 * in the static ecrReady flag, which only a successful card initialisation answer sets to true.
 * get() resolves from Koin, so Koin must already be started when these calls run.
 */
package com.jalvovia.sale.pos.core.core

import com.jalvovia.pay.android.library.callback.CardInitializeCallback
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.logger.features.logger.presentation.worker.ExceptionSyncWorker
import com.jalvovia.base.android.library.logger.features.logger.presentation.worker.PinpadEventSyncWorker
import com.jalvovia.base.android.library.logger.features.logger.presentation.worker.WebServiceSyncWorker
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.utils.NiubizPinPad
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.worker.NiubizVoucherSyncWorker
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.CoreApplication
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.core.android.library.ecr.core.connection.EcrListener
import com.jalvovia.core.android.library.ecr.core.connection.enums.ConnectionErrorEnum
import com.jalvovia.core.android.library.ecr.core.connection.enums.TypeEnum
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardInitializeResponse
import com.jalvovia.pay.android.library.ari_pay.AriPay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Application base of the point-of-sale app, over CoreApplication: it names the channel and the
 * app, plants Timber, schedules the log-upload workers and starts the payment stacks (AriPay, the
 * IziPay ECR link over Bluetooth and the Niubiz USB pinpad) when the splash, login and linking
 * flows ask for them.
 */
abstract class AriSalePosCoreApplication : CoreApplication() {

    /**
     * True runs the payment library against its mock; written into the pay settings by
     * initAriPayBase.
     */
    abstract val mock: Boolean

    /**
     * A getter rather than a stored value, so each use fetches the default preferences again.
     */
    private val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(this)

    override fun setChannel() {
        super.setChannel()
        // The block runs with SettingsCore in scope on the editor, and edit applies the change
        // asynchronously when the block ends.
        sharedPreferences.edit {
            with(SettingsCore) { addChannel(ChannelEnum.PointOfSaleDesktop) }
        }
    }

    override fun setApp() {
        super.setApp()
        sharedPreferences.edit {
            with(SettingsCore) { addApp(AppEnum.PointOfSale) }
        }
    }

    /**
     * A DebugTree is planted after the base setup, so Timber calls also reach Logcat.
     */
    override fun initTimber() {
        super.initTimber()
        Timber.plant(Timber.DebugTree())
    }

    /**
     * The log and Niubiz voucher queues are uploaded once an hour while a network is available.
     * As with the sync workers started at login, each name is unique and CANCEL_AND_REENQUEUE
     * replaces the schedule on every start instead of adding a second one.
     */
    override fun initWorkers() {
        super.initWorkers()
        // One constraint object is shared by all four requests, so each runs only while a network
        // is connected.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workManager = WorkManager.getInstance(this)

        // The requested period is one hour. WorkManager decides the exact run time within each
        // period once the network constraint is met.
        workManager.enqueueUniquePeriodicWork(
            ExceptionSyncWorker.NAME,
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            PeriodicWorkRequestBuilder<ExceptionSyncWorker>(1, TimeUnit.HOURS).setConstraints(constraints).build()
        )
        workManager.enqueueUniquePeriodicWork(
            WebServiceSyncWorker.NAME,
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            PeriodicWorkRequestBuilder<WebServiceSyncWorker>(1, TimeUnit.HOURS).setConstraints(constraints).build()
        )
        workManager.enqueueUniquePeriodicWork(
            PinpadEventSyncWorker.NAME,
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            PeriodicWorkRequestBuilder<PinpadEventSyncWorker>(1, TimeUnit.HOURS).setConstraints(constraints).build()
        )
        workManager.enqueueUniquePeriodicWork(
            NiubizVoucherSyncWorker.NAME,
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            PeriodicWorkRequestBuilder<NiubizVoucherSyncWorker>(1, TimeUnit.HOURS).setConstraints(constraints).build()
        )
    }

    //region AriPay
    /**
     * Environment, mock flag, channel, user token and the gateway public key (cards are encrypted
     * with it): enough for the card vault of an owner or administrator before this device is linked.
     */
    fun initAriPayBase() {
        // The AriPay instance resolved from Koin. The later init steps fetch it the same way.
        val ariPay: AriPay = get()
        ariPay.setAppEnvironment(SettingsCore.getAppEnvironment(sharedPreferences), mock)
        ariPay.setChannel(SettingsCore.getChannel(sharedPreferences))
        ariPay.setUserToken(SettingsCore.getUserToken(sharedPreferences))
        ariPay.checkPublicKey()
    }

    /**
     * The base settings plus the linked device and its company and establishment. Company and
     * establishment come from the local database; before it is downloaded they are taken from the
     * loaded settings.
     */
    fun initAriPayCompany() {
        // Each layer calls the one below first, so initAriPay runs all three setups in order.
        initAriPayBase()
        val ariPay: AriPay = get()
        ariPay.setDeviceId(SettingsCore.getDeviceId(sharedPreferences))

        val companyGetByIdInteractor: CompanyGetByIdInteractor = get()
        val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor = get()
        // The lookups run in a new IO coroutine with no owner, so this method returns before
        // setCompany runs.
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception from the interactor falls back to a company built from the stored
            // settings, so setCompany always receives one.
            val company: CompanyEntity = try {
                companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
            } catch (ex: Exception) {
                CompanyEntity(
                    id = SettingsCore.getCompanyId(sharedPreferences),
                    businessName = SettingsCore.getCompanyBusinessName(sharedPreferences),
                    commercialName = SettingsCore.getCompanyCommercialName(sharedPreferences),
                    documentIdentity = DocumentIdentityEntity(
                        SettingsCore.getCompanyTypeDocumentIdentity(sharedPreferences),
                        SettingsCore.getCompanyDocumentIdentityNumber(sharedPreferences)
                    )
                )
            }
            // A failure becomes null in the catch, and ?: then builds the establishment from the
            // id and name in the settings.
            val establishment: EstablishmentEntity = try {
                establishmentGetByIdInteractor.execute(EstablishmentGetByIdInteractor.Params())
            } catch (ex: Exception) {
                null
            } ?: EstablishmentEntity(
                id = SettingsCore.getEstablishmentId(sharedPreferences),
                name = SettingsCore.getEstablishmentName(sharedPreferences),
            )
            // Runs on the IO coroutine once both values are resolved.
            ariPay.setCompany(company, establishment)
        }
    }

    /**
     * Everything a linked device needs to take card payments: the company settings, the gateway
     * public key, the reversal queue and the settings of the built-in card reader.
     */
    fun initAriPay() {
        initAriPayCompany()
        val ariPay: AriPay = get()
        ariPay.startCardReverseQueueService()
        // The card reader loads its settings once its SDK has connected.
        ariPay.cardPhysical.initialize(object : CardInitializeCallback {
            // onCardInitializedSettings does nothing, so no further step waits for the reader
            // settings to finish loading.
            override fun onCardInitialized() = ariPay.cardPhysical.initializeSettings()
            override fun onCardInitializedSettings() = Unit
        })
    }
    //endregion

    //region ECR
    private val ecrListener: EcrListener = object : EcrListener {
        // A connection by itself does not mark the ECR ready. That waits for a card initialisation
        // answer in onRead.
        override fun onConnectSuccess() {
            Timber.tag(ECR_TAG).d("(application) onConnectSuccess()")
        }

        override fun onConnectionLost() {
            Timber.tag(ECR_TAG).d("(application) onConnectionLost()")
            // Readiness is cleared before reconnecting, so ecrReady stays false until the terminal
            // answers again. connectEcr retries only while Bluetooth is on.
            setEcrReady(false)
            connectEcr()
        }

        // Connection errors and disconnects clear readiness but don't retry, unlike
        // onConnectionLost.
        override fun onConnectError(error: ConnectionErrorEnum) {
            Timber.tag(ECR_TAG).d("(application) onConnectError(error: $error)")
            setEcrReady(false)
        }

        override fun onDisconnect() {
            Timber.tag(ECR_TAG).d("(application) onDisconnect()")
            setEcrReady(false)
        }

        override fun onRead(buffer: ByteArray) {
            Timber.tag(ECR_TAG).d("(application) onRead(${String(buffer)})")
            try {
                // The buffer is parsed first as the generic Base to read the message type. If it
                // can't be parsed, the result is null and the read is dropped.
                val base: Base = Base.fromBuffer<Base>(buffer) ?: return
                if (base.messageType == MessageTypeEnum.CardInitializeResponse) {
                    // Only a CardInitializeResponse is parsed again as its own type, and its
                    // isSuccess becomes ecrReady. Other message types leave the flag alone.
                    Base.fromBuffer<CardInitializeResponse>(buffer)?.let { setEcrReady(it.isSuccess) }
                }
            } catch (ex: Exception) {
                // Parse errors are printed and swallowed, so one bad frame does not escape the
                // listener.
                ex.printStackTrace()
            }
        }
    }

    /**
     * Hands the ECR callbacks back to the application after a screen (settings, checkout,
     * transactions) held them.
     */
    fun setListenerEcr() {
        // Assigning replaces whatever listener a screen set, because the Ecr has a single listener
        // property.
        get<Ecr>().ecrListener = ecrListener
    }

    /**
     * Connects to the paired IziPay terminal as a client, named by this device's id.
     */
    fun initEcr() {
        // The listener is set first, so the result of the connect reaches this application's
        // callbacks.
        setListenerEcr()
        connectEcr()
    }

    private fun connectEcr() {
        val ecr: Ecr = get()
        // Skips when Bluetooth is off or a link is already up, so repeated initEcr or
        // onConnectionLost calls don't open a second connection.
        if (ecr.bluetoothEnabled && !ecr.connected) {
            ecr.connect(TypeEnum.Client, alias = SettingsCore.getDeviceId(sharedPreferences))
        }
    }
    //endregion

    //region Niubiz
    /**
     * Starts the PCL service that talks to the Niubiz (Ingenico) USB pinpad; screens bind to it
     * through their own NiubizPinPad.
     */
    fun initNiubizPinpad() {
        get<NiubizPinPad>().init()
    }
    //endregion

    companion object {
        /**
         * Log tag for every ECR listener message.
         */
        private const val ECR_TAG = "ecr"

        /**
         * True once the paired terminal answered its card initialisation successfully.
         */
        var ecrReady: Boolean = false
            /**
             * The flag lives in the companion, so it is one value for the whole process, and every
             * write goes through setEcrReady.
             */
            private set

        fun setEcrReady(ready: Boolean) {
            ecrReady = ready
        }
    }
}
