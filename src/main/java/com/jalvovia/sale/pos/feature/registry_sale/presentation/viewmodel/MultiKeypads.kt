/*
 * Converts keypad entities to view models by handing the whole list to the view model's
 * multiKeypadVMMapper.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.keypad.MultiKeypadEntity

fun mapMultiKeypads(
    viewModel: RegistrySaleViewModel,
    multiKeypads: List<MultiKeypadEntity>
) = viewModel
    .multiKeypadVMMapper.map(multiKeypads)
