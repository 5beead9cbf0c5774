/*
 * Puts the device's NFC adapter into reader mode for an activity and feeds each discovered tag
 * into EmvParser. initialize(activity) must run before any tag is read: it checks for the NFC
 * feature and an enabled adapter, then registers readerCallback with nfcFlags. The callback opens
 * an IsoDep connection and hands it to the parser, and any IOException is logged here. The adapter
 * is fetched lazily, on first access inside initialize.
 */
package com.jalvovia.pay.android.library.contactless

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import java.io.IOException
import com.jalvovia.common.android.library.extensions_base.toHex
import timber.log.Timber

class ContactlessPay(private val context: Context) {

    private var _initialized: Boolean = false
    /**
     * Exposes _initialized read-only; Kotlin lets this property and the initialize(activity)
     * function share a name.
     */
    val initialize: Boolean
        get() {
            return _initialized
        }

    fun initialize(activity: Activity) {
        Timber.tag("contactless-pay")
            .d("initialize hasSystemFeature(PackageManager.FEATURE_NFC): ${context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)}")
        // Checking the feature first means nfcAdapter is fetched only on devices that report NFC.
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)) {
            Timber.tag("contactless-pay")
                .d("initialize ${nfcAdapter.isEnabled}")
            // If NFC is present but switched off, reader mode is not enabled and no tags are
            // delivered.
            if (nfcAdapter.isEnabled) {
                // Reader mode sends discovered tags to readerCallback instead of the normal tag
                // dispatch while the activity is in the foreground; no extras Bundle is passed.
                nfcAdapter.enableReaderMode(activity, readerCallback, nfcFlags, null)
            }
        } else {
            _initialized = false
        }
    }

    private val emvParser: EmvParser = EmvParser()

    private val readerCallback: NfcAdapter.ReaderCallback = NfcAdapter.ReaderCallback { tag ->
        Timber.tag("contactless-pay")
            .d("readerCallback tag:\n" +
                    "\tid: ${tag.id.toHex()}\n" +
                    "\ttechlist: ${tag.techList.joinToString(separator = "\n\t\t", transform = { "- $it" })}")
        var isoDep: IsoDep? = IsoDep.get(tag)
        // Tags that expose no IsoDep technology are logged and dropped.
        if (isoDep == null) {
            Timber.tag("contactless-pay").d("readerCallback isoDep is null")
            return@ReaderCallback
        }
        // The catch also covers IOExceptions from the parser's transceive calls, so a card moved
        // away mid-read ends the read with a log line.
        try {
            isoDep.connect()
            emvParser.readCard(isoDep)
        } catch (e: IOException) {
            Timber.tag("contactless-pay").d(e, "readerCallback tag connection lost")
        }
    }

    /**
     * Enables every listed tag technology, skips the platform NDEF probe and silences platform
     * sounds.
     */
    private val nfcFlags: Int = NfcAdapter.FLAG_READER_NFC_A or
            NfcAdapter.FLAG_READER_NFC_B or
            NfcAdapter.FLAG_READER_NFC_F or
            NfcAdapter.FLAG_READER_NFC_V or
            NfcAdapter.FLAG_READER_NFC_BARCODE or
            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
            NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS

    /**
     * lazy defers getDefaultAdapter until first use and caches the result for later calls.
     */
    private val nfcAdapter: NfcAdapter by lazy(fun(): NfcAdapter {
        return NfcAdapter.getDefaultAdapter(context)
    })
}
