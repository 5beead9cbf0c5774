package com.jalvovia.base.android.library.base_compose;

public final class R {
    private R() {
    }

    public static final class string {
        public static int amount_bottom_sheet_title = 2131886174;
        public static int amount_excess_type_bottom_sheet_title = 2131886178;
        public static int bank_account_type_bottom_sheet_title = 2131886254;
        public static int bank_bottom_sheet_title = 2131886261;
        public static int card_cvv_bottom_sheet_title = 2131886331;
        public static int card_expiration_date_bottom_sheet_title = 2131886332;
        public static int card_pan_bottom_sheet_title = 2131886334;
        public static int contact_type_bottom_sheet_title = 2131886596;
        public static int currency_bottom_sheet_title = 2131886698;
        public static int document_identity_number_bottom_sheet_title = 2131886823;
        public static int network_status = 2131887323;
        public static int number_bottom_sheet_title = 2131887350;
        public static int phone_number_bottom_sheet_title = 2131887437;
        public static int quantity_bottom_sheet_title = 2131887963;
        public static int type_document_identity_bottom_sheet_title = 2131889020;

        private string() {
        }
    }
}
