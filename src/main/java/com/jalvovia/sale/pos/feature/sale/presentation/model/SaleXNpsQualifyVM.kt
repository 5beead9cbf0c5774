/*
 * Holds one immutable NPS rating (id, score, customer type, optional comment, chosen feedback
 * options and origin) that can travel through an Android Parcel. writeToParcel writes the fields
 * in a fixed order, with enums as their names and the option list as a count followed by each
 * name. CREATOR reads them back in that same order, so both methods must change together.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

data class SaleXNpsQualifyVM(
    val id: String = String.empty,
    val score: Int = Int.zero,
    val npsCustomerType: NpsCustomerTypeEnum = NpsCustomerTypeEnum.Neutral,
    val comment: String? = null,
    val npsFeedbackOptions: List<NpsFeedbackOptionEnum> = emptyList(),
    val npsQualifyOrigin: NpsQualifyOriginEnum = NpsQualifyOriginEnum.PointOfSale,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SaleXNpsQualifyVM> {
        override fun createFromParcel(parcel: Parcel): SaleXNpsQualifyVM {
            val id = parcel.readString()
            val score = parcel.readInt()
            // valueOf throws if the stored name matches no constant, and !! throws if a null
            // string was read.
            val npsCustomerType = NpsCustomerTypeEnum.valueOf(parcel.readString()!!)
            val comment = parcel.readString()
            // The count written before the names sizes the list and drives the loop; a count of 2
            // means two names come before the origin.
            val npsFeedbackOptionsSize = parcel.readInt()
            val npsFeedbackOptions = ArrayList<NpsFeedbackOptionEnum>(npsFeedbackOptionsSize)
            repeat(npsFeedbackOptionsSize) {
                npsFeedbackOptions.add(NpsFeedbackOptionEnum.valueOf(parcel.readString()!!))
            }
            val npsQualifyOrigin = NpsQualifyOriginEnum.valueOf(parcel.readString()!!)
            return SaleXNpsQualifyVM(
                id!!,
                score,
                npsCustomerType,
                comment,
                npsFeedbackOptions,
                npsQualifyOrigin,
            )
        }

        override fun newArray(size: Int): Array<SaleXNpsQualifyVM?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(score)
        dest.writeString(npsCustomerType.name)
        // A null comment is written as null and read back as null.
        dest.writeString(comment)
        dest.writeInt(npsFeedbackOptions.size)
        npsFeedbackOptions.forEach {
            dest.writeString(it.name)
        }
        dest.writeString(npsQualifyOrigin.name)
    }
}
