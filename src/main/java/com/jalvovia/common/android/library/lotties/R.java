package com.jalvovia.common.android.library.lotties;

/**
 * Automatic generated R class
 */
public final class R {
    private R() {}

    public final static class raw {
        private raw() {}

        public static int lottie_animation_analyze_card = 0x7f110007;

        public static int lottie_animation_ari_progress_infinite = 0x7f110008;

        public static int lottie_animation_card_read = 0x7f110009;

        public static int lottie_animation_card_transaction = 0x7f11000a;

        public static int lottie_animation_company_category = 0x7f11000b;

        public static int lottie_animation_frying_pan = 0x7f11000e;

        public static int lottie_animation_full_screen_landscape_failed = 0x7f11000f;

        public static int lottie_animation_full_screen_landscape_success = 0x7f110010;

        public static int lottie_animation_full_screen_portrait_failed = 0x7f110011;

        public static int lottie_animation_full_screen_portrait_success = 0x7f110012;

        public static int lottie_animation_logo_progress_infinite = 0x7f110013;

        public static int lottie_animation_open_app = 0x7f110014;

        public static int lottie_animation_pdv_onboarding_charge = 0x7f110015;

        public static int lottie_animation_pdv_onboarding_invoice = 0x7f110016;

        public static int lottie_animation_pdv_onboarding_manage = 0x7f110017;

        public static int lottie_animation_pdv_onboarding_sell = 0x7f110018;

        public static int lottie_animation_pin_request = 0x7f110019;

        public static int lottie_animation_pinpad_dx8000_read_no_device = 0x7f11001a;

        public static int lottie_animation_pinpad_generic_read = 0x7f11001b;

        public static int lottie_animation_pinpad_p2lite_read = 0x7f11001c;

        public static int lottie_animation_pinpad_p2lite_read_no_device = 0x7f11001d;

        public static int lottie_animation_pinpad_p2lite_transaction = 0x7f11001e;

        public static int lottie_animation_pinpad_p2mini_read = 0x7f11001f;

        public static int lottie_animation_pinpad_p2mini_read_no_device = 0x7f110020;

        public static int lottie_animation_pinpad_p2mini_transaction = 0x7f110021;

        public static int lottie_animation_pinpad_p2pro_read = 0x7f110022;

        public static int lottie_animation_pinpad_p2pro_read_no_device = 0x7f110023;

        public static int lottie_animation_pinpad_p2pro_transaction = 0x7f110024;

        public static int lottie_animation_pinpad_p2smartpad_read_no_device = 0x7f110025;

        public static int lottie_animation_pinpad_p2smartpad_transaction = 0x7f110026;

    }
}
