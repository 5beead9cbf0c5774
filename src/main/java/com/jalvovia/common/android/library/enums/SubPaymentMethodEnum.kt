/*
 * Ties each string sub-method id to its parent PaymentMethodEnum and to a display string resource.
 * Lookups scan entries in declaration order, comparing ids as exact text. filter groups the
 * sub-methods under one parent method.
 */
package com.jalvovia.common.android.library.enums

import com.jalvovia.common.android.library.R

/**
 * baseName holds an Android string resource id, not text, so it must be resolved through a Context
 * or Resources before display.
 */
enum class SubPaymentMethodEnum(
  val id: String,
  val paymentMethod: PaymentMethodEnum,
  val baseName: Int
)
{
  // Card
  Visa("VISA", PaymentMethodEnum.Card, R.string.sub_payment_method_card_visa),
  MasterCard("MASTERCARD", PaymentMethodEnum.Card, R.string.sub_payment_method_card_mastercard),
  Amex("AMERICAN_EXPRESS", PaymentMethodEnum.Card, R.string.sub_payment_method_card_american_express),
  DinersClub("DINERS_CLUB", PaymentMethodEnum.Card, R.string.sub_payment_method_card_diners_club),
  Maestro("MAESTRO", PaymentMethodEnum.Card, R.string.sub_payment_method_card_maestro),

  // Qr
  Yape("YAPE", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_yape),
  Tunki("TUNKI", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_tunki),
  Lukita("LUKITA", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_lukita),
  BbvaWallet("BBVA_WALLET", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_bbva_wallet),
  DinersWallet("DINERS_WALLET", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_diners_wallet),
  Bim("BIM", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_bim),
  Plin("PLIN", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_plin),
  InterbankWallet("INTERBANK_WALLET", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_interbank_wallet),
  ScotiabankWallet("SCOTIABANK_WALLET", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_scotiabank_wallet),
  Agora("AGORA", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_agora),
  TarjetaW("TARJETA_W", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_tarjeta_w),
  Kontigo("KONTIGO", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_kontigo),
  CajaArequipaWallet("CAJA_AREQUIPA_WALLET", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_caja_arequipa_wallet),
  Edenred("EDENRED", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_edenred),
  SodexoWallet("SODEXO_WALLET", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_sodexo_wallet),
  TarjetaOhWallet("TARJETA_OH_WALLET", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_tarjeta_oh_wallet),
  FPay("FPAY", PaymentMethodEnum.Qr, R.string.sub_payment_method_qr_fpay),

  // ThirdParty
  Rappi("RAPPI", PaymentMethodEnum.ThirdParty, R.string.sub_payment_method_third_party_rappi),
  Glovo("GLOVO", PaymentMethodEnum.ThirdParty, R.string.sub_payment_method_third_party_glovo),
  PedidosYa("PEDIDOS_YA", PaymentMethodEnum.ThirdParty, R.string.sub_payment_method_third_party_pedidos_ya),
  Fritz("FRITZ", PaymentMethodEnum.ThirdParty, R.string.sub_payment_method_third_party_fritz),

  // BankTransaction
  BankDeposit("BANK_DEPOSIT", PaymentMethodEnum.BankTransaction, R.string.sub_payment_method_bank_transaction_bank_deposit),
  BankTransfer("BANK_TRANSFER", PaymentMethodEnum.BankTransaction, R.string.sub_payment_method_bank_transaction_bank_transfer);

  companion object
  {
    // Unlike the other enums' find, this one has no fixed last fallback: with no default, an
    // unmatched id returns null. Callers must handle a null result even though id is non-null.
    fun find(id: String, spme: SubPaymentMethodEnum? = null): SubPaymentMethodEnum?
    {
      return entries.find { it.id == id } ?: spme
    }

    // A null id never matches, because every entry has a non-null id, so null input gives null.
    fun findOrNull(id: String?): SubPaymentMethodEnum?
    {
      return entries.find { it.id == id }
    }

    // Results keep declaration order: Card gives five entries, Qr seventeen, ThirdParty four and
    // BankTransaction two. A null paymentMethod, or a parent with no sub-methods declared here,
    // gives an empty list rather than an error.
    fun filter(paymentMethod: PaymentMethodEnum?): List<SubPaymentMethodEnum>
    {
      return entries.filter { it.paymentMethod == paymentMethod }
    }
  }
}
