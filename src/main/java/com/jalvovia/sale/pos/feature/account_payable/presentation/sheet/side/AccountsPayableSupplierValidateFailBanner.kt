/*
 * Supplies lazy-list item content showing a fixed Spanish banner: suppliers lack document numbers
 * or bank accounts and should be completed in the supplier module.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.ui_compose.ui.Banner

/**
 * Its type matches the content parameter of LazyListScope.item, so it can be passed straight to
 * item().
 */
internal val supplierValidateFailBanner: @Composable LazyItemScope.() -> Unit = {
  Banner(
    "Los proveedores no cuentan con números de documento y/o cuentas bancarias.  Dirígete al módulo de proveedores para agregarlas.",
  )
}
