/*
 * Builds ZPL command strings for preparation-order labels on 50mm x 25mm paper. Product labels use
 * two steps: the template string must reach the printer first so the format is stored under R:.
 * After that, each preparationOrderXProduct string sends only the four field values and recalls
 * that stored format by name. Start and end labels carry their whole layout in one string and
 * differ only in the banner line. The margin parameters move only the fields placed with them;
 * every other field stays at fixed dot coordinates.
 */
package com.jalvovia.common.android.library.printer_utils

import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.zero

object PrinterLabelGeneral  {

    // Stores a label format on the printer (R:) whose fields ^FN1..^FN4 are filled later by preparationOrderXProduct
    private fun preparationOrderXProductTemplate(marginLeft: Int = Int.five, marginTop: Int = Int.zero) = (
        "^XA" +
        "^CI28" +
        "^DFR:PreparationOrderXProductTemplate.GRF^FS" +
        "^FO${marginLeft},${marginTop}^ASN,40,35^FN1^FS" +
        "^FO310,0^ASN,40,35^FN2^FS" +
        "^FO${marginLeft},35^ARN,24,20^TBN,380,100^FN3^FS" +
        "^FO${marginLeft},130^A0N,26,20^FDCliente:^FS" +
        "^FO70,130^A0N,26,20^FN4^FS" +
        "^FO100,154^ADN,18,10^FDcompany.example^FS" +
        "^XZ"
    ).trimIndent()

    /**
     * Returns an empty string for any paper width other than Label50mmX25mm, so no template is
     * stored and later preparationOrderXProduct labels have no format to recall.
     */
    fun preparationOrderXProductTemplate(printerPaperWidth: PrinterPaperWidthEnum, marginLeft: Int = Int.five, marginTop: Int = Int.zero): String {
        return when(printerPaperWidth) {
            PrinterPaperWidthEnum.Label50mmX25mm -> preparationOrderXProductTemplate(marginLeft, marginTop)
            else -> String.empty
        }
    }

    // Recalls the stored template and fills its fields
    fun preparationOrderXProduct(orderNumber: String, position: String, name: String, customer: String) = (
        "^XA" +
        "^XFR:PreparationOrderXProductTemplate.GRF" +
        "^FN1^FD${orderNumber}^FS" +
        "^FN2^FD${position}^FS" +
        "^FN3^FD${name}^FS" +
        "^FN4^FD${customer}^FS" +
        "^XZ"
    ).trimIndent()

    /**
     * With orderNumber "1234" and total 3, "1234" prints at the margin and "3 Items" at x 260;
     * ^CI28 selects UTF-8 so accented customer names print.
     */
    fun preparationOrderStart(orderNumber: String, total: Int, customer: String, marginLeft: Int = Int.five, marginTop: Int = Int.zero) = (
        "^XA" +
        "^CI28" +
        "^FO${marginLeft},${marginTop}^ASN,40,35^FD${orderNumber}^FS" +
        "^FO260,0^A0N,40,35^FD${total} Items^FS" +
        "^FO${marginLeft},60^A0N,26,19^FD>>>>>INICIO DE PEDIDO<<<<<^FS" +
        "^FO${marginLeft},100^A0N,38,31^FDCliente: ${customer}^FS" +
        "^FO100,154^ADN,18,10^FDcompany.example^FS" +
        "^XZ"
    ).trimIndent()

    /**
     * Uses the same coordinates as preparationOrderStart, so layout edits must be made in both to
     * keep the pair matching.
     */
    fun preparationOrderEnd(orderNumber: String, total: Int, customer: String, marginLeft: Int = Int.five, marginTop: Int = Int.zero) = (
        "^XA" +
        "^CI28" +
        "^FO${marginLeft},${marginTop}^ASN,40,35^FD${orderNumber}^FS" +
        "^FO260,0^A0N,40,35^FD${total} Items^FS" +
        "^FO${marginLeft},60^A0N,26,19^FD>>>>>FIN DE PEDIDO<<<<<^FS" +
        "^FO${marginLeft},100^A0N,38,31^FDCliente: ${customer}^FS" +
        "^FO100,154^ADN,18,10^FDcompany.example^FS" +
        "^XZ"
    ).trimIndent()
}
