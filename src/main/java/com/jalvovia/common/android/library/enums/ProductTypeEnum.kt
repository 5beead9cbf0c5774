/*
 * Maps product type codes to constants, each carrying an Android string resource id in baseName
 * for its label.
 */
package com.jalvovia.common.android.library.enums

enum class ProductTypeEnum(val id: String, val baseName: Int) {
    Simple("SIMPLE", R.string.product_type_simple),
    Configurable("CONFIGURABLE", R.string.product_type_configurable),
    ConfigurableChild("CONFIGURABLE_HIJO", R.string.product_type_configurable_child),
    Bundle("COMBO", R.string.product_type_bundle),
    Service("SERVICIO", R.string.product_type_service);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "simple" with no default falls back to Simple.
         */
        fun find(id: String, default: ProductTypeEnum? = null): ProductTypeEnum =
            values().find { it.id == id }
                ?: default ?: Simple

        fun findOrNull(id: String?): ProductTypeEnum? =
            values().find { it.id == id }
    }
}
