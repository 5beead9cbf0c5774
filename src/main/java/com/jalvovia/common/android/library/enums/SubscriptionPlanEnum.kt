/*
 * Maps the integer plan ids 1 and 2 to Retail and Restaurant. With no default, find turns any
 * other id into Retail.
 */
package com.jalvovia.common.android.library.enums

enum class SubscriptionPlanEnum(
  val id: Int,
)
{
  Retail(1),
  Restaurant(2);

  companion object
  {
    fun find(id: Int, spe: SubscriptionPlanEnum? = null): SubscriptionPlanEnum
    {
      return entries.find { it.id == id } ?: spe ?: Retail
    }

    fun findOrNull(id: Int?): SubscriptionPlanEnum?
    {
      return entries.find { id != null && it.id == id }
    }
  }
}
