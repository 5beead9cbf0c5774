/*
 * Enumerates the aspects a customer can give NPS feedback on. Each aspect pairs a stored id with a
 * display string resource, and the companion resolves ids back to entries.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * find and findOrNull match against id, so changing an id stops values stored under the old one
 * from resolving.
 */
enum class NpsFeedbackOptionEnum(
    val id: String,
    @StringRes val baseName: Int,
) {
    CustomerSupport("CUSTOMER_SUPPORT", R.string.nps_feedback_option_customer_support),
    DeliveryAttention("DELIVERY_ATTENTION", R.string.nps_feedback_option_delivery_attention),
    EnvironmentOfTheEstablishment("ENVIRONMENT_OF_THE_ESTABLISHMENT", R.string.nps_feedback_option_environment_of_the_establishment),
    ProductQuality("PRODUCT_QUALITY", R.string.nps_feedback_option_product_quality),
    ProductPackaging("PRODUCT_PACKAGING", R.string.nps_feedback_option_product_packaging),
    CleaningOfTheEstablishment("CLEANING_OF_THE_ESTABLISHMENT", R.string.nps_feedback_option_cleaning_of_the_establishment),
    PresentationOfTheProduct("PRESENTATION_OF_THE_PRODUCT", R.string.nps_feedback_option_presentation_of_the_product),
    EstablishmentSecurity("ESTABLISHMENT_SECURITY", R.string.nps_feedback_option_establishment_security),
    DeliveryTime("DELIVERY_TIME", R.string.nps_feedback_option_delivery_time),
    ;

    companion object {
        /**
         * An unknown id returns default, or CustomerSupport when default is also null, so this
         * never returns null.
         */
        fun find(id: String, default: NpsFeedbackOptionEnum? = null) = entries.firstOrNull { it.id == id } ?: default ?: CustomerSupport
        /**
         * A null id matches no entry, because every id is non-null, and yields null.
         */
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
