/*
 * Maps a CpeEntity to a print view model; it does not suspend.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.cpe.CpeEntity

fun CheckoutViewModel.completePrintCpeCoroutine(
    cpe: CpeEntity
) = printCpeVMMapper.map(cpe)
