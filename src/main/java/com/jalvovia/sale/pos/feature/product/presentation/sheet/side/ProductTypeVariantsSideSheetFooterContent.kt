/*
 * Builds the side sheet footer from state the caller owns. loading drives the accept button's
 * state, and actionEnabled and actionPressed together decide whether it can be tapped.
 * chooseTypeVariants supplies the list to send. A tap runs its action through dismissOnAction, and
 * the action marks actionPressed before requesting generation, so the request is made at most once
 * until that flag is set back to false.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM

// Footer of the side sheet; its main button generates the variant products for the chosen type variants.
internal class ProductTypeVariantsSideSheetFooterContent(
    private val loading: Boolean,
    private val onGenerateVariantProductsRequest: (List<TypeVariantVM>) -> Unit,
    private val actionPressed: MutableState<Boolean>,
    private val actionEnabled: State<Boolean>,
    private val chooseTypeVariants: MutableState<List<TypeVariantVM>>
) : @Composable (
    (() -> Unit) -> Unit
) -> Unit {
    @Composable
    override fun invoke(
        dismissOnAction: (() -> Unit) -> Unit
    ) {
        // For example, actionEnabled true and actionPressed false gives an enabled button. After
        // one press the button stays disabled even while actionEnabled is still true.
        val mainButtonEnabled = !actionPressed.isActionPressed && actionEnabled.isActionEnabled
        Footer(
            true,
            acceptButtonState = loading,
            onAccept = {
                dismissOnAction {
                    // Checked again inside the action because a tap can run before recomposition
                    // disables the button. Setting the flag before the call blocks a second
                    // request.
                    if (!actionPressed.isActionPressed) {
                        actionPressed.setActionPressed(value = true)
                        // The list is read when the action runs, not when the footer was composed,
                        // so it reflects the latest selection.
                        onGenerateVariantProductsRequest(
                            chooseTypeVariants.selectedTypeVariants
                        )
                    }
                }
            },
            acceptEnabled = mainButtonEnabled
        )
    }


    private val MutableState<Boolean>.isActionPressed: Boolean
        get() = this.value

    private fun MutableState<Boolean>.setActionPressed(value: Boolean) {
        this.value = value
    }

    private val MutableState<List<TypeVariantVM>>.selectedTypeVariants: List<TypeVariantVM>
        get() = value

    private val State<Boolean>.isActionEnabled: Boolean
        get() = value

}
