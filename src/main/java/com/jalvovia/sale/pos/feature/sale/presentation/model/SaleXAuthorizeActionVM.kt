/*
 * Holds one authorization request on a sale as an immutable value that Android can pass through a
 * Parcel: its state, type, target, reason, requesting and responding users, discount and currency.
 * writeToParcel flattens the fields in declaration order, and the nested Creator rebuilds them in
 * that same order, so the two lists must always change together. The companion CREATOR field
 * exposes that Creator where the Parcelable machinery looks for it.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date

data class SaleXAuthorizeActionVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val authorizeActionState: AuthorizeActionStateEnum = AuthorizeActionStateEnum.Approved,
    val authorizeActionType: AuthorizeActionTypeEnum = AuthorizeActionTypeEnum.Annul,
    val authorizeActionTarget: AuthorizeActionTargetEnum = AuthorizeActionTargetEnum.Root,
    val authorizeActionReason: String = String.empty,
    val authorizeActionReasonComment: String = String.empty,
    val issueDate: Date = Date(),
    val userRequestName: String = String.empty,
    val userResponseName: String = String.empty,
    val discount: Double = Double.zero,
    val percent: Boolean = false,
    val onTheHouse: Boolean = false,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val ids: List<String> = listOf()
) : Parcelable {

    /**
     * Enums are written as their constant names, booleans as 1 or 0, the date as a serialized
     * object and the currency as a nested Parcelable. Every write here has a matching read at the
     * same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(authorizeActionState.name)
        dest.writeString(authorizeActionType.name)
        dest.writeString(authorizeActionTarget.name)
        dest.writeString(authorizeActionReason)
        dest.writeString(authorizeActionReasonComment)
        dest.writeSerializable(issueDate)
        dest.writeString(userRequestName)
        dest.writeString(userResponseName)
        dest.writeDouble(discount)
        dest.writeInt(if (percent) 1 else 0)
        dest.writeInt(if (onTheHouse) 1 else 0)
        dest.writeParcelable(currency, flags)
        dest.writeStringList(ids)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SaleXAuthorizeActionVM> {
        override fun createFromParcel(parcel: Parcel): SaleXAuthorizeActionVM {
            // Arguments are positional, so each read must sit in the slot of the field it was
            // written from. valueOf throws if a stored enum name no longer exists, and !! throws
            // if a read yields null.
            return SaleXAuthorizeActionVM(
                parcel.readString()!!,
                parcel.readString()!!,
                AuthorizeActionStateEnum.valueOf(parcel.readString()!!),
                AuthorizeActionTypeEnum.valueOf(parcel.readString()!!),
                AuthorizeActionTargetEnum.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<CurrencyEnum>(SaleXAuthorizeActionVM::class.java.classLoader)!!,
                (parcel.createStringArrayList() as List<String>?)!!
            )
        }

        override fun newArray(size: Int): Array<SaleXAuthorizeActionVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a plain static field on the class, the form Android looks up when it
         * unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SaleXAuthorizeActionVM> = Creator()
    }
}
