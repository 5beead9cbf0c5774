/*
 * Holds one invoice record as an immutable value that can cross a Parcel: its serial, sequence,
 * invoice type, status, credit-note flag and total. writeToParcel and the nested Creator handle
 * the seven fields in the same fixed order, and the companion CREATOR field exposes the Creator to
 * Android.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

data class SaleXCpeVM(
    val id: String = String.empty,
    val serial: String = String.empty,
    val sequence: String = String.empty,
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,
    val cpeStatus: CpeStatusEnum = CpeStatusEnum.Accepted,
    val hasCreditNote: Boolean = false,
    val total: Double = Double.zero
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(serial)
        dest.writeString(sequence)
        dest.writeString(typeInvoice.name)
        dest.writeString(cpeStatus.name)
        // The flag is stored as 1 or 0, and it is read back as true for any non-zero int.
        dest.writeInt(if (hasCreditNote) 1 else 0)
        dest.writeDouble(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SaleXCpeVM> {
        override fun createFromParcel(parcel: Parcel): SaleXCpeVM {
            // Reads mirror the writes by position. If a stored type or status name is missing from
            // its enum, valueOf throws.
            return SaleXCpeVM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                TypeInvoiceEnum.valueOf(parcel.readString()!!),
                CpeStatusEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SaleXCpeVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleXCpeVM> = Creator()
    }
}
