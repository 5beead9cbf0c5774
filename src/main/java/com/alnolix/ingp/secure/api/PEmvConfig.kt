/*
 * Moves an EMV configuration, held as an EmvConfigValue, across a Parcel. writeToParcel emits four
 * entries in order: a list of PTagValue for the global tags, a list of PApplicationConfig for the
 * terminal applications, the selection method's name and the ICC log flag as text. The Parcel
 * constructor reads them back in the same order and builds a fresh EmvConfigValue from them.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.emv.EmvApplicationConfig
import com.alnolix.ingp.emv.EmvConfig
import com.alnolix.ingp.emv.EmvConfigValue
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.SelectionMethod

class PEmvConfig() : Parcelable {
    var emvConfig: EmvConfigValue? = null

    @Throws(CloneNotSupportedException::class)
    constructor(emvConfig: EmvConfig) : this() {
        this.emvConfig = EmvConfigValue(emvConfig)
    }

    constructor(parcel: Parcel) : this() {
        val listPTagValue = mutableListOf<PTagValue>()
        // The class loader lets readList instantiate the PTagValue entries it finds.
        parcel.readList(listPTagValue, PTagValue::class.java.classLoader)

        val listTagValue = mutableListOf<TagValue>()
        for(pTagValue in listPTagValue) {
            // A tag whose value is null is dropped rather than rebuilt.
            pTagValue.value?.let { value ->
                listTagValue.add(TagValue(pTagValue.tag, value))
            }
        }

        val listPApplicationConfig = mutableListOf<PApplicationConfig>()
        parcel.readList(listPApplicationConfig, PApplicationConfig::class.java.classLoader)

        val listApplicationConfig = mutableListOf<EmvApplicationConfig>()
        for(pApplicationConfig in listPApplicationConfig) {
            pApplicationConfig.applicationConfig?.let { applicationConfig ->
                listApplicationConfig.add(applicationConfig)
            }
        }

        // AID_ONLY is used when the string is null or empty, for example when emvConfig was null
        // at write time.
        var selectionMethod = SelectionMethod.AID_ONLY
        parcel.readString()?.let { sSelectionMethod ->
            if(sSelectionMethod.isNotEmpty()) {
                selectionMethod = enumValueOf(sSelectionMethod)
            }
        }

        // Missing or empty text gives false; otherwise toBoolean yields true only for "true" in
        // any letter case, so "yes" also becomes false.
        val flagIccLog = parcel.readString()?.let { if(it.isEmpty()) false else it.toBoolean() } ?: false
        emvConfig = EmvConfigValue(
            listTagValue,
            listApplicationConfig,
            selectionMethod,
            flagIccLog
        )
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        val listPTagValue = mutableListOf<PTagValue>()
        emvConfig?.globalTags?.let { tags ->
            for (tag in tags) {
                listPTagValue.add(PTagValue(tag.tag, tag.valueBytes))
            }
        }
        // When emvConfig is null, an empty list is still written here and below, so the reader's
        // positions stay aligned.
        parcel.writeList(listPTagValue.toList())

        val listPApplicationConfig = mutableListOf<PApplicationConfig>()
        emvConfig?.terminalApplications?.let { allApplications ->
            for(applicationConfig in allApplications) {
                listPApplicationConfig.add(PApplicationConfig(applicationConfig))
            }
        }
        parcel.writeList(listPApplicationConfig.toList())

        parcel.writeString(emvConfig?.applicationSelectionMethod?.name ?: "")
        parcel.writeString(emvConfig?.flagIccLog?.toString() ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PEmvConfig> {
        override fun createFromParcel(parcel: Parcel): PEmvConfig {
            return PEmvConfig(parcel)
        }

        override fun newArray(size: Int): Array<PEmvConfig?> {
            return arrayOfNulls(size)
        }
    }

}
