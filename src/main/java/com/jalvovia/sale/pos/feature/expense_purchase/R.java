package com.jalvovia.sale.pos.feature.expense_purchase;

public final class R {
    private R() {}

    public static final class string {
        public static int expenses_purchases_empty = 2131886898;

        public static int expenses_purchases_search_placeholder = 2131886899;

        public static int expenses_purchases_title = 2131886900;

        private string() {}
    }
}
