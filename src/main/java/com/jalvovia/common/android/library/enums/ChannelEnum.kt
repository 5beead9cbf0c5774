package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class ChannelEnum(val id: String, @StringRes val baseName: Int) {

    PointOfSaleDesktop("756947b529044a8994b2d8678902a555", R.string.channel_point_of_sale_desktop),
    PointOfSaleMobile("0d9d9674fe62456185e195797c7b5bd6", R.string.channel_point_of_sale_mobile),
    PointOfSaleWeb("160d6b2f88ca4a8fac0eb60033c8693e", R.string.channel_point_of_sale_web),
    /**
     * BillerWeb shares its id with PointOfSaleWeb. Lookups return the first match in declaration
     * order, so find and findOrNull return PointOfSaleWeb for that id and never BillerWeb.
     */
    BillerWeb("160d6b2f88ca4a8fac0eb60033c8693e", R.string.channel_biller_web),
    Ecommerce("2e2950b9ab9841aeb3ac26607b49abe9", R.string.channel_e_commerce),
    SelfServiceSingle("3f882674de464d9e9cfd6043fdb7e18c", R.string.channel_self_service_single),
    SelfServiceMultiCommerce("906eb5770f98498bafcf91372119cd0d", R.string.channel_self_service_multi_commerce),
    PickUpAndGo("acc7755bf6174b359e6c0d27efeae268", R.string.channel_pickup_and_go);

    /**
     * An unknown id with no default resolves to PointOfSaleDesktop. findOrNull returns null
     * instead, and also for a null id.
     */
    companion object {

        /**
         * Search an element on the [entries] list by the provided [id] param. If the item is not found
         * the provided default element is returned, or [PointOfSaleDesktop] when no default is given.
         *
         * @param id value to look for.
         * @param ce default enum element.
         * @return found element or default one if not found.
         */
        fun find(id: String,
                 ce: ChannelEnum? = null
        ): ChannelEnum = entries.firstOrNull { it.id == id } ?: ce ?: PointOfSaleDesktop

        /**
         * Search an element on the [entries] list by the provided [id] param.
         *
         * @param id value to look for.
         * @return found element or null.
         */
        fun findOrNull(id: String?): ChannelEnum? = entries.firstOrNull { it.id == id }
    }
}
