/*
 * Runs a long-lived foreground service that keeps two message connections open at once: one to AWS
 * IoT over MQTT with a device certificate, and one to a local establishment broker through a Paho
 * MQTT v5 client. For each transport, a retrying coroutine waits until the needed settings are
 * present, then connects. The connection callback sets a shared `connected` flag, starts a topic
 * subscription loop and broadcasts the combined connection status. Incoming messages are parsed as
 * JSON, and messages this device sent itself are dropped. The rest are re-broadcast as Intents
 * under shared action names, so receivers get the same intent from either transport.
 * `onStartCommand` starts both loops; `onDestroy` sets `userDisconnect` before disconnecting, so
 * that no reconnect is triggered.
 */
package com.jalvovia.core.android.library.core.features.iot.presentation.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.amazonaws.mobileconnectors.iot.AWSIotKeystoreHelper
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.common.android.library.extensions_base.toJSON
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.iot.domain.interactor.GetIotCertificatesInteractor
import com.jalvovia.core.android.library.core.features.iot.domain.model.IotCertificatesEntity
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateAvailabilityInteractor
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.eclipse.paho.mqttv5.client.IMqttToken
import org.eclipse.paho.mqttv5.client.MqttAsyncClient
import org.eclipse.paho.mqttv5.client.MqttCallback
import org.eclipse.paho.mqttv5.client.MqttClientException
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions
import org.eclipse.paho.mqttv5.client.MqttDisconnectResponse
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence
import org.eclipse.paho.mqttv5.common.MqttException
import org.eclipse.paho.mqttv5.common.MqttMessage
import org.eclipse.paho.mqttv5.common.MqttSubscription
import org.eclipse.paho.mqttv5.common.packet.MqttProperties
import org.json.JSONObject
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Started (not bound) service; all connection state lives in the fields below and in the
 * process-wide `Iot.connected` and `Mqtt.connected` flags.
 */
class IotService : Service() {

    /**
     * Created once, in `checkDeviceAndCompanyAndCreate`, the first time device and company ids are
     * both set, and reused for every later reconnect; only read it after that check.
     */
    private lateinit var awsIotMqttManager: AWSIotMqttManager
    /**
     * Built once by `authenticateMqtt` with the broker URL and client id of that moment; a later
     * change of the local server IP does not rebuild it.
     */
    private lateinit var mqttClient: MqttAsyncClient
    /**
     * Set to true when an AWS subscription fails and passed to the certificate interactor on the
     * next `updateCertificateIot`, which clears it after saving the new certificate.
     */
    private var forceCertificate = false
    /**
     * True only between `onDestroy` and the next start; while true, a lost AWS connection does not
     * start `authenticateIot` again.
     */
    private var userDisconnect = false
    /**
     * Handles to the retry/subscribe loops, so a new loop can cancel the previous one and
     * `onDestroy` can cancel all of them.
     */
    private var jobAuthenticateIot: Job? = null
    private var jobAuthenticateMqtt: Job? = null
    private var jobSubscribeTopicIot: Job? = null
    private var jobSubscribeTopicMqtt: Job? = null

    //region Dependency Injection
    private val sharedPreferences: SharedPreferences by inject()
    private val connectionUtil: ConnectionUtil by inject()
    /**
     * Resolved from preferences on first use and then fixed for this service instance; it picks
     * the MQTT topic set and forms part of the MQTT client id.
     */
    private val app: AppEnum by lazy { SettingsCore.getApp(sharedPreferences) }
    private val appEnvironment: AppEnvironmentEnum by lazy {
        SettingsCore.getAppEnvironment(sharedPreferences)
    }

    private val productUpdateAvailabilityInteractor: ProductUpdateAvailabilityInteractor by inject()
    private val getIotCertificatesInteractor: GetIotCertificatesInteractor by inject()
    //endregion

    //region Iot

    private val topicIotCompanyEstablishment: String
        get() = "${appEnvironment.id}/" +
                String.format(
                    Iot.TOPIC_FORMAT_COMPANY_ESTABLISHMENT,
                    SettingsCore.getCompanyId(sharedPreferences),
                    SettingsCore.getEstablishmentId(sharedPreferences)
                )

    /**
     * Recomputed from preferences on every read. With environment id "dev", company "c1",
     * establishment "e1" and channel id "3", the format gives "dev/c1/local-e1/channel-3"; the
     * establishment topic above gives "dev/c1/local-e1".
     */
    private val topicIotCompanyEstablishmentChannel: String
        get() = "${appEnvironment.id}/" +
                String.format(
                    Iot.TOPIC_FORMAT_COMPANY_ESTABLISHMENT_CHANNEL,
                    SettingsCore.getCompanyId(sharedPreferences),
                    SettingsCore.getEstablishmentId(sharedPreferences),
                    SettingsCore.getChannel(sharedPreferences).id
                )

    /**
     * Example: environment "dev", company "c1" gives "dev/c1".
     */
    private val topicIotCompany: String
        get() = "${appEnvironment.id}/" +
                SettingsCore.getCompanyId(sharedPreferences)

    /**
     * Last status reported by the AWS client; starts as ConnectionLost, and a null status is also
     * stored as ConnectionLost.
     */
    private var awsIotMqttClientStatus: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus =
        AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost

    /**
     * Drives the AWS connection lifecycle, because the manager's own auto reconnect is switched
     * off.
     */
    private val awsIotMqttClientStatusCallback = AWSIotMqttClientStatusCallback { status, t ->

        Timber.tag("iot-ari")
            .d("aws client status - $status.\nt(${t?.javaClass?.name}): ${t?.message}")
        t?.printStackTrace()

        awsIotMqttClientStatus =
            status ?: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost

        // Every status other than Connected, such as a connecting or reconnecting state, marks IoT
        // as disconnected. Only ConnectionLost also restarts authentication, which fetches a
        // certificate again before connecting.
        when (status) {
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost -> {
                onDisconnectedIot()
                if (!userDisconnect) {
                    authenticateIot()
                }
            }

            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected -> {
                onConnectedIot()
            }

            else -> onDisconnectedIot()
        }
    }

    /**
     * A failed subscription is taken as a sign the certificate should be renewed;
     * `forceCertificate` only takes effect on the next `authenticateIot` pass.
     */
    private val awsIotMqttSubscriptionStatusCallback = object : AWSIotMqttSubscriptionStatusCallback {
        override fun onSuccess() {
            Timber.tag("iot-ari").d("aws mqtt subscription - success")
        }

        override fun onFailure(t: Throwable?) {
            Timber.tag("iot-ari").d("aws mqtt subscription - failure")
            t?.printStackTrace()
            forceCertificate = true
        }
    }

    /**
     * Payload must be JSON with a "subject" string; `getString` throws when it is missing, and the
     * rest of the message is then not handled.
     */
    private val awsIotMqttNewMessageCallback = AWSIotMqttNewMessageCallback { topic, data ->

        Timber.tag("iot-ari").d("aws topic: $topic, data: ${String(data)}")

        val json = data.toJSON()
        val subject = json.getString(PAYLOAD_SUBJECT)

        // The topic getters are recomputed here, so if company, establishment or channel settings
        // change after subscribing, messages on the old topics match no branch. Messages on the
        // company-only topic are also just logged, since no branch handles them.
        when (topic) {
            topicIotCompanyEstablishmentChannel -> {
                when (subject) {
                    Iot.SUBJECT_PRODUCT_AVAILABILITY -> {
                        val jsonPayload = json.getJSONObject(PAYLOAD_PAYLOAD)
                        onSubjectIotProductAvailability(jsonPayload)
                    }
                }
            }

            topicIotCompanyEstablishment -> {
                when(subject) {
                    Iot.SUBJECT_PREPARATION_ORDER_PREPARATION_ORDER ->
                        onSubjectIotPreparationOrderPreparationOrder(json)
                    Iot.SUBJECT_PREPARATION_ORDER_PREPARATION_ORDER_X_FIRE ->
                        onSubjectIotPreparationOrderPreparationOrderXFire(json)
                    Iot.SUBJECT_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE ->
                        onSubjectIotPreparationOrderPreparationOrderXCourse(json)
                    Iot.SUBJECT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT ->
                        onSubjectIotPreparationOrderPreparationOrderXProduct(json)
                    Iot.SUBJECT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT ->
                        onSubjectIotPreparationOrderPreparationOrderXProductXBundleItemProduct(json)
                }
            }
        }
    }

    /**
     * Cancels any previous loop, so only one authentication runs. Each pass needs device id,
     * company id and internet; otherwise it waits 10 s. On any exception while fetching the
     * certificate or connecting, it waits 30 s and tries the whole pass again.
     */
    private fun authenticateIot() {
        jobAuthenticateIot?.cancel()
        jobAuthenticateIot = CoroutineScope(Dispatchers.IO + Job()).launch {
            while (isActive) {
                if (checkDeviceAndCompanyAndCreate() && connectionUtil.internet) {
                    Timber.tag("iot-ari")
                        .d("aws authenticate -> update and connect - forceCertificate: $forceCertificate")
                    // Certificate alias, e.g. company "c1" and device "d7" give "c1-d7".
                    val idCert = SettingsCore.getCompanyId(sharedPreferences) +
                            "-" + SettingsCore.getDeviceId(sharedPreferences)
                    try {
                        updateCertificateIot(idCert)
                        connectIot(idCert)
                        // `connect` only starts the connection; the loop ends once the call
                        // returns, and the outcome arrives through
                        // `awsIotMqttClientStatusCallback`.
                        break
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.tag("iot-ari")
                            .d("aws authenticate -> ex and delay - forceCertificate: $forceCertificate")
                        delay(Int.thirty.toDuration(DurationUnit.SECONDS))
                    }
                } else {
                    Timber.tag("iot-ari")
                        .d("aws authenticate -> delay - forceCertificate: $forceCertificate")
                    delay(Int.ten.toDuration(DurationUnit.SECONDS))
                }
            }
        }
    }

    /**
     * Returns false while device or company id is blank, leaving the manager uncreated. The client
     * id is the device id; the endpoint depends on whether the OS is older than Android S (API
     * 31).
     */
    private fun checkDeviceAndCompanyAndCreate(): Boolean {
        if (checkDevice() && checkCompany()) {
            if (!::awsIotMqttManager.isInitialized) {
                awsIotMqttManager = AWSIotMqttManager(
                    /* clientId = */ SettingsCore.getDeviceId(sharedPreferences),
                    /* region = */ Region.getRegion(Iot.AWS_REGION),
                    /* customerSpecificEndpoint = */ if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                        Iot.AWS_IOT_ENDPOINT_PREFIX else Iot.AWS_IOT_ENDPOINT_PREFIX_ATS
                ).apply {
                    // Auto reconnect is turned off right after, so a lost connection is handled by
                    // the status callback re-running `authenticateIot`.
                    setMaxAutoReconnectAttempts(-Int.one)
                    setAutoReconnect(false)
                }
            }
            return true
        }
        return false
    }

    /**
     * Loads the keystore entry saved by `updateCertificateIot` under the same alias and hands it
     * to the AWS manager.
     */
    private fun connectIot(
        idCert: String = SettingsCore.getCompanyId(sharedPreferences) +
                "-" + SettingsCore.getDeviceId(sharedPreferences)
    ) {
        val keystore = AWSIotKeystoreHelper.getIotKeystore(
            /* certificateId = */ idCert,
            /* keystorePath = */ filesDir.path,
            /* keystoreName = */ Iot.KEYSTORE_NAME,
            /* keystorePassword = */ "your-keystore-password"
        )

        awsIotMqttManager.connect(keystore, awsIotMqttClientStatusCallback)
    }

    /**
     * Runs on every authentication pass, so the certificate and key are fetched and stored again
     * before each connect, not only when missing.
     */
    private suspend fun updateCertificateIot(
        idCert: String = SettingsCore.getCompanyId(sharedPreferences) +
                "-" + SettingsCore.getDeviceId(sharedPreferences)
    ) {
        val isKeystoreFileOnPath = AWSIotKeystoreHelper.isKeystorePresent(
            /* keystorePath = */ filesDir.path,
            /* keystoreName = */ Iot.KEYSTORE_NAME,
        )

        // Treated as present whenever the lookup does not throw
        val isAliasPresent = try {
            AWSIotKeystoreHelper.keystoreContainsAlias(
                /* certificateId = */ idCert,
                /* keystorePath = */ filesDir.path,
                /* keystoreName = */ Iot.KEYSTORE_NAME,
                /* keystorePassword = */ "your-keystore-password"
            )
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // An existing entry for this alias is removed first, so the save below writes under a free
        // alias.
        if (isKeystoreFileOnPath && isAliasPresent) {
            deleteCertificateIot(idCert)
        }

        // Suspends on the interactor; any exception it throws propagates to `authenticateIot`,
        // which then retries after 30 s.
        val iotCertificatesEntity: IotCertificatesEntity = getIotCertificatesInteractor.execute(
            GetIotCertificatesInteractor.Params(forceCertificate)
        )

        AWSIotKeystoreHelper.saveCertificateAndPrivateKey(
            /* certificateId = */ idCert,
            /* certificatePem = */ iotCertificatesEntity.pem,
            /* privateKey = */ iotCertificatesEntity.privateKey,
            /* keystorePath = */ filesDir.path,
            /* keystoreName = */ Iot.KEYSTORE_NAME,
            /* keystorePassword = */ "your-keystore-password"
        )
        // Reset only after a successful save, so a failed fetch keeps the forced request for the
        // next attempt.
        forceCertificate = false
    }

    /**
     * Removes this alias from the keystore; errors are logged and never rethrown.
     */
    private fun deleteCertificateIot(
        idCert: String = SettingsCore.getCompanyId(sharedPreferences) +
                "-" + SettingsCore.getDeviceId(sharedPreferences)
    ) {
        try {
            AWSIotKeystoreHelper.deleteKeystoreAlias(
                /* certificateId = */ idCert,
                /* keystorePath = */ filesDir.path,
                /* keystoreName = */ Iot.KEYSTORE_NAME,
                /* keystorePassword = */ "your-keystore-password"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // If the alias cannot be deleted, the whole keystore file is removed, which drops
                // every alias stored in it.
                val file = File(filesDir.path, Iot.KEYSTORE_NAME)
                if (file.exists()) file.delete()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Subscribing is started before the status broadcast; the subscription loop itself runs on a
     * background coroutine.
     */
    private fun onConnectedIot() {
        Timber.tag("iot-ari").d("onConnectedIot")
        Iot.connected = true
        subscribeToTopicsIot()
        onConnectedStatusChange()
    }

    private fun onDisconnectedIot() {
        Timber.tag("iot-ari").d("onDisconnectedIot")
        Iot.connected = false
        onConnectedStatusChange()
    }

    /**
     * Polls `Iot.connected` every 10 s and subscribes to all three topics once it is true, then
     * ends. Each subscribe method checks its own preconditions.
     */
    private fun subscribeToTopicsIot() {
        jobSubscribeTopicIot = CoroutineScope(Dispatchers.IO + Job()).launch {
            while (isActive) {
                if (Iot.connected) {
                    subscribeTopicIotCompany()
                    subscribeTopicIotCompanyEstablishment()
                    subscribeTopicIotCompanyEstablishmentChannel()
                    break
                } else {
                    delay(Int.ten.toDuration(DurationUnit.SECONDS))
                }
            }
        }
    }

    /**
     * The local `topic` is only a readable pattern for the log; the real subscription uses the
     * `topicIotCompany` value. Any exception is logged and swallowed, so the next subscriptions
     * still run.
     */
    private fun subscribeTopicIotCompany() {
        try {
            val condition = checkCompany()
            val topic = "${appEnvironment.id}/companyId"
            if (condition) {
                awsIotMqttManager.subscribeToTopic(
                    /* topic = */ topicIotCompany,
                    /* aWSIotMqttQos = */ AWSIotMqttQos.QOS1,
                    /* topicStatus = */ awsIotMqttSubscriptionStatusCallback,
                    /* messageCallback = */ awsIotMqttNewMessageCallback
                )
                Timber.tag("iot-ari").d("subscribe:\n$topic -> $topicIotCompany")
            } else Timber.tag("iot-ari").d("subscribe:\n$topic -> $condition")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs both company and establishment ids; otherwise it only logs `false`.
     */
    private fun subscribeTopicIotCompanyEstablishment() {
        try {
            val condition = checkCompany() && checkEstablishment()
            val topic = "${appEnvironment.id}/" + String.format(
                Iot.TOPIC_FORMAT_COMPANY_ESTABLISHMENT,
                "companyId", "establishmentId"
            )
            if (condition) {
                awsIotMqttManager.subscribeToTopic(
                    /* topic = */ topicIotCompanyEstablishment,
                    /* aWSIotMqttQos = */ AWSIotMqttQos.QOS1,
                    /* topicStatus = */ awsIotMqttSubscriptionStatusCallback,
                    /* messageCallback = */ awsIotMqttNewMessageCallback
                )
                Timber.tag("iot-ari").d("subscribe:\n$topic -> $topicIotCompanyEstablishment")
            } else Timber.tag("iot-ari").d("subscribe:\n$topic -> $condition")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the same ids as the establishment topic; the channel id comes from settings without a
     * check.
     */
    private fun subscribeTopicIotCompanyEstablishmentChannel() {
        try {
            val condition = checkCompany() && checkEstablishment()
            val topic = "${appEnvironment.id}/" + String.format(
                Iot.TOPIC_FORMAT_COMPANY_ESTABLISHMENT_CHANNEL,
                "companyId", "establishmentId", "channelId"
            )
            if (condition) {
                awsIotMqttManager.subscribeToTopic(
                    /* topic = */ topicIotCompanyEstablishmentChannel,
                    /* aWSIotMqttQos = */ AWSIotMqttQos.QOS1,
                    /* topicStatus = */ awsIotMqttSubscriptionStatusCallback,
                    /* messageCallback = */ awsIotMqttNewMessageCallback
                )
                Timber.tag("iot-ari")
                    .d("subscribe:\n$topic -> $topicIotCompanyEstablishmentChannel")
            } else Timber.tag("iot-ari").d("subscribe:\n$topic -> $condition")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region Iot payloads

    private fun onSubjectIotProductAvailability(jsonPayload: JSONObject) {
        Timber.tag("iot-ari").d("product-availability:\njsonPayload -> $jsonPayload")
        jsonPayload.getString("productId")
        jsonPayload.getBoolean("isAvailable")
    }

    /**
     * Messages whose "idDevice" equals this device's id are ignored, so a device does not react to
     * its own events. The action string and the JSON under "payload" are forwarded as extras of an
     * app-wide broadcast. The four handlers below differ only in the broadcast action.
     */
    private fun onSubjectIotPreparationOrderPreparationOrder(json: JSONObject) {
        val idDevice: String = json.getString(PAYLOAD_ID_DEVICE)
        if (idDevice == SettingsCore.getDeviceId(sharedPreferences)) {
            return
        }
        val action: String = json.getString(PAYLOAD_ACTION)
        val data: String = json.getJSONObject(PAYLOAD_PAYLOAD).toString()
        val intent = Intent().apply {
            this.action = BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER
            putExtra(BR_IOT_ARG_ACTION, action)
            putExtra(BR_IOT_ARG_DATA, data)
        }
        sendBroadcast(intent)
    }

    private fun onSubjectIotPreparationOrderPreparationOrderXFire(json: JSONObject) {
        val idDevice: String = json.getString(PAYLOAD_ID_DEVICE)
        if (idDevice == SettingsCore.getDeviceId(sharedPreferences)) {
            return
        }
        val action: String = json.getString(PAYLOAD_ACTION)
        val data: String = json.getJSONObject(PAYLOAD_PAYLOAD).toString()
        val intent = Intent().apply {
            this.action = BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_FIRE
            putExtra(BR_IOT_ARG_ACTION, action)
            putExtra(BR_IOT_ARG_DATA, data)
        }
        sendBroadcast(intent)
    }

    private fun onSubjectIotPreparationOrderPreparationOrderXCourse(json: JSONObject) {
        val idDevice: String = json.getString(PAYLOAD_ID_DEVICE)
        if (idDevice == SettingsCore.getDeviceId(sharedPreferences)) {
            return
        }
        val action: String = json.getString(PAYLOAD_ACTION)
        val data: String = json.getJSONObject(PAYLOAD_PAYLOAD).toString()
        val intent = Intent().apply {
            this.action = BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE
            putExtra(BR_IOT_ARG_ACTION, action)
            putExtra(BR_IOT_ARG_DATA, data)
        }
        sendBroadcast(intent)
    }

    private fun onSubjectIotPreparationOrderPreparationOrderXProduct(json: JSONObject) {
        val idDevice: String = json.getString(PAYLOAD_ID_DEVICE)
        if (idDevice == SettingsCore.getDeviceId(sharedPreferences)) {
            return
        }
        val action: String = json.getString(PAYLOAD_ACTION)
        val data: String = json.getJSONObject(PAYLOAD_PAYLOAD).toString()
        val intent = Intent().apply {
            this.action = BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT
            putExtra(BR_IOT_ARG_ACTION, action)
            putExtra(BR_IOT_ARG_DATA, data)
        }
        sendBroadcast(intent)
    }

    private fun onSubjectIotPreparationOrderPreparationOrderXProductXBundleItemProduct(json: JSONObject) {
        val idDevice: String = json.getString(PAYLOAD_ID_DEVICE)
        if (idDevice == SettingsCore.getDeviceId(sharedPreferences)) {
            return
        }
        val action: String = json.getString(PAYLOAD_ACTION)
        val data: String = json.getJSONObject(PAYLOAD_PAYLOAD).toString()
        val intent = Intent().apply {
            this.action = BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT
            putExtra(BR_IOT_ARG_ACTION, action)
            putExtra(BR_IOT_ARG_DATA, data)
        }
        sendBroadcast(intent)
    }

    //endregion

    //endregion

    //region Mqtt

    private val mqttTopicsPOS = arrayOf(
        MqttSubscription(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER, Mqtt.MQTT_QOS),
        MqttSubscription(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_FIRE, Mqtt.MQTT_QOS),
        MqttSubscription(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE, Mqtt.MQTT_QOS),
        MqttSubscription(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT, Mqtt.MQTT_QOS),
        MqttSubscription(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT, Mqtt.MQTT_QOS)
    )

    /**
     * Holds the same five subscriptions as `mqttTopicsPOS`; `subscribeToTopicsMqtt` chooses
     * between the two arrays by `app`.
     */
    private val mqttTopicsADS = arrayOf(
        MqttSubscription(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER, Mqtt.MQTT_QOS),
        MqttSubscription(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_FIRE, Mqtt.MQTT_QOS),
        MqttSubscription(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE, Mqtt.MQTT_QOS),
        MqttSubscription(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT, Mqtt.MQTT_QOS),
        MqttSubscription(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT, Mqtt.MQTT_QOS)
    )

    /**
     * Both a disconnect and an error only mark MQTT as disconnected; reconnecting is left to the
     * client's automatic reconnect.
     */
    private val mqttCallback = object : MqttCallback {
        override fun disconnected(disconnectResponse: MqttDisconnectResponse?) {
            Timber.tag("iot-ari").d("mqtt onDisconnect -> disconnectResponse: $disconnectResponse")
            onDisconnectedMqtt()
        }

        override fun mqttErrorOccurred(exception: MqttException?) {
            Timber.tag("iot-ari")
                .d("mqtt onMqttErrorOccurred -> exception: $exception")
            onDisconnectedMqtt()
        }

        override fun messageArrived(topic: String?, message: MqttMessage?) {
            Timber.tag("iot-ari")
                .d("mqtt onMessageArrived -> topic: $topic, message: ${message?.toDebugString()}")

            // A null message is only logged.
            if (message == null) return

            // The payload bytes must hold JSON; each handler then reads "idDevice", "action" and
            // "data", throwing if any of them is missing.
            val json = message.payload.toJSON()

            when (topic) {
                Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER ->
                    onTopicMqttPreparationOrderPreparationOrder(json)
                Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_FIRE ->
                    onTopicMqttPreparationOrderPreparationOrderXFire(json)
                Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE ->
                    onTopicMqttPreparationOrderPreparationOrderXCourse(json)
                Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT ->
                    onTopicMqttPreparationOrderPreparationOrderXProduct(json)
                Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT ->
                    onTopicMqttPreparationOrderPreparationOrderXProductXBundleItemProduct(json)
            }
        }

        override fun deliveryComplete(token: IMqttToken?) {
            Timber.tag("iot-ari").d("mqtt onDeliveryComplete -> token: $token")
        }

        // Called after the first connect and after each automatic reconnect, so topics are
        // subscribed again every time.
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            Timber.tag("iot-ari")
                .d("mqtt onConnectComplete -> reconnect: $reconnect, serverURI: $serverURI")
            onConnectedMqtt()
        }

        override fun authPacketArrived(reasonCode: Int, properties: MqttProperties?) {
            Timber.tag("iot-ari")
                .d("mqtt onAuthPacketArrived -> reasonCode: $reasonCode, properties: $properties")
        }
    }

    private fun getMqttUrl(): String {
        return String.format(
            "%1\$s://%2\$s:%3\$s",
            Mqtt.MQTT_PROTOCOL,
            SettingsCore.getEstablishmentLocalServerIp(sharedPreferences),
            Mqtt.MQTT_PORT
        )
    }

    /**
     * Each pass needs a device id and a local server IP, otherwise it waits 10 s. The client id
     * combines the app id and the device id, e.g. "<app id>-d7".
     */
    private fun authenticateMqtt() {
        jobAuthenticateMqtt?.cancel()
        jobAuthenticateMqtt = CoroutineScope(Dispatchers.IO + Job()).launch {
            // The coroutine's own isActive (as in the other loops): on Dispatchers.IO it may start before the job field is set.
            while (isActive) {
                if (checkDevice() && checkEstablishmentLocalServerIp()) {
                    Timber.tag("iot-ari").d("mqtt authenticate -> connect")

                    // A client built in an earlier run of this loop is reused; only the callback
                    // and options are set again.
                    if (!::mqttClient.isInitialized) {
                        mqttClient = MqttAsyncClient(
                            /* serverURI = */ getMqttUrl(),
                            /* clientId = */ "${app.id}-${SettingsCore.getDeviceId(sharedPreferences)}",
                            /* persistence = */ MemoryPersistence()
                        )
                    }

                    val mqttConnectionOptions = (MqttConnectionOptions()).apply {
                        // After the first successful connect, the Paho client reconnects by
                        // itself; this loop does not run again for it.
                        isAutomaticReconnect = true
                    }

                    // Cleared here too, so a restart after `onDestroy` allows reconnects again.
                    userDisconnect = false
                    mqttClient.setCallback(mqttCallback)

                    try {
                        // On the async client this starts the connect and returns; success is
                        // reported through `connectComplete`.
                        mqttClient.connect(mqttConnectionOptions)
                        break
                    } catch (e: MqttException) {
                        e.printStackTrace()
                        // The client is still disconnecting, retry later
                        if (e.reasonCode == MqttClientException.REASON_CODE_CLIENT_DISCONNECTING.toInt()) {
                            Timber.tag("iot-ari").d("mqtt authenticate -> ex and delay")
                            delay(Int.ten.toDuration(DurationUnit.SECONDS))
                        } else {
                            Timber.tag("iot-ari").d("mqtt authenticate -> ex and break")
                            break
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.tag("iot-ari").d("mqtt authenticate -> ex and delay")
                        // Errors that are not MQTT errors are retried after 30 s.
                        delay(Int.thirty.toDuration(DurationUnit.SECONDS))
                    }
                } else {
                    Timber.tag("iot-ari").d("mqtt authenticate -> delay")
                    delay(Int.ten.toDuration(DurationUnit.SECONDS))
                }
            }
        }
    }

    /**
     * Called from the Paho callback thread; the subscription work runs on its own coroutine.
     */
    private fun onConnectedMqtt() {
        Timber.tag("iot-ari").d("onConnectedMqtt")
        Mqtt.connected = true
        subscribeToTopicsMqtt()
        onConnectedStatusChange()
    }

    private fun onDisconnectedMqtt() {
        Timber.tag("iot-ari").d("onDisconnectedMqtt")
        Mqtt.connected = false
        onConnectedStatusChange()
    }

    /**
     * Cancels the previous subscription loop first, since `connectComplete` can fire again on each
     * reconnect. Polls every 10 s until the client exists and reports connected, then subscribes
     * once and ends.
     */
    private fun subscribeToTopicsMqtt() {
        Timber.tag("iot-ari")
            .d("mqtt subscribeToTopics: connected -> ${Mqtt.connected}")
        jobSubscribeTopicMqtt?.cancel()
        jobSubscribeTopicMqtt = CoroutineScope(Dispatchers.IO + Job()).launch {
            Timber.tag("iot-ari").d("mqtt subscribeToTopics: active -> ${jobSubscribeTopicMqtt?.isActive}")
            while (isActive) {
                if (::mqttClient.isInitialized) {
                    Timber.tag("iot-ari")
                        .d("mqtt subscribeToTopics: mqttClient.isInitialized connected-> ${mqttClient.isConnected}, ${app}")
                    if (mqttClient.isConnected) {
                        // The topic array depends on the app: PointOfSale and AriDisplaySystem
                        // subscribe to their arrays.
                        when (app) {
                            AppEnum.PointOfSale -> {
                                mqttClient.subscribe(mqttTopicsPOS)
                                Timber.tag("iot-ari")
                                    .d(
                                        "mqtt subscribe: PointOfSale topics: \n\t" +
                                                mqttTopicsPOS.joinToString(separator = "\n\t") { it.topic }
                                    )
                                break
                            }

                            AppEnum.AriDisplaySystem -> {
                                mqttClient.subscribe(mqttTopicsADS)
                                Timber.tag("iot-ari")
                                    .d(
                                        "mqtt subscribe: AriDisplaySystem topics: \n\t" +
                                                mqttTopicsADS.joinToString(separator = "\n\t") { it.topic }
                                    )
                                break
                            }

                            // Leaves the loop without subscribing to any topic.
                            AppEnum.SelfServiceSingle -> {
                                break
                            }
                        }
                    } else {
                        Timber.tag("iot-ari")
                            .d("delay 10 seconds connected -> ${Mqtt.connected}")
                        delay(Int.ten.toDuration(DurationUnit.SECONDS))
                    }
                } else {
                    Timber.tag("iot-ari")
                        .d("delay 10 seconds isInitialized -> ${::mqttClient.isInitialized}")
                    delay(Int.ten.toDuration(DurationUnit.SECONDS))
                }
            }
        }
    }

    //region Mqtt payloads
    private fun onTopicMqttPreparationOrderPreparationOrder(json: JSONObject) {
        // Same flow as the IoT handlers, but a local-broker message carries its content under
        // "data" instead of "payload". Both are sent under `BR_IOT_ARG_DATA` with the same
        // broadcast action, so receivers cannot tell which transport a message came from.
        val idDevice = json.getString(PAYLOAD_ID_DEVICE)
        if (idDevice == SettingsCore.getDeviceId(sharedPreferences)) {
            return
        }
        val action = json.getString(PAYLOAD_ACTION)
        val data = json.getJSONObject(PAYLOAD_DATA).toString()
        val intent = Intent().apply {
            this.action = BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER
            putExtra(BR_IOT_ARG_ACTION, action)
            putExtra(BR_IOT_ARG_DATA, data)
        }
        sendBroadcast(intent)
    }

    private fun onTopicMqttPreparationOrderPreparationOrderXFire(json: JSONObject) {
        val idDevice = json.getString(PAYLOAD_ID_DEVICE)
        if (idDevice == SettingsCore.getDeviceId(sharedPreferences)) {
            return
        }
        val action = json.getString(PAYLOAD_ACTION)
        val data = json.getJSONObject(PAYLOAD_DATA).toString()
        val intent = Intent().apply {
            this.action = BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_FIRE
            putExtra(BR_IOT_ARG_ACTION, action)
            putExtra(BR_IOT_ARG_DATA, data)
        }
        sendBroadcast(intent)
    }

    private fun onTopicMqttPreparationOrderPreparationOrderXCourse(json: JSONObject) {
        val idDevice = json.getString(PAYLOAD_ID_DEVICE)
        if (idDevice == SettingsCore.getDeviceId(sharedPreferences)) {
            return
        }
        val action = json.getString(PAYLOAD_ACTION)
        val data = json.getJSONObject(PAYLOAD_DATA).toString()
        val intent = Intent().apply {
            this.action = BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE
            putExtra(BR_IOT_ARG_ACTION, action)
            putExtra(BR_IOT_ARG_DATA, data)
        }
        sendBroadcast(intent)
    }

    private fun onTopicMqttPreparationOrderPreparationOrderXProduct(json: JSONObject) {
        val idDevice = json.getString(PAYLOAD_ID_DEVICE)
        if (idDevice == SettingsCore.getDeviceId(sharedPreferences)) {
            return
        }
        val action = json.getString(PAYLOAD_ACTION)
        val data = json.getJSONObject(PAYLOAD_DATA).toString()
        val intent = Intent().apply {
            this.action = BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT
            putExtra(BR_IOT_ARG_ACTION, action)
            putExtra(BR_IOT_ARG_DATA, data)
        }
        sendBroadcast(intent)
    }

    private fun onTopicMqttPreparationOrderPreparationOrderXProductXBundleItemProduct(json: JSONObject) {
        val idDevice = json.getString(PAYLOAD_ID_DEVICE)
        if (idDevice == SettingsCore.getDeviceId(sharedPreferences)) {
            return
        }
        val action = json.getString(PAYLOAD_ACTION)
        val data = json.getJSONObject(PAYLOAD_DATA).toString()
        val intent = Intent().apply {
            this.action = BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT
            putExtra(BR_IOT_ARG_ACTION, action)
            putExtra(BR_IOT_ARG_DATA, data)
        }
        sendBroadcast(intent)
    }

    //endregion

    //endregion

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Runs on every start request, including repeated `start` calls; the intent is not read, so a
     * null intent after a sticky restart is handled the same way.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.tag("iot-ari").d("onStartCommand")
        try {
            val notification = createNotification()
            // Must be entered before the connect loops start. The notification id is
            // `Int.MAX_VALUE`, and the type is special use. If this throws, the service stops
            // itself.
            ServiceCompat.startForeground(
                this,
                Int.MAX_VALUE,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
            // Clears the flags of a previous run and cancels old loops, so each start begins with
            // a fresh certificate request and single authentication loops.
            this.userDisconnect = false
            this.forceCertificate = false
            this.jobAuthenticateIot?.cancel()
            this.jobAuthenticateMqtt?.cancel()
            authenticateIot()
            authenticateMqtt()
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }
        // Asks the system to recreate the service after it is killed, which runs this method
        // again.
        return START_STICKY
    }

    /**
     * Shutdown order: block reconnects, close both connections, cancel all loops, then broadcast a
     * final disconnected status.
     */
    override fun onDestroy() {
        Timber.tag("iot-ari").d("onDestroy")
        // Set first, so a ConnectionLost reported while disconnecting below does not start
        // `authenticateIot`.
        this.userDisconnect = true
        if (::awsIotMqttManager.isInitialized) {
            awsIotMqttManager.disconnect()
        }
        if (::mqttClient.isInitialized) {
            if (mqttClient.isConnected) {
                mqttClient.disconnect()
            }
            // Closed also while the broker is down or the client reconnecting, so its automatic
            // reconnect ends with the service; only a connect in progress refuses to close.
            try {
                mqttClient.close(true)
            } catch (e: MqttException) {
                e.printStackTrace()
            }
        }
        // Cancelling stops the retry loops at their next suspension point, such as a `delay`.
        jobAuthenticateIot?.cancel()
        jobAuthenticateMqtt?.cancel()
        jobSubscribeTopicIot?.cancel()
        jobSubscribeTopicMqtt?.cancel()
        // Resets the shared flags to false and broadcasts that state.
        onDisconnectedIot()
        onDisconnectedMqtt()
        super.onDestroy()
    }

    companion object {
        /**
         * JSON field names read from incoming messages.
         */
        private const val PAYLOAD_ID_DEVICE = "idDevice"
        private const val PAYLOAD_PAYLOAD = "payload"
        private const val PAYLOAD_DATA = "data"
        private const val PAYLOAD_ACTION = "action"
        private const val PAYLOAD_SUBJECT = "subject"

        const val ACTION_CREATE = "create"
        const val ACTION_UPDATE = "update"
        const val ACTION_DELETE = "delete"

        /**
         * Action of the status broadcast from `onConnectedStatusChange`, with three Boolean
         * extras.
         */
        const val BR_AF_IOT_CONNECTED_STATUS = "br-af-iot-connected-status"
        const val BR_IOT_CONNECTED_STATUS_ARG_IOT_CONNECTED =
            "br-iot-connected-status-arg-iot-connected"
        const val BR_IOT_CONNECTED_STATUS_ARG_MQTT_CONNECTED =
            "br-iot-connected-status-arg-mqtt-connected"
        const val BR_IOT_CONNECTED_STATUS_ARG_PREPARATION_ORDER_CONNECTED =
            "br-iot-connected-status-arg-preparation-order-connected"

        /**
         * Extras of every preparation-order broadcast: the message's action string and its JSON
         * body as a string.
         */
        const val BR_IOT_ARG_ACTION = "br-af-iot-arg-action"

        const val BR_IOT_ARG_DATA = "br-af-iot-arg-data"

        const val BR_AF_IOT_PRODUCT_UPDATE_AVAILABILITY = "br-af-iot-product-update-availability"
        const val BR_IOT_PRODUCT_UPDATE_AVAILABILITY_ARG_ID_PRODUCT =
            "br-iot-product-update-availability-arg-id-product"
        const val BR_IOT_PRODUCT_UPDATE_AVAILABILITY_ARG_IS_AVAILABLE =
            "br-iot-product-update-availability-arg-is-available"

        /**
         * Broadcast actions, one per preparation-order message kind, shared by both transports.
         */
        const val BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER = "br-af-iot-preparation-order-preparation-order"
        const val BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_FIRE = "br-af-iot-preparation-order-preparation-order-x-fire"
        const val BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE = "br-af-iot-preparation-order-preparation-order-x-course"
        const val BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT = "br-af-iot-preparation-order-preparation-order-x-product"
        const val BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT = "br-af-iot-preparation-order-preparation-order-x-product-x-bundle-item-product"

        /**
         * Uses `startService`; `onStartCommand` then moves the service to the foreground.
         */
        fun start(context: Context) {
            context.startService(Intent(context, IotService::class.java))
        }

        /**
         * Any exception from `stopService` is ignored.
         */
        fun stop(context: Context) {
            try {
                context.stopService(Intent(context, IotService::class.java))
            } catch (_: Exception) {
            }
        }

        /**
         * Restarts the service, which reconnects both transports and fetches a certificate again.
         */
        fun stopAndStart(context: Context) {
            IotService.stop(context)
            IotService.start(context)
        }

        /**
         * Constants and the shared connection flag for the AWS IoT transport.
         */
        object Iot {
            const val KEYSTORE_NAME = "arisale"
            const val AWS_IOT_ENDPOINT_PREFIX = "your-iot-endpoint-prefix"
            const val AWS_IOT_ENDPOINT_PREFIX_ATS = "your-iot-endpoint-prefix-ats"
            internal val AWS_REGION = Regions.US_EAST_1
            /**
             * Readable anywhere, written only within this module; `subscribeToTopicsIot` polls it.
             */
            var connected = false
                internal set

            const val TOPIC_FORMAT_COMPANY_USER = "%s/user-%s"
            const val TOPIC_FORMAT_COMPANY_DEVICE = "%s/device-%s"
            const val TOPIC_FORMAT_COMPANY_APP_TYPE = "%s/app-type-%s"
            const val TOPIC_FORMAT_COMPANY_CHANNEL = "%s/channel-%s"
            /**
             * The first `%s` is the company id, and the service puts the environment id in front,
             * e.g. "dev/c1/local-e1".
             */
            const val TOPIC_FORMAT_COMPANY_ESTABLISHMENT = "%s/local-%s"
            const val TOPIC_FORMAT_COMPANY_ESTABLISHMENT_DEVICE = "%s/local-%s/device-%s"
            const val TOPIC_FORMAT_COMPANY_ESTABLISHMENT_CHANNEL =
                "%s/local-%s/channel-%s"

            const val SUBJECT_PRODUCT_AVAILABILITY = "product-availability"
            const val SUBJECT_PREPARATION_ORDER_PREPARATION_ORDER = "preparation-order/preparation-order"
            const val SUBJECT_PREPARATION_ORDER_PREPARATION_ORDER_X_FIRE = "preparation-order/preparation-order-x-fire"
            const val SUBJECT_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE = "preparation-order/preparation-order-x-course"
            const val SUBJECT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT = "preparation-order/preparation-order-x-product"
            const val SUBJECT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT = "preparation-order/preparation-order-x-product-x-bundle-item-product"
        }

        /**
         * Constants and the shared connection flag for the local broker. Its topics are fixed
         * strings, not scoped by company or establishment.
         */
        object Mqtt {
            const val MQTT_PROTOCOL = "tcp"
            const val MQTT_PORT = "1883"
            const val MQTT_QOS = 1
            var connected = false
                internal set

            private const val MODULE_PREPARATION_ORDER = "preparation-order"
            private const val SUB_MODULE_PREPARATION_ORDER = "preparation-order"
            private const val SUB_MODULE_PREPARATION_ORDER_X_FIRE = "preparation-order-x-fire"
            private const val SUB_MODULE_PREPARATION_ORDER_X_COURSE = "preparation-order-x-course"
            private const val SUB_MODULE_PREPARATION_ORDER_X_PRODUCT = "preparation-order-x-product"
            private const val SUB_MODULE_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT =
                "preparation-order-x-product-x-bundle-item-product"

            /**
             * Each topic is module/sub-module, e.g. "preparation-order/preparation-order-x-fire".
             */
            const val TOPIC_PREPARATION_ORDER_PREPARATION_ORDER =
                "$MODULE_PREPARATION_ORDER/$SUB_MODULE_PREPARATION_ORDER"
            const val TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_FIRE =
                "$MODULE_PREPARATION_ORDER/$SUB_MODULE_PREPARATION_ORDER_X_FIRE"
            const val TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE =
                "$MODULE_PREPARATION_ORDER/$SUB_MODULE_PREPARATION_ORDER_X_COURSE"
            const val TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT =
                "$MODULE_PREPARATION_ORDER/$SUB_MODULE_PREPARATION_ORDER_X_PRODUCT"
            const val TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT =
                "$MODULE_PREPARATION_ORDER/$SUB_MODULE_PREPARATION_ORDER_X_PRODUCT_X_BUNDLE_ITEM_PRODUCT"
        }
    }

    /**
     * Broadcasts both flags and a third, preparation-order flag, which follows whichever transport
     * the company uses for preparation orders.
     */
    private fun onConnectedStatusChange() {
        val intent = Intent().apply {
            action = BR_AF_IOT_CONNECTED_STATUS
            putExtra(BR_IOT_CONNECTED_STATUS_ARG_IOT_CONNECTED, Iot.connected)
            putExtra(BR_IOT_CONNECTED_STATUS_ARG_MQTT_CONNECTED, Mqtt.connected)
            // If the server type is Local, the local MQTT flag is used; for any other type, the
            // AWS IoT flag.
            putExtra(
                BR_IOT_CONNECTED_STATUS_ARG_PREPARATION_ORDER_CONNECTED,
                if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) == TakePreparationOrderServerTypeEnum.Local) Mqtt.connected else Iot.connected
            )
        }
        sendBroadcast(intent)
    }

    /**
     * The channel must exist before the notification is built on API 26 and up; the notification
     * is silent.
     */
    private fun createNotification(): Notification {
        val channelId = getString(R.string.ari_iot_notification_channel_id)
        createNotificationChannel(channelId)

        return NotificationCompat.Builder(this, channelId)
            .setSilent(true).setSmallIcon(R.drawable.ic_notification_ari)
            .setContentTitle(getString(R.string.ari_iot_notification_title))
            .setContentText(getString(R.string.ari_iot_notification_description))
            .build()
    }

    /**
     * Channels exist only on API 26 and up; older versions skip this entirely.
     */
    private fun createNotificationChannel(idChannel: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Creates the channel only if it is missing, so later starts keep the existing one.
            val channelExists =
                notificationManager.notificationChannels.any { it.id == idChannel }

            if (!channelExists) {
                val channelName = getString(R.string.ari_iot_notification_channel_name)
                val channelDescription = getString(R.string.ari_iot_notification_channel_description)
                val channel = NotificationChannel(
                    idChannel,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = channelDescription
                }

                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Preconditions for the connect loops: each setting counts as present only when it is not
     * blank.
     */
    private fun checkDevice(): Boolean {
        return SettingsCore.getDeviceId(sharedPreferences).isNotBlank()
    }

    private fun checkCompany(): Boolean {
        return SettingsCore.getCompanyId(sharedPreferences).isNotBlank()
    }

    private fun checkEstablishment(): Boolean {
        return SettingsCore.getEstablishmentId(sharedPreferences).isNotBlank()
    }

    private fun checkEstablishmentLocalServerIp(): Boolean {
        return SettingsCore.getEstablishmentLocalServerIp(sharedPreferences).isNotBlank()
    }
}
