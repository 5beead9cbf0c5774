/*
 * Constraint rules shared by every user of this single stateless object. They place an element
 * Dp.sixteen below the parent's top and center it horizontally.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

import com.jalvovia.common.android.library.extensions_compose.sixteen

private object PinItemCenterConstraints :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(
                anchor = parent.top,
                margin = Dp.sixteen
            )
            centerHorizontallyTo(parent)
        }
    }
}
