/*
 * Carries one payment belonging to a checkout as an immutable value that Android can pass between
 * components through a Parcel. writeToParcel writes every field in constructor order, and
 * Creator.createFromParcel reads them back in that same order as positional constructor arguments,
 * so both methods must change together. Every enum except currency travels as its name and is
 * rebuilt with valueOf, while currency travels as a Parcelable. CREATOR exposes the Creator where
 * the platform looks for it.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Calendar
import java.util.Date

/**
 * Each new instance gets a fresh ObjectId hex id and the current time as issueDate unless they are
 * passed in, and copy() keeps the existing id. voidState starts as Waiting, with Retry as the void
 * action.
 */
data class CheckoutXPaymentVM(
    val id: String = ObjectId().toHexString(),
    val idCheckout: String,
    val currency: CurrencyEnum,
    val paymentMethod: PaymentMethodEnum,
    val subPaymentMethod: SubPaymentMethodEnum? = null,
    val isExternalPinpad: Boolean = false,
    val acquirerType: AcquirerTypeEnum? = null,
    val paymentChannel: PaymentChannelEnum? = null,
    val amount: Double = Double.zero,
    val received: Double = Double.zero,
    val change: Double = Double.zero,
    val tip: Double = Double.zero,
    val idRrn: String? = null,
    val emv: String? = null,
    val idQR: String? = null,
    val idQRVoid: String? = null,
    val cardBin: String? = null,
    val cardPan: String? = null,
    val cardAuthorizationCode: String? = null,
    val cardReferenceCode: String? = null,
    val cardVoucherCompany: String? = null,
    val cardVoucherCustomer: String? = null,
    val thirdPartyReferenceCode: String? = null,
    val bankTransactionReferenceCode: String? = null,
    val idBankAccount: String? = null,
    val bank: BankEnum? = null,
    val bankAccountType: BankAccountTypeEnum? = null,
    val bankAccountNumber: String? = null,
    val bankAccountNumberCCI: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val issueDate: Date = Calendar.getInstance().time,
    val voidState: VoidStateEnum = VoidStateEnum.Waiting,
    val paymentVoidAction: PaymentVoidActionEnum = PaymentVoidActionEnum.Retry
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(idCheckout)
        // Currency is written as a nested Parcelable, so the reader needs a class loader, and it
        // uses this class's loader.
        writeParcelable(currency, flags)
        // Only the constant's name is written, and the reader's valueOf throws
        // IllegalArgumentException if the name matches no constant.
        writeString(paymentMethod.name)
        if (subPaymentMethod == null) writeInt(0) else {
            writeInt(1)
            writeString(subPaymentMethod.name)
        }
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        writeInt((if (isExternalPinpad) 1 else 0))
        if (acquirerType == null) writeInt(0) else {
            writeInt(1)
            writeString(acquirerType.name)
        }
        if (paymentChannel == null) writeInt(0) else {
            writeInt(1)
            writeString(paymentChannel.name)
        }
        // The four amounts are non-null Doubles and are written without a presence flag.
        writeDouble(amount)
        writeDouble(received)
        writeDouble(change)
        writeDouble(tip)
        // Nullable strings skip the presence flag because writeString records null itself and
        // readString returns it.
        writeString(idRrn)
        writeString(emv)
        writeString(idQR)
        writeString(idQRVoid)
        writeString(cardBin)
        writeString(cardPan)
        writeString(cardAuthorizationCode)
        writeString(cardReferenceCode)
        writeString(cardVoucherCompany)
        writeString(cardVoucherCustomer)
        writeString(thirdPartyReferenceCode)
        writeString(bankTransactionReferenceCode)
        writeString(idBankAccount)
        if (bank == null) writeInt(0) else {
            writeInt(1)
            writeString(bank.name)
        }
        if (bankAccountType == null) writeInt(0) else {
            writeInt(1)
            writeString(bankAccountType.name)
        }
        writeString(bankAccountNumber)
        writeString(bankAccountNumberCCI)
        // A null latitude writes only the int 0, while 12.5 writes 1 and then 12.5. The reader
        // checks the flag before reading a double, so the positions of the fields that follow stay
        // aligned.
        if (latitude == null) writeInt(0) else {
            writeInt(1)
            writeDouble(latitude)
        }
        if (longitude == null) writeInt(0) else {
            writeInt(1)
            writeDouble(longitude)
        }
        // The date goes through Java serialization, and the reader casts the result back to Date.
        writeSerializable(issueDate)
        // These two fields are never null, so their names are written without a flag.
        writeString(voidState.name)
        writeString(paymentVoidAction.name)
    }

    class Creator : Parcelable.Creator<CheckoutXPaymentVM> {
        /**
         * Arguments are read positionally in constructor order, so the id comes from the parcel
         * and is not regenerated by the default. For a flagged enum, 0 yields null and reads no
         * string, and 1 is followed by the name. The !! calls throw if a required string reads
         * back as null.
         */
        override fun createFromParcel(source: Parcel): CheckoutXPaymentVM = CheckoutXPaymentVM(
            source.readString()!!,
            source.readString()!!,
            source.readParcelable<CurrencyEnum>(CheckoutXPaymentVM::class.java.classLoader)!!,
            PaymentMethodEnum.valueOf(source.readString()!!),
            (if (source.readInt() == 0) null else SubPaymentMethodEnum.valueOf(source.readString()!!)),
            source.readInt() != 0,
            (if (source.readInt() == 0) null else AcquirerTypeEnum.valueOf(source.readString()!!)),
            (if (source.readInt() == 0) null else PaymentChannelEnum.valueOf(source.readString()!!)),
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            (if (source.readInt() == 0) null else BankEnum.valueOf(source.readString()!!)),
            (if (source.readInt() == 0) null else BankAccountTypeEnum.valueOf(source.readString()!!)),
            source.readString(),
            source.readString(),
            (if (source.readInt() == 0) null else source.readDouble()),
            (if (source.readInt() == 0) null else source.readDouble()),
            source.readSerializable() as Date,
            VoidStateEnum.valueOf(source.readString()!!),
            PaymentVoidActionEnum.valueOf(source.readString()!!)
        )

        /**
         * The platform uses this to allocate typed arrays when unparceling lists of payments.
         */
        override fun newArray(size: Int): Array<CheckoutXPaymentVM?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutXPaymentVM> = Creator()
    }
}
