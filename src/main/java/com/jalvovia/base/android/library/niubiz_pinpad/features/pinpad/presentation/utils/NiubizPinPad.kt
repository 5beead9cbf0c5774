/*
 * Drives a card pinpad through the PCL service library and turns its replies and printed vouchers
 * into app models. start() registers two broadcast receivers and binds the PCL service for each
 * USB device PclUtilities recognises, asking for USB permission first when it is missing.
 * serviceConnection stores the bound service in pclService and reports connection through
 * listener; stop() and end() undo the registrations, the binding and the started service. Each
 * posStart* command builds a BER-TLV request stamped with the current date and time, sends it
 * through pclService, looks for the reply template under tag FD and copies selected tags into a
 * fresh result model through the tag* helpers. addVoucher renders the customer and company voucher
 * texts, with an optional signature, into Base64 PNG strings and hands them to the interactor on
 * the IO dispatcher.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.interactor.AddNiubizVoucherInteractor
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.model.VoucherEntity
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizVoucherVM
import com.jalvovia.common.android.library.extensions_android.withExtras
import com.jalvovia.common.android.library.extensions_android.dpToPx
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.styles.R
import com.alnolix.pclservice.PclService
import com.alnolix.pclservice.TransactionIn
import com.alnolix.pclservice.TransactionOut
import com.alnolix.pclutilities.PclUtilities
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlv
import com.payneteasy.tlv.BerTlvBuilder
import com.payneteasy.tlv.BerTlvParser

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The context is used for binding the service, registering receivers, locating the pairing file
 * and building voucher views. start() and stop() register and unregister against this same
 * context, so both must be called on the same instance.
 */
class NiubizPinPad(
    private val context: Context,
    private val addNiubizVoucherInteractor: AddNiubizVoucherInteractor,
) {

    companion object {
        private const val VOUCHER_COMPANY_WORD_DOC = "DOC:"
        private const val VOUCHER_COMPANY_WORD_SIGNATURE = "FIRMA:"
        /**
         * Marker that setNeedSignature searches for: the signature word followed directly by two
         * underscores.
         */
        private const val VOUCHER_COMPANY_SIGNATURE_CONTAINS = "${VOUCHER_COMPANY_WORD_SIGNATURE}__"

        /**
         * Compared with the single status byte that serverStatus writes in onServiceConnected; any
         * other byte value leaves the listener silent.
         */
        private const val INGENICO_POS_PCLSERVICE_RESULT_CONNECTED = 16
        /**
         * Matched against the "state" string extra of the state-change broadcast.
         */
        private const val INGENICO_POS_PCLSERVICE_STATE_CONNECTED = "CONNECTED"
        /**
         * The action that start() registers pclServiceStateReceiver for.
         */
        private const val INGENICO_POS_PCLSERVICE_RECIVER_ACTION_STATE_CHANGE = "com.alnolix.pclservice.intent.action.STATE_CHANGED"

        /**
         * Name of the file that createFile makes under filesDir. The same name is passed to
         * PclUtilities and to the service under the FILE_NAME extra, so all three refer to the
         * same file.
         */
        private const val INGENICO_POS_FILE_NAME = "pairing_addr.txt"

        /**
         * Pixel size that the signature bitmap is scaled to before it is placed in the company
         * voucher.
         */
        private const val VOUCHER_SIGNATURE_WIDTH = 150
        private const val VOUCHER_SIGNATURE_HEIGHT = 100
        /**
         * Width in pixels written into the voucher layouts' params; generateBitmapBase64 replaces
         * those params with WRAP_CONTENT before measuring.
         */
        private const val VOUCHER_WIDTH = 400
    }

    /**
     * Both the service connection and the state receiver call onPinPadConnected, each once per USB
     * companion, so one connection can produce several calls.
     */
    interface Listener {

        fun onPinPadConnected()
        fun onPinPadDisconnected()
    }

    /**
     * The listener is read afresh at every notification, so it can be swapped at any time; null
     * silences all callbacks.
     */
    var listener: Listener? = null

    // Call form of the listener setter, for callers that pass it as setListener(listener = x).
    @JvmName("changeListener")
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Built from the application package name, which makes the permission broadcast action
     * specific to this app. Both the receiver filter in start() and the PendingIntent sent with
     * the permission request use this value.
     */
    private val INGENICO_POS_RECEIVER_ACTION_USB_PERMISSION: String
    /**
     * Set only by serviceConnection. While it is null, every doTransactionEx call is skipped by
     * the ?. call, and start() sends no connected callback.
     */
    private var pclService: PclService? = null
    /**
     * Assigned in start(). The connection callback and the state receiver read it, so reaching
     * either before start() throws UninitializedPropertyAccessException. onServiceConnected
     * catches that exception; the receiver does not.
     */
    private lateinit var pclUtilities: PclUtilities

    init {
        INGENICO_POS_RECEIVER_ACTION_USB_PERMISSION = context.applicationContext.packageName + ".USB_PERMISSION"
    }

    /**
     * Receives the outcome of the bindService calls made in start() and in usbReceiver.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {

        // Android calls this only when a bound service is lost unexpectedly. unbindService in
        // stop() does not trigger it, so pclService keeps its value after stop().
        override fun onServiceDisconnected(cn: ComponentName?) {
            this@NiubizPinPad.pclService = null
            this@NiubizPinPad.listener?.onPinPadDisconnected()
        }

        override fun onServiceConnected(cn: ComponentName?, binder: IBinder?) {
            // The cast to PclService.LocalBinder needs an in-process binder. Any other binder type
            // throws ClassCastException here, outside the try below.
            pclService = if (binder == null) {
                null
            } else {
                (binder as PclService.LocalBinder).service
            }
            if (this@NiubizPinPad.pclService != null) {
                try {
                    // usbCompanions!! throws on a null list; the catch below absorbs that, and
                    // then no callback fires.
                    val companionList = pclUtilities.usbCompanions
                    for (companion in companionList!!) {
                        // Only companions that are not yet active are activated. Every companion
                        // is then checked, active or not.
                        if (!companion.isActivated) {
                            companion.activate()
                        }
                        // serverStatus fills this one-byte array. The listener is told only when
                        // the byte equals the connected result, so with several companions it can
                        // be told several times.
                        val state = ByteArray(1)
                        this@NiubizPinPad.pclService?.serverStatus(state)
                        if (state[0].toInt() == INGENICO_POS_PCLSERVICE_RESULT_CONNECTED) {
                            this@NiubizPinPad.listener?.onPinPadConnected()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Handles the PCL service's state broadcasts, registered in start() and removed in stop().
     */
    private val pclServiceStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val state = intent.getStringExtra("state")
            // Any state other than the connected string is ignored, disconnection included.
            // Disconnection reaches the listener only through onServiceDisconnected.
            if (state == INGENICO_POS_PCLSERVICE_STATE_CONNECTED) {
                if (this@NiubizPinPad.pclService != null) {
                    val companionList = pclUtilities.usbCompanions
                    // Unlike onServiceConnected, this activates every companion again without
                    // checking isActivated, and notifies once per companion. Nothing in this
                    // receiver catches exceptions, including the one a null list raises.
                    for (companion in companionList!!) {
                        companion.activate()
                        this@NiubizPinPad.listener?.onPinPadConnected()
                    }
                }
            }
        }
    }

    /**
     * Handles the reply to the USB permission request that start() sends.
     */
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (INGENICO_POS_RECEIVER_ACTION_USB_PERMISSION == action) {
                synchronized(this) {
                    // The typed getParcelableExtra overload exists from API 33. Older releases use
                    // the untyped form with a safe cast, so a missing or non-USB extra becomes
                    // null. The system puts the device under the "device" key, the value of
                    // UsbManager.EXTRA_DEVICE.
                    val device: UsbDevice? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra(
                                "device",
                                UsbDevice::class.java
                            )
                        } else {
                            intent.getParcelableExtra<Parcelable?>("device") as? UsbDevice
                        }
                    // The service is bound with the same three extras that start() uses.
                    // BIND_AUTO_CREATE creates the service even when init() has not started it.
                    if (PclUtilities.isIngenicoUsbDevice(device)) {
                        val it = Intent(this@NiubizPinPad.context, PclService::class.java).withExtras(
                            "PACKAGE_NAME" to this@NiubizPinPad.context.applicationContext.packageName,
                            "FILE_NAME" to INGENICO_POS_FILE_NAME,
                            "ENABLE_LOG" to false
                        )
                        this@NiubizPinPad.context.bindService(
                            it,
                            this@NiubizPinPad.serviceConnection,
                            Context.BIND_AUTO_CREATE
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts the service with startService, so it keeps running apart from any binding until end()
     * calls stopService.
     */
    fun init() {
        // Runs first so the named file exists before the service receives its name.
        createFile()
        context.startService(Intent(context.applicationContext, PclService::class.java).withExtras(
            "PACKAGE_NAME" to context.applicationContext?.packageName,
            "FILE_NAME" to INGENICO_POS_FILE_NAME,
            "ENABLE_LOG" to false
        ))
    }

    /**
     * Can run without init(), because every bind uses BIND_AUTO_CREATE. Each call registers the
     * receivers again, so it is meant to pair with one stop().
     */
    fun start() {
        createFile()
        // Created before the receivers are registered and before any bind, because both receivers
        // and the connection callback read pclUtilities.
        pclUtilities = PclUtilities(context, context.applicationContext?.packageName, INGENICO_POS_FILE_NAME)
        context.registerReceiver(
            pclServiceStateReceiver,
            IntentFilter(INGENICO_POS_PCLSERVICE_RECIVER_ACTION_STATE_CHANGE)
        )
        // The action is app-specific, and the PendingIntent below is restricted to this package
        // with setPackage, so only this app's permission reply reaches the receiver.
        context.registerReceiver(usbReceiver, IntentFilter(INGENICO_POS_RECEIVER_ACTION_USB_PERMISSION))

        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // usbDevices!! throws if the list is null; an empty list simply binds nothing.
        val usbDeviceList = pclUtilities.usbDevices
        for (device in usbDeviceList!!) {
            if (PclUtilities.isIngenicoUsbDevice(device)) {
                // When permission is already granted, the service is bound straight away;
                // otherwise binding waits for usbReceiver.
                if (usbManager.hasPermission(device)) {
                    val it = Intent(context, PclService::class.java).withExtras(
                        "PACKAGE_NAME" to context.applicationContext?.packageName,
                        "FILE_NAME" to INGENICO_POS_FILE_NAME,
                        "ENABLE_LOG" to false
                    )
                    context.bindService(it, serviceConnection, Context.BIND_AUTO_CREATE)
                } else {
                    // The system answers with this broadcast and adds the device to its intent.
                    // From API 31 the PendingIntent must be mutable for those extras to be added;
                    // older releases take flag 0. Request code 0 with the same intent yields one
                    // shared PendingIntent for every device.
                    usbManager.requestPermission(
                        device,
                        PendingIntent.getBroadcast(
                            context,
                            0,
                            Intent(INGENICO_POS_RECEIVER_ACTION_USB_PERMISSION).setPackage(context.packageName),
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                        )
                    )
                }
            }
        }
        // Binding is asynchronous, so on a first start pclService is still null here and
        // onServiceConnected notifies later. A repeated start while a service is still held
        // notifies at once.
        if (this@NiubizPinPad.pclService != null) {
            listener?.onPinPadConnected()
        }
    }

    /**
     * Each step has its own try, so one that throws does not skip the rest. Android throws
     * IllegalArgumentException when a receiver or connection is not registered.
     */
    fun stop() {
        try {
            context.unregisterReceiver(pclServiceStateReceiver)
        } catch (e: Exception) {
        }
        try {
            context.unregisterReceiver(usbReceiver)
        } catch (e: Exception) {
        }
        try {
            context.unbindService(serviceConnection)
        } catch (e: Exception) {
        }
    }

    /**
     * A service bound with BIND_AUTO_CREATE does not stop while the binding remains, hence stop()
     * runs before stopService.
     */
    fun end() {
        stop()
        context.stopService(Intent(context.applicationContext, PclService::class.java))
    }

    fun addVoucher(niubizVoucher: NiubizVoucherVM) {
        // Returns at once. Rendering the pictures and calling the interactor run on a new
        // IO-dispatcher scope that nothing keeps or cancels. Any exception is dropped, so the
        // caller learns neither success nor failure.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                addNiubizVoucherInteractor.execute(
                    AddNiubizVoucherInteractor.Params(
                        niubizVoucherVMToEntity(niubizVoucher)
                    )
                )
            } catch (ex: Exception) {
            }
        }
    }

    //:-------------------------------------------------------------------------------------------:
    //: SERVICES POS
    //:-------------------------------------------------------------------------------------------:

    suspend fun posStartInitialization() : NiubizPinPadResultVM {
        // input and output are handed to doTransactionEx with the encoded request; nothing reads
        // them back afterwards.
        val input = TransactionIn()
        val output = TransactionOut()
        // Captured once, so the date tag and the time tag describe the same instant.
        val date = Calendar.getInstance().time

        // Every command wraps its fields in the same outer tag 252. The methods differ in the
        // value under tag DC and in the optional tags that follow. This one adds DFFE53 after the
        // shared DFFF25 field.
        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "26")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .addHex(BerTag(0xDF, 0xFE, 0x53), "32 30")
            .buildArray()

        // The reply buffer holds 65536 bytes and inputLen starts at that capacity. The parse below
        // reads the whole buffer, not a returned length.
        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        // When pclService is null the call is skipped and inputData stays zero-filled.
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        // Only the reply template under tag FD is used. If it is absent, the caller gets a fresh
        // result whose overallStatus is -1. Otherwise each helper below copies one field when its
        // tag is present and leaves the model default when it is not.
        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagCC(berTlv, niubizPinPadResultVM)
        tag9A(berTlv, niubizPinPadResultVM)
        tag9F21(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF04(berTlv, niubizPinPadResultVM)
        tagDFFF2C(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Sends the shared header plus the amount under DFFE40, after rounding it with round() and
     * converting it to BigDecimal for addAmount. Unlike initialization, it sends no DFFE53.
     */
    suspend fun posStartSale(amount: Double) : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "0A")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .addAmount(BerTag(0xDF, 0xFE, 0x40), amount.round().toBigDecimal())
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        // The sale reply is read for more tags than any other command: card data, EMV data,
        // amounts, installments and both voucher texts.
        tag42(berTlv, niubizPinPadResultVM)
        tag4F(berTlv, niubizPinPadResultVM)
        tag84(berTlv, niubizPinPadResultVM)
        tag9A(berTlv, niubizPinPadResultVM)
        tagCC(berTlv, niubizPinPadResultVM)
        tagDD(berTlv, niubizPinPadResultVM)
        tagDE(berTlv, niubizPinPadResultVM)
        tag9F02(berTlv, niubizPinPadResultVM)
        tag9F16(berTlv, niubizPinPadResultVM)
        tag9F21(berTlv, niubizPinPadResultVM)
        tag9F26(berTlv, niubizPinPadResultVM)
        tag9F34(berTlv, niubizPinPadResultVM)
        tag9F39(berTlv, niubizPinPadResultVM)
        tagDF5A(berTlv, niubizPinPadResultVM)
        tagDFFF01(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF04(berTlv, niubizPinPadResultVM)
        tagDFFF09(berTlv, niubizPinPadResultVM)
        tagDFFF0F(berTlv, niubizPinPadResultVM)
        tagDFFF25(berTlv, niubizPinPadResultVM)
        tagDFFF26(berTlv, niubizPinPadResultVM)
        tagDFFF27(berTlv, niubizPinPadResultVM)
        tagDFFF29(berTlv, niubizPinPadResultVM)
        tagDFFF2C(berTlv, niubizPinPadResultVM)
        tagDFFF2D(berTlv, niubizPinPadResultVM)
        tagDFFF2E(berTlv, niubizPinPadResultVM)
        tagDFFF30(berTlv, niubizPinPadResultVM)
        tagDFFF31(berTlv, niubizPinPadResultVM)
        tagDFFF34(berTlv, niubizPinPadResultVM)
        // These three parse voucherCompany, so they must run after tagDFFF03 has copied it. If
        // that tag is missing, they work on whatever default the model holds.
        setIdTerminal(niubizPinPadResultVM)
        setReferenceCode(niubizPinPadResultVM)
        setNeedSignature(niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Sends only the shared header under DC value 02. Unlike the sale, it reads tag DF8007
     * directly into lot, and it reads neither the customer voucher nor the card BIN, nor does it
     * derive the terminal, reference or signature fields.
     */
    suspend fun posStartVoid() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "02")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagCC(berTlv, niubizPinPadResultVM)
        tagDD(berTlv, niubizPinPadResultVM)
        tagDE(berTlv, niubizPinPadResultVM)
        tag9A(berTlv, niubizPinPadResultVM)
        tagDF5A(berTlv, niubizPinPadResultVM)
        tag9F02(berTlv, niubizPinPadResultVM)
        tag9F21(berTlv, niubizPinPadResultVM)
        tag9F34(berTlv, niubizPinPadResultVM)
        tag9F39(berTlv, niubizPinPadResultVM)
        tagDF8007(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF04(berTlv, niubizPinPadResultVM)
        tagDFFF0F(berTlv, niubizPinPadResultVM)
        tagDFFF26(berTlv, niubizPinPadResultVM)
        tagDFFF27(berTlv, niubizPinPadResultVM)
        tagDFFF29(berTlv, niubizPinPadResultVM)
        tagDFFF30(berTlv, niubizPinPadResultVM)
        tagDFFF2C(berTlv, niubizPinPadResultVM)
        tagDFFF2D(berTlv, niubizPinPadResultVM)
        tagDFFF2E(berTlv, niubizPinPadResultVM)
        tagDFFF31(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Only this command reads tag 9B, into transactionEmv. Like closing and the reports, it also
     * reads the CE diagnostic status.
     */
    suspend fun posStartDuplicate() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "2A")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tag84(berTlv, niubizPinPadResultVM)
        tag9A(berTlv, niubizPinPadResultVM)
        tag9B(berTlv, niubizPinPadResultVM)
        tagCE(berTlv, niubizPinPadResultVM)
        tagDD(berTlv, niubizPinPadResultVM)
        tagDE(berTlv, niubizPinPadResultVM)
        tag9F02(berTlv, niubizPinPadResultVM)
        tag9F21(berTlv, niubizPinPadResultVM)
        tag9F34(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF09(berTlv, niubizPinPadResultVM)
        tagDFFF26(berTlv, niubizPinPadResultVM)
        tagDFFF27(berTlv, niubizPinPadResultVM)
        tagDFFF29(berTlv, niubizPinPadResultVM)
        tagDFFF2C(berTlv, niubizPinPadResultVM)
        tagDFFF2D(berTlv, niubizPinPadResultVM)
        tagDFFF2E(berTlv, niubizPinPadResultVM)
        tagDFFF31(berTlv, niubizPinPadResultVM)
        tagDFFF34(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Closing sends only the command, date and time, with no DFFF25 field. It is the only command
     * whose reply is read for DFFF0C.
     */
    suspend fun posStartClosing() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "0F")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagDD(berTlv, niubizPinPadResultVM)
        tagCC(berTlv, niubizPinPadResultVM)
        tagCE(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF0C(berTlv, niubizPinPadResultVM)
        tagDFFF34(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * The report commands share DC value 29 and differ only in the one-byte DF40 field nested in a
     * DFFF34 template, 01 here. Every report reads the same five reply tags, and tagDFFF34 pulls
     * lot from that nested template.
     */
    suspend fun posStartTotalsReport() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "29")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .addBerTlv(BerTlvBuilder(BerTag(0xDF, 0xFF, 0x34))
                .addHex(BerTag(0xDF, 0x40), "01")
                .buildTlv())
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagDD(berTlv, niubizPinPadResultVM)
        tagCE(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF34(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Same request and reply handling as the totals report, with DF40 set to 00.
     */
    suspend fun posStartDetailedReport() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "29")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .addBerTlv(BerTlvBuilder(BerTag(0xDF, 0xFF, 0x34))
                .addHex(BerTag(0xDF, 0x40), "00")
                .buildTlv())
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagDD(berTlv, niubizPinPadResultVM)
        tagCE(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF34(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Same request and reply handling as the totals report, with DF40 set to 02.
     */
    suspend fun posStartTransactionsReport() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "29")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .addBerTlv(BerTlvBuilder(BerTag(0xDF, 0xFF, 0x34))
                .addHex(BerTag(0xDF, 0x40), "02")
                .buildTlv())
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagDD(berTlv, niubizPinPadResultVM)
        tagCE(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF34(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Same request and reply handling as the totals report, with DF40 set to 05.
     */
    suspend fun posStartBinTableReport() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "29")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .addBerTlv(BerTlvBuilder(BerTag(0xDF, 0xFF, 0x34))
                .addHex(BerTag(0xDF, 0x40), "05")
                .buildTlv())
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagDD(berTlv, niubizPinPadResultVM)
        tagCE(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF34(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Same request and reply handling as the totals report, with DF40 set to 04.
     */
    suspend fun posStartEmvParameterReport() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "29")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .addBerTlv(BerTlvBuilder(BerTag(0xDF, 0xFF, 0x34))
                .addHex(BerTag(0xDF, 0x40), "04")
                .buildTlv())
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagDD(berTlv, niubizPinPadResultVM)
        tagCE(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF34(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Same request and reply handling as the totals report, with DF40 set to 03.
     */
    suspend fun posStartGeneralParametersReport() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "29")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .addBerTlv(BerTlvBuilder(BerTag(0xDF, 0xFF, 0x34))
                .addHex(BerTag(0xDF, 0x40), "03")
                .buildTlv())
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagDD(berTlv, niubizPinPadResultVM)
        tagCE(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF34(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Same request and reply handling as the totals report, with DF40 set to 06.
     */
    suspend fun posStartServiceTableReport() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "29")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .addBerTlv(BerTlvBuilder(BerTag(0xDF, 0xFF, 0x34))
                .addHex(BerTag(0xDF, 0x40), "06")
                .buildTlv())
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagDD(berTlv, niubizPinPadResultVM)
        tagCE(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF03(berTlv, niubizPinPadResultVM)
        tagDFFF34(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    /**
     * Sends the same fields as initialization under its own DC value. The reply is read for the CE
     * status, date, time, overall status and message.
     */
    suspend fun posStartEchoTest() : NiubizPinPadResultVM {
        val input = TransactionIn()
        val output = TransactionOut()
        val date = Calendar.getInstance().time

        val inputTlv = BerTlvBuilder(BerTag(252))
            .addHex(BerTag(0xDC), "14")
            .addDate(BerTag(0x9A), date)
            .addTime(BerTag(0x9F, 0x21), date)
            .addHex(BerTag(0xDF, 0xFF, 0x25), "31 34 41 42 43 35 43 32 33 31")
            .addHex(BerTag(0xDF, 0xFE, 0x53), "32 30")
            .buildArray()

        val inputData = ByteArray(65536)
        val inputLen = longArrayOf(65536)
        pclService?.doTransactionEx(input, output, 1, inputTlv, inputTlv.size, inputData, inputLen)

        val berTlv = BerTlvParser()
            .parse(inputData)
            .find(BerTag(0xFD)) ?: return NiubizPinPadResultVM().apply { overallStatus = -1 }
        val niubizPinPadResultVM = NiubizPinPadResultVM()

        tagCE(berTlv, niubizPinPadResultVM)
        tag9A(berTlv, niubizPinPadResultVM)
        tag9F21(berTlv, niubizPinPadResultVM)
        tagDFFF02(berTlv, niubizPinPadResultVM)
        tagDFFF2C(berTlv, niubizPinPadResultVM)

        return niubizPinPadResultVM
    }

    // Short names of the commands above, as the pinpad screen calls them. The transactions
    // report and the void send no report code or reference: the pinpad asks on its own screen.
    suspend fun initialization() = posStartInitialization()
    suspend fun closing() = posStartClosing()
    suspend fun duplicated() = posStartDuplicate()
    suspend fun void(reference: String?) = posStartVoid()
    suspend fun echoTest() = posStartEchoTest()
    suspend fun reportDetailed() = posStartDetailedReport()
    suspend fun reportTotals() = posStartTotalsReport()
    suspend fun reportTransactions(reportCode: String) = posStartTransactionsReport()
    suspend fun reportGlobalParams() = posStartGeneralParametersReport()
    suspend fun reportEmvParams() = posStartEmvParameterReport()
    suspend fun reportServicesTable() = posStartServiceTableReport()
    suspend fun reportBinsTable() = posStartBinTableReport()

    //:-------------------------------------------------------------------------------------------:
    //: CREATE FILE POS
    //:-------------------------------------------------------------------------------------------:

    private fun createFile() {
        // Makes an empty file under filesDir only when none exists. An I/O failure throws to the
        // caller of init() or start().
        val file = File(context.filesDir.toString() + "/$INGENICO_POS_FILE_NAME")
        if (!file.exists()) {
            file.createNewFile()
        }
    }

    //:-------------------------------------------------------------------------------------------:
    //: TAGS POS
    //:-------------------------------------------------------------------------------------------:

    private fun tag42(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        // Every tag helper has this shape: find the tag in the given template, pass it to
        // printTag, and copy one form of its value. hexValue gives the bytes as hex digits, so
        // bytes 12 34 become "1234"; textValue reads the bytes as characters.
        val tag = berTlv.find(BerTag(0x42))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.cardBin = it.hexValue
        }
    }

    private fun tag4F(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x4F))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.idApplication = it.hexValue
        }
    }

    private fun tag84(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x84))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.transactionCvm = it.hexValue
        }
    }

    private fun tag9A(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x9A))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.date = it.hexValue
        }
    }

    private fun tag9B(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x9B))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.transactionEmv = it.hexValue
        }
    }

    private fun tag95(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x9B))
        tag?.let {
            printTag(it)
        }
    }

    private fun tagCC(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xCC))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.statusCode = it.hexValue
        }
    }

    private fun tagCE(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xCE))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.diagnosticStatus = it.hexValue
        }
    }

    private fun tagDD(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDD))
        tag?.let {
            printTag(it)
            // Read as text, while the transaction reference in tagDE is read as hex digits.
            niubizPinPadResultVM.requestReference = it.textValue
        }
    }

    private fun tagDE(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDE))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.transactionReference = it.hexValue
        }
    }

    private fun tagDF5A(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0x5A))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.cardPan = it.textValue
        }
    }

    private fun tag9F02(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x9F, 0x02))
        tag?.let {
            printTag(it)
            // The amount arrives BCD-encoded in hundredths: hex digits 000000001250 give 12.5.
            niubizPinPadResultVM.authorizedAmount = (it.hexValue.toDouble() / 100.0)
        }
    }

    private fun tag9F15(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x9F, 0x15))
    }

    private fun tag9F16(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x9F, 0x16))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.idMerchant = it.hexValue
        }
    }

    private fun tag9F21(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x9F, 0x21))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.time = it.hexValue
        }
    }

    private fun tag9F26(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x9F, 0x26))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.transactionEmvCryptogram = it.hexValue
        }
    }

    private fun tag9F34(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x9F, 0x34))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.cvm = it.hexValue
        }
    }

    private fun tag9F39(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0x9F, 0x39))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.cardTechnology = it.hexValue
        }
    }

    private fun tagDF8007(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0x80, 0x07))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.lot = it.hexValue
        }
    }

    private fun tagDFFF01(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x01))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.authorizationType = it.hexValue
        }
    }

    private fun tagDFFF02(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x02))
        tag?.let {
            printTag(it)
            // intValue reads the bytes as one unsigned big-endian number, so bytes 01 00 give 256.
            niubizPinPadResultVM.overallStatus = it.intValue
        }
    }

    private fun tagDFFF03(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x03))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.voucherCompany = it.textValue
        }
    }

    private fun tagDFFF04(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x04))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.voucherCustomer = it.textValue
        }
    }

    private fun tagDFFF09(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x09))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.statusMessage = it.textValue
        }
    }

    private fun tagDFFF0C(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x0C))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.transactionStatus = it.textValue
        }
    }

    private fun tagDFFF0F(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x0F))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.entryMode = it.textValue
        }
    }

    private fun tagDFFF25(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x25))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.idExternalDevice = it.textValue
        }
    }

    private fun tagDFFF26(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x26))
        tag?.let {
            printTag(it)
            // Read as a binary integer, like the delayed-installments count below.
            niubizPinPadResultVM.installmentsCount = it.intValue
        }
    }

    private fun tagDFFF27(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x27))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.installmentsDelayed = it.intValue
        }
    }

    private fun tagDFFF29(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x29))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.voucherNumber = it.hexValue
        }
    }

    private fun tagDFFF2C(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x2C))
        tag?.let {
            printTag(it)
            // Surrounding spaces are trimmed; inner line breaks are kept.
            niubizPinPadResultVM.message = it.textValue.trim()
        }
    }

    private fun tagDFFF2D(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x2D))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.authorizationCode = it.textValue
        }
    }

    private fun tagDFFF2E(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x2E))
        tag?.let {
            printTag(it)
            // A binary amount in hundredths: bytes 04 E2 give 1250, stored as 12.5. Unlike
            // tag9F02, the value is read as a binary integer, not as decimal digits.
            niubizPinPadResultVM.installmentsAmount = (it.intValue.toDouble() / 100.0)
        }
    }

    private fun tagDFFF30(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x30))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.cardHolder = it.textValue
        }
    }

    private fun tagDFFF31(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x31))
        tag?.let {
            printTag(it)
            niubizPinPadResultVM.idTransactionUnique = it.textValue
        }
    }

    /**
     * DF8007 is looked up first in the outer reply, then inside the DFFF34 template. A value found
     * in the template therefore replaces the outer one. When neither has the tag, lot stays unset.
     */
    private fun tagDFFF34(berTlv: BerTlv, niubizPinPadResultVM: NiubizPinPadResultVM) {
        val tag = berTlv.find(BerTag(0xDF, 0xFF, 0x34))
        tag?.let {
            printTag(it)
            tagDF8007(berTlv, niubizPinPadResultVM)
            tagDF8007(it, niubizPinPadResultVM)
        }
    }

    private fun setIdTerminal(niubizPinPadResultVM: NiubizPinPadResultVM) {
        // Takes the first voucher line that contains TER:, squeezes each whitespace run into one
        // space and splits on spaces.
        val parts = niubizPinPadResultVM.voucherCompany.split("\n")
            .firstOrNull { it.contains("TER:") }
            ?.let { Regex("\\s+").replace(it, " ").split(" ") } ?: listOf()
        // The terminal id is the second token, whatever precedes TER: on that line; "TER: 12345678
        // X" gives 12345678. A line that starts with whitespace yields an empty first token, which
        // shifts every position by one.
        if (parts.size.isGte(2)) niubizPinPadResultVM.idTerminal = parts[1]
    }

    private fun setReferenceCode(niubizPinPadResultVM: NiubizPinPadResultVM) {
        // Same splitting, applied to the first line that contains REF:.
        val parts = niubizPinPadResultVM.voucherCompany.split("\n")
            .firstOrNull { it.contains("REF:") }
            ?.let { Regex("\\s+").replace(it, " ").split(" ") } ?: listOf()
        // Keeps the sixth token: "A B C D REF: 000123" gives 000123. A line with fewer than six
        // tokens leaves referenceCode unset.
        if (parts.size.isGte(6)) niubizPinPadResultVM.referenceCode = parts[5]
    }

    private fun setNeedSignature(niubizPinPadResultVM: NiubizPinPadResultVM) {
        // True when any line of the company voucher contains the signature marker; a voucher
        // without the marker is treated as needing no signature.
        niubizPinPadResultVM.needSignature = niubizPinPadResultVM.voucherCompany.split("\n").any { it.contains(
            VOUCHER_COMPANY_SIGNATURE_CONTAINS
        ) }
    }

    //:-------------------------------------------------------------------------------------------:
    //: ENTITY POS
    //:-------------------------------------------------------------------------------------------:

    private fun niubizVoucherVMToEntity(niubizVoucher: NiubizVoucherVM) : VoucherEntity {
        // Builds each voucher as an off-screen view tree and converts it to a Base64 PNG. The
        // customer voucher is always a single centred text.
        val bitmapConsumer = LinearLayout(context).apply {
            setBackgroundColor(Color.WHITE)
            layoutParams = LinearLayout.LayoutParams(VOUCHER_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            val text = TextView(context).apply {
                setTextAppearance(R.style.Text_Text_Normal_Regular_12_Dark)
                setPaddingRelative(16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 16.dpToPx())
                // Every line is trimmed before rejoining, so "  TOTAL  \n  X " becomes "TOTAL\nX".
                this.text = niubizVoucher.voucherCustomer.split("\n").joinToString("\n") { it.trim() }
                gravity = Gravity.CENTER_HORIZONTAL
            }
            addView(text)
        }.generateBitmapBase64()

        val bitmapCompany = LinearLayout(context).apply {
            setBackgroundColor(Color.WHITE)
            layoutParams = LinearLayout.LayoutParams(VOUCHER_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            // Without a signature bitmap, the company voucher is rendered exactly like the
            // customer one.
            if (niubizVoucher.signature == null) {
                val textSignature = TextView(context).apply {
                    setTextAppearance(R.style.Text_Text_Normal_Regular_12_Dark)
                    setPaddingRelative(16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 16.dpToPx())
                    this.text = niubizVoucher.voucherCompany.split("\n").joinToString("\n") { it.trim() }
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                addView(textSignature)
            } else {
                // Each DOC: gets the document number appended after a space, then the text is cut
                // at FIRMA:. Index 1 below needs at least one FIRMA:, and text after a second one
                // is dropped. For example, "DOC:\nFIRMA:____" with document 123 splits into "DOC:
                // 123\n" and "____".
                val voucherCompanySignature = niubizVoucher.voucherCompany.replace(VOUCHER_COMPANY_WORD_DOC, "$VOUCHER_COMPANY_WORD_DOC ${niubizVoucher.documentIdentityNumber}").split(VOUCHER_COMPANY_WORD_SIGNATURE)
                val textSignature = TextView(context).apply {
                    setTextAppearance(R.style.Text_Text_Normal_Regular_12_Dark)
                    // This text has no bottom padding and the lower text has no top padding, so
                    // the signature image sits directly between them.
                    setPaddingRelative(16.dpToPx(), 16.dpToPx(), 16.dpToPx(), Int.zero)
                    this.text = voucherCompanySignature[0].split("\n").joinToString("\n") { it.trim() }
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                val imageSignature = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    foregroundGravity = Gravity.START
                    // The bitmap is resized to exactly 150 by 100 pixels without filtering, which
                    // changes its aspect ratio unless the source is already 3:2.
                    setImageBitmap(Bitmap.createScaledBitmap(niubizVoucher.signature, VOUCHER_SIGNATURE_WIDTH, VOUCHER_SIGNATURE_HEIGHT, false))
                }
                val textSignatureInferior = TextView(context).apply {
                    setTextAppearance(R.style.Text_Text_Normal_Regular_12_Dark)
                    setPaddingRelative(16.dpToPx(), Int.zero, 16.dpToPx(), 16.dpToPx())
                    // The signature word removed by the split is put back in front of the lower
                    // part. That part is start-aligned, while the upper text is centred.
                    this.text = "$VOUCHER_COMPANY_WORD_SIGNATURE${voucherCompanySignature[1]}"
                        .split("\n").joinToString("\n") { it.trim() }
                    gravity = Gravity.START
                }
                addView(textSignature)
                addView(imageSignature)
                addView(textSignatureInferior)
            }
        }.generateBitmapBase64()

        // idTransactionReference and idClient get String.empty(). The other fields are copied from
        // the voucher model, with idTransaction going to idTransactionUnique.
        return VoucherEntity(
            pictureCompany = bitmapCompany,
            pictureCustomer = bitmapConsumer,
            idMerchant = niubizVoucher.idMerchant,
            idTerminal = niubizVoucher.idTerminal,
            idTransactionReference = String.empty(),
            idTransactionUnique = niubizVoucher.idTransaction,
            idClient = String.empty(),
            amount = niubizVoucher.amount,
            currency = niubizVoucher.currency,
            type = niubizVoucher.voucherType,
            brand = niubizVoucher.brand,
            email = niubizVoucher.email,
        )
    }

    private fun LinearLayout.generateBitmapBase64() : String {
        // Replaces the params set by the caller with WRAP_CONTENT in both directions.
        this.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // With UNSPECIFIED specs, each text measures to its longest line plus padding, so the
        // bitmap size follows the content. createBitmap throws if either measured dimension is
        // zero.
        this.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // layout() must follow measure() so that children have positions and sizes when draw()
        // runs; without it, the children are drawn with no size.
        this.layout(
            0,
            0,
            this.measuredWidth,
            this.measuredHeight
        )

        val bitmap = Bitmap.createBitmap(
            this.measuredWidth,
            this.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        this.draw(canvas)

        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 100 has no effect. The bitmap is recycled right
        // away because only the encoded bytes are kept.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        bitmap.recycle()

        // Base64.DEFAULT inserts a line break every 76 characters; removing them leaves one
        // unbroken string.
        val base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            .replace("\n", "")

        byteArrayOutputStream.flush()
        byteArrayOutputStream.close()

        return base64
    }

    //:-------------------------------------------------------------------------------------------:
    //: DEBUG POS
    //:-------------------------------------------------------------------------------------------:

    private fun printTag(berTlv: BerTlv) {
    }

}
