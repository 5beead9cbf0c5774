/*
 * Wraps the view model's bundle-section expand-or-collapse call in a lambda, so a screen can pass
 * it as a plain callback taking the tapped section.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

internal fun KeypadSetupBundleSectionRef(viewModel: KeypadSetupViewModel): (BundleSectionVM) -> Unit =
    { section: BundleSectionVM -> viewModel.expandOrCollapseBundleSection(section) }
