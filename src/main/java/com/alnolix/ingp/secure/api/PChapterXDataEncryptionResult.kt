/*
 * Moves a ChapterXDataEncryptionResult through an Android Parcel, writing the encrypted block,
 * missing items, missing tags, salt and local data in that order, and reading them back in the
 * same order. Missing items are wrapped in PSensitiveDataItem and unwrapped on read, and missing
 * tags travel as a list of Long. A null result is written as null arrays, empty lists and a null
 * string.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.p2pe.ChapterXDataEncryptionResult
import com.alnolix.ingp.p2pe.SensitiveDataItem

class PChapterXDataEncryptionResult() : Parcelable {

    companion object CREATOR : Parcelable.Creator<PChapterXDataEncryptionResult> {
        override fun createFromParcel(parcel: Parcel): PChapterXDataEncryptionResult {
            return PChapterXDataEncryptionResult(parcel)
        }

        override fun newArray(size: Int): Array<PChapterXDataEncryptionResult?> {
            return arrayOfNulls(size)
        }
    }

    var chapterXDataEncryptionResult: ChapterXDataEncryptionResult? = null

    constructor(parcel: Parcel) : this() {
        // writeByteArray(null) stores a length of -1, which createByteArray returns as null, so a
        // null block or salt comes back as null.
        val encryptedBlock = parcel.createByteArray()

        val missingItems = ArrayList<PSensitiveDataItem>()
        parcel.readList(missingItems, PSensitiveDataItem::class.java.classLoader)

        val missingItemsList = ArrayList<SensitiveDataItem>()
        missingItems.forEach { missingItemsList.add(it.sensitiveDataItem) }

        val missingTags = ArrayList<Long>()
        // writeToParcel converts each tag with toLong, so the tags are read back into a Long list
        // here.
        parcel.readList(missingTags, Long::class.java.classLoader)

        val salt = parcel.createByteArray()

        val encLocalData = parcel.readString()

        chapterXDataEncryptionResult = ChapterXDataEncryptionResult(encryptedBlock, missingItemsList, missingTags, salt, encLocalData)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(chapterXDataEncryptionResult?.encryptedBlock)

        var missingItems = ArrayList<PSensitiveDataItem>()
        chapterXDataEncryptionResult?.missingItems?.let {
            missingItems.addAll(it.map { item -> PSensitiveDataItem(item) })
        }
        parcel.writeList(missingItems.toList())

        var missingTags = ArrayList<Long>()
        chapterXDataEncryptionResult?.missingTags?.let {
            missingTags.addAll(it.map { item -> item.toLong() })
        }
        parcel.writeList(missingTags.toList())

        parcel.writeByteArray(chapterXDataEncryptionResult?.salt)

        parcel.writeString(chapterXDataEncryptionResult?.encLocalData ?: null)
    }

    override fun describeContents(): Int {
        return 0
    }
}
