/*
 * Composable screen that gets its view model from Koin and draws an empty scaffold.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleNewViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Callers may pass their own view model instead of the Koin-resolved default.
 */
@Composable
fun RegistrySaleNewScreen(
    model: RegistrySaleNewViewModel =  koinViewModel()
) {
    Scaffold {

    }
}
