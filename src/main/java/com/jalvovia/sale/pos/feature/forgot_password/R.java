package com.jalvovia.sale.pos.feature.forgot_password;

public final class R {
    private R() {}

    public static final class string {
        public static int forgot_password_top_app_bar_title = 2131896832;

        public static int forgot_password_create_password_confirm = 2131886920;

        public static int forgot_password_create_password_lower_case = 2131886921;

        public static int forgot_password_create_password_match = 2131886922;

        public static int forgot_password_create_password_min_length = 2131886923;

        public static int forgot_password_create_password_new = 2131886924;

        public static int forgot_password_create_password_number = 2131886925;

        public static int forgot_password_create_password_snackbar_type_error_message = 2131886926;

        public static int forgot_password_create_password_snackbar_type_network_message = 2131886927;

        public static int forgot_password_create_password_snackbar_type_wrong_code_message = 2131886928;

        public static int forgot_password_create_password_symbol = 2131886929;

        public static int forgot_password_create_password_title = 2131886930;

        public static int forgot_password_create_password_upper_case = 2131886931;

        public static int forgot_password_email_error = 2131886932;

        public static int forgot_password_email_label = 2131886933;

        public static int forgot_password_snackbar_type_email_not_found_message = 2131886934;

        public static int forgot_password_snackbar_type_network_message = 2131886935;

        public static int forgot_password_sub_title = 2131886936;

        public static int forgot_password_title = 2131886937;

        public static int forgot_password_verify_code_resend_code = 2131886938;

        public static int forgot_password_verify_code_snackbar_type_wrong_verify_message = 2131886939;

        public static int forgot_password_verify_code_title = 2131886940;

        private string() {}
    }
    public static final class drawable {
        public static int logo_full_phone = 2131237376;
    }
}
