package com.jalvovia.sale.pos.feature.quick_sale;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int quick_sale_added_items_empty_message = 0x7f12075c;
        public static int quick_sale_added_items_empty_title = 0x7f12075d;
        public static int quick_sale_added_items_message = 0x7f12075e;
        public static int quick_sale_added_items_title = 0x7f12075f;
        public static int quick_sale_collect = 0x7f120760;
        public static int quick_sale_description = 0x7f120761;
        public static int quick_sale_description_placeholder = 0x7f120762;
        public static int quick_sale_empty = 0x7f120763;
        public static int quick_sale_error_cash_register_close_message = 0x7f120764;
        public static int quick_sale_error_cash_register_close_title = 0x7f120765;
        public static int quick_sale_title = 0x7f120766;
        public static int quick_sale_total_receivable = 0x7f120767;
        public static int quick_sale_update_description_label = 0x7f120768;
        public static int quick_sale_update_message = 0x7f120769;
        public static int quick_sale_update_title = 0x7f12076a;
    }
}
