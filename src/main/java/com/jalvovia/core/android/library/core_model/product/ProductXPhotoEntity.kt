/*
 * Pairs an id with a photo string, and neither has a default, so callers must pass both.
 */
package com.jalvovia.core.android.library.core_model.product

data class ProductXPhotoEntity(
    val id: String,
    val photo: String,
)
