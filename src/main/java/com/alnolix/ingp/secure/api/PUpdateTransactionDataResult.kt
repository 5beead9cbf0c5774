/*
 * Parcels an UpdateTransactionDataResult as the name of its first CVM action, the name of its
 * error and its kernel status, in that order. The Parcel constructor builds a new result from the
 * three values it reads back in the same order.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.emv.CvmAction
import com.alnolix.ingp.emv.EmvError
import com.alnolix.ingp.emv.UpdateTransactionDataResult

class PUpdateTransactionDataResult : Parcelable {

    var updateTransactionDataResult: UpdateTransactionDataResult? = null

    constructor() {}

    constructor(parcel: Parcel) : this() {
        var str = parcel.readString()
        // "" marks a missing value; valueOf throws for a name that matches no constant.
        val cvmAction: CvmAction? = if (str != null && str.isNotEmpty()) CvmAction.valueOf(str) else null
        str = parcel.readString()
        val error: EmvError? = if (str != null && str.isNotEmpty()) EmvError.valueOf(str) else null
        // -1 stands for no kernel status, so a status of -1 reads back as null.
        val integer = parcel.readInt()
        val kernelStatus: Int? = if (integer == -1) null else integer
        // Even a null wrapped result is written as "", "" and -1, so it comes back as a result
        // whose three fields are all null.
        updateTransactionDataResult = UpdateTransactionDataResult(cvmAction, error, kernelStatus)
    }

    constructor(updateTransactionDataResult: UpdateTransactionDataResult) : this() {
        this.updateTransactionDataResult = updateTransactionDataResult
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updateTransactionDataResult?.firstCvm?.name ?: "")
        parcel.writeString(updateTransactionDataResult?.error?.name ?: "")
        parcel.writeInt(updateTransactionDataResult?.kernelStatus ?: -1)
    }

    companion object CREATOR : Parcelable.Creator<PUpdateTransactionDataResult> {
        override fun createFromParcel(parcel: Parcel): PUpdateTransactionDataResult {
            return PUpdateTransactionDataResult(parcel)
        }

        override fun newArray(size: Int): Array<PUpdateTransactionDataResult?> {
            return arrayOfNulls(size)
        }
    }
}
