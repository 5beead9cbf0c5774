/*
 * Moves an EmvApplicationConfig across a Parcel by breaking it into parcelable wrappers, strings
 * and byte arrays, then builds an EmvApplicationConfigValue from them on the reading side.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: AID, partial
 * flag, tags, CAPK map, kernel id, the three DOL arrays, timeout and quick-chip flag. Optional
 * scalars travel as strings, and an empty string stands for null. When applicationConfig is null,
 * each field is written in its empty or null form.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.emv.EmvApplicationConfig
import com.alnolix.ingp.emv.EmvApplicationConfigValue
import com.alnolix.ingp.emv.KernelId
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.Capk
import com.alnolix.ingp.types.iso7816.Aid

class PApplicationConfig() : Parcelable {

    var applicationConfig: EmvApplicationConfig? = null

    constructor(appConfig: EmvApplicationConfig): this() {
        applicationConfig = appConfig
    }

    constructor(parcel: Parcel) : this() {
        // A missing PAid gives an AID built over an empty byte array.
        val aid = Aid(parcel.readParcelable<PAid>(PAid::class.java.classLoader)?.input ?: byteArrayOf())
        // Empty or null text reads as false, and so does any text other than true, ignoring case.
        val partialAid = parcel.readString()?.let { text -> if(text.isNotEmpty()) text.toBoolean() else false } ?: false
        val pTagValues = mutableListOf<PTagValue>()
        parcel.readList(pTagValues, PTagValue::class.java.classLoader)
        val applicationTags = mutableListOf<TagValue>()
        // Tags whose value is null are dropped and not rebuilt.
        pTagValues.forEach { pTagValue ->
            if(pTagValue.value != null)
                applicationTags.add(TagValue(pTagValue.tag, pTagValue.value))
        }

        val pCapks = mutableMapOf<Int, PCapk>()
        parcel.readMap(pCapks, PCapk::class.java.classLoader)
        val capkMap = mutableMapOf<Int, Capk>()
        pCapks.forEach { (index, capk) ->
            capkMap[index] = capk.capk
        }

        // An empty string means no kernel id; a name KernelId does not know makes valueOf throw.
        val kernelId = parcel.readString()?.let { text ->
            if (text.isNotEmpty()) {
                KernelId.valueOf(text)
            } else null}

        val ddol = parcel.createByteArray()
        val tdol = parcel.createByteArray()
        val udol = parcel.createByteArray()
        // Empty text gives a null timeout; for example "30" reads back as 30.
        val detectionTimeout = parcel.readString()?.let { text ->
            if (text.isNotEmpty()) {
                text.toInt()
            } else null}
        val quickChip = parcel.readString()?.let { text ->
            if (text.isNotEmpty()) {
               text.toBoolean()
            } else false } ?: false

        applicationConfig = EmvApplicationConfigValue(
            aid,
            partialAid,
            applicationTags,
            capkMap,
            kernelId,
            ddol,
            tdol,
            udol,
            detectionTimeout,
            quickChip
        )
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeParcelable(PAid(applicationConfig?.aid?.value ?: byteArrayOf()), 0)
        parcel.writeString(applicationConfig?.partialAid?.toString() ?: "")
        val pTagValues = mutableListOf<PTagValue>()
        applicationConfig?.applicationTags?.forEach{
            pTagValues.add(PTagValue(it.tag, it.valueBytes))
        }
        parcel.writeList(pTagValues.toList())
        val pCapks = HashMap<Int, PCapk?>()
        applicationConfig?.capkMap?.forEach { (key, value) ->
            pCapks[key] = PCapk(value)
        }
        parcel.writeMap(pCapks.toMap())
        parcel.writeString(applicationConfig?.kernelId?.name ?: "")
        // A null DOL is written as a null array, and createByteArray on the reading side returns
        // null for it.
        parcel.writeByteArray(applicationConfig?.ddol)
        parcel.writeByteArray(applicationConfig?.tdol)
        parcel.writeByteArray(applicationConfig?.udol)
        // A null timeout or flag is written as an empty string, which the reader turns back into
        // null or false.
        parcel.writeString(applicationConfig?.detectionTimeout?.toString() ?: "")
        parcel.writeString(applicationConfig?.quickChip?.toString() ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PApplicationConfig> {
        override fun createFromParcel(parcel: Parcel): PApplicationConfig {
            return PApplicationConfig(parcel)
        }

        override fun newArray(size: Int): Array<PApplicationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
