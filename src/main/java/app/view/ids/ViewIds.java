package app.view.ids;

/**
 * Holds int identifiers, one per name, as public static final fields. Fields given a literal value
 * are compile-time constants, so Java copies the number into every class that reads them. If a
 * value here changes, every class that reads it must be recompiled, or it keeps the old number.
 * Names are listed in character-code order: all uppercase names first, then mixed-case names such
 * as BackButton, then lowercase names. New entries should keep that order so the numbers can be
 * checked by eye.
 */
public final class ViewIds {
    /**
     * The numbers go up with the names, by one per entry, with gaps. For example, 2131361792
     * through 2131361798 are used, and the next entry is 2131361800. Code should compare these
     * values only for equality, never by arithmetic on neighbours. A gap means 2131361799 belongs
     * to no name here.
     */
    public static final int ACTION_BUTTON = 2131361792;
    public static final int ACTION_TITLE = 2131361793;
    public static final int ACTION_TITLE_BOLD = 2131361794;
    public static final int ACTION_TITLE_LARGE = 2131361795;
    public static final int AD = 2131361796;
    public static final int ALL_CAPS = 2131361797;
    public static final int ALL_LEFT_ROUNDED = 2131361798;
    /**
     * This entry follows the gap at 2131361799. Inserting a name here must not reuse a number
     * already taken elsewhere in this class, or two names would be indistinguishable.
     */
    public static final int ATTRIBUTE = 2131361800;
    public static final int BASE_BODY = 2131361801;
    public static final int BASE_BODY_BOLD = 2131361802;
    public static final int BASE_BODY_PARA = 2131361803;
    public static final int BIG = 2131361804;
    public static final int BIGGER = 2131361805;
    public static final int BIGGER_MEDIUM = 2131361806;
    public static final int BLACK = 2131361807;
    public static final int BLUE = 2131361808;
    public static final int BMD_DISCOUNT = 2131361809;
    public static final int BODY = 2131361810;
    public static final int BODY_LINKS = 2131361811;
    public static final int BODY_SUBTEXT = 2131361812;
    public static final int BODY_SUB_HEADING = 2131361813;
    public static final int BOLD = 2131361814;
    public static final int BOLD_400 = 2131361815;
    public static final int BOTH_SIDE_INDENT = 2131361816;
    public static final int BOTTOM = 2131361817;
    public static final int BUTTON_FONT_BUTTON = 2131361822;
    public static final int BUTTON_TEXT = 2131361823;
    /**
     * Mixed-case names sort after every all-uppercase name that shares their first letter.
     * BackButton follows BUTTON_TEXT and takes the next value, 2131361824.
     */
    public static final int BackButton = 2131361824;
    public static final int CAPTION = 2131361825;
    public static final int CHANGE_PAYMENT_CART = 2131361826;
    public static final int CHECKBOX = 2131361827;
    public static final int CHECKBOX_COST = 2131361828;
    public static final int CIRCULAR_BIG = 2131361829;
    public static final int CLEAR = 2131361830;
    public static final int COLORED = 2131361831;
    public static final int COLORED_BIG = 2131361832;
    public static final int COLORED_WITH_FONT_ICON = 2131361833;
    public static final int COMMENT = 2131361834;
    public static final int COMPACT = 2131361835;
    public static final int CROSS = 2131361836;
    public static final int CUSTOM = 2131361838;
    public static final int CUSTOM_COLOR = 2131361839;
    public static final int CUSTOM_COLOR_WITH_ICON = 2131361840;
    public static final int Constraint = 2131361841;
    public static final int DARK = 2131361842;
    public static final int DASHED = 2131361843;
    public static final int DEFAULT = 2131361844;
    public static final int DESCRIPTOR = 2131361845;
    public static final int DESCRIPTOR_COPY = 2131361846;
    public static final int DIRECTION = 2131361847;
    public static final int DISCOUNT = 2131361848;
    public static final int DISCOUNT_LARGE = 2131361849;
    public static final int DOTTED = 2131361850;
    public static final int DUAL_TITLE_DUAL_ICON_ACTION = 2131361851;
    public static final int DUAL_TITLE_ICON_ACTION = 2131361852;
    public static final int DUAL_TITLE_NO_ACTION = 2131361853;
    public static final int DUAL_TITLE_TEXT_ACTION = 2131361854;
    public static final int DUSTY_GREY = 2131361855;
    /**
     * The gap here skips 2131361856, between DUSTY_GREY at 2131361855 and this entry at
     * 2131361857.
     */
    public static final int EAST = 2131361857;
    public static final int EBEBEB = 2131361858;
    public static final int EMAIL = 2131361859;
    public static final int EMPTY = 2131361860;
    public static final int EMPTY_CASE = 2131361861;
    public static final int END = 2131361862;
    public static final int END_TO_END = 2131361863;
    public static final int EXTRA_SMALL = 2131361864;
    /**
     * The values 2131361865 and 2131361873 through 2131361876 do not appear. FACEBOOK follows
     * EXTRA_SMALL with a skip of one.
     */
    public static final int FACEBOOK = 2131361866;
    public static final int FILL = 2131361867;
    public static final int FILLED = 2131361868;
    public static final int FILL_AND_STROKE = 2131361869;
    public static final int FLAT = 2131361870;
    public static final int FOODIE_LEVEL_TAG = 2131361871;
    public static final int FULL_SCREEN = 2131361872;
    public static final int GOLD = 2131361877;
    public static final int GOOGLE = 2131361878;
    public static final int GREEN = 2131361879;
    public static final int GREY = 2131361880;
    public static final int HEADER_TAG_ID = 2131361881;
    public static final int HERO = 2131361882;
    public static final int HIGHLIGHTER_BIG = 2131361883;
    public static final int HIGHLIGHTER_ITALIC = 2131361884;
    public static final int HIGHLIGHTER_NORMAL = 2131361885;
    public static final int HIGHLIGHTER_SMALL = 2131361886;
    public static final int HIGHLIGHTER_SUPER_TINY = 2131361887;
    public static final int HIGHLIGHTER_TINY = 2131361888;
    public static final int LARGE = 2131361889;
    public static final int LARGEST = 2131361890;
    public static final int LARGE_WITH_MINI_TEXT = 2131361891;
    public static final int LEFT = 2131361892;
    public static final int LEFT_ICON_LABEL = 2131361893;
    public static final int LEFT_INDENT = 2131361894;
    public static final int LIGHT = 2131361895;
    public static final int LIGHTER = 2131361896;
    public static final int LIGHT_100 = 2131361897;
    public static final int LIGHT_200 = 2131361898;
    public static final int LIGHT_300 = 2131361899;
    public static final int LIGHT_400 = 2131361900;
    public static final int LIGHT_500 = 2131361901;
    public static final int LIGHT_600 = 2131361902;
    public static final int LIGHT_700 = 2131361903;
    public static final int LIGHT_800 = 2131361904;
    public static final int LIGHT_900 = 2131361905;
    public static final int LIGHT_GREY = 2131361906;
    public static final int LIKE = 2131361907;
    public static final int LINE = 2131361908;
    public static final int LOGIN_FACEBOOK = 2131361909;
    public static final int LOGIN_GOOGLE = 2131361910;
    public static final int LOGIN_SIGN_UP = 2131361911;
    public static final int MARQUEE = 2131361913;
    public static final int MEDIUM = 2131361914;
    public static final int MEDIUM_100 = 2131361915;
    public static final int MEDIUM_200 = 2131361916;
    public static final int MEDIUM_300 = 2131361917;
    public static final int MEDIUM_400 = 2131361918;
    public static final int MEDIUM_500 = 2131361919;
    public static final int MEDIUM_600 = 2131361920;
    public static final int MEDIUM_700 = 2131361921;
    public static final int MEDIUM_800 = 2131361922;
    public static final int MEDIUM_900 = 2131361923;
    public static final int MEDIUM_ACTION_TITLE_BOLD = 2131361924;
    public static final int MENU = 2131361925;
    public static final int MICRO = 2131361927;
    public static final int MICRO_MINI = 2131361928;
    public static final int MIDDLE = 2131361929;
    public static final int MINI = 2131361930;
    public static final int MINIATURE = 2131361931;
    public static final int MORE_COUNT = 2131361932;
    public static final int NAVIGATION_LINK_STATES = 2131361933;
    public static final int NEW_WHITE_TOOLBAR = 2131361934;
    public static final int NONE = 2131361935;
    public static final int NON_VEG = 2131361936;
    public static final int NORMAL = 2131361937;
    public static final int NORMAL_TEXT_SIZE_SMALL = 2131361938;
    public static final int NORTH = 2131361939;
    public static final int NO_CAPS_ROUND_RECT = 2131361940;
    public static final int NO_INTERNET_CASE = 2131361941;
    public static final int NUMBER = 2131361943;
    public static final int NUMBER_PASSWORD = 2131361944;
    public static final int ONE_SIDE_ROUNDED = 2131361945;
    public static final int OPTIONS = 2131361946;
    public static final int ORANGE = 2131361947;
    public static final int ORDER_ONLINE = 2131361948;
    public static final int ORDER_RES_HEADER = 2131361949;
    public static final int OVERLAY = 2131361950;
    public static final int PAGE_HEADING = 2131361951;
    public static final int PAGE_SUB_HEADING = 2131361952;
    public static final int PASSWORD = 2131361953;
    public static final int PERSON_NAME = 2131361954;
    public static final int PINK = 2131361955;
    public static final int PRIMARY = 2131361956;
    public static final int PRIMARY_SECTION_HEADING = 2131361957;
    public static final int PRIMARY_SIZE = 2131361958;
    public static final int PageTitle = 2131361959;
    public static final int RADIOBUTTON = 2131361960;
    public static final int RADIOBUTTON_COST = 2131361961;
    public static final int RECYCLER_VIEW_ITEM = 2131361962;
    public static final int RECYCLER_VIEW_ITEM_FILL = 2131361963;
    public static final int RED = 2131361964;
    public static final int REGULAR = 2131361965;
    public static final int REGULAR_100 = 2131361966;
    public static final int REGULAR_200 = 2131361967;
    public static final int REGULAR_300 = 2131361968;
    public static final int REGULAR_400 = 2131361969;
    public static final int REGULAR_500 = 2131361970;
    public static final int REGULAR_600 = 2131361971;
    public static final int REGULAR_700 = 2131361972;
    public static final int REGULAR_800 = 2131361973;
    public static final int REGULAR_900 = 2131361974;
    public static final int REGULAR_SIXTEEN = 2131361975;
    public static final int REGULAR_TWENTY = 2131361976;
    public static final int RESTAURANT_BIG = 2131361977;
    public static final int RESTAURANT_NORMAL = 2131361978;
    public static final int RESTAURANT_SMALL = 2131361979;
    public static final int RES_HEADING = 2131361980;
    public static final int RES_PAGE_HEADER = 2131361981;
    public static final int RIGHT = 2131361982;
    public static final int SECTION_HEADER = 2131361983;
    public static final int SECTION_HEADING = 2131361984;
    public static final int SECTION_SUBHEADING = 2131361985;
    public static final int SECTION_SUB_HEADING_BLACK = 2131361986;
    public static final int SEMIBOLD = 2131361987;
    public static final int SEMIBOLD_100 = 2131361988;
    public static final int SEMIBOLD_200 = 2131361989;
    public static final int SEMIBOLD_300 = 2131361990;
    public static final int SEMIBOLD_400 = 2131361991;
    public static final int SEMIBOLD_500 = 2131361992;
    public static final int SEMIBOLD_600 = 2131361993;
    public static final int SEMIBOLD_700 = 2131361994;
    public static final int SEMIBOLD_800 = 2131361995;
    public static final int SEMIBOLD_900 = 2131361996;
    /**
     * Four values, 2131361997 and 2131361998 among them, are skipped between SEMIBOLD_900 and this
     * entry. Values can't be assumed to be contiguous within a group that shares a prefix.
     */
    public static final int SINGLE_TITLE_DUAL_ICON_ACTION = 2131361999;
    public static final int SINGLE_TITLE_ICON_ACTION = 2131362000;
    public static final int SINGLE_TITLE_NO_ACTION = 2131362001;
    public static final int SINGLE_TITLE_TEXT_ACTION = 2131362002;
    public static final int SIZE_TWELVE = 2131362003;
    public static final int SKIP_LOGIN_BUTTON = 2131362004;
    public static final int SMALL = 2131362005;
    public static final int SMALL_ACTION_BAR_BUTTON = 2131362006;
    public static final int SMALL_ACTION_TITLE = 2131362007;
    public static final int SMALL_TEXT_BUTTON = 2131362008;
    public static final int SOUTH = 2131362009;
    public static final int STANDARD = 2131362010;
    public static final int START = 2131362011;
    public static final int STRAIGHT = 2131362012;
    public static final int STRAIGHT_THICK = 2131362013;
    public static final int STROKE = 2131362014;
    public static final int SUBMIT = 2131362015;
    public static final int SUBTEXT = 2131362016;
    public static final int SUBTEXT_LOWERCASE = 2131362017;
    /**
     * The run jumps from 2131362017 to 2131362023. Five numbers in between belong to no name in
     * this class.
     */
    public static final int TAB_FONT_SELECTED_BUTTON = 2131362023;
    public static final int TAB_FONT_UNSELECTED_BUTTON = 2131362024;
    public static final int TAB_HEADING = 2131362025;
    public static final int TAG = 2131362026;
    public static final int TAG_BIG = 2131362027;
    public static final int TEXT_CAP_SENTENCES = 2131362028;
    public static final int TICK = 2131362029;
    public static final int TINIER = 2131362030;
    public static final int TINY = 2131362031;
    public static final int TITLE = 2131362032;
    public static final int TITLE_HEADING = 2131362033;
    public static final int TITLE_SUBHEADING = 2131362034;
    public static final int TOP = 2131362035;
    /**
     * Six values are skipped after TOP at 2131362035.
     */
    public static final int TWITTER = 2131362042;
    public static final int TWO_SIDE_ROUNDED = 2131362043;
    public static final int TYPE_CROSS = 2131362044;
    public static final int TYPE_LEFT_ARROW = 2131362045;
    public static final int TYPE_NO_CONTENT = 2131362046;
    public static final int TYPE_NO_ICON = 2131362047;
    public static final int TYPE_SOMETHING_WRONG = 2131362048;
    public static final int UNDERLINE = 2131362049;
    public static final int USER = 2131362050;
    public static final int USER_CIRCULAR = 2131362051;
    public static final int USER_SMALL = 2131362052;
    public static final int VEG = 2131362053;
    public static final int VERIFIED_BLUE = 2131362054;
    public static final int VERTICAL = 2131362055;
    public static final int VERTICAL_DOTTED = 2131362056;
    public static final int VPAFooterMessage = 2131362057;
    public static final int VPALinkMessage = 2131362058;
    public static final int VPAProgressBar = 2131362059;
    public static final int VPASubmit = 2131362060;
    public static final int VPATextField = 2131362061;
    public static final int VPAVerificationFooter = 2131362062;
    public static final int VPAVerificationMessage = 2131362063;
    public static final int VPAVerificationTimer = 2131362064;
    public static final int WEEK_BADGE = 2131362065;
    public static final int WEEK_BADGE_MICRO_MINI = 2131362066;
    public static final int WEEK_BADGE_SMALL = 2131362067;
    public static final int WEST = 2131362068;
    public static final int WHITE = 2131362069;
    public static final int YELLOW = 2131362070;
    public static final int ZOMATO_EXCLUSIVE = 2131362071;
    /**
     * The lowercase names start here, after a skip from 2131362071 to 2131362077. Lowercase names
     * come after every uppercase name because they have higher character codes.
     */
    public static final int acc_expiry = 2131362077;
    public static final int acc_name = 2131362078;
    public static final int acc_name_title = 2131362079;
    public static final int acc_number = 2131362080;
    public static final int acc_number_title = 2131362081;
    public static final int accessibility_action_clickable_span = 2131362084;
    public static final int accessibility_actions = 2131362085;
    /**
     * Numeric suffixes sort as text, not as numbers. So _10 through _19 come before _2, and values
     * rise in that text order. The value for action_N therefore can't be computed from N: _2 is
     * 2131362098, not 2131362088.
     */
    public static final int accessibility_custom_action_0 = 2131362086;
    public static final int accessibility_custom_action_1 = 2131362087;
    public static final int accessibility_custom_action_10 = 2131362088;
    public static final int accessibility_custom_action_11 = 2131362089;
    public static final int accessibility_custom_action_12 = 2131362090;
    public static final int accessibility_custom_action_13 = 2131362091;
    public static final int accessibility_custom_action_14 = 2131362092;
    public static final int accessibility_custom_action_15 = 2131362093;
    public static final int accessibility_custom_action_16 = 2131362094;
    public static final int accessibility_custom_action_17 = 2131362095;
    public static final int accessibility_custom_action_18 = 2131362096;
    public static final int accessibility_custom_action_19 = 2131362097;
    /**
     * In this text order, _2 follows _19. It takes 2131362098, eleven above _0.
     */
    public static final int accessibility_custom_action_2 = 2131362098;
    public static final int accessibility_custom_action_20 = 2131362099;
    public static final int accessibility_custom_action_21 = 2131362100;
    public static final int accessibility_custom_action_22 = 2131362101;
    public static final int accessibility_custom_action_23 = 2131362102;
    public static final int accessibility_custom_action_24 = 2131362103;
    public static final int accessibility_custom_action_25 = 2131362104;
    public static final int accessibility_custom_action_26 = 2131362105;
    public static final int accessibility_custom_action_27 = 2131362106;
    public static final int accessibility_custom_action_28 = 2131362107;
    public static final int accessibility_custom_action_29 = 2131362108;
    public static final int accessibility_custom_action_3 = 2131362109;
    public static final int accessibility_custom_action_30 = 2131362110;
    public static final int accessibility_custom_action_31 = 2131362111;
    public static final int accessibility_custom_action_4 = 2131362112;
    public static final int accessibility_custom_action_5 = 2131362113;
    public static final int accessibility_custom_action_6 = 2131362114;
    public static final int accessibility_custom_action_7 = 2131362115;
    public static final int accessibility_custom_action_8 = 2131362116;
    public static final int accessibility_custom_action_9 = 2131362117;
    public static final int accessibility_hint = 2131362118;
    public static final int accessibility_label = 2131362119;
    public static final int accessibility_role = 2131362120;
    public static final int accessibility_state = 2131362121;
    public static final int accessibility_states = 2131362122;
    /**
     * Fields declared without a literal value are not compile-time constants. They can't be used
     * as case labels in a switch statement or as annotation values, and their value is read from
     * this class when code runs, not copied into callers.
     */
    public static final int action;
    /**
     * action0, with no separator, sorts before action_0, because "0" has a lower character code
     * than "_". The two are distinct names with distinct values: 2131362124 here and 2131362132
     * for action_0.
     */
    public static final int action0 = 2131362124;
    /**
     * actionButton, ACTION_BUTTON and action_button are three separate fields that differ only in
     * case or separators. Picking the wrong one compiles without complaint and refers to a
     * different identifier.
     */
    public static final int actionButton;
    public static final int actionButtonsContainer = 2131362126;
    public static final int actionIcon = 2131362127;
    public static final int actionStripView;
    /**
     * action_0, action_1 and action_2 take consecutive values from 2131362132 to 2131362134.
     */
    public static final int action_0 = 2131362132;
    public static final int action_1 = 2131362133;
    public static final int action_2 = 2131362134;
    public static final int action_bar = 2131362135;
    public static final int action_bar_activity_content = 2131362136;
    public static final int action_bar_container = 2131362137;
    public static final int action_bar_root = 2131362138;
    public static final int action_bar_spinner = 2131362139;
    public static final int action_bar_subtitle = 2131362140;
    public static final int action_bar_title = 2131362141;
    public static final int action_button;
    /**
     * action_button_1 and action_button_2 take consecutive values, 2131362143 and 2131362144.
     */
    public static final int action_button_1 = 2131362143;
    public static final int action_button_2 = 2131362144;
    public static final int action_buttons_container = 2131362145;
    public static final int action_container = 2131362146;
    public static final int action_context_bar = 2131362147;
    public static final int action_delete;
    public static final int action_delete_card = 2131362149;
    public static final int action_divider = 2131362150;
    public static final int action_edit;
    public static final int action_icon;
    public static final int action_image = 2131362154;
    public static final int action_layout = 2131362155;
    public static final int action_link_button = 2131362156;
    public static final int action_menu_divider = 2131362157;
    public static final int action_menu_presenter = 2131362158;
    public static final int action_mode_bar = 2131362159;
    public static final int action_mode_bar_stub = 2131362160;
    public static final int action_mode_close_button = 2131362161;
    public static final int action_one = 2131362162;
    public static final int action_recharge_wallet = 2131362163;
    public static final int action_remove_bank = 2131362164;
    public static final int action_remove_upi_option = 2131362165;
    public static final int action_remove_user_acc_detail = 2131362166;
    public static final int action_remove_wallet = 2131362167;
    public static final int action_rename_card = 2131362168;
    public static final int action_text;
    public static final int action_three = 2131362170;
    public static final int action_two = 2131362171;
    public static final int action_view = 2131362172;
    public static final int actionbar_background;
    public static final int actions = 2131362174;
    public static final int actions_container = 2131362175;
    public static final int activeOrderRvTopIcon;
    public static final int activeOrdersRv;
    public static final int active_offer_container;
    public static final int activity_chooser_view_content = 2131362181;
    public static final int activity_container = 2131362182;
    public static final int activity_content = 2131362183;
    public static final int actual_cost;
    /**
     * ad and AD are separate fields. AD has the literal 2131361796. Code that switches on an
     * identifier can use AD as a case label but not ad.
     */
    public static final int ad;
    public static final int adRecylerView;
    public static final int adTag;
    public static final int ad_root_container = 2131362189;
    public static final int ad_snippet_container = 2131362190;
    public static final int ad_tag = 2131362191;
    /**
     * add has the value 2131362192. Several nearby names without a literal sit between it and
     * add_bank_add_acc_name at 2131362197.
     */
    public static final int add = 2131362192;
    public static final int addNewTagView = 2131362193;
    public static final int add_address_button;
    public static final int add_address_button1;
    public static final int add_address_container;
    public static final int add_bank_add_acc_name = 2131362197;
    public static final int add_bank_add_acc_number = 2131362198;
    public static final int add_bank_add_button = 2131362199;
    public static final int add_bank_choose_bank = 2131362200;
    public static final int add_bank_overlay = 2131362201;
    public static final int add_bank_page_header = 2131362202;
    public static final int add_item_stepper;
    /**
     * Values jump from add_bank_page_header at 2131362202 to 2131362209, so numbers in between
     * belong to no literal-valued name here.
     */
    public static final int add_ons = 2131362209;
    public static final int add_photo_container = 2131362211;
    public static final int add_to_cart;
    public static final int additionalCommentsContainer = 2131362219;
    /**
     * address is 2131362222 and address_distance is 2131362227. The four names between them have
     * no literal, so nothing here holds 2131362223 to 2131362226 as a constant.
     */
    public static final int address = 2131362222;
    public static final int address_change;
    public static final int address_container;
    public static final int address_description;
    public static final int address_distance = 2131362227;
    public static final int address_iconfont;
    public static final int address_map_image = 2131362229;
    public static final int address_snippet_parent = 2131362230;
    public static final int address_subtitle;
    public static final int address_title;
    public static final int adjust_height = 2131362233;
    public static final int adjust_width = 2131362234;
    public static final int zalvorix_blur_view = 2131362235;
    public static final int album_name = 2131362246;
    public static final int album_photo_count = 2131362247;
    public static final int alertTitle = 2131362248;
    public static final int alert_image;
}
