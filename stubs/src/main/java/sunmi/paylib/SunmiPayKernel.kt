package sunmi.paylib

import android.content.Context
import com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2
import com.sunmi.pay.hardware.aidlv2.pinpad.PinPadOptV2
import com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2
import com.sunmi.pay.hardware.aidlv2.security.SecurityOptV2
import com.sunmi.pay.hardware.aidlv2.system.BasicOptV2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the Sunmi PayLib entry point (sunmi.paylib.SunmiPayKernel) of the Sunmi P-series
 * card reader, not served here. It connects at once, and its readers answer through the callbacks
 * the application registers, with the card a run or test hands it ([presentCard]). The callbacks
 * run on one worker thread, as the PayLib ones run on binder threads; [awaitIdle] waits until
 * everything queued so far has run.
 */
class SunmiPayKernel private constructor() {

    interface ConnectCallback {
        fun onConnectPaySDK()

        fun onDisconnectPaySDK()
    }

    private val worker: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "sunmi-paylib-stand-in").apply { isDaemon = true }
    }

    /** The card on (or in) the reader, null when none. */
    @Volatile
    var card: StandInCard? = null
        private set

    /** The serial number the device answers (system parameter "SN"). */
    @Volatile
    var serialNumber: String = "PB0000000001"

    @JvmField
    val mEMVOptV2: EMVOptV2 = EMVOptV2(this)

    @JvmField
    val mReadCardOptV2: ReadCardOptV2 = ReadCardOptV2(this)

    @JvmField
    val mPinPadOptV2: PinPadOptV2 = PinPadOptV2(this)

    @JvmField
    val mBasicOptV2: BasicOptV2 = BasicOptV2(this)

    @JvmField
    val mSecurityOptV2: SecurityOptV2 = SecurityOptV2()

    private var connectCallback: ConnectCallback? = null

    /**
     * Connects to the (stand-in) payment service; [callback] hears of it on the worker thread.
     */
    fun initPaySDK(context: Context, callback: ConnectCallback): Boolean {
        connectCallback = callback
        post { callback.onConnectPaySDK() }
        return true
    }

    /**
     * Puts [card] on the reader: a search in progress finds it, otherwise the next one does.
     */
    fun presentCard(card: StandInCard) {
        post {
            this.card = card
            mReadCardOptV2.cardPresented()
        }
    }

    /** Takes the card off the reader. */
    fun removeCard() {
        post { card = null }
    }

    /**
     * Waits until the callbacks queued so far have run (at most [timeoutMs]); true when they did.
     */
    fun awaitIdle(timeoutMs: Long = 5000): Boolean =
        try {
            worker.submit {}.get(timeoutMs, TimeUnit.MILLISECONDS)
            true
        } catch (e: Exception) {
            false
        }

    internal fun post(action: () -> Unit) {
        worker.execute(action)
    }

    companion object {
        private val instance = SunmiPayKernel()

        @JvmStatic
        fun getInstance(): SunmiPayKernel = instance
    }
}
