package com.jalvovia.sale.pos.feature.product_availability;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int products_availability_empty = 0x7f120715;
        public static int products_availability_empty_search_message = 0x7f120716;
        public static int products_availability_empty_search_title = 0x7f120717;
        public static int products_availability_filter_all = 0x7f120718;
        public static int products_availability_filter_available = 0x7f120719;
        public static int products_availability_filter_unavailable = 0x7f12071a;
        public static int products_availability_search_placeholder = 0x7f12071b;
        public static int products_availability_title = 0x7f12071c;
    }
}
