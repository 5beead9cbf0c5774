/*
 * Turns the terminal's stored EMV parameters into kernel configuration. getDefault reads the
 * common row, every AID row and the CA keys that share each AID's first ten hex characters, and
 * builds one full EmvConfigValue. getDefaultJvm runs that same work in a coroutine future for
 * callers that expect a CompletableFuture. After a card application is detected, getBySpecificAid
 * looks up that AID's row, emits the shared tags, and then appends tags from one of the
 * paramSpecific helpers chosen by kernel. The private bit builders derive 9F1D and 9F66 from byte
 * 2 of the terminal capabilities, reading them through the BYTE_ index and BIT_ mask constants.
 */
package com.alnolix.acc

import android.content.Context
import android.util.Log
import com.alnolix.ingp.emv.DetectionInterface
import com.alnolix.ingp.emv.EmvApplicationConfig
import com.alnolix.ingp.emv.EmvApplicationConfigValue
import com.alnolix.ingp.emv.EmvConfigValue
import com.alnolix.ingp.emv.KernelId
import com.alnolix.ingp.emv.buildEmvConfig
import com.alnolix.ingp.types.toHexString
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.Capk
import com.alnolix.ingp.types.emv.SelectionMethod
import com.alnolix.ingp.types.iso7816.Aid
import com.alnolix.lar.larlib.BytesUtil
import com.alnolix.persistence.AccDatabase
import com.alnolix.persistence.entity.EmvAidEntity
import com.alnolix.persistence.entity.EmvCAKeyEntity
import com.alnolix.persistence.entity.EmvCommonEntity
import java.util.concurrent.CompletableFuture
import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.runBlocking

class EmvParamsConfig(private val context: Context) {

    /**
     * BYTE_1 to BYTE_4 are zero-based array indexes, stored as Byte and converted with toInt() at
     * each use. BIT_1 to BIT_8 are single-bit masks, with BIT_8 = 0x80 as the high bit.
     */
    companion object {
        private const val BYTE_1 = 0.toByte()
        private const val BYTE_2 = 1.toByte()
        private const val BYTE_3 = 2.toByte()
        private const val BYTE_4 = 3.toByte()

        private const val BIT_1 = 0x01.toByte()
        private const val BIT_2 = 0x02.toByte()
        private const val BIT_3 = 0x04.toByte()
        private const val BIT_4 = 0x08.toByte()
        private const val BIT_5 = 0x10.toByte()
        private const val BIT_6 = 0x20.toByte()
        private const val BIT_7 = 0x40.toByte()
        private const val BIT_8 = 0x80.toByte()

        private var TAG = EmvParamsConfig::class.simpleName
    }

    /**
     * Wraps the blocking getDefault in a GlobalScope future so Java code can wait on it or chain
     * it. The database reads run on the coroutine's dispatcher, not on the caller's thread.
     */
    fun getDefaultJvm(): CompletableFuture<EmvConfigValue> = GlobalScope.future {
        getDefault()
    }

    /**
     * Get the Default EMV Config from database tables.
     */
    fun getDefault(): EmvConfigValue {
        Log.d(TAG, "================= getDefault Begin")
        // The common row and the AID list are read outside the try block, so a failure in either
        // one reaches the caller. Failures inside the per-AID loop do not.
        val accDatabase = AccDatabase.getDatabase(context)
        val tableEmvCommon: EmvCommonEntity = accDatabase.emvCommonDao().get()
        val listTableEmvAid: List<EmvAidEntity> = accDatabase.emvAidDao().getAll()
        val listEmvTerminalApplications = mutableListOf<EmvApplicationConfig>()

        // Any exception stops the loop at the AID that failed. Applications added before it are
        // still passed to buildEmvConfig, and later AIDs are left out.
        try {
            // Iterate all EMV AIDs
            for (tableEmvAid: EmvAidEntity in listTableEmvAid) {
                // Load CA Public Keys
                val listEmvCaKey = accDatabase.emvCAKeyDao().getByRid(tableEmvAid.aid.take(10))
                // The map is keyed by key index. If two rows share an index, the later row
                // replaces the earlier value, but the entry keeps its first position in the
                // insertion order.
                val capks = linkedMapOf<Int, Capk>()
                // Iterate CA Key
                for (tableEmvCaKey: EmvCAKeyEntity in listEmvCaKey) {
                    // The key index is stored as hex
                    val keyIndex = tableEmvCaKey.index.toInt(16)
                    val capk = Capk(keyIndex,
                            tableEmvCaKey.keyValue,
                            tableEmvCaKey.exponent,
                            "",
                            tableEmvCaKey.expirationDate)
                    // Store in a temporary LinkedHashMap
                    capks[keyIndex] = capk
                }
                // Assign the Defined Kernel, defaulted to EMV
                var kernelId = getAccTechnology(tableEmvAid.technology)
                // This prefix forces PBOC whatever the stored technology code is. It is a string
                // comparison on the five-byte prefix.
                if (tableEmvAid.aid.take(10).equals("A000000333")) {
                    kernelId = KernelId.PBOC
                }
                // Declare new terminal application and add to list
                val emvApp = EmvApplicationConfigValue(
                        Aid(tableEmvAid.aid),
                        partialSelectionAllowed = true,
                        fciIssuerDiscretionaryData = listOf(),
                        capks = capks,
                        kernelId = kernelId,
                        selectionAppType = null,
                        selectionAppLabel = null,
                        localAppLabel = null,
                        appPreferredLabels = null,
                        allowWarmReset = false)
                Log.d(TAG, emvApp.toString())
                listEmvTerminalApplications.add(emvApp)
            }
        } catch(e: Exception) {
            // Logs only the line number of the top stack frame and the exception text. The stack
            // trace itself is not printed.
            Log.d(TAG, "Exception : Line[${e.stackTrace[0].lineNumber}] message: $e")
        }
        Log.d(TAG, "================= getDefault end")

        // Build the Config Object to return
        return buildEmvConfig {
            selectionMethod(SelectionMethod.AID_ONLY)
            tag("9F35", tableEmvCommon.termType)
            terminalCapabilities(tableEmvCommon.termCapabilities)
            additionalTerminalCapabilities(tableEmvCommon.termAddCapabilities)
            terminalCountryCode(tableEmvCommon.termCountryCode)
            tacDefault(tableEmvCommon.tacDefault)
            tacDenial(tableEmvCommon.tacDenial)
            tacOnline(tableEmvCommon.tacOnline)
            biasedSelectionThreshold(tableEmvCommon.biasedSelectionThreshold)
            targetPercentage(tableEmvCommon.targetPercentage)
            targetMaxPercentage(tableEmvCommon.targetMaxPercentage)
            applicationVersionNumber(tableEmvCommon.applicationVersionNumber)
            terminalInterchangeProfile(tableEmvCommon.terminalInterchangeProfile)
            readerConfigurationParameters(tableEmvCommon.readerConfigurationParameters)
            amexCtlReaderCapabilities(tableEmvCommon.amexCtlReaderCapabilities)
            amexEnhancedCtlReaderCapabilities(tableEmvCommon.amexEnhancedCtlReaderCapabilities)
            terminalApplications(listEmvTerminalApplications)
            flagIccLog(true)
        }
    }

    /**
     * Loads the relevant AID info from database for the detected AID
     * and returns the tags built from it.
     */
    fun getBySpecificAid(aid: String, kernelId: KernelId?, currency: Currency, entryMode: DetectionInterface) : MutableList<TagValue> {
        Log.d(TAG, "================= getBySpecificAid Begin")
        var tmpKernelId = kernelId
        Log.d(TAG, "aid = [$aid] kernelId = [$kernelId] currency = [$currency]")
        val tagValues = mutableListOf<TagValue>()
        /*
         * UnionPay on the contact reader:
         * Send 9F66 = 0x00000000
         * Change the Kernel from PBOC to EMV
         */
        if (entryMode == DetectionInterface.ICC_READER) {
            if (tmpKernelId == KernelId.PBOC) {
                Log.d(TAG, "Unionpay - Changed KernelID to EMV")
                tagValues.add(TagValue("9F66", byteArrayOf(0x00, 0x00, 0x00, 0x00).toHexString()))
                tmpKernelId = KernelId.EMV
            }
        }
        // The database calls run inside runBlocking, which blocks the calling thread until they
        // finish. The lambda's Boolean result is discarded.
        runBlocking {
            val accDatabase = AccDatabase.getDatabase(context)
            val tableEmvCommon = accDatabase.emvCommonDao().get()
            // Matches on the first 12 hex characters of the detected AID together with the
            // technology code. A null kernel maps to code 0.
            val tableEmvAid = accDatabase.emvAidDao().getByAid(aid.take(12), getDbTechnology(tmpKernelId))
            if (tableEmvAid == null) {
                // Leaves only the runBlocking block. The method still logs and returns the tags
                // gathered so far.
                return@runBlocking false
            }
            Log.d(TAG, "tableEmvCommon = $tableEmvCommon")
            Log.d(TAG, "tableEmvAID = $tableEmvAid")
            // The keys fetched here are only logged. None of them are added to the tags.
            val listEmvCaKey = accDatabase.emvCAKeyDao().getByRid(aid.take(10))
            for (key in listEmvCaKey) {
                Log.d(TAG, "=>$key")
            }

            // A non-empty per-AID value overrides the common Terminal Capabilities, and that value
            // feeds 9F33, 9F1D and the kernel-specific bits.
            val termCapabilities = if (tableEmvAid.termCapabilities.isNotEmpty()) {
                tableEmvAid.termCapabilities
            } else {
                tableEmvCommon.termCapabilities
            }

            tagValues.add(TagValue("9F33", termCapabilities))

            // Terminal Risk Management Data derived from the Terminal Capabilities
            val v9F1DMC = terminalRiskManagementData(BytesUtil.hex2bytes(termCapabilities), true).toHexString()
            tagValues.add(TagValue("9F1D", v9F1DMC))

            // Empty per-AID values are skipped here instead of falling back to the common row,
            // unlike 9F33.
            if (tableEmvAid.termAddCapabilities.isNotEmpty()) {
                tagValues.add(TagValue("9F40", tableEmvAid.termAddCapabilities))
            }
            if (tableEmvAid.tacDefault.isNotEmpty()) {
                tagValues.add(TagValue("DF918110", tableEmvAid.tacDefault))
            }
            if (tableEmvAid.tacDenial.isNotEmpty()) {
                tagValues.add(TagValue("DF918111", tableEmvAid.tacDenial))
            }
            if (tableEmvAid.tacOnline.isNotEmpty()) {
                tagValues.add(TagValue("DF918112", tableEmvAid.tacOnline))
            }
            //begin Floor Limit
            tagValues.add(TagValue("9F1B", tableEmvAid.emvFloorLimit.toString().padStart(8,'0')))
            //end Floor Limit

            val specificValues = when(tmpKernelId) {
                KernelId.VISA -> paramSpecificVisa(tableEmvAid, termCapabilities, currency)
                KernelId.MASTER -> paramSpecificMaster(tableEmvAid, termCapabilities, currency)
                KernelId.AMEX -> paramSpecificAmex(tableEmvAid, currency)
                KernelId.DISCOVER -> paramSpecificDiscover(tableEmvAid, termCapabilities, currency)
                KernelId.PBOC -> paramSpecificUnionPay(tableEmvAid, termCapabilities, currency)
                else -> paramSpecificOthers(tableEmvAid, currency)
            }

            tagValues.addAll(specificValues)
        }

        Log.d(TAG, tagValues.toString())
        Log.d(TAG, "================= getBySpecificAid End")

        return tagValues
    }

    /**
     * Adds 9F66 with emvOnly = true, which clears bit 8 of its first byte, and adds a fixed DF06
     * value. It then adds floor, CVM and transaction limits, taken from the local fields or the
     * Dolar fields depending on currency.
     */
    private fun paramSpecificVisa(tableEmvAID: EmvAidEntity, tc: String, currency: Currency): List<TagValue> {
        val specificTags = mutableListOf<TagValue>()

        val v9F66 = terminalTransactionQualifiers(BytesUtil.hex2bytes(tc), true).toHexString()
        specificTags.add(TagValue("9F66", v9F66))
        specificTags.add(TagValue("DF06", "7C00"))

        // Any currency other than LOCAL uses the Dolar fields. The same rule holds in every
        // paramSpecific helper.
        if (currency == Currency.LOCAL) {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimit.toStringAmountPad()))
        } else {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimitDolar.toStringAmountPad()))
        }
        return specificTags
    }

    /**
     * substring(2, 4) is the second byte of the capabilities in hex, so "E0F8C8" gives "F8" for
     * both DF918205 and DF918207. The other tags are fixed values. This is the only helper that
     * also sends the CDCVM limit as DF8125.
     */
    private fun paramSpecificMaster(tableEmvAID: EmvAidEntity, tc: String, currency: Currency): List<TagValue> {
        val specificTags = mutableListOf<TagValue>()

        specificTags.add(TagValue("DF918205", tc.substring(2, 4)))
        specificTags.add(TagValue("DF918206", "08"))
        specificTags.add(TagValue("DF918207", tc.substring(2, 4)))
        specificTags.add(TagValue("DF918208", "08"))
        specificTags.add(TagValue("DF91820C", "01"))
        specificTags.add(TagValue("DF918204", "01"))
        specificTags.add(TagValue("DF918201", "02"))
        specificTags.add(TagValue("9F53", "52"))

        if (currency == Currency.LOCAL) {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8125", tableEmvAID.clessCdcvmLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimit.toStringAmountPad()))
        } else {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8125", tableEmvAID.clessCdcvmLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimitDolar.toStringAmountPad()))
        }
        return specificTags
    }

    /**
     * Adds only the three contactless limits, with no 9F66 and no fixed tags.
     */
    private fun paramSpecificAmex(tableEmvAID: EmvAidEntity, currency: Currency): List<TagValue> {
        val specificTags = mutableListOf<TagValue>()

        if (currency == Currency.LOCAL) {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimit.toStringAmountPad()))
        } else {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimitDolar.toStringAmountPad()))
        }

        return specificTags
    }

    /**
     * Same as the Visa path for 9F66, except emvOnly = false, so bit 8 of byte 1 stays set.
     */
    private fun paramSpecificDiscover(tableEmvAID: EmvAidEntity, tc: String, currency: Currency): List<TagValue> {
        val specificTags = mutableListOf<TagValue>()

        val v9F66 = terminalTransactionQualifiers(BytesUtil.hex2bytes(tc), false).toHexString()
        specificTags.add(TagValue("9F66", v9F66))

        if (currency == Currency.LOCAL) {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimit.toStringAmountPad()))
        } else {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimitDolar.toStringAmountPad()))
        }

        return specificTags
    }

    /**
     * Reached only for contactless PBOC, because the contact reader has already switched to EMV.
     * The 9F66 value is built as in the Discover path.
     */
    private fun paramSpecificUnionPay(tableEmvAID: EmvAidEntity, tc: String, currency: Currency): List<TagValue> {
        val specificTags = mutableListOf<TagValue>()

        val v9F66 = terminalTransactionQualifiers(BytesUtil.hex2bytes(tc), false).toHexString()
        specificTags.add(TagValue("9F66", v9F66))

        if (currency == Currency.LOCAL) {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimit.toStringAmountPad()))
        } else {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimitDolar.toStringAmountPad()))
        }

        return specificTags
    }

    private fun paramSpecificOthers(tableEmvAID: EmvAidEntity, currency: Currency): List<TagValue> {
        val specificTags = mutableListOf<TagValue>()

        if (currency == Currency.LOCAL) {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimit.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimit.toStringAmountPad()))
        } else {
            specificTags.add(TagValue("DF8123", tableEmvAID.clessFloorLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8126", tableEmvAID.clessCvmLimitDolar.toStringAmountPad()))
            specificTags.add(TagValue("DF8124", tableEmvAID.clessTransactionLimitDolar.toStringAmountPad()))
        }

        return specificTags
    }

    // Maps the technology code stored in the database to a kernel
    private fun getAccTechnology(technology: Int): KernelId {
        return when (technology) {
            1 -> KernelId.EMV
            3 -> KernelId.VISA
            5 -> KernelId.MASTER
            7 -> KernelId.AMEX
            13 -> KernelId.DISCOVER
            16 -> KernelId.JCB
            20 -> KernelId.PBOC
            else -> KernelId.EMV
        }
    }

    // Maps a kernel to the technology code stored in the database
    private fun getDbTechnology(kernelId: KernelId?): Int {
        return when (kernelId) {
            KernelId.EMV -> 1
            KernelId.MASTER -> 5
            KernelId.VISA -> 3
            KernelId.AMEX -> 7
            KernelId.DISCOVER -> 13
            KernelId.JCB -> 16
            KernelId.PBOC -> 20
            else -> 0
        }
    }

    /**
     * Left-pads the decimal amount to 12 digits, so 1500 becomes "000000001500".
     */
    private fun Long.toStringAmountPad(): String {
        return this.toString().padStart(12, '0')
    }

    // Builds the Terminal Risk Management Data (9F1D) from the Terminal Capabilities
    private fun terminalRiskManagementData(terminalCapabilities: ByteArray?, emvOnly: Boolean): ByteArray {
        val buffer = ByteArray(8)

        // Exactly 3 bytes are required. Any other length, or null, throws before any bits are
        // read.
        if (terminalCapabilities == null || terminalCapabilities.size != 3) {
            throw IllegalArgumentException("Invalid Terminal Capabilities")
        }

        // Example, if isSet numbers bits like the BIT_ constants: capabilities E0F8C8 have byte 2
        // = F8, so bits 8 to 4 are set. That gives byte 1 = 6C and byte 2 = 7A, and with emvOnly
        // the result is 6C7A800000000000.
        if (BytesUtil.isSet(terminalCapabilities[BYTE_2.toInt()], 8)) {
            buffer[BYTE_2.toInt()] = buffer[BYTE_2.toInt()].or(BIT_2)
        }

        if (BytesUtil.isSet(terminalCapabilities[BYTE_2.toInt()], 7)) {
            buffer[BYTE_1.toInt()] = buffer[BYTE_1.toInt()].or(BIT_7)
            buffer[BYTE_2.toInt()] = buffer[BYTE_2.toInt()].or(BIT_7)
        }

        if (BytesUtil.isSet(terminalCapabilities[BYTE_2.toInt()], 6)) {
            buffer[BYTE_1.toInt()] = buffer[BYTE_1.toInt()].or(BIT_6)
            buffer[BYTE_2.toInt()] = buffer[BYTE_2.toInt()].or(BIT_6)
        }

        if (BytesUtil.isSet(terminalCapabilities[BYTE_2.toInt()], 5)) {
            buffer[BYTE_2.toInt()] = buffer[BYTE_2.toInt()].or(BIT_5)
        }

        if (BytesUtil.isSet(terminalCapabilities[BYTE_2.toInt()], 4)) {
            buffer[BYTE_1.toInt()] = buffer[BYTE_1.toInt()].or(BIT_4)
            buffer[BYTE_2.toInt()] = buffer[BYTE_2.toInt()].or(BIT_4)
        }

        buffer[BYTE_1.toInt()] = buffer[BYTE_1.toInt()].or(BIT_3)

        if (emvOnly) {
            buffer[BYTE_3.toInt()] = buffer[BYTE_3.toInt()].or(BIT_8)
        }

        return buffer
    }

    // Builds the Terminal Transaction Qualifiers (9F66) from the Terminal Capabilities
    private fun terminalTransactionQualifiers(terminalCapabilities: ByteArray, emvOnly: Boolean): ByteArray {
        val buffer = byteArrayOf(0xB0.toByte(), 0, 0x40.toByte(), 0)

        // These two bits can set 0x04 and 0x02 in byte 1. Byte 3 always becomes C0 below.
        if (BytesUtil.isSet(terminalCapabilities[BYTE_2.toInt()], 7)) {
            buffer[BYTE_1.toInt()] = buffer[BYTE_1.toInt()].or(BIT_3)
        }

        if (BytesUtil.isSet(terminalCapabilities[BYTE_2.toInt()], 6)) {
            buffer[BYTE_1.toInt()] = buffer[BYTE_1.toInt()].or(BIT_2)
        }

        buffer[BYTE_3.toInt()] = buffer[BYTE_3.toInt()].or(BIT_8)

        // This runs after the bit 7 and bit 6 checks, so only the high bit is removed. For
        // example, with byte 2 = F8, byte 1 goes B0, then B6, then 36, giving 3600C000, or
        // B600C000 when emvOnly is false.
        if (emvOnly) {
            buffer[BYTE_1.toInt()] = buffer[BYTE_1.toInt()].and(BIT_8.inv())
        }

        return buffer
    }

    // Builds the Terminal Contactless Capabilities from the Terminal Capabilities
    private fun terminalContactlessCapabilities(terminalCapabilities: ByteArray, emvOnly: Boolean): ByteArray {
        val buffer = byteArrayOf(0xc8.toByte(), 0x80.toByte(), 0x40.toByte(), 0)

        if (BytesUtil.isSet(terminalCapabilities[BYTE_2.toInt()], 8)) {
            buffer[BYTE_2.toInt()] = buffer[BYTE_2.toInt()].or(BIT_5)
        }

        if (BytesUtil.isSet(terminalCapabilities[BYTE_2.toInt()], 7)) {
            buffer[BYTE_2.toInt()] = buffer[BYTE_2.toInt()].or(BIT_7)
        }

        if (BytesUtil.isSet(terminalCapabilities[BYTE_2.toInt()], 6)) {
            buffer[BYTE_2.toInt()] = buffer[BYTE_2.toInt()].or(BIT_6)
        }

        if (emvOnly) {
            buffer[BYTE_1.toInt()] = buffer[BYTE_1.toInt()].and(BIT_7.inv())
        }

        return buffer
    }
}
