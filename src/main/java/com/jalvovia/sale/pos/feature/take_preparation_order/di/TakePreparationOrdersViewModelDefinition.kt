/*
 * Supplies TakePreparationOrdersViewModel to Koin. It resolves the attention-area list interactor,
 * the dining-table preparation-orders interactor and SharedPreferences from the scope, in that
 * order, and builds the view model from them without reading the parameters.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.attention_area.domain.interactor.AttentionAreaListInteractor
import com.jalvovia.core.android.library.core.features.dining_table.domain.interactor.DiningTableListPreparationOrdersInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrdersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrdersViewModelDefinition : Function2<Scope, ParametersHolder, TakePreparationOrdersViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TakePreparationOrdersViewModel {
        // A missing registration for any of these three types makes the lookup fail, so the view
        // model cannot be created.
        val attentionAreaListInteractor = scope.get<AttentionAreaListInteractor>()
        val diningTableListPreparationOrdersInteractor = scope.get<DiningTableListPreparationOrdersInteractor>()
        val preferences = scope.get<SharedPreferences>()
        return TakePreparationOrdersViewModel(
            attentionAreaListInteractor,
            diningTableListPreparationOrdersInteractor,
            preferences,
        )
    }

}
