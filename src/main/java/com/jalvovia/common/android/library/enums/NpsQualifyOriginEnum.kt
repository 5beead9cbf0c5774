/*
 * Lists where an NPS rating came from, keyed by short ids such as POS or QR, with a name resource
 * for each.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class NpsQualifyOriginEnum(
    val id: String,
    @StringRes val baseName: Int,
) {
    PointOfSale("POS", R.string.nps_qualify_origin_point_of_sale),
    CustomerScreen("CS", R.string.nps_qualify_origin_customer_screen),
    MailingSale("MS", R.string.nps_qualify_origin_mailing_sale),
    MailingBilling("MB", R.string.nps_qualify_origin_mailing_billing),
    Qr("QR", R.string.nps_qualify_origin_qr),
    ;

    companion object {
        /**
         * For example, find("MS") gives MailingSale, while find("XX") gives PointOfSale unless a
         * default is passed.
         */
        fun find(id: String, default: NpsQualifyOriginEnum? = null) = entries.firstOrNull { it.id == id } ?: default ?: PointOfSale
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
