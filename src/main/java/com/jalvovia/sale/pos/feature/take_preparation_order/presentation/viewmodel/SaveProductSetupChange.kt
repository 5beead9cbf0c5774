/*
 * Saves the product setup held in the view model state by building a preparation order line and
 * passing it to the replace interactor. The free-text note and the chosen preparation notes are
 * first merged into one dash-prefixed text. Then the line, its product and each configured bundle
 * item are built from state.value, user fields read from shared preferences and the current time.
 * Every built entity is marked Pending, and the interactor's result is not read here.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.breakLineDash
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductReplaceInteractor
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar

/**
 * state.value is read again at each access, so every field comes from whatever state is current at
 * that moment.
 */
suspend fun TakePreparationOrderKeypadProductSetupViewModel.saveProductSetupChange() {

        // There are four cases, chosen by which parts are present; a note of only whitespace
        // counts as absent, while preparationNotes entries are used as they are.
        val note = when {
            // With nothing to write, the stored note becomes String.empty.
            state.value.productSetup.note.isBlank() && state.value.productSetup.preparationNotes.isEmpty() -> String.empty

            // With only preparation notes, each entry becomes one line: the first is led by
            // String.dash and the rest are joined by String.breakLineDash.
            state.value.productSetup.note.isBlank() -> {
                state.value.productSetup.preparationNotes
                    .joinToString(String.breakLineDash, prefix = String.dash)
            }

            // With only the free note, trimming first stops leading or trailing line breaks from
            // producing empty lines; each line then gets the same dash format.
            state.value.productSetup.preparationNotes.isEmpty() -> {
                state.value.productSetup.note
                    .trim()
                    .split(String.breakLine)
                    .joinToString(String.breakLineDash, prefix = String.dash)
            }

            else -> {
                // With both present, the note lines come first and the preparation notes follow on
                // a new line: note "a\nb" with notes ["x"] gives dash, a, breakLineDash, b,
                // breakLine, dash, x.
                val noteLines = state.value.productSetup.note
                    .trim()
                    .split(String.breakLine)
                    .joinToString(String.breakLineDash, prefix = String.dash)

                val notes = state.value.productSetup.preparationNotes
                    .joinToString(String.breakLineDash, prefix = String.dash)

                "$noteLines${String.breakLine}$notes"
            }
        }

        // The whole line is sent as a replacement under its existing id and the current attention
        // area. createdAt and updatedAt each take a separate Calendar time, so they can differ
        // slightly. The waiter fields are read through SettingsCore at save time.
        preparationOrderXProductReplaceInteractor
            .execute(
                PreparationOrderXProductReplaceInteractor.Params(
                    idAttentionArea = state.value.idAttentionArea,
                    preparationOrderXProduct = PreparationOrderXProductEntity(
                        id = state.value.productSetup.id,
                        idPreparationOrder = state.value.idPreparationOrder,
                        idPreparationOrderXCourse = state.value.productSetup.idCourse,
                        quantity = state.value.productSetup.quantity,
                        note = note,

                        statePreparationOrder = StatePreparationOrderEnum.Pending,
                        waiter = UserEntity(
                            id = SettingsCore.getUserId(sharedPreferences),
                            firstName = SettingsCore.getUserFirstName(sharedPreferences),
                            lastName = SettingsCore.getUserLastName(sharedPreferences)
                        ),
                        createdAt = Calendar.getInstance().time,
                        updatedAt = Calendar.getInstance().time,
                        shippingType = state.value.productSetup.shippingType,
                        product = ProductEntity(
                            id = state.value.productSetup.idProduct,
                            productType = state.value.productSetup.productType,

                            globalPreparationArea = state.value.productSetup.idGlobalAreaOfPreparationArea?.let {
                                // An area reference is attached only when the setup has an area
                                // id; a null id leaves globalPreparationArea null.
                                GlobalPreparationAreaEntity(
                                    id = it
                                )
                            },
                        ),
                        bundleItemProducts = state.value.productSetup.bundleProducts.map { bundleVM ->
                            PreparationOrderXProductXBundleItemProductEntity(
                                idPreparationOrderXProduct = state.value.productSetup.id,
                                idPreparationOrder = state.value.idPreparationOrder,
                                idPreparationOrderXCourse = state.value.productSetup.idCourse,
                                null,
                                included = state.value.product.bundleSections.find { it.id == bundleVM.idBundleSection }?.choiceType == ChoiceTypeEnum.None,
                                note = String.empty,
                                pickTimes = Int.one,
                                statePreparationOrder = StatePreparationOrderEnum.Pending,
                                createdAt = Calendar.getInstance().time,
                                updatedAt = Calendar.getInstance().time,
                                shippingType = state.value.productSetup.shippingType,
                                bundleItemProduct = BundleItemProductEntity(
                                    idBundleItem = bundleVM.idBundleSection,
                                    quantity = bundleVM.quantity,
                                    product = ProductEntity(
                                        id = bundleVM.idProduct,
                                        globalPreparationArea = bundleVM.idGlobalAreaOfPreparationArea?.let {
                                            // As with the main product, a bundle item gets an area
                                            // reference only for a non-null id. Each bundle entry
                                            // is marked included only when its bundle section in
                                            // state.value.product has ChoiceTypeEnum.None; a
                                            // section id with no match leaves it false.
                                            GlobalPreparationAreaEntity(
                                                id = it
                                            )
                                        },
                                    )
                                )
                            )
                        },
                    )
                )
            )



}
