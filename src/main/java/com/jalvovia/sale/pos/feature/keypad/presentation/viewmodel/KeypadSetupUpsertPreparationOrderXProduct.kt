/*
 * Writes one preparation-order line for the keypad setup through the replace interactor, scoped to
 * the attention area held in the view model's state. The note sent is built from the setup's free
 * note plus the selected preparation notes of the child product, or of the main product when no
 * child is set. The acting user is read from SettingsCore via sharedPreferences. The creation time
 * keeps keypadProductSetupNew.createdAt when present and otherwise falls back to now, while the
 * update time is always now. Bundle items become child rows that share the line id, the order id
 * and the course id, and each starts as Pending.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductReplaceInteractor
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import java.util.Calendar

/**
 * Here product contributes only the generic flag. The product id comes from
 * keypadProductSetupNew.idProduct, whereas the cart function uses product.id. idPreparationOrder
 * becomes the parent order id for the line and for every bundle row.
 */
internal suspend fun KeypadSetupViewModel.keypadSetupUpsertPreparationOrderXProduct(
    keypadProductSetupNew: KeypadProductSetupNewVM,
    product: ProductVM,
    idPreparationOrder: String,
) {
    // The entity is built mostly from positional arguments, so their order must match the entity
    // constructor. The course id is taken from state.value.keypadProductSetupNew rather than from
    // the parameter, so when the two objects differ the state wins. Calendar.getInstance() is
    // called separately for each timestamp, so when createdAt is null the created and updated
    // times can differ by a few milliseconds.
    preparationOrderXProductReplaceInteractor.execute(
        PreparationOrderXProductReplaceInteractor.Params(
            state.value.idAttentionArea,
            PreparationOrderXProductEntity(
                keypadProductSetupNew.id,
                idPreparationOrder,
                state.value
                    .keypadProductSetupNew
                    .idPreparationOrderXCourse,
                null,
                keypadProductSetupNew.quantity,
                keypadProductSetupNew.discount,
                false,
                false,
                if (state.value.productChild.id.isBlank()) {
                    // No child is set when the productChild id is blank, so the main product's
                    // selected notes are joined with newlines.
                    state.value
                        .product
                        .preparationNotes
                        .filter { it.selected }
                        .joinToString("\n") { it.name }
                } else {
                    // The joined text is passed on as note for merging with the setup's free note.
                    state.value
                        .productChild
                        .preparationNotes
                        .filter { it.selected }
                        .joinToString("\n") { it.name }
                }.let { note ->
                    // Selected preparation notes go after the product's own note
                    val noteGlobal = keypadProductSetupNew.note.ifNullEmpty()
                    // Traced example: noteGlobal "Table 4" and note "No ice" give "Table 4\nNo
                    // ice". Here a note consisting only of whitespace counts as empty.
                    if (note.isNotBlank()) {
                        // This check prevents a leading newline when there is no free note.
                        if (noteGlobal.isNotBlank()) {
                            "$noteGlobal\n$note"
                        } else {
                            // With a blank free note, the result is just the selected notes, for
                            // example "No ice".
                            note
                        }
                    } else {
                        // When no notes are selected, this falls back to the free note, which is
                        // empty when keypadProductSetupNew.note is null.
                        noteGlobal
                    }
                },
                null,
                StatePreparationOrderEnum.Pending,
                UserEntity(
                    SettingsCore.getUserId(sharedPreferences),
                    SettingsCore.getUserFirstName(sharedPreferences),
                    SettingsCore.getUserLastName(sharedPreferences),
                ),
                keypadProductSetupNew.createdAt ?: Calendar.getInstance().time,
                Calendar.getInstance().time,
                product = ProductEntity(
                    id = keypadProductSetupNew.idProduct,
                    price = keypadProductSetupNew.price,
                    name = keypadProductSetupNew.name,
                    generic = product.generic,
                    globalPreparationArea = keypadProductSetupNew.idGlobalAreaOfPreparationArea?.let {
                        // The area entity carries only the id. A null area id in the setup leaves
                        // globalPreparationArea null.
                        GlobalPreparationAreaEntity(id = it)
                    },
                    productType = keypadProductSetupNew.productType,
                ),
                bundleItemProducts = keypadProductSetupNew.products
                    .map { productEntity ->
                        PreparationOrderXProductXBundleItemProductEntity(
                            keypadProductSetupNew.id,
                            idPreparationOrder,
                            state.value
                                .keypadProductSetupNew
                                .idPreparationOrderXCourse,
                            null,
                            productEntity.included,
                            String.empty,
                            Int.one,
                            StatePreparationOrderEnum.Pending,
                            keypadProductSetupNew.createdAt ?: Calendar.getInstance().time,
                            Calendar.getInstance().time,
                            bundleItemProduct = BundleItemProductEntity(
                                idBundleItem = productEntity.idBundleSection,
                                quantity = productEntity.quantity,
                                product = ProductEntity(
                                    id = productEntity.id,
                                    globalPreparationArea = productEntity.idGlobalAreaOfPreparationArea?.let {
                                        // Each bundle item's area comes from its own entry, not
                                        // from the parent line, so a bundle row can carry a
                                        // different area id than the line. Every bundle row is
                                        // stored with Int.one as its fixed count, alongside the
                                        // item's quantity from the setup.
                                        GlobalPreparationAreaEntity(id = it)
                                    },
                                ),
                            )
                        )
                    },
            )
        )
    )
}
