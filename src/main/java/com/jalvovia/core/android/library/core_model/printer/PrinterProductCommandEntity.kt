/*
 * Carries one product line for a printer command and flattens it into an Android Parcel by hand.
 * Nested products are written recursively after their count and rebuilt in the same order.
 */
package com.jalvovia.core.android.library.core_model.printer

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

data class PrinterProductCommandEntity(

	val id: String,
	val idGlobalPreparationArea: String,
	val name: String,
	var quantity: Double,
	val note: String,
	val serialNumber: String? = null,
	var productType: ProductTypeEnum,
	var unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,

	var products: List<PrinterProductCommandEntity> = listOf()

): Parcelable {

	override fun describeContents(): Int { return 0 }

	/**
	 * The write order must match the read order in createFromParcel field by field, or every later
	 * value is misread.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(idGlobalPreparationArea)
		dest.writeString(name)
		dest.writeDouble(quantity)
		dest.writeString(note)
		dest.writeString(serialNumber)
		// Enums travel as their constant names, and valueOf throws if a name no longer exists on
		// the reading side.
		dest.writeString(productType.name)
		dest.writeString(unitMeasurementType.name)
		// The count comes before the children so the reader knows how many to rebuild: two
		// sub-products write 2, then each child's full field sequence.
		dest.writeInt(products.size)
		products.forEach {
			it.writeToParcel(dest, flags)
		}
	}

	class Creator: Parcelable.Creator<PrinterProductCommandEntity> {
		override fun createFromParcel(source: Parcel): PrinterProductCommandEntity {
			return PrinterProductCommandEntity(
					id = source.readString()!!,
					idGlobalPreparationArea = source.readString()!!,
					name = source.readString()!!,
					quantity = source.readDouble(),
					note = source.readString()!!,
					serialNumber = source.readString(),
					productType = ProductTypeEnum.valueOf(source.readString()!!),
					unitMeasurementType = UnitMeasurementTypeEnum.valueOf(source.readString()!!),
					products = MutableList<PrinterProductCommandEntity>(source.readInt()) {
						CREATOR.createFromParcel(source)
					}
			)
		}

		override fun newArray(size: Int): Array<PrinterProductCommandEntity?> { return arrayOfNulls(size) }
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PrinterProductCommandEntity> = Creator()
	}
}
