/*
 * Wraps a single CvmAction so that it can cross a Parcel as its enum name.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.emv.CvmAction

class PCvmAction() : Parcelable {

    companion object CREATOR : Parcelable.Creator<PCvmAction> {
        override fun createFromParcel(parcel: Parcel): PCvmAction {
            return PCvmAction(parcel)
        }

        override fun newArray(size: Int): Array<PCvmAction?> {
            return arrayOfNulls(size)
        }
    }

    var cvmAction: CvmAction? = null

    constructor(cvmAction: CvmAction) : this() {
        this.cvmAction = cvmAction
    }

    constructor(parcel: Parcel) : this() {
        val value = parcel.readString()
        // A null action is written as a null string and read back as null. An unknown name makes
        // valueOf throw IllegalArgumentException.
        cvmAction = if (value.isNullOrEmpty()) null else CvmAction.valueOf(value)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cvmAction?.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
