/*
 * Holds the state of the global preparation areas screen: loading flag, loaded areas, search mode
 * and terms, which modal is open, and one area value.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.GlobalPreparationAreaVM

/**
 * Defaults describe the first render: still loading, empty list, no modal, search off.
 */
data class GlobalPreparationAreasVS(
    val loading: Boolean = true,
    val globalPreparationAreas: List<GlobalPreparationAreaVM> = listOf(),
    val modalType: ModalType = ModalType.None,
    val search: Boolean = false,
    val terms: String = String.empty,
    val globalPreparationArea: GlobalPreparationAreaVM = GlobalPreparationAreaVM()
) {
    /**
     * Not sealed, so a when over ModalType needs an else branch; each object's toString returns
     * its bare name.
     */
    interface ModalType {
        data object None : ModalType {
            override fun toString(): String {
                return "None"
            }
        }
        data object Create : ModalType {
            override fun toString(): String {
                return "Create"
            }
        }
    }
}
