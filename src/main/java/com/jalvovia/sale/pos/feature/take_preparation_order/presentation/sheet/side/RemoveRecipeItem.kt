/*
 * Exposes recipe item removal as a (RecipeItemVM) -> Unit value, so a caller holding the item
 * passes it to removeRecipeItem without touching the view model.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.RecipeItemVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class RemoveRecipeItem(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (RecipeItemVM) -> Unit {
    override fun invoke(recipeItem: RecipeItemVM) {
        viewModel.removeRecipeItem(recipeItem)
    }
}
