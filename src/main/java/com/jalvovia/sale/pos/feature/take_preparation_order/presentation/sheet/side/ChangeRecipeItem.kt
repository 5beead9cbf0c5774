/*
 * Wraps the view model as a two-argument (RecipeItemVM, String) -> Unit function, so a recipe item
 * and its note travel together, in that order, into changeRecipeItem.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.RecipeItemVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class ChangeRecipeItem(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (RecipeItemVM, String) -> Unit {
    override fun invoke(recipeItem: RecipeItemVM, note: String) {
        viewModel.changeRecipeItem(recipeItem, note)
    }
}
