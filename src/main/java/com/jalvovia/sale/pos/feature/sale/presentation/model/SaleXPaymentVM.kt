/*
 * Holds one payment recorded against a sale and lets Android carry it between components as a
 * Parcelable. writeToParcel writes every field in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so the two methods must change together. Enums travel as
 * their constant names, and nullable enums as a presence flag followed by the name.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.ProcessStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * All properties have defaults, so SaleXPaymentVM() gives a successful cash payment with zero
 * amount and tip.
 */
data class SaleXPaymentVM(
    val id: String = String.empty,
    val issueDate: String = String.empty,
    val paymentMethod: PaymentMethodEnum = PaymentMethodEnum.Cash,
    val subPaymentMethod: SubPaymentMethodEnum? = null,
    val acquirerType: AcquirerTypeEnum? = null,
    val paymentChannel: PaymentChannelEnum? = null,
    val amount: Double = Double.zero,
    val tip: Double = Double.zero,
    val authorizationCode: String = String.empty,
    val cardPan: String = String.empty,
    val isVoid: Boolean = false,
    val voidDate: String = String.empty,
    val paymentVoidAction: PaymentVoidActionEnum = PaymentVoidActionEnum.Retry,
    val processState: ProcessStateEnum = ProcessStateEnum.Success
) : Parcelable {

    /**
     * Fields are written by position with no keys, so adding or reordering a line here needs the
     * same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(issueDate)
        dest.writeString(paymentMethod.name)
        // Each nullable enum is preceded by a 0/1 presence flag.
        if (subPaymentMethod == null) {
            // For a null subPaymentMethod only the int 0 is written, and the reader then takes no
            // string, so its next readInt is acquirerType's flag.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(subPaymentMethod.name)
        }
        if (acquirerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(acquirerType.name)
        }
        if (paymentChannel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(paymentChannel.name)
        }
        dest.writeDouble(amount)
        dest.writeDouble(tip)
        dest.writeString(authorizationCode)
        dest.writeString(cardPan)
        // The Boolean is stored as an int and read back as true for any nonzero value.
        dest.writeInt(if (isVoid) 1 else 0)
        dest.writeString(voidDate)
        // Enums are stored by name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when an older parcel is read.
        dest.writeString(paymentVoidAction.name)
        dest.writeString(processState.name)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SaleXPaymentVM> {
        /**
         * Each readString()!! matches a non-null String written above, and the arguments follow
         * the constructor's parameter order.
         */
        override fun createFromParcel(parcel: Parcel): SaleXPaymentVM {
            return SaleXPaymentVM(
                parcel.readString()!!,
                parcel.readString()!!,
                PaymentMethodEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else SubPaymentMethodEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else AcquirerTypeEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else PaymentChannelEnum.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                isVoid = parcel.readInt() != 0,
                parcel.readString()!!,
                PaymentVoidActionEnum.valueOf(parcel.readString()!!),
                ProcessStateEnum.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<SaleXPaymentVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleXPaymentVM> = Creator()
    }
}
