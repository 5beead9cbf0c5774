/*
 * Immutable state holding a loading flag, an optional photo Uri, a key string, the current step
 * and a completion flag.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector

import android.net.Uri
import com.jalvovia.common.android.library.extensions_base.empty

internal data class HomeTaxCollectorSunatManualVS(
    val loading: Boolean = false,
    val photoUri: Uri? = null,
    val key: String = String.empty,
    val step: StepEnum = StepEnum.None,
    val complete: Boolean = false,
) {
    /**
     * None is the default step when the state is first built.
     */
    enum class StepEnum {
        None,
        One,
        Two,
        Three,
        Four;
    }
}
