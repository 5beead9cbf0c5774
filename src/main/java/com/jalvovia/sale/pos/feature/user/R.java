package com.jalvovia.sale.pos.feature.user;

public final class R {
    private R() {}

    public static final class string {

        public static int user_active = 0x7f120bb7;

        public static int user_inactive = 0x7f120bb8;

        public static int user_role_bottom_sheet_title = 0x7f120bb9;

        public static int user_side_sheet_title_edit = 0x7f120bba;

        public static int user_side_sheet_title_new = 0x7f120bbb;

        public static int users_empty = 0x7f120bbc;

        public static int users_empty_search_message = 0x7f120bbd;

        public static int users_empty_search_title = 0x7f120bbe;

        public static int users_filter_actives = 0x7f120bbf;

        public static int users_filter_all = 0x7f120bc0;

        public static int users_new_form_first_name_error = 0x7f120bc1;

        public static int users_new_form_first_name_label = 0x7f120bc2;

        public static int users_new_form_first_name_placeholder = 0x7f120bc3;

        public static int users_new_form_last_name_error = 0x7f120bc4;

        public static int users_new_form_last_name_label = 0x7f120bc5;

        public static int users_new_form_last_name_placeholder = 0x7f120bc6;

        public static int users_new_form_role_label = 0x7f120bc7;

        public static int users_new_form_role_placeholder = 0x7f120bc8;

        public static int users_new_form_title = 0x7f120bc9;

        public static int users_new_search_by_email_email_error = 0x7f120bca;

        public static int users_new_search_by_email_email_label = 0x7f120bcb;

        public static int users_new_search_by_email_email_placeholder = 0x7f120bcc;

        public static int users_new_search_by_email_exists_in_company_error = 0x7f120bcd;

        public static int users_new_search_by_email_sub_title = 0x7f120bce;

        public static int users_new_search_by_email_title = 0x7f120bcf;

        public static int users_search_placeholder = 0x7f120bd0;

        public static int users_side_sheet_search_error_exists_in_company_error = 0x7f120bd1;

        public static int users_side_sheet_title = 0x7f120bd2;

        public static int users_title = 0x7f120bd3;

        private string() {}
    }
}
