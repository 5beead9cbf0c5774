/*
 * Carries a CardApplication across an Android Parcel by writing its fields in a fixed order and
 * reading them back in that same order in the parcel constructor. Absent bytes travel as -1 and
 * absent strings as empty strings, and NULL_BYTE_VALUE and createString turn those markers back
 * into null when reading. The AID goes through PAid, and the extension entries go through a list
 * of PTagValue that is rebuilt into TagValue objects and passed to toTagValues.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.emv.CardApplication
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.ber.toTagValues
import com.alnolix.ingp.types.iso7816.Aid

/**
 * Maps both null and "" to null, which undoes the empty-string encoding that writeToParcel uses
 * for absent label, preferred name and language preference.
 */
internal fun createString(value: String?): String? {
    return if (value.isNullOrEmpty()) null else value
}

class PCardApplication() : Parcelable {


    companion object CREATOR : Parcelable.Creator<PCardApplication> {


        /**
         * Marks an absent byte in the parcel, so a stored byte of -1 reads back as null.
         */
        private val NULL_BYTE_VALUE: Byte = -1

        override fun createFromParcel(parcel: Parcel): PCardApplication {
            return PCardApplication(parcel)
        }

        override fun newArray(size: Int): Array<PCardApplication?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the parcel constructor assigns this, so reading it on an instance built with the
     * no-argument constructor throws UninitializedPropertyAccessException.
     */
    lateinit var cardApplication: CardApplication;

    constructor(parcel: Parcel) : this() {
        // A missing PAid gives an empty AID byte array rather than null.
        val aid = parcel.readParcelable<PAid>(PAid::class.java.classLoader)?.input ?: ByteArray(0)

        // Reads must follow the write order exactly: AID, kernel id, priority indicator, label,
        // preferred name, language preference, code table index and extension list; this first
        // byte is the kernel id.
        var temporaryNullableValue: Byte? = parcel.readByte()
        if (temporaryNullableValue == NULL_BYTE_VALUE) temporaryNullableValue = null

        var priorityIndicator: Byte? = parcel.readByte()
        if (priorityIndicator == NULL_BYTE_VALUE) priorityIndicator = null

        val label = createString(parcel.readString())
        val preferredName = createString(parcel.readString())
        val languagePreference = createString(parcel.readString())

        var codeTableIndex: Byte? = parcel.readByte()
        if (codeTableIndex == NULL_BYTE_VALUE) codeTableIndex = null

        val extensionTlv = ArrayList<PTagValue>()
        parcel.readList(extensionTlv, PTagValue::class.java.classLoader)

        // Convert List<PTagValue> to List<TagValue>
        var temporaryList = ArrayList<TagValue>()
        // Entries with a null value are dropped, so the rebuilt list can be shorter than the one
        // that was written.
        extensionTlv.forEach { tagValue ->

            if (tagValue.value != null) {
                temporaryList.add(TagValue(tagValue.tag, tagValue.value!!))
            }

        }

        // Call toTagValues() to build the extension information.
        val aidCool = Aid(aid)
        val extensionInformation = temporaryList.toTagValues()


        this.cardApplication = CardApplication(
                aidCool,
                temporaryNullableValue,
                priorityIndicator, label,
                preferredName,
                languagePreference,
                codeTableIndex,
                extensionInformation
        )


    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeParcelable(PAid(this.cardApplication.aid.value), 0)
        parcel.writeByte(this.cardApplication.kernelId ?: NULL_BYTE_VALUE)
        parcel.writeByte(this.cardApplication.priorityIndicator
                ?: NULL_BYTE_VALUE)
        parcel.writeString(this.cardApplication.label ?: "")
        parcel.writeString(this.cardApplication.preferredName ?: "")
        parcel.writeString(this.cardApplication.languagePreference ?: "")
        // The literal -1 is the same marker as NULL_BYTE_VALUE.
        parcel.writeByte(this.cardApplication.codeTableIndex ?: -1)

        val temporaryList = ArrayList<PTagValue>()
        this.cardApplication.extensionInformation?.forEach {
            temporaryList.add(PTagValue(it.tag, it.valueBytes))
        }

        // A null extensionInformation is written as an empty list, so the reader always finds a
        // list here.
        parcel.writeList(temporaryList.toList())
    }

    override fun describeContents(): Int {
        return 0
    }


}
