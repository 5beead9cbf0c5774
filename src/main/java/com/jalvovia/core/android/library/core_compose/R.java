package com.jalvovia.core.android.library.core_compose;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int authorize_action_reason_bottom_sheet_title = 2131886220;
        public static int bank_account_number_bottom_sheet_title = 2131886251;
        public static int bank_account_number_cci_bottom_sheet_title = 2131886253;
    }
}
