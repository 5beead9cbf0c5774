package com.jalvovia.sale.pos.feature.transaction;

public final class R {
    private R() {}

    public static final class string {

        public static int transactions_amount = 0x7f120b74;

        public static int transactions_authorization_code = 0x7f120b75;

        public static int transactions_empty = 0x7f120b76;

        public static int transactions_tip = 0x7f120b77;

        public static int transactions_title = 0x7f120b78;

        public static int transactions_total = 0x7f120b79;

        public static int transactions_void = 0x7f120b7a;

        private string() {}
    }
}
