/*
 * Memberless marker interface; implementers gain a type but owe no methods.
 */
package com.jalvovia.pay.android.library.callback

interface CardVoidCallback
