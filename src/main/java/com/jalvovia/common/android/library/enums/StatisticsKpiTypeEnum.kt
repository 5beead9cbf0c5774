/*
 * Maps the string KPI ids to enum entries. find falls back first to the caller's default and then
 * to TotalSales, and never returns null, while findOrNull returns null when nothing matches.
 */
package com.jalvovia.common.android.library.enums

enum class StatisticsKpiTypeEnum(
    val id: String
)
{
  TotalSales("TOTAL_AMOUNT"),
  Cash("TOTAL_CASH"),
  Card("TOTAL_CREDIT_CARD"),
  ThirdParty("TOTAL_THIRD_PARTY"),
  BankTransactions("TOTAL_BANK_TRANSACTIONS"),
  Qr("TOTAL_QR"),
  CreditNote("TOTAL_CREDIT_NOTE"),
  Discounts("TOTAL_DISCOUNTS"),
  TransactionsCount("TRANSACTIONS_COUNT"),
  AverageTicket("AVERAGE_TICKET"),
  AverageTicketPerPax("AVERAGE_TICKET_PER_PAX"),
  AveragePaxPerDiningTable("AVERAGE_PAX_PER_DINING_TABLE"),
  TotalRefunds("TOTAL_REFUNDS"),
  ConsumptionSurcharge("TOTAL_CONSUMPTION_SURCHARGE"),
  CreditSales("TOTAL_CREDIT_SALES"),
  TotalPendingCollectInCashSales("TOTAL_SALES_NOT_PARTIAL_PAID"),
  NpsScorePeriod("NPS_SCORE"),
  NpsScoreHistoric("HISTORICAL_NPS_SCORE");

  companion object
  {
    fun find(id: String, skte: StatisticsKpiTypeEnum? = null): StatisticsKpiTypeEnum
    {
      // With no default, an unmatched id such as "TOTAL_TIPS" yields TotalSales, so callers cannot
      // tell a miss from a real "TOTAL_AMOUNT".
      return entries.find { it.id == id } ?: skte ?: TotalSales
    }

    fun findOrNull(id: String?): StatisticsKpiTypeEnum?
    {
      return entries.find { it.id == id }
    }
  }
}
