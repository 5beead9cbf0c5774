package com.jalvovia.sale.pos.feature.profile;

public final class R {

    private R() {
    }

    public static final class string {
        public static int profile_section_change_password_button_subtitle = 2131896834;

        public static int profile_section_change_pin_button_subtitle = 2131896833;


        private string() {
        }

        public static int profile_change_password = 0x7f120739;
        public static int profile_change_pin = 0x7f12073a;
        public static int profile_password_change_confirm = 0x7f12073b;
        public static int profile_password_change_lower_case = 0x7f12073c;
        public static int profile_password_change_match = 0x7f12073d;
        public static int profile_password_change_min_length = 0x7f12073e;
        public static int profile_password_change_new = 0x7f12073f;
        public static int profile_password_change_number = 0x7f120740;
        public static int profile_password_change_old = 0x7f120741;
        public static int profile_password_change_snackbar_type_invalid_password_message = 0x7f120742;
        public static int profile_password_change_snackbar_type_network_message = 0x7f120743;
        public static int profile_password_change_symbol = 0x7f120744;
        public static int profile_password_change_title = 0x7f120745;
        public static int profile_password_change_upper_case = 0x7f120746;
        public static int profile_pin_change_snackbar_type_invalid_message = 0x7f120747;
        public static int profile_pin_change_snackbar_type_network_message = 0x7f120748;
        public static int profile_pin_change_snackbar_type_wrong_pin_message = 0x7f120749;
        public static int profile_pin_change_step_pin_confirm_title = 0x7f12074a;
        public static int profile_pin_change_step_pin_new_title = 0x7f12074b;
        public static int profile_pin_change_step_pin_old_title = 0x7f12074c;
        public static int profile_snackbar_type_password_changed_message = 0x7f12074d;
        public static int profile_snackbar_type_pin_changed_message = 0x7f12074e;
        public static int profile_title = 0x7f12074f;
    }
}
