package com.jalvovia.sale.pos.feature.purchase_order;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int purchase_orders_empty = 0x7f120756;
        public static int purchase_orders_search_placeholder = 0x7f120757;
        public static int purchase_orders_title = 0x7f120758;
    }
}
