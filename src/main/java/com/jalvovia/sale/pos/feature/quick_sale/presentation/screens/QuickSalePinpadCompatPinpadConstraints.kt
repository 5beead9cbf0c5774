package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Aligns with the pinpad's width and sticks to the parent's bottom.
private fun quickSalePinpadCompatPinpad(
    pinpad: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    start.linkTo(anchor = pinpad.start)
    end.linkTo(anchor = pinpad.end)
    bottom.linkTo(anchor = parent.bottom)
    width = Dimension.fillToConstraints
}
