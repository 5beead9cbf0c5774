package com.jalvovia.sale.pos.feature.login;

public final class R {
    private R() {}

    public static final class string {
        public static int login_email_action = 2131887056;

        public static int login_email_email_error = 2131887057;

        public static int login_email_email_label = 2131887058;

        public static int login_email_forgot_password = 2131887059;

        public static int login_email_password_error = 2131887060;

        public static int login_email_password_label = 2131887061;

        public static int login_email_sub_title = 2131887062;

        public static int login_email_title = 2131887063;

        public static int login_pin_modal_sub_title = 2131887064;

        public static int login_pin_modal_title = 2131887065;

        public static int login_pin_sub_title = 2131887066;

        public static int login_pin_title = 2131887067;

        public static int login_snackbar_type_error = 2131887068;

        public static int login_snackbar_type_network = 2131887069;

        public static int login_snackbar_type_not_access = 2131887070;

        public static int login_snackbar_type_not_linked = 2131887071;

        public static int login_snackbar_type_pin = 2131887072;

        public static int login_snackbar_type_user_and_password = 2131887073;

        public static int login_stage_authentication = 2131887074;

        public static int login_stage_check_database = 2131887075;

        public static int login_stage_pending = 2131887076;

        public static int login_stage_profile = 2131887077;

        public static int login_stage_settings = 2131887078;

        public static int login_stage_success = 2131887079;

        private string() {}
    }
}
