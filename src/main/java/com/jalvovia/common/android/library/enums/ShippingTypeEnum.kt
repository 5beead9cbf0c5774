/*
 * Maps integer shipping type codes 1 to 4 to entries with a display string resource.
 */
package com.jalvovia.common.android.library.enums

enum class ShippingTypeEnum(val id: Int, val baseName: Int) {
    PickUp(1, baseName = R.string.shipping_type_pick_up),
    Delivery(2, baseName = R.string.shipping_type_delivery),
    ToGo(3, baseName = R.string.shipping_type_to_go),
    InPlace(4, baseName = R.string.shipping_type_in_place);

    companion object {
        /**
         * Any code outside 1 to 4, such as 0, gives defaultValue or else PickUp.
         */
        fun find(id: Int, defaultValue: ShippingTypeEnum? = null): ShippingTypeEnum =
            entries.firstOrNull { it.id == id } ?: (defaultValue ?: ShippingTypeEnum.PickUp)

        fun findOrNull(id: Int?): ShippingTypeEnum? =
            entries.firstOrNull { it.id == id }
    }
}
