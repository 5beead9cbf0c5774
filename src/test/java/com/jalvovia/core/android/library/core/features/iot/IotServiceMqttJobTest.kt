package com.jalvovia.core.android.library.core.features.iot

import android.app.Application
import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService.Companion.Mqtt
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.eclipse.paho.mqttv5.client.MqttClient
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence
import org.eclipse.paho.mqttv5.common.MqttMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.net.Socket

/**
 * LAN path: order events published on the establishment's local MQTT broker (its local
 * server IP, port 1883) reach the app as broadcasts from IotService. The broker is Debian's
 * mosquitto, bound to 127.0.0.1 only.
 */
@RunWith(AndroidJUnit4::class)
class IotServiceMqttJobTest {
    /**
     * This is a getter, so each use fetches the application context current at that moment.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private var broker: Process? = null
    /**
     * Both fields are nullable so tearDown can run whatever point setUp or the test reached.
     */
    private var service: ServiceController<IotService>? = null

    @Before
    fun setUp() {
        startBroker()
        BackendStandIn.start(); grantPermissions(app)
    }

    private fun startBroker() {
        val conf = File.createTempFile("mosquitto", ".conf").apply {
            // The broker listens on loopback only, accepts clients without credentials, and keeps
            // nothing on disk, so retained messages do not survive a restart.
            deleteOnExit(); writeText("listener ${Mqtt.MQTT_PORT} 127.0.0.1\nallow_anonymous true\npersistence false\n")
        }
        // Output and errors go to a temp log file instead of an unread pipe.
        broker = ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.path).redirectErrorStream(true)
            .redirectOutput(File.createTempFile("mosquitto", ".log").apply { deleteOnExit() }).start()
        // The broker counts as up once a plain TCP socket to the port opens; runCatching turns a
        // refused connection into false.
        assertTrue("broker up", settleUntil(10_000) { runCatching { Socket("127.0.0.1", Mqtt.MQTT_PORT.toInt()).close() }.isSuccess })
    }

    @After
    fun tearDown() {
        service?.destroy()
        // waitFor blocks until the process has exited, so the next broker can bind the port again.
        broker?.destroy(); broker?.waitFor()
        stopKoin(); BackendStandIn.reset()
    }

    @Test
    fun orderEventsOnTheLocalBrokerReachTheApp() {
        // The local IP is set on the backend record before signIn, so the sign-in carries it into
        // preferences, as checked next.
        BackendStandIn.store.establishmentsOf(BackendStandIn.defaultCompany().id).first().localServerIp = "127.0.0.1"
        signIn(app)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("127.0.0.1", SettingsCore.getEstablishmentLocalServerIp(prefs))
        // linking started the service; run it from the intent the app sent
        val started = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == IotService::class.java.name }
        assertNotNull("IotService started", started)
        // The service is created and started with flags 0 and start id 1, using the app's own
        // intent.
        service = Robolectric.buildService(IotService::class.java, started).create().startCommand(0, 1)

        // A distinct client id keeps this publisher separate from the service's own MQTT session.
        val other = MqttClient("tcp://127.0.0.1:${Mqtt.MQTT_PORT}", "another-device", MemoryPersistence()).apply { connect() }
        // The payload carries the sender's idDevice, the action and a data object with an id. QoS
        // 1 asks the broker to acknowledge delivery.
        fun publish(topic: String, idDevice: String, id: String, retained: Boolean = false) = other.publish(
            topic,
            MqttMessage("""{"idDevice":"$idDevice","action":"create","data":{"id":"$id"}}""".toByteArray()).apply { qos = 1; isRetained = retained },
        )
        // This filters every broadcast sent so far, so results accumulate across the whole test.
        fun received(action: String) = shadowOf(app).broadcastIntents.filter { it.action == action }
        // retained, so it reaches the app whenever its subscription is in place
        publish(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER, "otro-equipo", "po-1", retained = true)
        assertTrue("order event", settleUntil { received(IotService.BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER).isNotEmpty() })
        val order: Intent = received(IotService.BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER).first()
        // The action extra holds ACTION_CREATE, and the data extra holds the data object as JSON
        // text.
        assertEquals(IotService.ACTION_CREATE, order.getStringExtra(IotService.BR_IOT_ARG_ACTION))
        assertEquals("po-1", JSONObject(order.getStringExtra(IotService.BR_IOT_ARG_DATA)!!).getString("id"))

        // this device's own echo is dropped; a later event from another device still arrives
        publish(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT, SettingsCore.getDeviceId(prefs), "px-1")
        publish(Mqtt.TOPIC_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE, "otro-equipo", "pc-1")
        // The course event is published after the product event, so its arrival marks the point by
        // which the product broadcast would also have been sent.
        assertTrue("course event", settleUntil { received(IotService.BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_COURSE).isNotEmpty() })
        assertTrue(received(IotService.BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT).isEmpty())
        other.disconnect(); other.close()

        // the service destroyed while the broker is down: its client does not connect again once the broker is back
        broker?.destroy(); broker?.waitFor()
        // Mqtt.connected is companion state shared with the service's client and drops once the
        // broker is gone.
        assertTrue("connection lost", settleUntil { !Mqtt.connected })
        // Clearing the field keeps tearDown from destroying the service a second time.
        service?.destroy(); service = null
        startBroker()
        // The test waits up to 15 000 ms; any reconnect in that window makes settleUntil true and
        // fails the assertion.
        assertFalse("connected again after the service was destroyed", settleUntil(15_000) { Mqtt.connected })
    }
}
