/*
 * Turns one cursor row into a CategoryRecipeDto, reading id, name and code from the columns named
 * in CategoryRecipeSyncDto. Column positions are looked up lazily from the cursor given to the
 * constructor, then reused for every row passed to map. The mapper is therefore built for one
 * result set and called once per row as that cursor advances. mapOrEmpty wraps map and returns a
 * default DTO when there is no cursor.
 */
package com.jalvovia.core.android.library.core.features.category_recipe.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.category_recipe.data.datasource.database.dto.CategoryRecipeDto
import com.jalvovia.core.android.library.core.features.category_recipe.data.datasource.database.dto.sync.CategoryRecipeSyncDto

internal class CategoryRecipeSyncDtoMapper(
    private val cursor: Cursor
) : Mapper<Cursor, CategoryRecipeDto> {

    /**
     * getColumnIndex returns -1 when the column is missing, and each index is computed only on
     * first access.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex(CategoryRecipeSyncDto.COLUMN_ID) }
    private val INDEX_NAME by lazy { cursor.getColumnIndex(CategoryRecipeSyncDto.COLUMN_NAME) }
    private val INDEX_CODE by lazy { cursor.getColumnIndex(CategoryRecipeSyncDto.COLUMN_CODE) }

    override fun map(origin: Cursor): CategoryRecipeDto {
        with(origin) {
            return CategoryRecipeDto(
                id = getStringValidateIndex(INDEX_ID),
                name = getStringValidateIndex(INDEX_NAME),
                code = getStringOrNullValidateIndex(INDEX_CODE)
            )
        }
    }

    /**
     * A null cursor yields a default CategoryRecipeDto instead of failing, so the result is never
     * null.
     */
    override fun mapOrEmpty(origin: Cursor?): CategoryRecipeDto =
        if (origin.isNull()) CategoryRecipeDto()
        else map(origin = origin)
}
