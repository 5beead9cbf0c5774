package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int cardBackgroundColor = 2130968732;
        public static int cardCornerRadius = 2130968733;
        public static int cardElevation = 2130968734;
        public static int cardMaxElevation = 2130968736;
        public static int cardPreventCornerOverlap = 2130968737;
        public static int cardUseCompatPadding = 2130968738;
        public static int cardViewStyle = 2130968739;
        public static int contentPadding = 2130968882;
        public static int contentPaddingBottom = 2130968883;
        public static int contentPaddingLeft = 2130968885;
        public static int contentPaddingRight = 2130968886;
        public static int contentPaddingTop = 2130968888;

        private attr() {
        }
    }

    public static final class color {
        public static int cardview_dark_background = 2131099706;
        public static int cardview_light_background = 2131099707;
        public static int cardview_shadow_end_color = 2131099708;
        public static int cardview_shadow_start_color = 2131099709;

        private color() {
        }
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow = 2131165283;
        public static int cardview_default_elevation = 2131165284;
        public static int cardview_default_radius = 2131165285;

        private dimen() {
        }
    }

    public static final class style {
        public static int Base_CardView = 2131951633;
        public static int CardView = 2131952039;
        public static int CardView_Dark = 2131952040;
        public static int CardView_Light = 2131952041;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CardView = {16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
