/*
 * Customer data for a sale that can go into Intent extras through a hand-written Parcelable. id
 * and name default to an empty string, and the other four fields default to null.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.extensions_base.empty

data class SaleCustomerVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val address: String? = null,
    val documentIdentity: DocumentIdentityVM? = null,
    val email: String? = null,
    val phone: PhoneVM? = null
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel field for field. If either
     * side changes alone, every later field is read as the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeParcelable(documentIdentity, flags)
        parcel.writeString(email)
        parcel.writeParcelable(phone, flags)
    }

    /**
     * Returning 0 declares that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleCustomerVM> {
        override fun createFromParcel(parcel: Parcel): SaleCustomerVM {
            // The id and name reads are non-null asserted, so a null there throws. The nested
            // identity and phone are read with this class's loader and may come back null.
            return SaleCustomerVM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable(SaleCustomerVM::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(SaleCustomerVM::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SaleCustomerVM?> {
            return arrayOfNulls(size)
        }
    }

}
