/*
 * Creates a shopping cart presentation from an activity and a display, exposed as a two-argument
 * function object that is private to this file.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import android.view.Display

import androidx.activity.ComponentActivity

import com.jalvovia.sale.pos.feature.shopping_cart.presentation.presentation.ShoppingCartNewPresentation

private object RegistrySaleScreenShoppingCartPresentation :
    Function2<ComponentActivity, Display, ShoppingCartNewPresentation> {

    /**
     * Each call builds a new presentation; none is cached or reused.
     */
    override fun invoke(activity: ComponentActivity, display: Display): ShoppingCartNewPresentation {
        return ShoppingCartNewPresentation(contextActivity = activity, display = display)
    }
}
