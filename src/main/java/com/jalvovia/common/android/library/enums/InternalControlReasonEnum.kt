/*
 * Internal control reasons keyed by integer id, each with a label resource.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class InternalControlReasonEnum(
    val id: Int,
    @StringRes val baseName: Int
) {
    QualityControl(1, R.string.internal_control_reason_quality_control);

    companion object {
        /**
         * Since QualityControl is the only entry, find returns it for every input.
         */
        fun find(id: Int, icre: InternalControlReasonEnum? = null) = entries.firstOrNull { it.id == id } ?: icre ?: QualityControl
        fun findOrNull(id: Int?) = entries.firstOrNull { it.id == id }
    }
}
