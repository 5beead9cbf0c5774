package com.jalvovia.common.android.library.illustrations;

/**
 * Automatic generated R class
 */
public final class R {
    private R() {}

    public final static class drawable {
        private drawable() {}

        public static int ill_alarm_clock_144x144 = 0x7f080180;

        public static int ill_ari_support_240x240 = 0x7f080181;

        public static int ill_bank_transaction_144x144 = 0x7f080182;

        public static int ill_bank_transfer_144x144 = 0x7f080183;

        public static int ill_billing_150x240 = 0x7f080184;

        public static int ill_billing_done_240x240 = 0x7f080185;

        public static int ill_business_information_144x144 = 0x7f080186;

        public static int ill_business_open_144x144 = 0x7f080187;

        public static int ill_business_start_240x240 = 0x7f080188;

        public static int ill_card_error_144x144 = 0x7f080189;

        public static int ill_card_installments_144x144 = 0x7f08018a;

        public static int ill_cards_144x144 = 0x7f08018b;

        public static int ill_cash_144x144 = 0x7f08018c;

        public static int ill_check_144x144 = 0x7f08018d;

        public static int ill_cheers_150x240 = 0x7f08018e;

        public static int ill_connecting_144x144 = 0x7f08018f;

        public static int ill_credentials_150x240 = 0x7f080190;

        public static int ill_dining_table_free = 0x7f080191;

        public static int ill_done_144x144 = 0x7f080192;

        public static int ill_done_150x240 = 0x7f080193;

        public static int ill_faq_144x144 = 0x7f080194;

        public static int ill_finish_240x240 = 0x7f080195;

        public static int ill_invoice_144x144 = 0x7f08019e;

        public static int ill_mail_240x240 = 0x7f08019f;

        public static int ill_managment_devices_144x144 = 0x7f0801a0;

        public static int ill_map_150x240 = 0x7f0801a1;

        public static int ill_map_pin_144x144 = 0x7f0801a2;

        public static int ill_megaphone_144x144 = 0x7f0801a3;

        public static int ill_nps_144x144 = 0x7f0801a4;

        public static int ill_order = 0x7f0801a5;

        public static int ill_payment_150x240 = 0x7f0801a6;

        public static int ill_payment_installments_144x144 = 0x7f0801a7;

        public static int ill_payment_methods_144x144 = 0x7f0801a8;

        public static int ill_pin_144x144 = 0x7f0801a9;

        public static int ill_process_240x240 = 0x7f0801aa;

        public static int ill_processing_144x144 = 0x7f0801ab;

        public static int ill_products = 0x7f0801ac;

        public static int ill_pse_144x144 = 0x7f0801ad;

        public static int ill_qr_error_144x144 = 0x7f0801ae;

        public static int ill_qr_read_144x144 = 0x7f0801af;

        public static int ill_report_144x144 = 0x7f0801b0;

        public static int ill_restaurant_144x144 = 0x7f0801b1;

        public static int ill_salle_success_144x144 = 0x7f0801b2;

        public static int ill_sand_clock_144x144 = 0x7f0801b3;

        public static int ill_seller_144x144 = 0x7f0801b4;

        public static int ill_service_144x144 = 0x7f0801b5;

        public static int ill_shop_location_150x240 = 0x7f0801b6;

        public static int ill_signature_144x144 = 0x7f0801b7;

        public static int ill_statistics_144x144 = 0x7f0801b8;

        public static int ill_support_144x144 = 0x7f0801b9;

        public static int ill_third_party_144x144 = 0x7f0801ba;

        public static int ill_top_product_144x144 = 0x7f0801bb;

        public static int ill_transaction_error_144x144 = 0x7f0801bc;

        public static int ill_transaction_success_144x144 = 0x7f0801bd;

        public static int ill_user_144x144 = 0x7f0801be;

        public static int ill_waiting = 0x7f0801bf;

        public static int ill_web_150x240 = 0x7f0801c0;

        public static int ic_mail_line_24x24 = 0x7f080f02;

        public static int ic_phone_line_24x24 = 0x7f080f03;

        public static int ic_whatsapp_line_24x24 = 0x7f080f04;

        public static int ill_card_payment_144x144 = 0x7f080f05;

    }
}
