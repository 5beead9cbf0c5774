/*
 * Holds one warehouse order's identity, type, status, concept type and timestamps, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * sequence, and CREATOR rebuilds the entity by reading that same sequence back.
 */
package com.jalvovia.core.android.library.core_model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.WarehouseOrderConceptTypeEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderTypeEnum
import java.util.Date

data class CheckoutXWarehouseOrderEntity(
    val id: String,
    val orderNumber: String,
    val warehouseOrderType: WarehouseOrderTypeEnum,
    val warehouseOrderStatus: WarehouseOrderStatusEnum,
    val warehouseOrderConceptType: WarehouseOrderConceptTypeEnum,
    val createdAt: Date,
    val updatedAt: Date
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order with no tags; createFromParcel reads by position, so
     * a write added or moved here without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(orderNumber)
        // Enums are stored as their constant names, so a renamed constant makes valueOf throw
        // IllegalArgumentException on read.
        dest.writeString(warehouseOrderType.name)
        dest.writeString(warehouseOrderStatus.name)
        dest.writeString(warehouseOrderConceptType.name)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutXWarehouseOrderEntity> {
            override fun createFromParcel(parcel: Parcel): CheckoutXWarehouseOrderEntity {

                // A null string makes its !! throw NullPointerException.
                return CheckoutXWarehouseOrderEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    WarehouseOrderTypeEnum.valueOf(parcel.readString()!!),
                    WarehouseOrderStatusEnum.valueOf(parcel.readString()!!),
                    WarehouseOrderConceptTypeEnum.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date
                )
            }

            override fun newArray(size: Int): Array<CheckoutXWarehouseOrderEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
