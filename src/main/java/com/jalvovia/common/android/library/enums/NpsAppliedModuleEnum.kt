/*
 * Lists the modules an NPS survey applies to, each with an id and a name resource.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class NpsAppliedModuleEnum(
    val id: String,
    @StringRes val baseName: Int,
) {
    Sale("SALE_NPS", R.string.nps_applied_module_sale),
    ;

    companion object {
        /**
         * With Sale as the only entry, find always returns Sale.
         */
        fun find(id: String, name: NpsAppliedModuleEnum? = null) = entries.firstOrNull { it.id == id } ?: name ?: Sale
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
