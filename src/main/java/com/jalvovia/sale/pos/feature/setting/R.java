package com.jalvovia.sale.pos.feature.setting;

public final class R {
    private R() {}

    public static final class drawable {

        private drawable() {}

        public static int img_keypad_compact_size_preview_compact = 2131231169;

        public static int img_keypad_compact_size_preview_normal = 2131231170;

        public static int img_keypad_expanded_size_preview_compact = 2131231171;

        public static int img_keypad_expanded_size_preview_normal = 2131231172;
    }

    public static final class string {

        private string() {}

        public static int add = 0x7f123300;

        public static int cancel = 0x7f123301;

        public static int settings = 0x7f123302;

        public static int psettings_pin_pad_state_connected = 2131887953;

        public static int settings_bank_account_account_number = 2131888356;

        public static int settings_bank_account_account_number_cci = 2131888357;

        public static int settings_bank_account_account_type = 2131888358;

        public static int settings_bank_account_active = 2131888359;

        public static int settings_bank_account_bank = 2131888360;

        public static int settings_bank_account_currency = 2131888361;

        public static int settings_bank_account_edit_title = 2131888362;

        public static int settings_bank_account_inactive = 2131888363;

        public static int settings_bank_account_new_title = 2131888364;

        public static int settings_currency_bi_description = 2131888365;

        public static int settings_currency_bi_title = 2131888366;

        public static int settings_currency_exchange_rate_title = 2131888367;

        public static int settings_error_bank_account_duplicated = 2131888368;

        public static int settings_error_one_payment_method = 2131888369;

        public static int settings_general_account_active = 2131888370;

        public static int settings_general_account_add = 2131888371;

        public static int settings_general_account_inactive = 2131888372;

        public static int settings_general_account_remove_title = 2131888373;

        public static int settings_general_bank_account_description = 2131888374;

        public static int settings_general_bank_account_sub_title = 2131888375;

        public static int settings_general_bank_account_title = 2131888376;

        public static int settings_general_detraction_account_description = 2131888377;

        public static int settings_general_detraction_account_sub_title = 2131888378;

        public static int settings_general_detraction_account_title = 2131888379;

        public static int settings_general_keypad_size_description = 2131888380;

        public static int settings_general_keypad_size_title = 2131888381;

        public static int settings_menu_currency = 2131888382;

        public static int settings_menu_general = 2131888383;

        public static int settings_menu_payment_methods = 2131888384;

        public static int settings_menu_pinpad = 2131888385;

        public static int settings_payment_methods_acquirer_merchant_foreign = 2131888386;

        public static int settings_payment_methods_acquirer_merchant_national = 2131888387;

        public static int settings_payment_methods_acquirer_name = 2131888388;

        public static int settings_payment_methods_acquirer_not_configured = 2131888389;

        public static int settings_payment_methods_bank_transaction_description = 2131888390;

        public static int settings_payment_methods_bank_transaction_title = 2131888391;

        public static int settings_payment_methods_card_acquirer_description = 2131888392;

        public static int settings_payment_methods_card_acquirer_title = 2131888393;

        public static int settings_payment_methods_card_description = 2131888394;

        public static int settings_payment_methods_card_external_description = 2131888395;

        public static int settings_payment_methods_card_external_title = 2131888396;

        public static int settings_payment_methods_card_title = 2131888397;

        public static int settings_payment_methods_cash_description = 2131888398;

        public static int settings_payment_methods_cash_title = 2131888399;

        public static int settings_payment_methods_qr_acquirer_description = 2131888400;

        public static int settings_payment_methods_qr_acquirer_title = 2131888401;

        public static int settings_payment_methods_qr_description = 2131888402;

        public static int settings_payment_methods_qr_title = 2131888403;

        public static int settings_payment_methods_third_party_description = 2131888404;

        public static int settings_payment_methods_third_party_title = 2131888405;

        public static int settings_pin_pad_description = 2131888406;

        public static int settings_pin_pad_empty_description = 2131888407;

        public static int settings_pin_pad_empty_title = 2131888408;

        public static int settings_pin_pad_link_new = 2131888409;

        public static int settings_pin_pad_new_description = 2131888410;

        public static int settings_pin_pad_new_title = 2131888411;

        public static int settings_pin_pad_state_configuring = 2131888412;

        public static int settings_pin_pad_state_linking = 2131888413;

        public static int settings_pin_pad_state_none = 2131888414;

        public static int settings_pin_pad_sub_title = 2131888415;

        public static int settings_pin_pad_title = 2131888416;

        public static int settings_title = 2131888417;
    }
}
