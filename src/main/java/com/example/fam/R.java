package com.example.fam;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int light_black = 2131034208;
        public static int transparent = 2131034887;
        public static int white = 2131034888;

        private color() {
        }
    }

    public static final class drawable {
        public static int background_order_grid = 2131165306;
        public static int background_rounded_corners = 2131165307;
        public static int baseline_lock_24 = 2131165308;
        public static int card = 2131165317;
        public static int cash = 2131165318;
        public static int empty_filter = 2131165324;
        public static int filled_filter = 2131165325;
        public static int filter_button = 2131165326;
        public static int ic_checked = 2131165334;
        public static int ic_launcher_background = 2131165338;
        public static int ic_launcher_foreground = 2131165339;
        public static int ic_unchecked = 2131165348;
        public static int logolight = 2131165350;
        public static int menu = 2131165372;
        public static int nav_header_background = 2131165410;
        public static int navigation_drawer_bg = 2131165411;
        public static int payment_details = 2131165426;
        public static int pending = 2131165427;
        public static int person_outline = 2131165428;
        public static int print_disabled = 2131165429;
        public static int print_icon = 2131165430;
        public static int radio_normal = 2131165431;
        public static int radio_selected = 2131165432;
        public static int radio_selector = 2131165433;
        public static int refresh = 2131165434;
        public static int refunded = 2131165435;
        public static int text_selector = 2131165437;
        public static int user_icon = 2131165440;

        private drawable() {
        }
    }

    public static final class id {
        public static int acim_payment_method = 2131230768;
        public static int acim_printStatus = 2131230769;
        public static int amount = 2131230798;
        public static int apply_filter = 2131230803;
        public static int btn_submit = 2131230822;
        public static int card_status = 2131230827;
        public static int cashDetails_ll = 2131230829;
        public static int cash_type = 2131230830;
        public static int category = 2131230831;
        public static int clear_filter = 2131230844;
        public static int closeCashDetails_ll = 2131230849;
        public static int detailOfOrders = 2131230880;
        public static int drawerLayout = 2131230897;
        public static int filterButton = 2131230921;
        public static int forgetPasswordTextView = 2131230931;
        public static int image = 2131230955;
        public static int linearLayoutForSingleOrder = 2131230974;
        public static int liner_items = 2131230975;
        public static int listview = 2131230978;
        public static int loginButton = 2131230979;
        public static int machine_spinner = 2131230981;
        public static int main = 2131230982;
        public static int navigationView = 2131231042;
        public static int nestedScrollView = 2131231050;
        public static int non_print_type = 2131231056;
        public static int nothing = 2131231060;
        public static int openCashDetails_ll = 2131231067;
        public static int orderDate = 2131231082;
        public static int orderId = 2131231083;
        public static int orderType = 2131231084;
        public static int paidType = 2131231089;
        public static int passwordEditText = 2131231095;
        public static int paymentDetails_ll = 2131231099;
        public static int payment_radio_group = 2131231100;
        public static int pb_orders = 2131231101;
        public static int print_radio_group = 2131231108;
        public static int print_type = 2131231109;
        public static int product = 2131231110;
        public static int quantity = 2131231113;
        public static int rv_AllOrders = 2131231125;
        public static int secondBar = 2131231146;
        public static int sv = 2131231188;
        public static int text = 2131231203;
        public static int textViewHeader = 2131231210;
        public static int toast_layout_root = 2131231224;
        public static int toolbar = 2131231226;
        public static int toolbar_title = 2131231227;
        public static int totalAmount = 2131231230;
        public static int totalQuantity = 2131231231;
        public static int txt_items = 2131231244;
        public static int txt_price = 2131231245;
        public static int usernameEditText = 2131231251;
        public static int waiterName = 2131231261;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_home = 2131427356;
        public static int activity_login = 2131427357;
        public static int cust_extra_items = 2131427358;
        public static int extra_item_selection_dialog = 2131427375;
        public static int filter_dialog = 2131427376;
        public static int list_item_for_order_detail = 2131427379;
        public static int list_item_for_orders = 2131427380;
        public static int nav_header = 2131427432;
        public static int nav_header_main = 2131427433;
        public static int order_details_dialog = 2131427440;
        public static int toast = 2131427445;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int nav_close = 2131755163;
        public static int nav_open = 2131755164;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_FAM = 2131820633;
        public static int Theme_FAM = 2131821096;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
