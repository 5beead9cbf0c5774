/*
 * Resolves server-type strings for preparation orders. With no default, find turns an unmatched id
 * into Integrated, the middle entry, rather than the first.
 */
package com.jalvovia.common.android.library.enums

enum class TakePreparationOrderServerTypeEnum(
    val id: String
)
{
  Local("LOCAL"),
  Integrated("INTEGRATED"),
  Cloud("CLOUD");

  companion object
  {
    fun find(id: String, tposte: TakePreparationOrderServerTypeEnum? = null): TakePreparationOrderServerTypeEnum
    {
      return entries.find { it.id == id } ?: tposte ?: Integrated
    }

    fun findOrNull(id: String?): TakePreparationOrderServerTypeEnum?
    {
      return entries.find { it.id == id }
    }
  }
}
