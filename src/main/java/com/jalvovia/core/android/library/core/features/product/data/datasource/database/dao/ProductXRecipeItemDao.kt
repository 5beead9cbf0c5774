/*
 * Declares suspend operations on rows that link products to recipe items. These are batch add,
 * delete and update of arrays; deleting everything, by product, or by a product and recipe item
 * pair; and listing all rows, rows by product, rows by product and parent recipe item, or a
 * product's rows whose parent is null.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXRecipeItemDto

public interface ProductXRecipeItemDao {
  public suspend fun add(productXRecipeItems: Array<ProductXRecipeItemDto>): Unit

  public suspend fun delete(productXRecipeItems: Array<ProductXRecipeItemDto>): Unit

  public suspend fun update(productXRecipeItems: Array<ProductXRecipeItemDto>): Unit

  public suspend fun delete(): Unit

  public suspend fun deleteByIdProduct(idProduct: String): Unit

  public suspend fun deleteByIdProductAndIdRecipeItem(idProduct: String, idRecipeItem: String): Unit

  public suspend fun list(): List<ProductXRecipeItemDto>

  public suspend fun listByIdProduct(idProduct: String): List<ProductXRecipeItemDto>

  public suspend
      fun listByIdProductAndIdRecipeItemParent(idProduct: String, idRecipeItemParent: String):
      List<ProductXRecipeItemDto>

  /**
   * Takes no parent argument, because the method above accepts the parent only as a non-null
   * `String`. This one covers the rows whose parent item is null.
   */
  public suspend fun listByIdProductAndIdRecipeItemParentNull(idProduct: String):
      List<ProductXRecipeItemDto>
}
