/*
 * Maps country codes to a display string resource and a dialing prefix. Two lookups turn stored
 * codes back into constants: find falls back to the caller's default and then to Peru, while
 * findOrNull returns null.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class CountryEnum(val id: String, @StringRes val baseName: Int, val phonePrefix: String) {
    Peru(id = "PE", baseName = R.string.country_pe, phonePrefix = "+51"),
    Bolivia(id = "BO", baseName = R.string.country_bo, phonePrefix = "+591"),
    Brasil(id = "BR", baseName = R.string.country_br, phonePrefix = "+55"),
    Chile(id = "CL", baseName = R.string.country_cl, phonePrefix = "+56"),
    Colombia(id = "CO", baseName = R.string.country_co, phonePrefix = "+57"),
    Ecuador(id = "EC", baseName = R.string.country_ec, phonePrefix = "+593"),
    Paraguay(id = "PY", baseName = R.string.country_py, phonePrefix = "+595"),
    Uruguay(id = "UY", baseName = R.string.country_uy, phonePrefix = "+598"),
    Venezuela(id = "VE", baseName = R.string.country_ve, phonePrefix = "+58"),
    Mexico(id = "MX", baseName = R.string.country_mx, phonePrefix = "+52"),
    UnitedStates(id = "US", baseName = R.string.country_us, phonePrefix = "+1"),
    /**
     * Canada shares "+1" with UnitedStates, so phonePrefix cannot identify a single country, and
     * only id is unique per constant.
     */
    Canada(id = "CA", baseName = R.string.country_ca, phonePrefix = "+1"),
    ;

    companion object {
        /**
         * For example, find("XX") gives Peru, and find("XX", Chile) gives Chile.
         */
        fun find(id: String, def: CountryEnum? = null): CountryEnum = entries.find { it.id == id } ?: (def ?: Peru)
        fun findOrNull(id: String?): CountryEnum? = entries.find { it.id == id }
    }
}
