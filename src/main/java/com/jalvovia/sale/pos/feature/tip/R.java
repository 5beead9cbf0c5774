package com.jalvovia.sale.pos.feature.tip;

public final class R {
    private R() {}

    public static final class string {

        public static int tips = 0x7f123303;

        public static int tips_accumulated_amount = 0x7f120b4d;

        public static int tips_action_reassign = 0x7f120b4e;

        public static int tips_concept_from_sale = 0x7f120b4f;

        public static int tips_concept_from_sale_reassigned_from = 0x7f120b50;

        public static int tips_concept_from_sale_reassigned_to = 0x7f120b51;

        public static int tips_concept_manual_register = 0x7f120b52;

        public static int tips_concept_return = 0x7f120b53;

        public static int tips_empty_paid = 0x7f120b54;

        public static int tips_empty_pending = 0x7f120b55;

        public static int tips_empty_reassigned = 0x7f120b56;

        public static int tips_empty_void = 0x7f120b57;

        public static int tips_filter_paid = 0x7f120b58;

        public static int tips_filter_paid_count = 0x7f120b59;

        public static int tips_filter_pending = 0x7f120b5a;

        public static int tips_filter_pending_count = 0x7f120b5b;

        public static int tips_filter_reassigned = 0x7f120b5c;

        public static int tips_filter_reassigned_count = 0x7f120b5d;

        public static int tips_filter_void = 0x7f120b5e;

        public static int tips_filter_void_count = 0x7f120b5f;

        public static int tips_header_amount = 0x7f120b60;

        public static int tips_header_issue_date_paid = 0x7f120b61;

        public static int tips_header_issue_date_pending = 0x7f120b62;

        public static int tips_header_issue_date_reassigned = 0x7f120b63;

        public static int tips_header_issue_date_void = 0x7f120b64;

        public static int tips_header_retention = 0x7f120b65;

        public static int tips_header_tip = 0x7f120b66;

        public static int tips_title = 0x7f120b67;

        private string() {}
    }
}
