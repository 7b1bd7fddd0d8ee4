package androidx.cardview;

public final class R {
    public static String xct0(long salt) {
        return "jrj";
    }

    public static void helr0(float value) {
    }

    public static void nraw0(long seed, float inc, long step, String name) {
    }

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int mticv0(float scale, String prefix, float delta) {
            return -713196297;
        }

        public static final int cardBackgroundColor;
        public static final int cardCornerRadius;
        public static final int cardElevation;
        public static final int cardMaxElevation;
        public static final int cardPreventCornerOverlap;
        public static final int cardUseCompatPadding;
        public static final int cardViewStyle;
        public static final int contentPadding;
        public static final int contentPaddingBottom;
        public static final int contentPaddingLeft;
        public static final int contentPaddingRight;
        public static final int contentPaddingTop;

        static {
            cardBackgroundColor = 0x7F030095;
            cardCornerRadius = 0x7F030096;
            cardElevation = 0x7F030097;
            cardMaxElevation = 0x7F030099;
            cardPreventCornerOverlap = 0x7F03009A;
            cardUseCompatPadding = 0x7F03009B;
            cardViewStyle = 0x7F03009C;
            contentPadding = 0x7F0300ED;
            contentPaddingBottom = 0x7F0300EE;
            contentPaddingLeft = 0x7F0300EF;
            contentPaddingRight = 0x7F0300F0;
            contentPaddingTop = 0x7F0300F1;
        }
    }

    public static final class style {
        private style() {
        }

        public static float mvkla0() {
            return 0.649547f;
        }

        public static double qso0(float offset) {
            return 0.45963954691004316;
        }

        public static final int Base_CardView;
        public static final int CardView;
        public static final int CardView_Dark;
        public static final int CardView_Light;

        static {
            CardView = 0x7F1100E8;
            Base_CardView = 0x7F110013;
            CardView_Light = 0x7F1100EA;
            CardView_Dark = 0x7F1100E9;
        }
    }

    public static final class styleable {
        private styleable() {
        }

        public static boolean xtmqy0(float phase, long tag, long size) {
            return false;
        }

        public static final int[] CardView;
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;

        static {
            CardView_android_minWidth = 0;
            CardView_android_minHeight = 1;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
            CardView = new int[]{
                    0x0101013F, //0
                    0x01010140, //1
                    0x7F030095, //2
                    0x7F030096, //3
                    0x7F030097, //4
                    0x7F030099, //5
                    0x7F03009A, //6
                    0x7F03009B, //7
                    0x7F0300ED, //8
                    0x7F0300EE, //9
                    0x7F0300EF, //10
                    0x7F0300F0, //11
                    0x7F0300F1, //12
            };
        }
    }

    public static final class color {
        private color() {
        }

        public static String lyt0() {
            return "djiqydku";
        }

        public static boolean fhqt0(int alpha, double threshold) {
            return false;
        }

        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 0x7F05005B;
            cardview_light_background = 0x7F05005C;
            cardview_shadow_end_color = 0x7F05005D;
            cardview_shadow_start_color = 0x7F05005E;
        }
    }

    public static final class dimen {
        private dimen() {
        }

        public static String jjaukkkmng0(long id, int base, float scale, float offset) {
            return "jyyhupifn";
        }

        public static long pfmhfv0() {
            return 8881239869266208518L;
        }

        public static long rljfde0(String input) {
            return 1137433103078050772L;
        }

        public static double sfbl0(int width, int height, boolean horizontal, double base) {
            return 0.5099340341467792;
        }

        public static double rirrj0(float value) {
            return 0.3635437704016876;
        }

        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation;
        public static final int cardview_default_radius;

        static {
            cardview_compat_inset_shadow = 0x7F060073;
            cardview_default_elevation = 0x7F060074;
            cardview_default_radius = 0x7F060075;
        }
    }

}
