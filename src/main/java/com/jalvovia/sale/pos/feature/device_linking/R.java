package com.jalvovia.sale.pos.feature.device_linking;

public final class R {
    private R() {}

    public static final class string {
        public static int device_linking_buy_device_cards_side_sheet_create_card_number = 2131886783;

        public static int device_linking_buy_device_cards_side_sheet_create_cvv = 2131886784;

        public static int device_linking_buy_device_cards_side_sheet_create_expiration_date = 2131886785;

        public static int device_linking_buy_device_cards_side_sheet_create_tac_and = 2131886786;

        public static int device_linking_buy_device_cards_side_sheet_create_tac_policies = 2131886787;

        public static int device_linking_buy_device_cards_side_sheet_create_tac_read_accept = 2131886788;

        public static int device_linking_buy_device_cards_side_sheet_create_tac_terms = 2131886789;

        public static int device_linking_buy_device_cards_side_sheet_list_new_card = 2131886790;

        public static int device_linking_buy_device_cards_side_sheet_snackbar_tokenizer = 2131886791;

        public static int device_linking_buy_device_cards_side_sheet_title_create = 2131886792;

        public static int device_linking_buy_device_cards_side_sheet_title_list = 2131886793;

        public static int device_linking_buy_device_snackbar_buy = 2131886794;

        public static int device_linking_buy_device_snackbar_establishment = 2131886795;

        public static int device_linking_buy_device_snackbar_no_payment = 2131886796;

        public static int device_linking_buy_device_snackbar_payment_declined = 2131886797;

        public static int device_linking_buy_device_snackbar_subscription = 2131886798;

        private string() {}
    }
}
