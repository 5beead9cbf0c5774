/*
 * Maps two-digit reason code strings to entries. The ids fall into groups by their leading digit:
 * 1x for the Gravado entries, 2x for Exonerado, 3x for Inafecto and 40 for Exportacion. Lookups
 * compare ids as exact text.
 */
package com.jalvovia.common.android.library.enums

enum class TaxExemptionReasonCodeEnum(
    val id: String,
)
{
  GravadoOperacionOnerosa("10"),
  GravadoRetiroPremio("11"),
  GravadorRetiroDonacion("12"),
  GravadoRetiro("13"),
  GravadoRetiroPublicidad("14"),
  GravadoBonificaciones("15"),
  GravadoRetiroEntregaTrabajadores("16"),
  GravadoIvap("17"),

  ExoneradoOperacionOnerosa("20"),
  ExoneradoTransferenciaGratuita("21"),

  InafectoOperacionOnerosa("30"),
  InafectoRetiroBonificacion("31"),
  InafectoRetiro("32"),
  InafectoRetiroMuestrasMedicas("33"),
  InafectoRetiroConvenioColectivo("34"),
  InafectoRetiroPremio("35"),
  InafectoRetiroPublicidad("36"),
  InafectoTransferenciaGratuita("37"),

  Exportacion("40");

  companion object
  {
    fun find(id: String, terce: TaxExemptionReasonCodeEnum? = null): TaxExemptionReasonCodeEnum
    {
      // An undeclared code such as "18", or "1" without its second digit, resolves to the caller's
      // default. With no default it resolves to GravadoOperacionOnerosa, code "10".
      return entries.find { it.id == id } ?: terce ?: GravadoOperacionOnerosa
    }

    fun findOrNull(id: String?): TaxExemptionReasonCodeEnum?
    {
      return entries.find { it.id == id }
    }
  }
}
