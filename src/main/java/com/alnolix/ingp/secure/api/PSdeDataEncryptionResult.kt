/*
 * Carries an SdeDataEncryptionResult through a Parcel as three parts in order: the encrypted byte
 * block, the missing items each wrapped as PSensitiveDataItem, and the missing tags. The parcel
 * constructor always builds a result object, even when the writer had none.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.SdeDataEncryptionResult
import com.alnolix.ingp.p2pe.SensitiveDataItem

/**
 * Class for parcel SdeDataEncryptionResult
 */
class PSdeDataEncryptionResult:Parcelable {

    /**
     * Null on a wrapper built with the empty constructor; writeToParcel then writes a null block,
     * an empty item list and a null tag list.
     */
    var sdeDataEncryptionResult: SdeDataEncryptionResult? = null

    constructor() {
    }

    constructor(parcel: Parcel) : this() {
        // createByteArray gives null back when a null array was written.
        val m_encryptedBlock = parcel.createByteArray()
        val m_missingItems: List<PSensitiveDataItem> = ArrayList()
        parcel.readList(m_missingItems, PSensitiveDataItem::class.java.classLoader)
        val m_missingTags: MutableList<Long> = ArrayList()
        // Tags come back through readList, so the elements are the boxed values that writeList
        // stored.
        parcel.readList(m_missingTags, Long::class.java.classLoader)
        val missingItems: MutableList<SensitiveDataItem> = ArrayList()
        // Unwraps each parcelled item, keeping the order in which they were written.
        for (i in m_missingItems) {
            missingItems.add(i.sensitiveDataItem)
        }

        this.sdeDataEncryptionResult = SdeDataEncryptionResult(m_encryptedBlock, missingItems, m_missingTags)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(sdeDataEncryptionResult?.encryptedBlock)
        // The item list is always written, empty when there is no result, so the reader finds a
        // list at this position.
        val missingItems: MutableCollection<PSensitiveDataItem> = ArrayList()
        sdeDataEncryptionResult?.missingItems?.let {
            for (item in it) {
                missingItems.add(PSensitiveDataItem(item))
            }
        }
        parcel.writeList(missingItems.toList())

        parcel.writeList(sdeDataEncryptionResult?.missingTags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PSdeDataEncryptionResult> {
        override fun createFromParcel(parcel: Parcel): PSdeDataEncryptionResult {
            return PSdeDataEncryptionResult(parcel)
        }

        override fun newArray(size: Int): Array<PSdeDataEncryptionResult?> {
            return arrayOfNulls(size)
        }
    }


}
