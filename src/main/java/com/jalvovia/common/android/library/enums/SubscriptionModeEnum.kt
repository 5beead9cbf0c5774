/*
 * Resolves subscription mode strings. find falls back to the caller's default and then to Free,
 * and findOrNull returns null on a miss.
 */
package com.jalvovia.common.android.library.enums

enum class SubscriptionModeEnum(
    val id: String
)
{
  FreeTrial("FREE_TRIAL"),
  Free("FREE"),
  Paid("PAID");

  companion object
  {
    fun find(id: String, sme: SubscriptionModeEnum? = null): SubscriptionModeEnum
    {
      return entries.find { it.id == id } ?: sme ?: Free
    }

    fun findOrNull(id: String?): SubscriptionModeEnum?
    {
      return entries.find { it.id == id }
    }
  }
}
