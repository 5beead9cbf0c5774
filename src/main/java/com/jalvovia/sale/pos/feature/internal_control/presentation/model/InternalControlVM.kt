/*
 * Holds one immutable record that joins company and establishment details, a serial and sequence,
 * an issue date, device and user, Double amounts and a list of product line models.
 */
package com.jalvovia.sale.pos.feature.internal_control.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import java.util.Date

/**
 * As a data class it gets equals, hashCode and copy based on every constructor property. noteOrder
 * is the only nullable field. Amounts such as total are stored exactly as passed in, with nothing
 * derived here.
 */
data class InternalControlVM(
    val id: String,
    val currency: CurrencyEnum,
    val idCompany: String,
    val companyBusinessName: String,
    val companyFiscalAddress: String,
    val companyDistrict: String,
    val companyProvince: String,
    val companyDepartment: String,
    val companyTypeDocumentIdentity: TypeDocumentIdentityEnum,
    val companyDocumentIdentityNumber: String,
    val companyEmail: String,
    val companyPhone: String,
    val companyUbigeo: String,
    val idEstablishment: String,
    val establishmentName: String,
    val establishmentAddress: String,
    val serial: String,
    val sequence: String,
    val issueDate: Date,
    val deviceName: String,
    val user: String,
    val noteOrder: String?,
    val subTotal: Double,
    val discount: Double,
    val round: Double,
    val total: Double,
    val mainTax: Double,
    val taxedOperations: Double,
    val inactiveOperations: Double,
    val exoneratedOperations: Double,
    val freeOperations: Double,
    val globalDiscount: Double,
    val products: List<InternalControlXProductVM>
)
