package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Spans the parent horizontally and sits right above the options block.
private fun quickSalePinpadCompatOptions(
    options: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    start.linkTo(anchor = parent.start)
    end.linkTo(anchor = parent.end)
    bottom.linkTo(anchor = options.top)
}
