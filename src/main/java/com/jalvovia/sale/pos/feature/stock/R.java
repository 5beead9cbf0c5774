package com.jalvovia.sale.pos.feature.stock;

public final class R {
    private R() {}

    public static final class string {

        private string() {}

        public static int stock_update_current_stock = 2131888840;

        public static int stock_update_increase = 2131888841;

        public static int stock_update_increase_error = 2131888842;

        public static int stock_update_increase_label = 2131888843;

        public static int stock_update_new_stock = 2131888844;

        public static int stock_update_note_label = 2131888845;

        public static int stock_update_note_placeholder = 2131888846;

        public static int stock_update_reason_label = 2131888847;

        public static int stock_update_reduce = 2131888848;

        public static int stock_update_reduce_error = 2131888849;

        public static int stock_update_reduce_error_limit = 2131888850;

        public static int stock_update_reduce_label = 2131888851;

        public static int stock_update_sequence = 2131888852;

        public static int stock_update_serial = 2131888853;

        public static int stock_update_stock_placeholder = 2131888854;

        public static int stocks_available = 2131888855;

        public static int stocks_empty = 2131888856;

        public static int stocks_empty_search_message = 2131888857;

        public static int stocks_empty_search_title = 2131888858;

        public static int stocks_inactive = 2131888859;

        public static int stocks_increase = 2131888860;

        public static int stocks_reduce = 2131888861;

        public static int stocks_search_placeholder = 2131888862;

        public static int stocks_title = 2131888863;
    }
}
