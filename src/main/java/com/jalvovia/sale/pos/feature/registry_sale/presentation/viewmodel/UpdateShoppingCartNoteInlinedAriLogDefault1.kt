/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

class UpdateShoppingCartNoteInlinedAriLogDefault1
