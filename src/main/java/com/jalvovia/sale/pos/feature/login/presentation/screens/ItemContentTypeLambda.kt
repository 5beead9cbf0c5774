/*
 * Turns a per-user content-type function into an index-based one by looking up items[index] first.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

private class ItemContentTypeLambda(
    private val contentType: (UserVM) -> Any?,
    private val items: List<UserVM>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
