package com.jalvovia.sale.pos.feature.main;

public final class R {
    private R() {}

    public static final class string {
        public static int logout_confirm_bottom_sheet_message = 2131887080;

        public static int logout_confirm_bottom_sheet_title = 2131887081;

        public static int version_app = 2131889110;

        private string() {}
    }
}
