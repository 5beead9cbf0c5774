package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.squareup.moshi.JsonClass

/**
 * Resposta de dados paginados.
 *
 * @property totalItems  Numero total de itens.
 * @property items       Conteudo dos itens.
 * @property idNext      Id da próxima página.
 * @property idPrevious  Id da página anterior.
 */
@JsonClass(generateAdapter = true)
data class BaseListResponse<T>(
        val totalItems: Int,
        val items: List<T>,
        val idNext: String?,
        val idPrevious: String?
)
