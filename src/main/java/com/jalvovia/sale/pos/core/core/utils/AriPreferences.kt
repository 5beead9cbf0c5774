/*
 * Holds preference key names, grouped by area, as compile-time constants.
 */
package com.jalvovia.sale.pos.core.core.utils

object AriPreferences {

    //region Core
    object Core {

        const val idDevice = "ap_core_id_device"

    }

}
