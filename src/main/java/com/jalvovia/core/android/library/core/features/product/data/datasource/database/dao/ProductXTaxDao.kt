/*
 * Declares suspend operations on rows that link products to taxes. `add` accepts varargs or a
 * list, while `delete` and `update` take varargs. `list` returns plain `ProductXTaxDto` rows, and
 * `listByIdProduct` returns `ProductXTaxCustomDto`.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXTaxCustomDto

public interface ProductXTaxDao {
  public suspend fun add(vararg productXTaxes: ProductXTaxDto): Unit

  public suspend fun add(productXTaxes: List<ProductXTaxDto>): Unit

  public suspend fun delete(vararg productXTaxes: ProductXTaxDto): Unit

  public suspend fun update(vararg productXTaxes: ProductXTaxDto): Unit

  public suspend fun delete(): Unit

  public suspend fun deleteByIdProduct(idProduct: String): Unit

  /**
   * The return type is nullable, so callers must handle the case where no row exists for the given
   * product and tax pair.
   */
  public suspend fun getByIdProductAndIdTax(idProduct: String, idTax: String): ProductXTaxDto?

  public suspend fun listByIdProduct(idProduct: String): List<ProductXTaxCustomDto>

  public suspend fun list(): List<ProductXTaxDto>
}
