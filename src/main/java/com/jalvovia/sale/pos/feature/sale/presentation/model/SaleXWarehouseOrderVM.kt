/*
 * Carries one warehouse order linked to a sale so that it can be passed through a Parcel. The
 * seven fields are written in declaration order and read back as positional constructor arguments,
 * so the write order and the argument order must match. The three enums travel as name strings.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.WarehouseOrderConceptTypeEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty

data class SaleXWarehouseOrderVM(
    val id: String = String.empty,
    val orderNumber: String = String.empty,
    val warehouseOrderStatus: WarehouseOrderStatusEnum = WarehouseOrderStatusEnum.InProgress,
    val warehouseOrderType: WarehouseOrderTypeEnum = WarehouseOrderTypeEnum.Entry,
    val warehouseOrderConceptType: WarehouseOrderConceptTypeEnum = WarehouseOrderConceptTypeEnum.Sale,
    val createdAt: String = String.empty,
    val updatedAt: String = String.empty
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SaleXWarehouseOrderVM> {
        /**
         * Arguments are positional, so swapping two writes of the same type, such as createdAt and
         * updatedAt, would raise no error and would silently swap their values.
         */
        override fun createFromParcel(parcel: Parcel) = SaleXWarehouseOrderVM(
            parcel.readString()!!,
            parcel.readString()!!,
            WarehouseOrderStatusEnum.valueOf(parcel.readString()!!),
            WarehouseOrderTypeEnum.valueOf(parcel.readString()!!),
            WarehouseOrderConceptTypeEnum.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<SaleXWarehouseOrderVM?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(orderNumber)
        // valueOf on the reading side throws if this name is not a constant of the target enum.
        dest.writeString(warehouseOrderStatus.name)
        dest.writeString(warehouseOrderType.name)
        dest.writeString(warehouseOrderConceptType.name)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }
    override fun describeContents(): Int = 0
}
