package net.selmevan.app;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    public static final class style {
        public static int AppBottomSheetDialogTheme = 2131886091;
        public static int AppModalStyle = 2131886092;
        public static int Base_Theme_SelmeVan = 2131886202;
        public static int MyAppTheme = 2131886393;
        public static int Theme_SelmeVan = 2131886712;

        private style() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;

        private string() {
        }
    }

    public static final class raw {
        public static int splash = 2131755008;

        private raw() {
        }
    }

    public static final class mipmap {
        public static int ic_app = 2131623936;
        public static int ic_app_round = 2131623937;
        public static int ic_launcher = 2131623938;
        public static int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_splash = 2131492893;

        private layout() {
        }
    }

    public static final class id {
        public static int btn_try_again = 2131296358;
        public static int main = 2131296506;
        public static int splash_view = 2131296675;
        public static int txt_version = 2131296746;
        public static int web_View = 2131296762;

        private id() {
        }
    }

    public static final class font {
        public static int danafanum_black = 2131230720;
        public static int danafanum_bold = 2131230721;
        public static int danafanum_demibold = 2131230722;
        public static int danafanum_extrablack = 2131230723;
        public static int danafanum_extrabold = 2131230724;
        public static int danafanum_fat = 2131230725;
        public static int danafanum_hairline = 2131230726;
        public static int danafanum_heavy = 2131230727;
        public static int danafanum_light = 2131230728;
        public static int danafanum_medium = 2131230729;
        public static int danafanum_regular = 2131230730;
        public static int danafanum_thin = 2131230731;
        public static int danafanum_ultralight = 2131230732;

        private font() {
        }
    }

    public static final class drawable {
        public static int ic_app_foreground = 2131165319;
        public static int ic_launcher_background = 2131165330;
        public static int ic_launcher_foreground = 2131165331;
        public static int rounded_dialog = 2131165413;
        public static int swipe_btn_cart_splash = 2131165414;

        private drawable() {
        }
    }

    public static final class color {
        public static int TextColorNegative = 2131034112;
        public static int TextColorPositive = 2131034113;
        public static int black_overlay = 2131034147;
        public static int colorAccent = 2131034162;
        public static int colorAccepted = 2131034163;
        public static int colorBackground = 2131034164;
        public static int colorBlack = 2131034165;
        public static int colorButton = 2131034166;
        public static int colorDefault = 2131034167;
        public static int colorDivider = 2131034168;
        public static int colorFailed = 2131034169;
        public static int colorGoogle = 2131034170;
        public static int colorGrayBtn = 2131034171;
        public static int colorGrayIcon = 2131034172;
        public static int colorGreen = 2131034173;
        public static int colorHighlight = 2131034174;
        public static int colorHighlightInstallment = 2131034175;
        public static int colorHighlightprofile = 2131034176;
        public static int colorNavigation = 2131034177;
        public static int colorNegative = 2131034178;
        public static int colorPending = 2131034179;
        public static int colorPositive = 2131034180;
        public static int colorPrimary = 2131034181;
        public static int colorPrimaryDark = 2131034182;
        public static int colorShimmer = 2131034183;
        public static int colorShimmerHighlight = 2131034184;
        public static int colorSubmit = 2131034185;
        public static int colorSwipeBtn = 2131034186;
        public static int colorSwipeBtnCancel = 2131034187;
        public static int colorTextDefault = 2131034188;
        public static int colorTextDefault1 = 2131034189;
        public static int colorTextLogin = 2131034190;
        public static int colorWhite = 2131034191;
        public static int colorWhiteBack = 2131034192;
        public static int color_gap = 2131034193;
        public static int color_market = 2131034194;
        public static int ic_app_background = 2131034243;
        public static int my_push_notification_color = 2131034898;
        public static int pie = 2131034901;
        public static int purple_200 = 2131034910;
        public static int purple_500 = 2131034911;
        public static int purple_700 = 2131034912;
        public static int teal_200 = 2131034925;
        public static int teal_700 = 2131034926;
        public static int transparent = 2131034929;
        public static int view_1 = 2131034930;
        public static int view_2 = 2131034931;
        public static int view_4 = 2131034932;
        public static int view_5 = 2131034933;

        private color() {
        }
    }
}
