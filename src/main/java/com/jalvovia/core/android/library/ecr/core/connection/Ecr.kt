/*
 * Manages one Bluetooth RFCOMM link to a peer, either listening as host or dialing a remembered or
 * given address as client, and exchanges text messages that end with a fixed delimiter. The
 * connect overloads record the type and address, then makeConnection stops the old jobs, closes
 * the old sockets and launches server() or client() on the IO dispatcher. Once a socket exists,
 * write() starts a job that drains messageQueue in 1024-byte chunks and read() starts a job that
 * rebuilds messages and passes them to ecrListener. bluetoothSocket, _connected, address and
 * messageQueue are shared between the caller's thread and these coroutines.
 */
package com.jalvovia.core.android.library.ecr.core.connection

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.ecr.core.connection.enums.ConnectionErrorEnum
import com.jalvovia.core.android.library.ecr.core.connection.enums.TypeEnum
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class Ecr : KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so every property or method that touches
     * Bluetooth or preferences needs a started Koin graph that provides a Context.
     */
    private val context by inject<Context>()

    /**
     * Set only while server() waits for an incoming connection; closed once a peer is accepted.
     */
    private var bluetoothServerSocket: BluetoothServerSocket? = null
    /**
     * The live link that both the read and write jobs use; replaced on each new connection.
     */
    private var bluetoothSocket: BluetoothSocket? = null

    private var readJob: Job? = null
    private var writeJob: Job? = null

    /**
     * Decides in makeConnection whether server() or client() runs.
     */
    private var type: TypeEnum = TypeEnum.Host
    /**
     * Remote MAC for Client mode; makeConnection rejects it when blank.
     */
    private var address: String = String.empty

    /**
     * Each entry is one whole message already ending in END_BYTES; clearWrite empties it, so
     * anything queued before a reconnect or disconnect is dropped.
     */
    private val messageQueue: LinkedBlockingQueue<ByteArray> = LinkedBlockingQueue()

    /**
     * Becomes true only after a socket is accepted or connected; makeConnection and disconnect
     * reset it.
     */
    private var _connected: Boolean = false
    val connected: Boolean get() = _connected

    private var _ecrListener: EcrListener? = null
    var ecrListener: EcrListener?
        get() = _ecrListener
        set(value) {
            _ecrListener = value
            Timber.tag("ecr").d("set ecrListener is Null ${_ecrListener.isNull}")
        }

    /**
     * False when the device has no Bluetooth feature, no adapter, or the adapter is off;
     * makeConnection checks this before any socket work.
     */
    val bluetoothEnabled: Boolean
        get() {
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH))
                return false
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            if (bluetoothManager.isNull)
                return false
            val bluetoothAdapter = bluetoothManager.adapter ?: return false
            return bluetoothAdapter.isEnabled
        }

    /**
     * The !! holds because getString returns the given default when the key is absent.
     */
    val deviceMacAddress: String
        get() = PreferenceManager.getDefaultSharedPreferences(context).getString(
            SP_ECR_BLUETOOTH_ADDRESS,
            String.empty
        )!!

    /**
     * Snapshot of paired devices as a list; empty when there is no adapter.
     */
    val bondedDevices: List<BluetoothDevice>
        get() {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            if (bluetoothManager.isNull)
                return listOf()
            val bluetoothAdapter = bluetoothManager.adapter ?: return listOf()
            val list = bluetoothAdapter.bondedDevices ?: return listOf()
            return list.toList()
        }

    /**
     * Uses the stored address: Host always proceeds, Client proceeds only when that address
     * belongs to a paired device, and otherwise it returns with no listener callback.
     */
    fun connect(type: TypeEnum, alias: String? = null) {
        this.type = type
        address = PreferenceManager.getDefaultSharedPreferences(context).getString(
            SP_ECR_BLUETOOTH_ADDRESS,
            String.empty
        )!!
        val bluetoothDeviceBonded = bondedDevices.firstOrNull {
            it.address == address
        }
        Timber.tag("ecr").d("connect(type: $type, alias: $alias) -> address: $address, bluetoothDeviceBonded: $bluetoothDeviceBonded")
        if (type == TypeEnum.Host || (type == TypeEnum.Client && bluetoothDeviceBonded.isNotNull))
            makeConnection(
                type = type,
                alias = alias
            )
    }

    /**
     * Only Client mode saves the address, so connecting as Host leaves the remembered peer
     * untouched.
     */
    fun connect(type: TypeEnum, address: String, alias: String? = null) {
        this.type = type
        this.address = address
        if (type == TypeEnum.Client)
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putString(SP_ECR_BLUETOOTH_ADDRESS, address)
            }
        Timber.tag("ecr").d("connect(type: $type, address: $address, alias: $alias)")
        makeConnection(
            type = type,
            alias = alias
        )
    }

    /**
     * The address comes from the device, and is saved only when type is Client.
     */
    fun connect(type: TypeEnum, bluetoothDevice: BluetoothDevice, alias: String? = null) {
        this.address = bluetoothDevice.address
        if (type == TypeEnum.Client)
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putString(SP_ECR_BLUETOOTH_ADDRESS, address)
            }
        Timber.tag("ecr").d("connect(type: $type, bluetoothDevice: $bluetoothDevice, alias: $alias)")
        makeConnection(
            type = type,
            alias = alias
        )
    }

    /**
     * Runs on the caller's thread up to the launch, so the Bluetooth-off and blank-address errors
     * reach the listener synchronously, not on the main dispatcher.
     */
    private fun makeConnection(type: TypeEnum, alias: String?) {
        if (!bluetoothEnabled) {
            ecrListener?.onConnectError(ConnectionErrorEnum.BluetoothNotEnable)
            return
        }
        val bluetoothManager = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)
        val bluetoothAdapter = bluetoothManager?.adapter
        // clearWrite flushes the old socket's output stream, so it must run before that socket is
        // closed below.
        clearWrite()
        clearRead()
        _connected = false
        try {
            bluetoothServerSocket?.close()
        } catch (e: Exception) {}
        try {
            bluetoothSocket?.close()
        } catch (e: Exception) {}
        // A blank address ends here with HostAddressIsInvalid, and no coroutine is started.
        if (type == TypeEnum.Client) {
            if (address.isBlank()) {
                ecrListener?.onConnectError(ConnectionErrorEnum.HostAddressIsInvalid)
                return
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putString(SP_ECR_BLUETOOTH_ADDRESS, address)
            }
            // The adapter is renamed to alias before client() runs, so the peer sees the new name.
            CoroutineScope(Dispatchers.IO).launch {
                if (alias.isNotNull)
                    bluetoothAdapter?.setName(alias)
                client()
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                if (alias.isNotNull)
                    bluetoothAdapter?.setName(alias)
                server()
            }
        }
    }

    /**
     * With removeDevice the stored address is removed, so a later connect(type) in Client mode
     * finds no paired match and does nothing.
     */
    fun disconnect(removeDevice: Boolean = false) {
        if (removeDevice)
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                remove(SP_ECR_BLUETOOTH_ADDRESS)
            }
        clearWrite()
        clearRead()
        // onDisconnect fires only when a link was up, so repeated calls notify once.
        if (connected) {
            _connected = false
            ecrListener?.onDisconnect()
        }
        try {
            bluetoothServerSocket?.close()
        } catch (e: Exception) {}
        try {
            bluetoothSocket?.close()
        } catch (e: Exception) {}
    }

    /**
     * For example, "OK" becomes 2 UTF-8 bytes plus the delimiter bytes, queued as one entry for
     * the write job.
     */
    fun write(message: String) {
        synchronized(messageQueue) {
            try {
                messageQueue.add(message.toByteArray(Charsets.UTF_8).plus(END_BYTES))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The delimiter is appended unescaped, so a payload that itself contains that text is split
     * there by the receiver.
     */
    fun write(buffer: ByteArray) {
        synchronized(messageQueue) {
            try {
                messageQueue.add(buffer.plus(END_BYTES))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun write() {
        clearWrite()
        // Sends queued messages in chunks of 1024 bytes; a failed chunk is retried.
        @Suppress("RemoveRedundantQualifierName")
        writeJob = CoroutineScope(Dispatchers.IO).launch {
            // buffer holds what is left of the current message; isSent records whether the last
            // chunk went out, so the next pass drops 1024 bytes only after a success.
            var buffer: ByteArray? = null
            var isSent = false
            do {
                if (buffer == null) {
                    if (messageQueue.isEmpty())
                        continue
                    buffer = messageQueue.poll()?.copyOf()
                    if (buffer == null) {
                        Timber.tag("ecr").d("buffer is null")
                        messageQueue.clear()
                        continue
                    } else Timber.tag("ecr").d("buffer size: ${buffer.size}")
                } else {
                    // After a failed write isSent stays false, so the same chunk is sent again on
                    // the next pass.
                    if (isSent) try {
                        Timber.tag("ecr").d("bluetoothSocket?.outputStream is null ${bluetoothSocket?.outputStream.isNull}")
                        buffer = buffer?.drop(1024)?.toByteArray()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                isSent = false
                // Example: a 2500-byte entry goes out as 1024, 1024 and 452 bytes; the remainder
                // is then empty, buffer resets to null and the next entry is polled.
                val buffer1K = buffer?.take(1024)?.toByteArray() ?: byteArrayOf()
                if (buffer1K.size.isZero) {
                    buffer = null
                    continue
                }
                try {
                    bluetoothSocket?.outputStream?.write(buffer1K)
                    // A 50 ms pause follows each chunk, so at most about twenty chunks are sent
                    // per second.
                    delay(50)
                    isSent = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } while (isActive)
        }
    }

    /**
     * Each step has its own try, so a failure in one still lets the others run.
     */
    private fun clearWrite() {
        try {
            writeJob?.cancel()
        } catch (e: Exception) {}
        try {
            messageQueue.clear()
        } catch (e: Exception) {}
        try {
            bluetoothSocket?.outputStream?.flush()
        } catch (e: Exception) {}
    }

    /**
     * Stopping the job does not close the socket; callers close it separately.
     */
    private fun clearRead() {
        try {
            readJob?.cancel()
        } catch (e: Exception) {}
    }

    /**
     * Listens on the service record for NAME and uuid; accept blocks until a peer connects.
     */
    private suspend fun server() {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager.isNull)
            return
        val bluetoothAdapter = bluetoothManager.adapter ?: return
        try {
            bluetoothServerSocket?.close()
        } catch (e: IOException) {
        }
        bluetoothServerSocket =
            bluetoothAdapter.listenUsingRfcommWithServiceRecord(NAME, uuid)
        while (true) {
            val socket: BluetoothSocket? = try {
                bluetoothServerSocket?.accept()
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ecrListener?.onConnectError(ConnectionErrorEnum.HostNotAvailableToListen)
                }
                null
            }
            if (socket.isNotNull) {
                bluetoothSocket = socket
                _connected = true
                // Both jobs start before onConnectSuccess, so the listener can write right away.
                write()
                read()
                withContext(Dispatchers.Main) {
                    ecrListener?.onConnectSuccess()
                }
                try {
                    // Only one peer is served; the listening socket is closed after the first
                    // accept.
                    bluetoothServerSocket?.close()
                } catch (e: IOException) {
                }
                break
            }
        }
    }

    private suspend fun client() {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManager.isNull)
            return
        val bluetoothAdapter = bluetoothManager.adapter ?: return
        // Discovery is cancelled first, as an active scan slows RFCOMM connects.
        bluetoothAdapter.cancelDiscovery()
        // Bluetooth address of remote device.
        val remoteDevice = try {
            // getRemoteDevice throws for a malformed address, which is reported as
            // HostAddressIsInvalid.
            bluetoothAdapter.getRemoteDevice(address)
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                ecrListener?.onConnectError(ConnectionErrorEnum.HostAddressIsInvalid)
            }
            return
        }
        try {
            bluetoothSocket?.close()
        } catch (e: IOException) {}
        try {
            val socket = remoteDevice.createRfcommSocketToServiceRecord(uuid)
            bluetoothSocket = socket
            if (socket != null) {
                try {
                    // connect blocks until the peer accepts; any failure is reported as
                    // CantConnectToHost.
                    socket.connect()
                    _connected = true
                    write()
                    read()
                    withContext(Dispatchers.Main) {
                        ecrListener?.onConnectSuccess()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        ecrListener?.onConnectError(ConnectionErrorEnum.CantConnectToHost)
                    }
                }
            }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                ecrListener?.onConnectError(ConnectionErrorEnum.CantConnectToHost)
            }
        }
    }

    /**
     * Appends decoded pieces to byteArray and delivers it to onRead when a blank piece appears.
     */
    private suspend fun read() {
        clearRead()
        @Suppress("RemoveRedundantQualifierName")
        readJob = CoroutineScope(Dispatchers.IO).launch {
            var byteArray = byteArrayOf()
            val buffer = ByteArray(1024)
            while (isActive) {
                // With no socket the loop spins until one is set.
                val socket = bluetoothSocket ?: continue
                val size = try {
                    withContext(Dispatchers.IO) {
                        // A null stream gives 0 and the end of the stream gives -1; neither passes
                        // the size check below.
                        socket.inputStream?.read(buffer) ?: Int.zero
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (connected) {
                        withContext(Dispatchers.Main) {
                            ecrListener?.onConnectionLost()
                        }
                        disconnect()
                    }
                    return@launch
                }
                Timber.tag("ecr").d("read() bytes size: $size")
                // Parts are collected until an END_STRING delimiter closes a message.
                if (size.isGtZero)
                    String(
                        bytes = buffer.take(size).toByteArray(),
                        Charsets.UTF_8
                    ).split(END_STRING).forEach { string ->
                        val partial = string.toByteArray(Charsets.UTF_8)
                        Timber.tag("ecr").d("read() partial(${partial.size}): $string")
                        if (string.isBlank() || (string.length == 10 && string == END_STRING)) {
                            if (byteArray.size.isGtZero) {
                                // Any delimiter text left in the buffer is stripped before
                                // delivery.
                                val strings = String(
                                    bytes = byteArray,
                                    Charsets.UTF_8
                                ).replace(END_STRING, String.empty)
                                Timber.tag("ecr").d("read() message: ${String(byteArray, Charsets.UTF_8)}\nfixed: $strings")
                                withContext(Dispatchers.Main) {
                                    ecrListener?.onRead(strings.toByteArray(Charsets.UTF_8))
                                }
                                // Cleared after each delivery, so the next message starts empty.
                                byteArray = byteArrayOf()
                            }
                        } else byteArray = byteArray.plus(string.toByteArray(Charsets.UTF_8))
                    }
            }
        }
    }

    companion object {
        /**
         * Device-name prefix tested by checkAppCsDevice along with APP_CS_OLD_PREFIX.
         */
        const val APP_CS_PREFIX = "Ari - CS"
        /**
         * Preference key under which the Client peer address is saved and read back.
         */
        const val SP_ECR_BLUETOOTH_ADDRESS: String = "sp_ecr_bluetooth_address"
        private const val NAME = "Ecr"
        /**
         * Host and client must use the same UUID, or the client's service lookup finds no matching
         * record.
         */
        private val uuid: UUID = UUID.fromString("3213e003-ae8f-47d8-a548-d169292b9fc3")
        /**
         * Appended by both write overloads and used by read to split messages, so both peers must
         * share it.
         */
        private const val END_STRING = "Yjg0Ba0Qe6"
        private val END_BYTES = END_STRING.toByteArray(Charsets.UTF_8)
        private const val APP_CS_OLD_PREFIX = "Arisale - CS"
        /**
         * A null device, or an exception while reading its name, gives false.
         */
        fun checkAppCsDevice(device: BluetoothDevice?): Boolean {
            if (device.isNull)
                return false
            return try {
                checkAppCsDevice(device?.name.ifNullEmpty())
            } catch (e: Exception) {
                false
            }
        }
        /**
         * Case-insensitive prefix test against either prefix; Locale.ROOT keeps the uppercase
         * mapping the same in every device locale.
         */
        fun checkAppCsDevice(name: String) =
            name.uppercase(Locale.ROOT).startsWith(APP_CS_OLD_PREFIX.uppercase(Locale.ROOT))
                    || name.uppercase(Locale.ROOT).startsWith(APP_CS_PREFIX.uppercase(Locale.ROOT))
    }

}
