package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import java.util.Locale

class ProductGenerateUniqueSKUInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductGenerateUniqueSKUInteractor.Params, String> {

    override suspend fun execute(params: Params): String {
        // Lowercases with the device locale. Underscores and whitespace runs become "-", then
        // repeated dashes collapse. Example: " Red_Shirt  XL" gives "red-shirt-xl".
        val sku = with(params) {
            sku
                .trim()
                .lowercase(Locale.getDefault())
                .replace("_", "-")
                .replace("""\s+""".toRegex(), "-")
                .let { initialSKU ->
                    """-+""".toRegex().replace(
                        input = initialSKU,
                        replacement = "-"
                    )
                }
        }

        return generateSKU(sku = sku, retry = 0)
    }

    // Retries with a numeric suffix until no product has the candidate, then returns it. Any other
    // failure of the lookup, cancellation included, reaches the caller.
    private suspend fun generateSKU(
        sku: String,
        retry: Int,
    ): String {
        return try {
            productRepository.getBySku(sku)

            generateSKU(
                sku = if (retry > 0) {
                    sku.substringBeforeLast("-") + "-${retry + 1}"
                } else {
                    sku + "-${retry + 1}"
                },
                retry = retry + 1
            )
        } catch (exception: Failure.EmptyData){
            // getBySku throws EmptyData when no product has this SKU: the candidate is free.
            exception.printStackTrace()
            sku
        }
    }

    data class Params(val sku: String)
}
