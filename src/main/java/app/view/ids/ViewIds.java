/*
 * Holds int identifiers for views and view tags as static int fields of one final class with no
 * methods, so callers use a name instead of a number. The fields come in three kinds. Finals with
 * a literal value are compile-time constants that javac copies into every class reading them.
 * Finals with no literal take their value from the same-named R.id field. Fields declared with no
 * value at all, both final and non-final, are filled in by the static block at the end. Field
 * initializers and that block run once, in textual order, when the class is first initialized, so
 * the late-assigned fields hold their numbers only after that step.
 */
package app.view.ids;

/**
 * Being final, the class cannot be subclassed. No constructor is written, so Java supplies a
 * public no-argument one, but an instance would carry no state because every field is static.
 */
public final class ViewIds {
    /**
     * This field and the others given a literal on their own line are compile-time constants.
     * javac copies the number into each class that reads them, and such a read does not initialize
     * ViewIds. A changed number here reaches other classes only after they are recompiled. These
     * constants can serve as switch case labels, which the fields assigned later in the static
     * block cannot.
     */
    public static final int ACTION_BUTTON = 2131361792;
    /**
     * Down this run the numbers rise in step with the declarations: ACTION_BUTTON is 2131361792,
     * ACTION_TITLE 2131361793 and ACTION_TITLE_BOLD 2131361794.
     */
    public static final int ACTION_TITLE = 2131361793;
    public static final int ACTION_TITLE_BOLD = 2131361794;
    public static final int ACTION_TITLE_LARGE = 2131361795;
    public static final int AD = 2131361796;
    public static final int ALL_CAPS = 2131361797;
    public static final int ALL_LEFT_ROUNDED = 2131361798;
    /**
     * ATTRIBUTE is 2131361800 although ALL_LEFT_ROUNDED just before it is 2131361798, so the
     * sequence skips values. Code must not derive an id by adding an offset to a neighbour's
     * number, because a skipped slot would make the sum land on the wrong id.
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
    /**
     * BUTTON_FONT_BUTTON (2131361822) directly follows BOTTOM (2131361817), a jump of five. This
     * is another case where neighbours in the source are not neighbours in value.
     */
    public static final int BUTTON_FONT_BUTTON = 2131361822;
    public static final int BUTTON_TEXT = 2131361823;
    /**
     * Java names are case-sensitive. BackButton (2131361824) and backButton, which the static
     * block sets to 2131362298, are two fields with different numbers. Getting the case wrong
     * silently picks the other id.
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
    /**
     * Names in this run follow character-code order, in which every upper-case letter sorts before
     * every lower-case one. So CUSTOM_COLOR_WITH_ICON precedes Constraint, because 'U' comes
     * before 'o', and the numbers follow that order: 2131361840, then 2131361841.
     */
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
     * EAST is 2131361857 and DUSTY_GREY is 2131361855, so one value between them is skipped here
     * as well.
     */
    public static final int EAST = 2131361857;
    public static final int EBEBEB = 2131361858;
    public static final int EMAIL = 2131361859;
    public static final int EMPTY = 2131361860;
    public static final int EMPTY_CASE = 2131361861;
    public static final int END = 2131361862;
    public static final int END_TO_END = 2131361863;
    public static final int EXTRA_SMALL = 2131361864;
    public static final int FACEBOOK = 2131361866;
    public static final int FILL = 2131361867;
    public static final int FILLED = 2131361868;
    public static final int FILL_AND_STROKE = 2131361869;
    public static final int FLAT = 2131361870;
    public static final int FOODIE_LEVEL_TAG = 2131361871;
    public static final int FULL_SCREEN = 2131361872;
    /**
     * GOLD (2131361877) follows FULL_SCREEN (2131361872) with a gap of five. The letters between F
     * and G give no way to predict the size of a gap.
     */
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
    /**
     * PageTitle (2131361959) sits after PRIMARY_SIZE (2131361958) because 'R' sorts before 'a'. It
     * is not the same field as pageTitle, which takes R.id.pageTitle, and nothing here makes their
     * numbers equal.
     */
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
     * SINGLE_TITLE_DUAL_ICON_ACTION is 2131361999 while SEMIBOLD_900 is 2131361996. A number is
     * fixed per name, not computed from a weight or a position.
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
     * TAB_FONT_SELECTED_BUTTON (2131362023) follows SUBTEXT_LOWERCASE (2131362017), a jump of six.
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
    /**
     * The VPA names sort after VERTICAL_DOTTED because 'E' precedes 'P'. Their numbers continue
     * without a gap from VERTICAL_DOTTED (2131362056): VPAFooterMessage is 2131362057 and
     * VPAVerificationTimer is 2131362064.
     */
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
     * This is the first lower-case name. Lower-case letters sort after every upper-case one, and
     * its number 2131362077 continues the rising sequence. acc_expiry is a separate field from
     * renamedacc_expiry further down, which takes its value from R.id instead of a literal.
     */
    public static final int acc_expiry = 2131362077;
    public static final int acc_name = 2131362078;
    public static final int acc_name_title = 2131362079;
    public static final int acc_number = 2131362080;
    public static final int acc_number_title = 2131362081;
    public static final int accessibility_action_clickable_span = 2131362084;
    public static final int accessibility_actions = 2131362085;
    /**
     * The suffixes are ordered as text, not as numbers: _0, _1, _10 to _19, then _2, _20 and so
     * on. So accessibility_custom_action_2 is 2131362098, not _0's 2131362086 plus 2, which is
     * 2131362088, the value of _10. Code that wants the nth action must name the field rather than
     * add n to the first one.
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
    /**
     * Taken in text order, the 32 custom-action fields _0 to _31 hold the unbroken range
     * 2131362086 to 2131362117. Each one's number is 2131362086 plus its place in that text order:
     * _31 is 2131362111 and _4 is 2131362112.
     */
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
     * This is a blank final. It has no value here, and the static block assigns 2131362123, the
     * slot between accessibility_states (2131362122) and action0 (2131362124). It is not a
     * compile-time constant, so it cannot be a switch case label, and reading it first runs class
     * initialization. The class compiles only if that block assigns it exactly once.
     */
    public static final int action;
    public static final int action0 = 2131362124;
    /**
     * The static block sets this to 2131362125, between action0 (2131362124) and
     * actionButtonsContainer (2131362126). In this stretch, the literal and late-assigned fields
     * together form one rising sequence in declaration order.
     */
    public static final int actionButton;
    public static final int actionButtonsContainer = 2131362126;
    public static final int actionIcon = 2131362127;
    public static final int actionStripView;
    /**
     * action_0 (2131362132) and action0 (2131362124) differ only by the underscore and are
     * separate ids.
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
    /**
     * The static block gives this 2131362142, directly after action_bar_title (2131362141) and
     * before action_button_1 (2131362143). The unsuffixed name and the numbered ones are
     * independent fields.
     */
    public static final int action_button;
    public static final int action_button_1 = 2131362143;
    public static final int action_button_2 = 2131362144;
    public static final int action_buttons_container = 2131362145;
    public static final int action_container = 2131362146;
    public static final int action_context_bar = 2131362147;
    /**
     * This is left blank here and set to 2131362148 later, between action_context_bar (2131362147)
     * and action_delete_card (2131362149). action_delete_card has a counterpart,
     * renamedaction_delete_card, whose value comes from R.id instead.
     */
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
    public static final int ad;
    public static final int adRecylerView;
    public static final int adTag;
    public static final int ad_root_container = 2131362189;
    public static final int ad_snippet_container = 2131362190;
    public static final int ad_tag = 2131362191;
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
    public static final int add_ons = 2131362209;
    public static final int add_photo_container = 2131362211;
    public static final int add_to_cart;
    public static final int additionalCommentsContainer = 2131362219;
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
    /**
     * This field is out of name order. Its number, 2131362235, is adjust_width's 2131362234 plus
     * one, and album_name (2131362246) comes next. Its place here follows the number rather than
     * the spelling.
     */
    public static final int zalvorix_blur_view = 2131362235;
    public static final int album_name = 2131362246;
    public static final int album_photo_count = 2131362247;
    public static final int alertTitle = 2131362248;
    public static final int alert_image;

  public static final int always = 2131362251;
  public static final int amount = 2131362252;
  public static final int amountBarrier = 2131362253;
  public static final int amu_text = 2131362254;
  public static final int animatedImage;
  public static final int animatedImageContainer = 2131362256;
  public static final int animation_view;
  public static final int announcement_card;
  public static final int announcement_image;
  public static final int announcement_long_title;
  public static final int announcement_short_title;
  public static final int another_payment_button;
  public static final int appBarLayout;
  public static final int appImage = 2131362266;
  public static final int app_bar_layout;
  public static final int app_name = 2131362269;
  public static final int app_rating_negative_button = 2131362270;
  public static final int app_rating_positive_button = 2131362271;
  public static final int app_rating_title = 2131362272;
  public static final int appbar;
  public static final int apply_button;
  public static final int arrowIcon;
  public static final int arrow_container;
  public static final int arrow_rectangle;
  public static final int async = 2131362282;
  public static final int audio_playing_time = 2131362286;
  public static final int audio_seekbar;
  public static final int auto = 2131362288;
  public static final int auto_complete_other_address;
  public static final int auto_suggest_animated_container;
  public static final int auto_suggest_root = 2131362291;
  public static final int automatic = 2131362292;
  public static final int b_primary = 2131362297;
  /**
   * backButton, backIcon and back_icon are three fields, and the static block gives them
   * 2131362298, 2131362300 and 2131362301.
   */
  public static final int backButton;
  public static final int backIcon;
  public static final int back_icon;
  public static final int background = 2131362303;
  public static final int backgroundImage = 2131362304;
  public static final int background_frame;
  public static final int background_image = 2131362306;
  public static final int background_view;
  public static final int badge = 2131362309;
  public static final int bank_image = 2131362310;
  public static final int bank_options_container = 2131362311;
  public static final int bank_search = 2131362312;
  public static final int banks_view_data = 2131362313;
  public static final int banner;
  public static final int bannerImage;
  public static final int bannerSubtitle;
  public static final int bannerTitle;
  /**
   * barrier and barrier1 are blank here and receive 2131362318 and 2131362319 later. barrier2 and
   * barrier4 are literals, 2131362320 and 2131362321. There is no barrier3, so a digit suffix is
   * not an offset: barrier4 is barrier2 plus one.
   */
  public static final int barrier;
  public static final int barrier1;
  public static final int barrier2 = 2131362320;
  public static final int barrier4 = 2131362321;
  public static final int barrier5;
  public static final int barrier6 = 2131362323;
  public static final int barrier7 = 2131362324;
  public static final int barrierStepper = 2131362325;
  public static final int barrier_title = 2131362326;
  public static final int base_container = 2131362327;
  public static final int base_fragment_container;
  public static final int baseline = 2131362329;
  public static final int beginning = 2131362333;
  public static final int below_image_container = 2131362334;
  public static final int benefits_snippet;
  public static final int between_space;
  public static final int bgImage = 2131362337;
  public static final int bgImageView = 2131362338;
  public static final int bgView = 2131362339;
  public static final int bg_image;
  public static final int big_image = 2131362341;
  public static final int billBoardLayout;
  public static final int billBoardSubTitle;
  public static final int billBoardTitle;
  public static final int billBoardTitleNoImage;
  public static final int billInfoSubtitle;
  public static final int billInfoSubtitle2;
  public static final int billInfoTitle;
  public static final int bill_board_container;
  public static final int billboard_image;
  public static final int billboard_overlay_view;
  public static final int blank_rating_prompt = 2131362353;
  public static final int blank_view = 2131362354;
  public static final int block1 = 2131362355;
  public static final int block2 = 2131362356;
  public static final int block3 = 2131362357;
  public static final int block4 = 2131362358;
  public static final int block5 = 2131362359;
  public static final int blocker_container = 2131362360;
  public static final int blocker_text;
  public static final int blocking = 2131362362;
  public static final int blog_url = 2131362363;
  public static final int blog_url_container = 2131362364;
  public static final int blurView = 2131362365;
  public static final int body;
  public static final int body_linear_layout = 2131362371;
  public static final int bogo_tag;
  public static final int bogo_tag_dummy = 2131362376;
  public static final int bold = 2131362377;
  public static final int both = 2131362389;
  public static final int bottom = 2131362390;
  public static final int bottomBar = 2131362391;
  public static final int bottomBarBackgroundView = 2131362392;
  /**
   * bottomBarier (2131362393) and bottomBarrier (2131362394) differ by one letter and hold
   * different numbers. Keep each spelling as it is, because each one is a separate id.
   */
  public static final int bottomBarier = 2131362393;
  public static final int bottomBarrier = 2131362394;
  public static final int bottomBarrierType37 = 2131362395;
  public static final int bottomBtnLayout = 2131362396;
  public static final int bottomButton;
  public static final int bottomButtonBarier = 2131362398;
  public static final int bottomContainer;
  public static final int bottomContainerButton = 2131362400;
  public static final int bottomContainerButton1Container = 2131362401;
  public static final int bottomContainerButton2 = 2131362402;
  public static final int bottomContainerButtonStickyContainer = 2131362403;
  public static final int bottomContainerIcon = 2131362404;
  public static final int bottomContainerSubtitle = 2131362405;
  public static final int bottomContainerSubtitle2 = 2131362406;
  public static final int bottomContainerTitle = 2131362407;
  public static final int bottomGradient;
  public static final int bottomImageBarrier = 2131362409;
  public static final int bottomRightTag = 2131362411;
  public static final int bottomScrim = 2131362412;
  public static final int bottomSeparator;
  public static final int bottomSheetFragmentContainer;
  public static final int bottomSheetHeader;
  public static final int bottomSheetSubtitle1;
  public static final int bottomSheetSubtitle2;
  public static final int bottomSheetSubtitle3;
  public static final int bottomSheetTitle;
  public static final int bottomSheetView;
  public static final int bottomSpace = 2131362422;
  public static final int bottomSubtitle1 = 2131362423;
  public static final int bottomSubtitle2 = 2131362424;
  public static final int bottomSubtitle3 = 2131362425;
  public static final int bottomTag = 2131362426;
  public static final int bottom_button;
  public static final int bottom_container = 2131362432;
  public static final int bottom_container_icon = 2131362433;
  public static final int bottom_container_image = 2131362434;
  public static final int bottom_container_title = 2131362435;
  public static final int bottom_house_sheet_cart;
  public static final int bottom_item_container;
  public static final int bottom_left_arrow;
  public static final int bottom_left_text = 2131362442;
  public static final int bottom_left_text_layout = 2131362443;
  public static final int bottom_left_top_text = 2131362444;
  public static final int bottom_line = 2131362445;
  public static final int bottom_overflow = 2131362449;
  public static final int bottom_promo_layout = 2131362450;
  public static final int bottom_right_arrow;
  public static final int bottom_right_tag = 2131362452;
  public static final int bottom_right_text = 2131362453;
  public static final int bottom_separator;
  public static final int bottom_sheet_fragment_container;
  public static final int bottom_sheet_house = 2131362458;
  public static final int bottom_space;
  public static final int bottom_strip = 2131362463;
  public static final int bottom_subtitle = 2131362464;
  public static final int bottom_subtitle1 = 2131362465;
  public static final int bottom_subtitle2 = 2131362466;
  public static final int bottom_subtitle3 = 2131362467;
  public static final int bottom_tags_layout = 2131362469;
  public static final int bottom_tags_view = 2131362470;
  public static final int bottom_view;
  public static final int bottomsheet_container;
  public static final int bottomsheet_root = 2131362475;
  public static final int boundary;
  public static final int brandImage = 2131362480;
  public static final int branding_text;
  public static final int broad_separator;
  public static final int browseButtonX;
  public static final int browser_actions_header_text = 2131362494;
  public static final int browser_actions_menu_item_icon = 2131362495;
  public static final int browser_actions_menu_item_text = 2131362496;
  public static final int browser_actions_menu_items = 2131362497;
  public static final int browser_actions_menu_view = 2131362498;
  public static final int bt_cart_next;
  public static final int bt_menu;
  public static final int bt_title;
  public static final int btn_cancel = 2131362506;
  public static final int btn_change;
  public static final int btn_done = 2131362509;
  public static final int btn_retry;
  /**
   * This is blank and later set to 2131362526. There is no button1, and button2 (2131362528) is
   * not button's number plus one.
   */
  public static final int button;
  public static final int button2 = 2131362528;
  public static final int buttonContainer;
  public static final int buttonFromButtonLoader = 2131362533;
  public static final int buttonOne;
  public static final int buttonPanel = 2131362535;
  public static final int buttonTwo;
  public static final int button_add = 2131362537;
  public static final int button_add_new = 2131362538;
  public static final int button_cancel;
  public static final int button_container;
  public static final int button_done = 2131362543;
  public static final int button_layout;
  public static final int button_layout_1 = 2131362545;
  public static final int button_layout_2 = 2131362546;
  public static final int button_pay = 2131362548;
  public static final int button_preview = 2131362549;
  public static final int button_remove = 2131362550;
  public static final int button_reset = 2131362551;
  public static final int button_save_address = 2131362552;
  public static final int button_submit = 2131362553;
  public static final int button_text = 2131362554;
  public static final int button_textview;
  public static final int buttonsGroup = 2131362556;
  public static final int buy_price = 2131362557;
  public static final int callButton;
  public static final int callLayout = 2131362562;
  public static final int callProgressbar = 2131362563;
  public static final int calorie_info_card_layout;
  public static final int cam_icon = 2131362566;
  public static final int camera_button = 2131362570;
  public static final int camera_overlay_rectangle = 2131362575;
  public static final int camera_preview = 2131362576;
  public static final int cancel;
  public static final int cancel_action = 2131362579;
  public static final int cancel_button = 2131362580;
  public static final int cancel_progress_cancel_button;
  public static final int cancel_progress_container = 2131362582;
  public static final int cancel_progress_view;
  public static final int cancel_view_container = 2131362584;
  public static final int capsule;
  public static final int capsule_dashed = 2131362586;
  public static final int capsule_outline = 2131362587;
  /**
   * caption here is 2131362588, while the upper-case CAPTION is 2131361825. The two names are not
   * interchangeable.
   */
  public static final int caption = 2131362588;
  public static final int cardContainerView = 2131362591;
  public static final int cardTag = 2131362592;
  public static final int cardView = 2131362593;
  public static final int card_cvv_data_container = 2131362594;
  public static final int card_cvv_enter_cvv = 2131362595;
  public static final int card_cvv_header = 2131362596;
  public static final int card_cvv_page_desc = 2131362597;
  public static final int card_cvv_submit = 2131362598;
  public static final int card_root;
  public static final int card_view;
  public static final int carouselBottomFeatureScroller = 2131362602;
  public static final int carousel_image = 2131362603;
  public static final int carousel_linear_layout = 2131362604;
  public static final int carousel_message_relative_layout = 2131362605;
  public static final int carousel_read_circle = 2131362606;
  public static final int carousel_relative_layout = 2131362607;
  public static final int carousel_timestamp = 2131362608;
  public static final int cartButtonBannerContainer;
  public static final int cartButtonContainer;
  public static final int cart_bill_item = 2131362613;
  public static final int cart_button;
  public static final int cart_order_item_root_view = 2131362617;
  public static final int cart_top_shadow;
  public static final int catalyst_redbox_title = 2131362619;
  public static final int center = 2131362623;
  public static final int centerCrop = 2131362624;
  public static final int centerGroup = 2131362625;
  public static final int centerInside = 2131362626;
  public static final int centerTextView = 2131362627;
  public static final int cft_separator = 2131362631;
  public static final int chainArrowIcon = 2131362633;
  public static final int chainInfoLayout = 2131362634;
  public static final int change;
  public static final int change_button;
  public static final int change_location_container;
  public static final int changing = 2131362641;
  public static final int chat_button_container = 2131362642;
  public static final int chat_highlight = 2131362643;
  public static final int check;
  public static final int checkBox_left;
  public static final int checkBox_right;
  public static final int check_box = 2131362651;
  public static final int check_icon = 2131362652;
  public static final int check_label_save_card = 2131362653;
  /**
   * checkbox (set later to 2131362654), check_box (2131362651) and CHECKBOX (2131361827) are three
   * distinct ids.
   */
  public static final int checkbox;
  public static final int checkbox_group;
  public static final int checkbox_parent;
  public static final int checkbox_prefix_image;
  public static final int checkbox_tile;
  public static final int checked = 2131362659;
  public static final int checkout_button_bg;
  public static final int chronometer = 2131362663;
  public static final int circular = 2131362664;
  public static final int circular_button = 2131362665;
  public static final int circular_views_switcher = 2131362666;
  public static final int cl_cart_checkout;
  public static final int cl_cart_payment;
  /**
   * clear (2131362675) and CLEAR (2131361830) are separate fields with different numbers.
   */
  public static final int clear = 2131362675;
  public static final int click_action;
  public static final int click_relative_layout = 2131362678;
  public static final int clickableTagsLayout = 2131362679;
  public static final int close;
  public static final int closeButton;
  public static final int closeContainer = 2131362688;
  public static final int closeIcon = 2131362689;
  public static final int close_button;
  public static final int codeGroup = 2131362693;
  public static final int collapse = 2131362695;
  public static final int collapseActionView = 2131362696;
  public static final int collapsibleButton = 2131362700;
  public static final int collapsingToolbarLayout = 2131362703;
  public static final int collapsingToolbarView;
  public static final int column = 2131362707;
  public static final int column_reverse = 2131362708;
  public static final int columns;
  public static final int commentEditText = 2131362729;
  public static final int commentFieldContainer = 2131362730;
  public static final int commentSectionContainer = 2131362731;
  public static final int commentSectionSubheader = 2131362732;
  public static final int constraintLayout;
  public static final int constraintLayout2 = 2131362758;
  public static final int constraint_layout;
  /**
   * constraintLayout (2131362757 from the static block), constraintLayout2 (2131362758),
   * constraint_layout (2131362759 from the static block) and constraintlayout (2131362760) are
   * four distinct ids. Their numbers run in that textual order.
   */
  public static final int constraintlayout = 2131362760;
  public static final int contact = 2131362761;
  /**
   * container and container2 are blank here and set to 2131362764 and 2131362765. They are not the
   * same field as renamedcontainer, which takes an R.id value.
   */
  public static final int container;
  public static final int container2;
  public static final int containerFL = 2131362766;
  public static final int containerImageTag;
  public static final int containerLayout = 2131362768;
  public static final int containerRV;
  public static final int containerTagView;
  public static final int containerTouchLayer;
  public static final int containerView;
  public static final int container_1 = 2131362773;
  public static final int container_action_zalvorix = 2131362774;
  public static final int container_address;
  public static final int container_data;
  public static final int container_edit = 2131362777;
  public static final int container_filters = 2131362778;
  public static final int container_layout = 2131362780;
  public static final int container_left = 2131362781;
  public static final int container_photos;
  public static final int container_rating;
  public static final int container_right_action = 2131362786;
  public static final int container_root;
  public static final int container_stepper_cost = 2131362788;
  public static final int container_switch = 2131362789;
  public static final int container_top;
  public static final int container_tv_zalvorix = 2131362791;
  public static final int content;
  public static final int contentPanel = 2131362796;
  public static final int content_layout = 2131362798;
  public static final int content_relative_layout = 2131362799;
  public static final int content_view_big = 2131362800;
  public static final int content_view_small = 2131362802;
  public static final int continue_button = 2131362803;
  public static final int contracted_layout;
  public static final int controlsShowHideHelperView = 2131362805;
  public static final int controlsShowHideTouchView = 2131362806;
  public static final int controlsShowHideView = 2131362807;
  public static final int controlsViewGroup = 2131362808;
  public static final int coordinator;
  public static final int coordinatorLayout;
  public static final int copyLocationLayout = 2131362811;
  public static final int copyTV = 2131362812;
  public static final int copy_button = 2131362813;
  public static final int coreFeaturesFlowLayout;
  public static final int coreFeaturesRecyclerView;
  public static final int cost;
  public static final int costForDetails;
  public static final int cost_button;
  public static final int cost_container = 2131362819;
  public static final int cost_text;
  public static final int count;
  /**
   * countryCode (2131362823) and country_code (2131362827) are different ids, so pick the spelling
   * that matches the id the view carries.
   */
  public static final int countryCode = 2131362823;
  public static final int countryContainer = 2131362824;
  public static final int countryFlag = 2131362825;
  public static final int countrySeparator = 2131362826;
  public static final int country_code = 2131362827;
  public static final int country_name = 2131362829;
  public static final int country_ncv = 2131362830;
  public static final int country_ncv_container = 2131362831;
  public static final int country_progress_view = 2131362832;
  public static final int country_result_container = 2131362833;
  public static final int cover_button1 = 2131362834;
  public static final int cover_button2 = 2131362835;
  public static final int cover_image = 2131362836;
  public static final int cover_image_relative_layout = 2131362837;
  public static final int cover_linear_layout = 2131362838;
  public static final int cover_message = 2131362839;
  public static final int cover_relative_layout = 2131362841;
  public static final int cover_title = 2131362842;
  public static final int credit_limit_amount = 2131362844;
  public static final int credit_limit_title = 2131362845;
  public static final int credits_amount = 2131362846;
  public static final int credits_layout;
  public static final int crop_view = 2131362848;
  public static final int crossButton;
  public static final int cross_icon;
  public static final int crystal_delivery_bg_data;
  public static final int crystal_header;
  public static final int ct_small_text_only = 2131362854;
  /**
   * cta1 to cta5 run from 2131362855 to 2131362859 without a gap, so here a digit suffix does
   * match an offset. The blank field ctaButton is assigned the next number, 2131362860.
   */
  public static final int cta1 = 2131362855;
  public static final int cta2 = 2131362856;
  public static final int cta3 = 2131362857;
  public static final int cta4 = 2131362858;
  public static final int cta5 = 2131362859;
  public static final int ctaButton;
  public static final int ctaSubtitle;
  public static final int ctaTitle;
  public static final int cta_button_1 = 2131362863;
  public static final int cta_button_2 = 2131362864;
  public static final int cta_button_3 = 2131362865;
  public static final int cta_linear_layout = 2131362866;
  public static final int currency_revealed;
  public static final int currency_rounded_view;
  public static final int current_location = 2131362873;
  /**
   * custom (2131362874) and CUSTOM (2131361838) are separate, as are custom_button and
   * renamedcustom_button.
   */
  public static final int custom = 2131362874;
  public static final int customPanel = 2131362875;
  public static final int custom_button = 2131362876;
  public static final int customisations_proceed;
  public static final int customizations_available_text;
  public static final int customlabel_cell_horizontal_house = 2131362879;
  public static final int customview_customlabel_icon = 2131362880;
  public static final int customview_customlabel_icon_left = 2131362881;
  public static final int customview_customlabel_icon_right = 2131362882;
  public static final int customview_customlabel_iconfont_left = 2131362883;
  public static final int customview_customlabel_iconfont_right = 2131362884;
  public static final int customview_customlabel_proceed = 2131362885;
  public static final int customview_customlabel_subtext = 2131362886;
  public static final int customview_customlabel_title = 2131362887;
  public static final int customview_customlabel_twofields_left_title = 2131362888;
  public static final int customview_customlabel_twofields_right_title = 2131362889;
  public static final int customview_new_container = 2131362890;
  public static final int customview_new_desc = 2131362891;
  public static final int customview_new_label = 2131362892;
  public static final int cv_checkout_container;
  public static final int cv_small_zero_bezel = 2131362895;
  public static final int dark = 2131362896;
  public static final int dash = 2131362897;
  public static final int dashed_line = 2131362899;
  public static final int dataBinding = 2131362900;
  public static final int data_container = 2131362901;
  public static final int date = 2131362902;
  public static final int date_textview = 2131362907;
  public static final int decor_content_parent = 2131362910;
  public static final int deeplink_button;
  public static final int default_activity_button = 2131362912;
  public static final int deleteButton = 2131362913;
  public static final int delete_button = 2131362914;
  public static final int delivered_and_rated_text;
  public static final int delivered_by_zomato_container;
  public static final int delivering_to;
  public static final int delivering_to_label;
  public static final int delivers = 2131362919;
  public static final int delivers_icon = 2131362920;
  public static final int delivery = 2131362921;
  public static final int delivery_dot_separator;
  public static final int delivery_time;
  public static final int demote_common_words = 2131362928;
  public static final int demote_rfc822_hostnames = 2131362929;
  public static final int desc = 2131362930;
  public static final int description;
  public static final int descriptionTV = 2131362933;
  public static final int descriptionText = 2131362934;
  public static final int descriptionTextView = 2131362935;
  public static final int description_text;
  public static final int design_bottom_sheet;
  public static final int design_menu_item_action_area = 2131362938;
  public static final int design_menu_item_action_area_stub = 2131362939;
  public static final int design_menu_item_text = 2131362940;
  public static final int design_navigation_view = 2131362941;
  public static final int details_barrier;
  public static final int dialog_button = 2131362946;
  public static final int dialog_view = 2131362949;
  public static final int dimBackground;
  public static final int dimBackgroundContainer;
  public static final int dineActionProgressBar;
  public static final int dineActionProgressCancel;
  public static final int dineActionProgressTitle;
  public static final int dining = 2131362957;
  public static final int directionLayout = 2131362963;
  public static final int directionsButton = 2131362968;
  public static final int directionsImage = 2131362969;
  public static final int directionsText = 2131362970;
  public static final int directions_button;
  public static final int disableHome = 2131362972;
  public static final int disabled_view = 2131362973;
  public static final int disclaimarIcon = 2131362974;
  public static final int disclaimer;
  public static final int disclaimerContainer;
  public static final int disclaimerSubtitle;
  public static final int disclaimerTextView;
  public static final int disclaimerTitle;
  public static final int discount;
  public static final int discount_dummy = 2131362984;
  public static final int discount_tag;
  public static final int dishFeedbackFlexLayout;
  public static final int dishRatingBar;
  public static final int dish_customisation;
  public static final int dish_customisation_dummy;

  // View identifier constants: dish, divider, dot, exo player, fab, filter, guideline and image views.
    public static final int dish_desc;
    public static final int dish_discount_text;
    public static final int dish_discount_text_dummy;
    public static final int dish_final_price;
    public static final int dish_final_price_dummy;
    public static final int dish_header;
    public static final int dish_name;
    public static final int dish_name_dummy;
    public static final int dish_original_price;
    public static final int dish_original_price_dummy;
    public static final int dish_rating_average;
    /**
     * This literal sits between two blank finals from the same family. dish_rating_average gets
     * 2131363007 and dish_rating_count gets 2131363009, which leaves this field its 2131363008.
     */
    public static final int dish_rating_average_mock = 2131363008;
    public static final int dish_rating_count;
    public static final int dish_rating_root = 2131363012;
    public static final int dish_stepper;
    public static final int dish_stepper_container;
    public static final int dish_stepper_customisations;
    public static final int dish_stepper_dummy;
    public static final int dish_title;
    public static final int dish_title_mock = 2131363018;
    public static final int distance = 2131363020;
    public static final int div_view = 2131363022;
    public static final int divider = 2131363023;
    public static final int divider_bottom = 2131363024;
    public static final int divider_edit_text_final = 2131363025;
    public static final int divider_top = 2131363026;
    public static final int doLater;
    public static final int done;
    public static final int done_button;
    public static final int dot;
    public static final int dot_bottom = 2131363031;
    public static final int dot_container = 2131363032;
    public static final int dot_icon = 2131363033;
    public static final int dot_top = 2131363034;
    public static final int dotsIndicator = 2131363035;
    public static final int down_arrow = 2131363036;
    public static final int draw_button = 2131363037;
    public static final int draw_overlay = 2131363038;
    public static final int drawable = 2131363039;
    public static final int dropdownIcon = 2131363042;
    public static final int dual_title_container = 2131363043;
    public static final int dual_title_dropdown = 2131363044;
    public static final int dummy1 = 2131363045;
    public static final int dummy2 = 2131363046;
    public static final int dummyImageContainer = 2131363047;
    public static final int dummyRoot = 2131363048;
    public static final int dummySpaceView = 2131363049;
    public static final int dummySubtitle = 2131363051;
    public static final int dummySubtitleTextView = 2131363052;
    public static final int dummyTitle = 2131363053;
    public static final int dummyView;
    public static final int dummy_container;
    public static final int dummy_image_view;
    public static final int dummy_view;
    public static final int edit = 2131363061;
    public static final int editButton = 2131363062;
    /**
     * editText (2131363063 after the static block), edit_text (2131363076) and edittext
     * (2131363087) are three separate ids.
     */
    public static final int editText;
    public static final int edit_actions_container = 2131363064;
    public static final int edit_button = 2131363066;
    public static final int edit_query = 2131363074;
    public static final int edit_selector = 2131363075;
    public static final int edit_text;
    public static final int edit_text_card_number = 2131363077;
    public static final int edit_text_container;
    public static final int edit_text_cvv = 2131363079;
    public static final int edit_text_expiry_date = 2131363080;
    public static final int edit_text_name_on_card = 2131363081;
    public static final int edit_text_nickname = 2131363082;
    public static final int edit_text_other_address = 2131363083;
    public static final int edit_text_other_nickname = 2131363084;
    public static final int edittext = 2131363087;
    public static final int egg_switch_container;
    public static final int egg_text = 2131363089;
    public static final int email = 2131363090;
    public static final int email_edit_text = 2131363091;
    public static final int emoji_text;
    public static final int emptySpaceView;
    public static final int empty_icon_blocker = 2131363100;
    public static final int empty_image;
    public static final int empty_image_text;
    public static final int empty_results_container;
    public static final int empty_root = 2131363105;
    public static final int emptycase_no_content_image = 2131363107;
    public static final int emptycase_no_content_title = 2131363108;
    public static final int emptycase_no_iconfont = 2131363109;
    public static final int emptycases_no_content_text = 2131363110;
    /**
     * end (2131363113) is distinct from END (2131361862) and from end_barrier, which the static
     * block sets to 2131363117.
     */
    public static final int end = 2131363113;
    public static final int endBarrier = 2131363114;
    public static final int endTitle = 2131363116;
    public static final int end_barrier;
    public static final int end_guideline;
    public static final int end_padder = 2131363119;
    public static final int enter_cvv = 2131363123;
    public static final int error = 2131363125;
    public static final int errorDesc = 2131363126;
    public static final int errorImage = 2131363127;
    public static final int errorMessage = 2131363128;
    public static final int errorParent = 2131363129;
    public static final int error_group = 2131363130;
    public static final int error_image = 2131363131;
    public static final int error_message;
    public static final int error_msg;
    public static final int error_text;
    public static final int error_view;
    public static final int et_final = 2131363148;
    public static final int et_final_container = 2131363149;
    public static final int events_actions_layout = 2131363164;
    public static final int exclusiveText = 2131363165;
    public static final int exo_artwork = 2131363167;
    public static final int exo_buffering = 2131363168;
    public static final int exo_content_frame = 2131363169;
    public static final int exo_controller = 2131363170;
    public static final int exo_controller_placeholder = 2131363171;
    public static final int exo_duration = 2131363172;
    public static final int exo_error_message = 2131363173;
    public static final int exo_ffwd = 2131363174;
    public static final int exo_fullscreen = 2131363175;
    /**
     * exo_mute is blank and set later to 2131363176, while exo_unmute is the literal 2131363190.
     * Neither number is derived from the other.
     */
    public static final int exo_mute;
    public static final int exo_next = 2131363177;
    public static final int exo_overlay = 2131363178;
    public static final int exo_pause = 2131363179;
    public static final int exo_play = 2131363180;
    public static final int exo_position = 2131363181;
    public static final int exo_prev = 2131363182;
    public static final int exo_progress = 2131363183;
    public static final int exo_repeat_toggle = 2131363184;
    public static final int exo_rew = 2131363185;
    public static final int exo_shuffle = 2131363186;
    public static final int exo_shutter = 2131363187;
    public static final int exo_subtitles = 2131363188;
    public static final int exo_track_selection_view = 2131363189;
    public static final int exo_unmute = 2131363190;
    public static final int expand = 2131363191;
    public static final int expandIcon;
    public static final int expand_activities_button = 2131363193;
    public static final int expandable_icon;
    public static final int expanded_layout;
    public static final int expanded_menu = 2131363200;
    public static final int extra1;
    public static final int extra2;
    public static final int extrabold = 2131363213;
    public static final int extralight = 2131363214;
    public static final int fab_action_item = 2131363215;
    public static final int fab_button;
    public static final int fab_cashless = 2131363217;
    public static final int fab_container = 2131363219;
    public static final int fab_expand_menu_button = 2131363220;
    public static final int fab_iconfont;
    public static final int fab_image = 2131363222;
    public static final int fab_label = 2131363223;
    public static final int fab_layout;
    public static final int fab_list = 2131363225;
    public static final int fab_list_holder = 2131363226;
    public static final int fab_ordering = 2131363227;
    public static final int fakeReviewCardContainer = 2131363236;
    public static final int fakeReviewImage = 2131363237;
    public static final int fakeReviewSubtitle = 2131363238;
    public static final int fakeReviewTitle = 2131363239;
    public static final int fcb_brightness = 2131363251;
    public static final int fcb_contrast = 2131363252;
    public static final int fcb_crop = 2131363253;
    public static final int fcb_saturation = 2131363254;
    public static final int featureIconBottom = 2131363255;
    public static final int featuredTag = 2131363256;
    public static final int featured_photo_container = 2131363257;
    public static final int featured_photo_like_icon = 2131363258;
    public static final int featured_photo_view = 2131363259;
    public static final int feedHomeCyraVio;
    public static final int feedHomeSwipeRefreshLayout;
    public static final int feedItemCardPersonImage;
    public static final int feedItemCardPersonSubtitle;
    public static final int feedItemCardPersonTitle;
    public static final int feedRv;
    public static final int feed_list = 2131363267;
    public static final int feedbackTitle;
    public static final int feedback_container = 2131363270;
    public static final int feedback_content = 2131363271;
    public static final int feedback_email_gold = 2131363272;
    public static final int feedback_email_order = 2131363273;
    public static final int feedback_page_root = 2131363275;
    public static final int fill = 2131363278;
    public static final int fillRipple = 2131363279;
    public static final int filled = 2131363282;
    public static final int filled_circle = 2131363283;
    public static final int filterDialogApplyButton;
    public static final int filterDialogClearButton;
    public static final int filterDivider1 = 2131363287;
    public static final int filterDivider2 = 2131363288;
    public static final int filterVerticalRangeBar;
    public static final int filter_container;
    public static final int filter_count = 2131363291;
    public static final int filter_header_between_space;
    public static final int filter_icon;
    public static final int filter_text_container = 2131363295;
    public static final int filter_vertical_separator;
    public static final int filters_recycler_view = 2131363297;
    public static final int filters_selector = 2131363298;
    public static final int fimg = 2131363299;
    public static final int firstImageTag;
    public static final int first_action_count = 2131363302;
    public static final int first_avatar;
    public static final int first_button = 2131363304;
    public static final int first_icon = 2131363306;
    public static final int first_icon_text = 2131363307;
    public static final int first_row = 2131363310;
    public static final int first_title_switcher = 2131363315;
    public static final int first_view = 2131363316;
    public static final int fit = 2131363317;
    public static final int fitBottomStart = 2131363318;
    public static final int fitCenter = 2131363319;
    public static final int fitEnd = 2131363320;
    public static final int fitStart = 2131363321;
    public static final int fitXY = 2131363322;
    /**
     * five, four, one, three and two are separate ids whose numbers follow their spelling, not
     * their meaning. five is 2131363323, four 2131363384 and one 2131364366, so none of them can
     * be used as a count or an index.
     */
    public static final int five = 2131363323;
    public static final int fixed = 2131363324;
    public static final int fixed_height = 2131363325;
    public static final int fixed_width = 2131363326;
    public static final int flag = 2131363337;
    public static final int flex_end = 2131363339;
    public static final int flex_start = 2131363340;
    public static final int flexboxGroup;
    public static final int flowLayout = 2131363345;
    public static final int focusCrop = 2131363346;
    public static final int foodRatingBar = 2131363352;
    public static final int food_tags_container;
    public static final int foodie_rank_icon = 2131363357;
    public static final int footer;
    public static final int footer_button_1 = 2131363362;
    public static final int footer_button_2 = 2131363363;
    public static final int footer_frame_layout = 2131363366;
    public static final int footer_icon = 2131363367;
    public static final int footer_linear_layout_1 = 2131363369;
    public static final int footer_linear_layout_2 = 2131363370;
    public static final int footer_linear_layout_3 = 2131363371;
    public static final int footer_message = 2131363372;
    public static final int footer_relative_layout = 2131363375;
    public static final int footer_title = 2131363379;
    public static final int forever = 2131363380;
    public static final int forwardIcon;
    public static final int four = 2131363384;
    public static final int fps_text = 2131363385;
    public static final int fragment;
    public static final int fragment_alpha_overlay;
    public static final int fragment_container;
    public static final int fragment_container_view_tag = 2131363391;
    public static final int fragment_holder_container;
    public static final int fragment_menu_customisation_root;
    public static final int frame = 2131363395;
    public static final int frameParent = 2131363396;
    public static final int frame_layout_container;
    public static final int free_meal_promocode_text;
    public static final int fullScreenButton = 2131363403;
    public static final int full_page_header = 2131363405;
    public static final int gateway_failure;
    public static final int gbs_overlay;
    public static final int genericCartButton;
    public static final int get_direction_container;
    public static final int ghost_view = 2131363443;
    public static final int gifImage = 2131363444;
    public static final int give_rider_tip_button;
    public static final int glide_custom_view_target_tag = 2131363453;
    public static final int glide_tag = 2131363454;
    public static final int goldFabContainer;
    public static final int goldSnackBarContainer;
    public static final int gold_fab_button;
    public static final int gold_progress_bar = 2131363464;
    public static final int gold_snack_bar = 2131363465;
    public static final int gold_switch;
    public static final int gold_toggle_container;
    public static final int gone = 2131363468;
    public static final int gps_message_layout;
    public static final int gps_message_subtitle;
    public static final int gps_message_text_layout;
    public static final int gps_message_title;
    public static final int gps_triangle_view = 2131363477;
    public static final int gradientBottom = 2131363479;
    public static final int gradientTop = 2131363480;
    public static final int grid = 2131363485;
    public static final int group = 2131363486;
    public static final int groupArrowIcon = 2131363487;
    public static final int groupChainInfoLayout = 2131363488;
    public static final int group_divider = 2131363489;
    /**
     * guideline (2131363493), guideline3 (2131363495) and guideline8 (2131363498) do not differ by
     * their suffix numbers.
     */
    public static final int guideline = 2131363493;
    public static final int guideline3 = 2131363495;
    public static final int guideline8 = 2131363498;
    public static final int guidelineExtremeLeft = 2131363499;
    public static final int guidelineExtremeRight = 2131363500;
    /**
     * The percentage suffixes sort as text. guidelineHorizontalPercent6 (2131363509) comes after
     * Percent42 (2131363508) and before Percent60 (2131363510), so the number of a guideline says
     * nothing about its percentage.
     */
    public static final int guidelineHorizontalPercent15 = 2131363501;
    public static final int guidelineHorizontalPercent18 = 2131363502;
    public static final int guidelineHorizontalPercent20 = 2131363503;
    public static final int guidelineHorizontalPercent24 = 2131363504;
    public static final int guidelineHorizontalPercent26 = 2131363505;
    public static final int guidelineHorizontalPercent28 = 2131363506;
    public static final int guidelineHorizontalPercent40 = 2131363507;
    public static final int guidelineHorizontalPercent42 = 2131363508;
    public static final int guidelineHorizontalPercent6 = 2131363509;
    public static final int guidelineHorizontalPercent60 = 2131363510;
    public static final int guidelineHorizontalPercent7 = 2131363511;
    public static final int guidelineHorizontalPercent78 = 2131363512;
    public static final int guidelineHorizontalPercent8 = 2131363513;
    public static final int guidelineHorizontalPercent80 = 2131363514;
    public static final int guidelineHorizontalPercent92 = 2131363515;
    public static final int guidelineHorizontalPercent96 = 2131363516;
    public static final int guidelineLeft = 2131363517;
    public static final int guidelineRight = 2131363518;
    /**
     * The same text order holds for the vertical set. guidelineVerticalPercent5 is 2131363523,
     * after Percent45 (2131363522) and before Percent89 (2131363524).
     */
    public static final int guidelineVerticalPercent11 = 2131363519;
    public static final int guidelineVerticalPercent25 = 2131363520;
    public static final int guidelineVerticalPercent40 = 2131363521;
    public static final int guidelineVerticalPercent45 = 2131363522;
    public static final int guidelineVerticalPercent5 = 2131363523;
    public static final int guidelineVerticalPercent89 = 2131363524;
    public static final int guidelineVerticalPercent95 = 2131363525;
    public static final int guideline_bottom;
    public static final int guideline_horizontal_1 = 2131363527;
    public static final int guideline_horizontal_2 = 2131363528;
    public static final int guideline_vertical_1 = 2131363529;
    public static final int guideline_vertical_2 = 2131363530;
    public static final int guideline_vertical_3 = 2131363531;
    public static final int guideline_vertical_left = 2131363532;
    public static final int guideline_vertical_right = 2131363533;
    public static final int half_interstitial_button1 = 2131363534;
    public static final int half_interstitial_button2 = 2131363535;
    public static final int half_interstitial_image = 2131363536;
    public static final int half_interstitial_image_relative_layout = 2131363537;
    public static final int half_interstitial_linear_layout = 2131363538;
    public static final int half_interstitial_message = 2131363539;
    public static final int half_interstitial_relative_layout = 2131363540;
    public static final int half_interstitial_title = 2131363541;
    public static final int hamburger_count = 2131363542;
    public static final int happyHoursHeader = 2131363544;
    public static final int happyHoursItems = 2131363545;
    public static final int hardware = 2131363546;
    public static final int header;
    public static final int headerImage;
    public static final int headerSubtitle;
    public static final int headerTitle;
    public static final int headerValet = 2131363555;
    public static final int header_action = 2131363556;
    public static final int header_button_1 = 2131363557;
    public static final int header_button_2 = 2131363558;
    public static final int header_container;
    public static final int header_frame_layout = 2131363564;
    public static final int header_icon;
    public static final int header_image;
    public static final int header_layout;
    public static final int header_linear_layout_1 = 2131363568;
    public static final int header_linear_layout_2 = 2131363569;
    public static final int header_linear_layout_3 = 2131363570;
    public static final int header_message = 2131363571;
    public static final int header_parent = 2131363572;
    public static final int header_relative_layout = 2131363573;
    public static final int header_root = 2131363574;
    public static final int header_subtitle;
    public static final int header_text;
    public static final int header_title;
    public static final int header_view = 2131363578;
    public static final int heading = 2131363579;
    public static final int hero_rail_snippet_container;
    public static final int highlight = 2131363581;
    public static final int hint_view = 2131363584;
    public static final int historySeparator = 2131363588;
    public static final int history_no_data_container;
    public static final int history_recycler_view;
    public static final int home = 2131363594;
    public static final int homeAsUp = 2131363595;
    public static final int homeLayoutGuidelineExtremeLeft = 2131363596;
    public static final int homeLayoutGuidelineExtremeRight = 2131363597;
    public static final int homeLayoutGuidelineFar = 2131363599;
    public static final int homeLayoutGuidelineFarther = 2131363600;
    public static final int homeLayoutGuidelineLeft = 2131363601;
    public static final int homeLayoutGuidelineRight = 2131363602;
    /**
     * This field is out of spelling order. It follows homeLayoutGuidelineRight (2131363602), and
     * the static block gives it the next number, 2131363603. Its place tracks its number, not its
     * name.
     */
    public static final int homeCyraVio;
    public static final int homeRecyclerView;
    public static final int horizontal = 2131363608;
    public static final int horizontalTagsLayout = 2131363609;
    public static final int horizontalTagsLayoutNegative;
    public static final int horizontalTagsLayoutPositive;
    public static final int horizontalTagsOverlay;
    public static final int horizontalTagsRvNegative;
    public static final int horizontalTagsRvPositive;
    public static final int horizontal_subtitles = 2131363616;
    public static final int hsv;
    public static final int html = 2131363619;
    public static final int hybrid = 2131363620;
    public static final int hygiene_fragment_container;
    public static final int hygiene_rating_container;
    public static final int icon;
    public static final int icon2 = 2131363626;
    public static final int iconContainer;
    public static final int iconCross;
    public static final int iconFont = 2131363630;
    public static final int iconFont2 = 2131363631;
    public static final int iconImage = 2131363633;
    public static final int iconImageView = 2131363634;
    public static final int icon_anchored_to_tv = 2131363635;
    public static final int icon_container = 2131363639;
    public static final int icon_cross;
    public static final int icon_font = 2131363642;
    public static final int icon_font_delete = 2131363643;
    public static final int icon_font_edit_text_final = 2131363644;
    public static final int icon_font_filter_applied = 2131363645;
    public static final int icon_font_left;
    public static final int icon_font_left_edit_text_final = 2131363647;
    public static final int icon_font_with_badge = 2131363648;
    public static final int icon_group = 2131363649;
    public static final int icon_layout = 2131363651;
    public static final int icon_left_action_zalvorix = 2131363652;
    public static final int icon_menu_item_container = 2131363654;
    public static final int icon_message_frame_layout = 2131363655;
    public static final int icon_message_relative_layout = 2131363656;
    public static final int icon_next = 2131363657;
    public static final int icon_only = 2131363658;
    public static final int icon_order_instruction;
    public static final int icon_proceed;
    public static final int icon_progress_frame_layout = 2131363661;
    public static final int icon_right_action_zalvorix = 2131363662;
    public static final int icon_tag = 2131363664;
    public static final int icon_uri = 2131363665;
    public static final int iconfont;
    public static final int iconfont_right_click_dummy = 2131363671;
    public static final int iconfont_rotate = 2131363672;
    public static final int iconfont_status = 2131363673;
    public static final int ifRoom = 2131363678;
    public static final int if_delivered_by_zomato;
    public static final int if_dismiss = 2131363683;
    public static final int iftv_left = 2131363692;
    public static final int iftv_right = 2131363693;
    /**
     * image is blank and gets 2131363696. image1 to image5 follow as 2131363697 to 2131363701, one
     * apart.
     */
    public static final int image;
    public static final int image1 = 2131363697;
    public static final int image2 = 2131363698;
    public static final int image3 = 2131363699;
    public static final int image4 = 2131363700;
    public static final int image5 = 2131363701;
    public static final int imageCollageView = 2131363702;
    public static final int imageContainer;
    public static final int imageDummy = 2131363704;
    public static final int imageGradient = 2131363705;
    public static final int imageIcon = 2131363706;
    public static final int imageOverlay = 2131363707;
    public static final int imageParentLayout = 2131363708;
    public static final int imageRadiusContainer = 2131363709;
    public static final int imageTag = 2131363710;
    public static final int imageTagIconLeft;
    public static final int imageTagIconLeftNoImage;
    public static final int imageTagSubtitle = 2131363713;
    public static final int imageTagTitle = 2131363714;
    public static final int imageTitleBarrier = 2131363715;
    public static final int imageView;
    public static final int imageViewId = 2131363719;
    public static final int image_between_space = 2131363721;
    public static final int image_big = 2131363722;
    public static final int image_carousel_viewpager = 2131363723;
    public static final int image_container;
    public static final int image_description = 2131363725;
    public static final int image_holder = 2131363727;
    public static final int image_icon;
    public static final int image_map_separator;
    public static final int image_tag;
    public static final int image_tag_text;


    /**
     * image_view, declared later as a non-final field, is assigned 2131363735, one below this
     * field's 2131363736. The numbers still interleave even where the declarations are far apart.
     */
    public static final int image_view_holder = 2131363736;
    public static final int image_view_mastercard = 2131363737;
    public static final int image_view_pci_dss = 2131363738;
    public static final int image_view_visa = 2131363739;
    public static final int image_with_description_container = 2131363740;
    public static final int imageview = 2131363741;
    public static final int imageview_restaurant_page_header_default = 2131363743;
    public static final int inapp_activity_content_container = 2131363745;
    public static final int inapp_activity_relative_layout = 2131363746;
    public static final int inapp_cover_frame_layout = 2131363747;
    public static final int inapp_cover_image_frame_layout = 2131363748;
    public static final int inapp_half_interstitial_frame_layout = 2131363749;
    public static final int inapp_half_interstitial_image_frame_layout = 2131363750;
    public static final int inapp_html_footer_frame_layout = 2131363751;
    public static final int inapp_html_full_relative_layout = 2131363752;
    public static final int inapp_html_header_frame_layout = 2131363753;
    public static final int inapp_interstitial_frame_layout = 2131363754;
    public static final int inapp_interstitial_image_frame_layout = 2131363755;
    public static final int inbox_linear_layout = 2131363756;
    public static final int index_entity_types = 2131363759;
    public static final int indicator = 2131363760;
    public static final int indicator_zalvorix = 2131363761;
    public static final int info = 2131363763;
    public static final int infoTextView = 2131363766;
    public static final int infoTitle = 2131363767;
    public static final int info_container = 2131363768;
    public static final int info_title = 2131363772;
    public static final int information_container = 2131363773;
    public static final int inputField = 2131363779;
    public static final int input_line = 2131363781;
    public static final int instant_message = 2131363782;
    public static final int instruction_button = 2131363783;
    public static final int intent_action = 2131363785;
    public static final int intent_activity = 2131363786;
    public static final int intent_data = 2131363787;
    public static final int intent_data_id = 2131363788;
    public static final int intent_extra_data = 2131363789;
    public static final int interstitial_button1 = 2131363791;
    public static final int interstitial_button2 = 2131363792;
    public static final int interstitial_image = 2131363793;
    public static final int interstitial_image_relative_layout = 2131363794;
    public static final int interstitial_linear_layout = 2131363795;
    public static final int interstitial_message = 2131363796;
    public static final int interstitial_relative_layout = 2131363797;
    public static final int interstitial_title = 2131363798;
    public static final int introduction_container = 2131363799;
    public static final int invisible = 2131363800;
    public static final int is_selected = 2131363801;
    public static final int is_valid = 2131363802;
    public static final int isd_text = 2131363803;
    public static final int italic = 2131363804;
    public static final int item1 = 2131363805;
    public static final int itemHorizontalButtonsSnippetButton1 = 2131363825;
    public static final int itemHorizontalButtonsSnippetButton2 = 2131363826;
    public static final int itemHorizontalButtonsSnippetButton3 = 2131363827;
    /**
     * The itemLine family mixes kinds. itemLine1 to 5 and 10 to 12 are literals in text order:
     * itemLine1 is 2131363837, itemLine10 is 2131363838, and itemLine2 is 2131363841. itemLine6 to
     * 9 are non-final fields that the static block sets to 2131363845 to 2131363848.
     */
    public static final int itemLine1 = 2131363837;
    public static final int itemLine10 = 2131363838;
    public static final int itemLine11 = 2131363839;
    public static final int itemLine12 = 2131363840;
    public static final int itemLine2 = 2131363841;
    public static final int itemLine3 = 2131363842;
    public static final int itemLine4 = 2131363843;
    public static final int itemLine5 = 2131363844;
    public static final int item_attached_to_selection_layout = 2131363853;
    public static final int item_id_for_view = 2131363860;
    public static final int item_image_container = 2131363862;
    public static final int item_order_ad = 2131363866;
    public static final int item_order_address = 2131363867;
    public static final int item_order_description = 2131363868;
    public static final int item_order_eta = 2131363870;
    public static final int item_order_exclusive = 2131363871;
    public static final int item_order_image_container = 2131363872;
    public static final int item_order_piggybank_image = 2131363873;
    public static final int item_order_piggybank_text = 2131363874;
    public static final int item_order_price_text = 2131363875;
    public static final int item_order_res_address = 2131363876;
    public static final int item_order_res_cft = 2131363877;
    public static final int item_order_res_cuisine = 2131363878;
    public static final int item_order_res_description = 2131363879;
    public static final int item_order_res_horizontal_container = 2131363880;
    public static final int item_order_res_image = 2131363881;
    public static final int item_order_res_image_layout = 2131363882;
    public static final int item_order_res_name = 2131363883;
    public static final int item_order_res_rating = 2131363884;
    public static final int item_order_subtitle = 2131363886;
    public static final int item_order_tag_discount = 2131363887;
    public static final int item_order_tag_zomato_exclusive = 2131363888;
    public static final int item_order_top_separator = 2131363890;
    public static final int item_order_track = 2131363891;
    public static final int item_overlay = 2131363892;
    public static final int item_restaurant_page_image_view = 2131363895;
    public static final int item_title = 2131363897;
    public static final int item_title_container = 2131363898;
    public static final int item_total_price = 2131363900;
    public static final int item_touch_helper_previous_elevation = 2131363902;
    public static final int item_variant_attached_to_selection_layout = 2131363903;
    public static final int item_view_in_list = 2131363904;
    public static final int itemsRatingRV = 2131363906;
    public static final int ivBig = 2131363913;
    public static final int ivSmall = 2131363914;
    public static final int iv_zalvorix = 2131363915;
    public static final int iv_right_edit_text_final = 2131363936;
    public static final int knownForLayout = 2131363960;
    public static final int kyc_info_root = 2131363961;
    public static final int label_cell_menu_header = 2131363964;
    public static final int labeled = 2131363965;
    public static final int large = 2131363966;
    public static final int largeLabel = 2131363967;
    public static final int large_icon = 2131363968;
    public static final int large_icon_uri = 2131363969;
    public static final int layout = 2131363973;
    public static final int layoutBottomSheetTabs = 2131363974;
    public static final int layoutVideoBaseIncludeId = 2131363975;
    public static final int layoutVideoIncludeId = 2131363977;
    public static final int layout_1 = 2131363978;
    public static final int layout_holder = 2131363989;
    public static final int layout_map_search_pin_root = 2131363991;
    public static final int layout_menu_item_bottom = 2131363992;
    public static final int layout_root = 2131363994;
    public static final int layout_text = 2131363997;
    public static final int layout_toggle_button = 2131363998;
    public static final int leaderboard_user_foodie_rank = 2131364006;
    public static final int leaderboard_user_foodie_rank_number = 2131364007;
    public static final int leaderboard_user_foodie_rank_text = 2131364008;
    /**
     * left (2131364012) and LEFT (2131361892) are different ids.
     */
    public static final int left = 2131364012;
    public static final int left1TextView = 2131364013;
    public static final int left2TextView = 2131364014;
    public static final int left3TextView = 2131364015;
    public static final int leftArrowPos0 = 2131364016;
    public static final int leftGuideline = 2131364019;
    public static final int leftHeaderImage = 2131364020;
    public static final int leftIcon = 2131364021;
    public static final int leftImageIcon = 2131364023;
    public static final int leftTextViewsContainer = 2131364027;
    public static final int left_action = 2131364029;
    public static final int left_action_image_view = 2131364030;
    public static final int left_house = 2131364031;
    public static final int light = 2131364041;
    public static final int like_and_comment_view = 2131364042;
    public static final int like_and_comment_view_comments = 2131364043;
    public static final int like_and_comment_view_likes = 2131364044;
    public static final int like_snippet_count = 2131364049;
    public static final int like_snippet_heart = 2131364050;
    public static final int like_snippet_separator = 2131364051;
    public static final int like_snippet_text = 2131364052;
    /**
     * line1 is 2131364057 and line3 is 2131364059. No line2 field exists in this class.
     */
    public static final int line1 = 2131364057;
    public static final int line3 = 2131364059;
    public static final int linearLayout = 2131364067;
    public static final int linearLayout3 = 2131364068;
    public static final int linear_layout_container = 2131364071;
    public static final int link_textview = 2131364076;
    public static final int listMode = 2131364077;
    public static final int listViewContainer = 2131364078;
    public static final int list_container = 2131364079;
    public static final int list_item = 2131364080;
    public static final int list_view_fragment = 2131364087;
    public static final int list_view_linear_layout = 2131364088;
    public static final int list_view_no_message_view = 2131364089;
    public static final int list_view_recycler_view = 2131364090;
    public static final int ll_container = 2131364092;
    public static final int ll_container_actions = 2131364093;
    public static final int ll_container_filter = 2131364095;
    public static final int ll_container_sort = 2131364096;
    public static final int ll_inner_container = 2131364100;
    public static final int ll_rootview = 2131364101;
    public static final int ll_scroll = 2131364102;
    public static final int loader = 2131364103;
    public static final int loaderFromButtonLoader = 2131364104;
    public static final int loader_text = 2131364111;
    public static final int loading = 2131364115;
    public static final int loading_layout = 2131364117;
    public static final int loading_progressbar = 2131364118;
    public static final int location_audio_add_button = 2131364121;
    public static final int location_audio_saved_tv = 2131364127;
    public static final int location_container_top_spacing = 2131364130;
    public static final int location_dashed_underline = 2131364131;
    public static final int location_imageview = 2131364134;
    public static final int location_search_root = 2131364136;
    public static final int location_subtitle = 2131364138;
    public static final int location_title = 2131364139;
    public static final int logoIV = 2131364152;
    public static final int logoTitle = 2131364153;
    public static final int logo_image = 2131364154;
    public static final int lottieAnimationView = 2131364158;
    public static final int mainContent = 2131364162;
    public static final int main_inner_container = 2131364165;
    public static final int management_message_layout = 2131364173;
    public static final int management_message_root_layout = 2131364174;
    public static final int manual_location = 2131364177;
    public static final int manual_location_button = 2131364178;
    public static final int map_loader_container = 2131364191;
    public static final int map_options_layout = 2131364192;
    public static final int map_overlay = 2131364194;
    public static final int masked = 2131364201;
    public static final int match_global_nicknames = 2131364202;
    public static final int mediaPreviewOverlay = 2131364205;
    public static final int mediaSectionContainer = 2131364206;
    public static final int mediaSectionHeader = 2131364207;
    public static final int mediaSectionSubheader = 2131364208;
    public static final int media_actions = 2131364209;
    public static final int media_comment_section_layout = 2131364210;
    public static final int media_image = 2131364211;
    public static final int media_layout = 2131364212;
    public static final int medium = 2131364213;
    public static final int menu_box_bottom_strip = 2131364218;
    public static final int menu_item_postion_in_screen = 2131364231;
    public static final int menu_item_title_layout = 2131364233;
    public static final int menu_item_variant_postion_in_screen = 2131364234;
    public static final int menu_items_frame_layout = 2131364235;
    public static final int merchant_photo_fragment_container = 2131364244;
    public static final int merchant_photos_root = 2131364245;
    public static final int merger = 2131364246;
    public static final int messageText = 2131364249;
    public static final int messageTitle = 2131364250;
    public static final int metadata = 2131364254;
    public static final int midGuideline = 2131364255;
    public static final int middle = 2131364256;
    public static final int middleContainer = 2131364257;
    public static final int middle_button = 2131364258;
    public static final int mini = 2131364260;
    public static final int mobile_details_container = 2131364262;
    public static final int mobile_edit_text = 2131364263;
    public static final int mockGradient = 2131364264;
    public static final int more_count = 2131364266;
    public static final int msg = 2131364268;
    public static final int msg_summary = 2131364269;
    public static final int mtrl_child_content_container = 2131364270;
    public static final int mtrl_internal_children_alpha_tag = 2131364271;
    public static final int multiply = 2131364272;
    public static final int multitag_view = 2131364273;
    public static final int muteButton = 2131364274;
    public static final int name = 2131364276;
    public static final int name_address_container = 2131364277;
    public static final int name_container = 2131364278;
    public static final int name_edit_text = 2131364279;
    public static final int nano = 2131364280;
    /**
     * These four-letter-prefixed fields are placed by number, after nano (2131364280), and run
     * from 2131364281 to 2131364286. They are separate from the renamedCyleLor fields, which take
     * R.id values, and the code does not tie the two sets together.
     */
    public static final int cyleLorZoBankLogo = 2131364281;
    public static final int cyleLorZoBankMessage = 2131364282;
    public static final int cyleLorZoConfirm = 2131364283;
    public static final int cyleLorZoMessage = 2131364284;
    public static final int cyleLorZoOTP = 2131364285;
    public static final int cyleLorZoResend = 2131364286;
    public static final int navigation_header_container = 2131364287;
    public static final int never = 2131364295;
    public static final int newTag = 2131364298;
    /**
     * Its 2131364301 sits between nito_tooltip (2131364300) and nitroTextView (2131364302), both
     * set from the static block or by literal.
     */
    public static final int cyraVio = 2131364301;
    public static final int nitroTextView = 2131364302;
    public static final int nitroTextView3 = 2131364303;
    public static final int nitro_follow_button = 2131364304;
    public static final int nitro_rating_view = 2131364306;
    public static final int nitro_user_snippet = 2131364308;
    public static final int no_button = 2131364310;
    public static final int no_content_layout = 2131364313;
    public static final int no_message_view = 2131364322;
    public static final int no_zomato_location_view = 2131364325;
    /**
     * none (2131364326) differs from NONE (2131361935).
     */
    public static final int none = 2131364326;
    public static final int normal = 2131364328;
    public static final int notice = 2131364330;
    public static final int notification_background = 2131364331;
    public static final int notification_dot = 2131364332;
    public static final int notification_info = 2131364333;
    public static final int notification_main = 2131364334;
    public static final int notification_main_column = 2131364335;
    public static final int notification_main_column_container = 2131364336;
    public static final int nowrap = 2131364341;
    public static final int ntv_page_desc = 2131364342;
    public static final int off = 2131364348;
    public static final int offerContainer = 2131364349;
    public static final int omnibox_title_section = 2131364361;
    public static final int omnibox_url_section = 2131364362;
    public static final int on = 2131364363;
    public static final int onAttachStateChangeListener = 2131364364;
    public static final int onDateChanged = 2131364365;
    public static final int one = 2131364366;
    public static final int only_button = 2131364367;
    public static final int openingHoursHeader = 2131364370;
    public static final int openingHoursItems = 2131364371;
    public static final int option_logo = 2131364373;
    public static final int optional = 2131364374;
    public static final int optionalDummy = 2131364376;
    public static final int optionalTextView = 2131364378;
    public static final int orderStatusTV = 2131364383;
    public static final int ordering_item_bottom_container = 2131364403;
    public static final int ordering_item_key_value_container = 2131364405;
    public static final int ordering_item_seperator = 2131364406;
    public static final int original_item_attached_to_selection_layout = 2131364410;
    public static final int outer_right_action = 2131364424;
    public static final int outline = 2131364427;

    /**
     * These fields are not final, so any code can assign them, and every later reader then sees
     * the new number. The static block gives them their values, for example image_view =
     * 2131363735, and any left unassigned would read 0. They are not compile-time constants, so
     * they cannot be case labels, and reading one triggers class initialization.
     */
    public static int image_view;
    public static int image_text_tag;
    public static int imageview_menu_page_header_default;
    public static int infoText;
    public static int inner_linear_layout;
    public static int inputLayout;
    public static int instruction_root;
    public static int item_delivery_details;
    public static int item_order_discount_tag_shimmer;
    public static int item_order_status;
    public static int item_cart_description;
    public static int item_order_title;
    public static int item_added;
    public static int item_count;
    public static int item_name;
    public static int item_image;
    public static int item_image_expanded;
    public static int item_image_tag;
    public static int item_price_text;
    public static int iv_brand;
    public static int iv_fail;
    public static int iv_payment_type;
    public static int iv_restaurant_home;
    public static int inner_layout;
    /**
     * key_0 to key_3 receive 2131363942 to 2131363945 from the static block. key_text jumps to
     * 2131363953.
     */
    public static int key_0;
    public static int key_1;
    public static int key_2;
    public static int key_3;
    public static int key_text;
    public static int key_value_view_date;
    public static int key_value_view_payment;
    public static int key_value_view_phone_number;
    public static int key_value_view_order_number;
    public static int key_value_view_delivery_address;
    public static int know_more;
    public static int label;
    public static int layout_audio_player_root;
    public static int leftButton;
    public static int leftSubtitle;
    public static int leftContainer;
    public static int leftTitle;
    public static int leftImage;
    public static int lineBackground;
    public static int linearCtaLayout;
    public static int linearContainer;
    public static int lottieAnimation;
    public static int location;
    public static int locationHeaderSeperator;
    public static int location_audio_delete_button;
    public static int location_audio_header;
    public static int location_audio_instruction_subtitle2;
    public static int location_audio_instruction_subtitle3;
    public static int location_audio_play_button;
    public static int location_audio_subtitle;
    public static int location_container;
    public static int location_icon;
    public static int location_item;
    public static int logo;
    public static int loadingTitle;
    public static int line_separator;
    public static int lottieImageAnimaation;
    public static int link_subtitle;
    public static int linkButton;
    public static int ll_container_below_restaurant_image;
    public static int left_title;
    public static int left_image;
    public static int left_icon;
    public static int left_icon_container;
    public static int left_iconfont;
    public static int lottie_layer_name;
    public static int membership_item_image;
    public static int meals_parent;
    public static int message_container;
    public static int message;
    public static int messageContainer;
    public static int map;
    public static int map_container;
    public static int map_fr_draw;
    public static int mapview;
    public static int map_wrapper;
    public static int map_fragment_container;
    public static int map_loader;
    public static int map_fragment;
    public static int main_layout;
    public static int message_two;
    public static int middle_guideline;
    public static int message_one;
    public static int menu_container;
    public static int menu_rating;
    public static int menu_fab;
    public static int menu_dish_discount_tag;
    public static int menu_button;
    public static int menu_extra_padding;
    public static int menu_item_separator;
    public static int my_location;
    public static int marker;
    public static int max_text;
    /**
     * negative_button (2131364291), negetive_button (2131364292) and neutral_button (2131364294)
     * are three separate ids. The two similar spellings are not aliases.
     */
    public static int negative_button;
    public static int neutral_button;
    public static int negetive_button;
    public static int no_location_subtitle;
    public static int no_location_title;
    public static int no_location_image;
    public static int no_promos;
    public static int nutrients_container;
    public static int nito_tooltip;
    /**
     * This mutable field, nitro_overlay, is separate from the constant cyraVio (2131364301)
     * in the first block. Despite the similar names they are different members, and they can hold
     * different values.
     */
    public static int nitro_overlay;
    public static int no_content_view;
    public static int nitro_seperator_seperator;
    public static int next_state;
    public static int ntv_page_header;
    public static int o2DdtTitle;
    public static int o2RunnerTitle;
    public static int orders_no_data_container;
    public static int obp_gradient;
    public static int order_details_description;
    /**
     * options here is a mutable field set to 2131364380. It is unrelated to the literal constant
     * OPTIONS (2131361946).
     */
    public static int options;
    public static int orders_no_data_view;
    public static int offer_lottie;
    public static int old_item_price_text;
    public static int offer_tag;
    public static int order_details_header;
    public static int offer_description;
    public static int offer_container;
    public static int offer_image;
    public static int original_price;
    public static int out_of_stock_tag;
    public static int orders_recycler_view;
    public static int out_of_stock_tag_dummy;
    public static int order_summary_item_quantity;
    public static int ordering_item_bottom_progress_bar;
    public static int order_instruction;

    /**
     * In this group the declaration order does not follow the numbers. The static block assigns
     * them in rising order, so itemFeedCardDishRatingStars, declared near the end of the group,
     * gets 2131363807, lower than itemFeedCardResImage's 2131363809.
     */
    public static int itemFeedCardResImage;
    public static int itemFeedCardResTitle;
    public static int itemFeedSnippetType4BgLayout;
    public static int itemFeedSnippetType3BgLayout;
    public static int itemFeedCardResSubtitle;
    public static int itemFeedSnippetType3ToggleButton;
    public static int itemFeedSnippetType1FollowCardBgLayout;
    public static int itemFeedSnippetType1FollowCardCloseIcon;
    public static int itemFeedSnippetType1FollowCardImage;
    public static int itemFeedSnippetType1FollowCardToggleButton;
    public static int itemFeedSnippetType1FollowCardSubtitle;
    public static int itemFeedSnippetType1FollowCardTitle;
    public static int itemFeedSnippetType10BgLayout;
    public static int itemFeedSnippetType10Subtitle;
    public static int itemFeedSnippetType10RightButton;
    public static int itemHorizontalButtonsSnippetBgLayout;
    public static int itemImageCollageSnippetContainer;
    public static int itemImageCollageSnippetLayout1;
    public static int itemImageCollageSnippetLayout1Image1;
    public static int itemImageCollageSnippetLayout1Image2;
    public static int itemImageCollageSnippetLayout2;
    public static int itemImageCollageSnippetLayout2Image1;
    public static int itemImageCollageSnippetLayout2Image2;
    public static int itemImageCollageSnippetLayout2Image3;
    public static int itemImageCollageSnippetLayout2OverflowText;
    /**
     * These four are non-final, unlike itemLine1 to 5, which are literals. The static block sets
     * itemLine6 to itemLine9 to 2131363845 to 2131363848, and other code could overwrite them.
     */
    public static int itemLine6;
    public static int itemLine7;
    public static int itemLine8;
    public static int itemLine9;
    public static int itemTruncatedTextSnippetTitle;
    public static int itemFeedCardDishRatingStars;
    public static int items_bottom_section_subtitle1;
    public static int items_bottom_section_subtitle2;
    public static int items_bottom_section_title;
    public static int items_bottom_section_right_button;
    public static int items_bottom_section_image;
    public static int itemFeedCardDishRatingText;
    public static int itemsList;

    /**
     * From here on, each field takes its value from the field of the same name in R.id, and this
     * class fixes no number of its own. These initializers run in textual order during class
     * initialization, before the static block at the end.
     */
    public static final int details_container = R.id.details_container;
    public static final int extra_views_container = R.id.extra_views_container;
    public static final int header_image_container = R.id.header_image_container;
    public static final int oval_button_icon = R.id.oval_button_icon;
    public static final int oval_button_layout = R.id.oval_button_layout;
    public static final int oval_button_text = R.id.oval_button_text;
    public static final int overflowPagerIndicator = R.id.overflowPagerIndicator;
    public static final int overflow_button = R.id.overflow_button;
    public static final int overflow_count = R.id.overflow_count;
    /**
     * overlay takes R.id.overlay, while OVERLAY is the literal 2131361950. The two are
     * independent.
     */
    public static final int overlay = R.id.overlay;
    public static final int overlayIcon = R.id.overlayIcon;
    public static final int overlayImageIcon = R.id.overlayImageIcon;
    public static final int overlayView = R.id.overlayView;
    public static final int overlay_count = R.id.overlay_count;
    public static final int overlay_cross_button = R.id.overlay_cross_button;
    public static final int overlay_image = R.id.overlay_image;
    public static final int overlay_view = R.id.overlay_view;
    public static final int overlay_viewholder = R.id.overlay_viewholder;
    public static final int packed = R.id.packed;
    public static final int padded_view = R.id.padded_view;
    public static final int pageAlphaView = R.id.pageAlphaView;
    public static final int pageContainer = R.id.pageContainer;
    public static final int pageHeader = R.id.pageHeader;
    public static final int pageHeaderContainer = R.id.pageHeaderContainer;
    public static final int pageHeaderIcon = R.id.pageHeaderIcon;
    public static final int pageHeaderTitle = R.id.pageHeaderTitle;
    public static final int pageSubtitle = R.id.pageSubtitle;
    /**
     * pageTitle copies R.id.pageTitle and is a different field from the upper-case-initial
     * PageTitle (2131361959).
     */
    public static final int pageTitle = R.id.pageTitle;
    public static final int pageTitleContainer = R.id.pageTitleContainer;
    public static final int page_desc = R.id.page_desc;
    public static final int page_description = R.id.page_description;
    public static final int page_header_subtitle = R.id.page_header_subtitle;
    public static final int page_header_title = R.id.page_header_title;
    public static final int page_subtitle = R.id.page_subtitle;
    public static final int page_title = R.id.page_title;
    public static final int parallax = R.id.parallax;
    public static final int paramDataRV = R.id.paramDataRV;
    public static final int paramFilterSearchBar = R.id.paramFilterSearchBar;
    public static final int parent = R.id.parent;
    public static final int parentLL = R.id.parentLL;
    public static final int parentLayout = R.id.parentLayout;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parent_layout = R.id.parent_layout;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int parent_overlay = R.id.parent_overlay;
    public static final int parkingImage = R.id.parkingImage;
    public static final int parkingLayout = R.id.parkingLayout;
    public static final int pausePlayRewindForward = R.id.pausePlayRewindForward;
    public static final int payBillAnimContainer = R.id.payBillAnimContainer;
    public static final int pay_amount_text = R.id.pay_amount_text;
    public static final int paymentPendingBillInfoContainer = R.id.paymentPendingBillInfoContainer;
    public static final int paymentPendingButton = R.id.paymentPendingButton;
    public static final int paymentPendingInfoContainer = R.id.paymentPendingInfoContainer;
    public static final int paymentPendingTitle = R.id.paymentPendingTitle;
    public static final int paymentPendingUserContainer = R.id.paymentPendingUserContainer;
    public static final int payment_and_place_order_container = R.id.payment_and_place_order_container;
    public static final int payment_change_button = R.id.payment_change_button;
    public static final int payment_container = R.id.payment_container;
    public static final int payment_image = R.id.payment_image;
    public static final int payment_info = R.id.payment_info;
    public static final int payment_instrument_info = R.id.payment_instrument_info;
    public static final int payment_method_button_change = R.id.payment_method_button_change;
    public static final int payment_method_desc = R.id.payment_method_desc;
    public static final int payment_method_image_view = R.id.payment_method_image_view;
    public static final int payment_method_name = R.id.payment_method_name;
    public static final int payment_method_recycler_view = R.id.payment_method_recycler_view;
    public static final int payment_method_title = R.id.payment_method_title;
    public static final int payment_options_container = R.id.payment_options_container;
    public static final int payment_options_list = R.id.payment_options_list;
    public static final int payment_states_container = R.id.payment_states_container;
    public static final int payment_subtitle = R.id.payment_subtitle;
    public static final int payment_success = R.id.payment_success;
    public static final int payment_title = R.id.payment_title;
    public static final int payments_guideline = R.id.payments_guideline;
    public static final int payments_no_content = R.id.payments_no_content;
    public static final int pb_zalvorix = R.id.pb_zalvorix;
    public static final int pb_checkout_cart = R.id.pb_checkout_cart;
    public static final int percent = R.id.percent;
    public static final int pg_failure = R.id.pg_failure;
    public static final int phone = R.id.phone;
    public static final int photoText = R.id.photoText;
    public static final int photo_details_empty_icon = R.id.photo_details_empty_icon;
    public static final int photo_details_empty_text = R.id.photo_details_empty_text;
    public static final int photo_details_full_progress_bar = R.id.photo_details_full_progress_bar;
    public static final int photo_details_full_progress_bar_container = R.id.photo_details_full_progress_bar_container;
    public static final int photo_details_header = R.id.photo_details_header;
    public static final int photo_details_header_icon_container = R.id.photo_details_header_icon_container;
    public static final int photo_details_image_info = R.id.photo_details_image_info;
    public static final int photo_details_image_view = R.id.photo_details_image_view;
    public static final int photo_details_left_icon = R.id.photo_details_left_icon;
    public static final int photo_details_no_content_view = R.id.photo_details_no_content_view;
    public static final int photo_details_no_data_container = R.id.photo_details_no_data_container;
    public static final int photo_details_no_internet_retry = R.id.photo_details_no_internet_retry;
    public static final int photo_details_progress_bar = R.id.photo_details_progress_bar;
    public static final int photo_details_progress_bar_container = R.id.photo_details_progress_bar_container;
    public static final int photo_details_root = R.id.photo_details_root;
    public static final int photo_details_uploader_image = R.id.photo_details_uploader_image;
    public static final int photo_details_verified_user_icon = R.id.photo_details_verified_user_icon;
    public static final int photo_details_view_pager = R.id.photo_details_view_pager;
    public static final int photo_recycler_view = R.id.photo_recycler_view;
    public static final int photo_recylerview = R.id.photo_recylerview;
    public static final int photo_toast_snippet = R.id.photo_toast_snippet;
    public static final int photos_container_parent = R.id.photos_container_parent;
    public static final int photos_page_header = R.id.photos_page_header;
    public static final int pickup_details = R.id.pickup_details;
    public static final int pickup_details_container = R.id.pickup_details_container;
    public static final int pickup_distance = R.id.pickup_distance;
    public static final int pickup_distance_container = R.id.pickup_distance_container;
    public static final int pickup_distance_icon_font = R.id.pickup_distance_icon_font;
    public static final int pickup_time = R.id.pickup_time;
    public static final int pickup_time_container = R.id.pickup_time_container;
    public static final int pickup_time_font = R.id.pickup_time_font;
    public static final int pickup_time_icon_font = R.id.pickup_time_icon_font;
    public static final int piggy_image = R.id.piggy_image;
    public static final int piggy_top_row_container = R.id.piggy_top_row_container;
    public static final int piggy_top_row_image = R.id.piggy_top_row_image;
    public static final int piggy_top_row_text = R.id.piggy_top_row_text;
    public static final int pillButton = R.id.pillButton;
    public static final int pills_recyclerview = R.id.pills_recyclerview;
    public static final int pin = R.id.pin;
    public static final int pin_icon = R.id.pin_icon;
    public static final int pin_image_view = R.id.pin_image_view;
    public static final int pin_image_view_background = R.id.pin_image_view_background;
    public static final int pin_map_pin = R.id.pin_map_pin;
    public static final int pin_message_layout = R.id.pin_message_layout;
    public static final int pin_message_text_layout = R.id.pin_message_text_layout;
    public static final int pin_subtitle = R.id.pin_subtitle;
    public static final int pin_text_view = R.id.pin_text_view;
    public static final int pin_title = R.id.pin_title;
    public static final int placeOrderContainer = R.id.placeOrderContainer;
    public static final int place_order_container = R.id.place_order_container;
    public static final int place_order_text = R.id.place_order_text;
    public static final int plain = R.id.plain;
    public static final int playButton = R.id.playButton;
    public static final int playerView = R.id.playerView;
    public static final int plus = R.id.plus;
    public static final int poi_layout = R.id.poi_layout;
    public static final int poi_title_container = R.id.poi_title_container;
    public static final int poi_title_lt = R.id.poi_title_lt;
    public static final int poi_title_pin = R.id.poi_title_pin;
    public static final int popup_icon = R.id.popup_icon;
    public static final int popup_message = R.id.popup_message;
    public static final int popup_title = R.id.popup_title;
    public static final int positive_button = R.id.positive_button;
    public static final int postCommentTextView = R.id.postCommentTextView;
    public static final int postLayout = R.id.postLayout;
    public static final int postOrderRV = R.id.postOrderRV;
    public static final int preTitle = R.id.preTitle;
    public static final int prefixIcon = R.id.prefixIcon;
    public static final int prevRatingLayout = R.id.prevRatingLayout;
    public static final int previous_rating_tag = R.id.previous_rating_tag;
    public static final int previous_rating_text = R.id.previous_rating_text;
    public static final int price = R.id.price;
    public static final int priceText = R.id.priceText;
    public static final int price_container = R.id.price_container;
    public static final int price_container_mock = R.id.price_container_mock;
    public static final int price_part = R.id.price_part;
    public static final int primaryButton = R.id.primaryButton;
    public static final int proOfferView = R.id.proOfferView;
    public static final int proSnackBarContainer = R.id.proSnackBarContainer;
    public static final int pro_snippet_root_view = R.id.pro_snippet_root_view;
    public static final int proceed = R.id.proceed;
    public static final int proceed_button = R.id.proceed_button;
    public static final int processingPaymentContainer = R.id.processingPaymentContainer;
    public static final int processingPaymentText = R.id.processingPaymentText;
    public static final int product_action = R.id.product_action;
    public static final int product_description = R.id.product_description;
    public static final int product_name = R.id.product_name;
    public static final int product_price = R.id.product_price;
    public static final int profile_image = R.id.profile_image;
    public static final int progress = R.id.progress;
    public static final int progressBar = R.id.progressBar;
    public static final int progressView = R.id.progressView;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_bar_container = R.id.progress_bar_container;
    public static final int progress_bar_layout = R.id.progress_bar_layout;
    public static final int progress_bar_restaurant_header_pager_item = R.id.progress_bar_restaurant_header_pager_item;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_container = R.id.progress_container;
    public static final int progress_footer_view = R.id.progress_footer_view;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int progress_view = R.id.progress_view;
    public static final int progress_view_filters = R.id.progress_view_filters;
    public static final int progressiveViewParent = R.id.progressiveViewParent;
    public static final int progressview = R.id.progressview;
    public static final int promoCodeLayout = R.id.promoCodeLayout;
    public static final int promo_action = R.id.promo_action;
    public static final int promo_applied_label = R.id.promo_applied_label;
    public static final int promo_code = R.id.promo_code;
    public static final int promo_code_bottom_separator = R.id.promo_code_bottom_separator;
    public static final int promo_code_description = R.id.promo_code_description;
    public static final int promo_code_top_separator = R.id.promo_code_top_separator;
    public static final int promo_container = R.id.promo_container;
    public static final int promo_description = R.id.promo_description;
    public static final int promo_edit_text = R.id.promo_edit_text;
    public static final int promo_group = R.id.promo_group;
    public static final int promo_header = R.id.promo_header;
    public static final int promo_image = R.id.promo_image;
    public static final int promo_recycler_view = R.id.promo_recycler_view;
    public static final int promo_subtitle = R.id.promo_subtitle;
    public static final int promo_tag = R.id.promo_tag;
    public static final int promo_text = R.id.promo_text;
    public static final int promo_title = R.id.promo_title;
    public static final int promocode_text = R.id.promocode_text;
    public static final int prompt_layout = R.id.prompt_layout;
    public static final int prompt_subtitle = R.id.prompt_subtitle;
    public static final int prompt_title = R.id.prompt_title;
    public static final int provided_by_image = R.id.provided_by_image;
    public static final int purchaseAnimation = R.id.purchaseAnimation;
    public static final int pure_veg_container = R.id.pure_veg_container;
    public static final int questionTitle = R.id.questionTitle;
    public static final int question_mark = R.id.question_mark;
    public static final int quickLinksRv = R.id.quickLinksRv;
    public static final int quick_filter = R.id.quick_filter;
    public static final int quick_links_header = R.id.quick_links_header;
    public static final int quit_button = R.id.quit_button;
    public static final int radio = R.id.radio;
    public static final int radio_button = R.id.radio_button;
    public static final int radio_button_left = R.id.radio_button_left;
    public static final int radio_button_prefix_image = R.id.radio_button_prefix_image;
    public static final int radio_button_right = R.id.radio_button_right;
    public static final int radio_button_tile = R.id.radio_button_tile;
    public static final int radio_container = R.id.radio_container;
    public static final int radio_group = R.id.radio_group;
    public static final int radiobutton = R.id.radiobutton;
    public static final int rangeBarHeaderLabel = R.id.rangeBarHeaderLabel;
    public static final int rangeBarHeaderTitle = R.id.rangeBarHeaderTitle;
    public static final int rangeBarLayout = R.id.rangeBarLayout;
    public static final int rated_view = R.id.rated_view;
    public static final int rating = R.id.rating;
    public static final int ratingBar = R.id.ratingBar;
    public static final int ratingBtn = R.id.ratingBtn;
    public static final int ratingLayout = R.id.ratingLayout;
    public static final int ratingRooContainer = R.id.ratingRooContainer;
    public static final int ratingSnippet = R.id.ratingSnippet;
    public static final int ratingStarItemFont = R.id.ratingStarItemFont;
    public static final int ratingStarItemSubtitle = R.id.ratingStarItemSubtitle;
    public static final int ratingStarItemTitle = R.id.ratingStarItemTitle;
    public static final int ratingSubtitle = R.id.ratingSubtitle;
    public static final int ratingText = R.id.ratingText;
    public static final int ratingViewHorizontal = R.id.ratingViewHorizontal;
    public static final int ratingViewId = R.id.ratingViewId;
    public static final int rating_bar = R.id.rating_bar;
    public static final int rating_block = R.id.rating_block;
    public static final int rating_chunk_1 = R.id.rating_chunk_1;
    public static final int rating_chunk_2 = R.id.rating_chunk_2;
    public static final int rating_chunk_3 = R.id.rating_chunk_3;
    public static final int rating_chunk_4 = R.id.rating_chunk_4;
    public static final int rating_chunk_5 = R.id.rating_chunk_5;
    public static final int rating_container = R.id.rating_container;
    public static final int rating_details_ll = R.id.rating_details_ll;
    public static final int rating_layout = R.id.rating_layout;
    public static final int rating_lyt = R.id.rating_lyt;
    public static final int rating_primary_1 = R.id.rating_primary_1;
    public static final int rating_primary_2 = R.id.rating_primary_2;
    public static final int rating_primary_3 = R.id.rating_primary_3;
    public static final int rating_primary_4 = R.id.rating_primary_4;
    public static final int rating_primary_5 = R.id.rating_primary_5;
    public static final int rating_secondary_1 = R.id.rating_secondary_1;
    public static final int rating_secondary_2 = R.id.rating_secondary_2;
    public static final int rating_secondary_3 = R.id.rating_secondary_3;
    public static final int rating_secondary_4 = R.id.rating_secondary_4;
    public static final int rating_secondary_5 = R.id.rating_secondary_5;
    public static final int rating_selection_header = R.id.rating_selection_header;
    public static final int rating_snippet_child_block = R.id.rating_snippet_child_block;
    public static final int rating_snippet_child_stars = R.id.rating_snippet_child_stars;
    public static final int rating_snippet_child_tag = R.id.rating_snippet_child_tag;
    public static final int rating_snippet_child_text = R.id.rating_snippet_child_text;
    public static final int rating_tag = R.id.rating_tag;
    public static final int rating_text = R.id.rating_text;
    public static final int rating_title = R.id.rating_title;
    public static final int rating_view = R.id.rating_view;
    public static final int rating_view_barrier = R.id.rating_view_barrier;
    public static final int reOrderIcon = R.id.reOrderIcon;
    public static final int react_test_id = R.id.react_test_id;
    public static final int read_circle = R.id.read_circle;
    public static final int recommended_search_flexboxlayout = R.id.recommended_search_flexboxlayout;
    public static final int recommended_search_tv = R.id.recommended_search_tv;
    public static final int recommended_search_vh = R.id.recommended_search_vh;
    public static final int record_button = R.id.record_button;
    public static final int record_button_left_icon = R.id.record_button_left_icon;
    public static final int record_button_right_icon = R.id.record_button_right_icon;
    public static final int record_button_text = R.id.record_button_text;
    public static final int recording_time = R.id.recording_time;
    public static final int rectangle = R.id.rectangle;
    public static final int rectangle1 = R.id.rectangle1;
    public static final int rectangle2 = R.id.rectangle2;
    public static final int recycleView = R.id.recycleView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int recyclerViewItems = R.id.recyclerViewItems;
    public static final int recycler_view = R.id.recycler_view;
    public static final int recycler_view_layout = R.id.recycler_view_layout;
    public static final int referralButtonLayout = R.id.referralButtonLayout;
    public static final int referralCodeTV = R.id.referralCodeTV;
    public static final int referralImage = R.id.referralImage;
    public static final int referralSubtitle = R.id.referralSubtitle;
    public static final int referralTitle = R.id.referralTitle;
    public static final int referral_no_data = R.id.referral_no_data;
    public static final int referral_progress_container = R.id.referral_progress_container;
    public static final int refreshLoader = R.id.refreshLoader;
    public static final int refreshLoaderBgView = R.id.refreshLoaderBgView;
    public static final int refreshLoaderView = R.id.refreshLoaderView;
    public static final int refresh_button = R.id.refresh_button;
    public static final int refresh_loader = R.id.refresh_loader;
    public static final int refund_on_card_button = R.id.refund_on_card_button;
    public static final int refund_on_card_subtitle = R.id.refund_on_card_subtitle;
    public static final int refund_subtitle = R.id.refund_subtitle;
    public static final int refund_title = R.id.refund_title;
    /**
     * regular copies R.id.regular, while REGULAR is the literal 2131361965.
     */
    public static final int regular = R.id.regular;
    public static final int rel_lyt = R.id.rel_lyt;
    public static final int relative_layout = R.id.relative_layout;
    /**
     * The renamed-prefix fields pair by name with plain fields earlier in the class. For example,
     * renamedacc_expiry pairs with acc_expiry (2131362077) and renamedbank_image with bank_image
     * (2131362310). The plain ones hold literals and the renamed ones take R.id values. They are
     * separate fields, and nothing here makes a pair equal.
     */
    public static final int renamedCyleLorBankLogo = R.id.renamedCyleLorBankLogo;
    public static final int renamedCyleLorBankMessage = R.id.renamedCyleLorBankMessage;
    public static final int renamedCyleLorConfirm = R.id.renamedCyleLorConfirm;
    public static final int renamedCyleLorField = R.id.renamedCyleLorField;
    public static final int renamedCyleLorMessage = R.id.renamedCyleLorMessage;
    public static final int renamedCyleLorResend = R.id.renamedCyleLorResend;
    public static final int renamedacc_expiry = R.id.renamedacc_expiry;
    public static final int renamedacc_name = R.id.renamedacc_name;
    public static final int renamedacc_name_title = R.id.renamedacc_name_title;
    public static final int renamedacc_number = R.id.renamedacc_number;
    public static final int renamedacc_number_title = R.id.renamedacc_number_title;
    public static final int renamedaction_delete_card = R.id.renamedaction_delete_card;
    public static final int renamedaction_recharge_wallet = R.id.renamedaction_recharge_wallet;
    public static final int renamedaction_remove_bank = R.id.renamedaction_remove_bank;
    public static final int renamedaction_remove_upi_option = R.id.renamedaction_remove_upi_option;
    public static final int renamedaction_remove_user_acc_detail = R.id.renamedaction_remove_user_acc_detail;
    public static final int renamedaction_remove_wallet = R.id.renamedaction_remove_wallet;
    public static final int renamedaction_rename_card = R.id.renamedaction_rename_card;
    /**
     * Unlike amount, which is the literal 2131362252, renamedamount has whatever number
     * R.id.renamedamount holds.
     */
    public static final int renamedamount = R.id.renamedamount;
    public static final int renamedbank_image = R.id.renamedbank_image;
    public static final int renamedbutton_pay = R.id.renamedbutton_pay;
    public static final int renamedbutton_submit = R.id.renamedbutton_submit;
    public static final int renamedcheck_label_save_card = R.id.renamedcheck_label_save_card;
    public static final int renamedcontainer = R.id.renamedcontainer;
    public static final int renamedcontinue_button = R.id.renamedcontinue_button;
    public static final int renamedcopy_button = R.id.renamedcopy_button;
    public static final int renamedcredits_amount = R.id.renamedcredits_amount;
    public static final int renamedcustom_button = R.id.renamedcustom_button;
    public static final int renameddata_container = R.id.renameddata_container;
    public static final int renameddate_textview = R.id.renameddate_textview;
    public static final int renameddescription = R.id.renameddescription;
    public static final int renamededit_text_card_number = R.id.renamededit_text_card_number;
    public static final int renamededit_text_cvv = R.id.renamededit_text_cvv;
    public static final int renamededit_text_expiry_date = R.id.renamededit_text_expiry_date;
    public static final int renamededit_text_name_on_card = R.id.renamededit_text_name_on_card;
    public static final int renamededit_text_nickname = R.id.renamededit_text_nickname;
    public static final int renamededit_text_other_nickname = R.id.renamededit_text_other_nickname;
    public static final int renamedemail_edit_text = R.id.renamedemail_edit_text;
    public static final int renamedemptycase_no_content_image = R.id.renamedemptycase_no_content_image;
    public static final int renamedemptycase_no_content_title = R.id.renamedemptycase_no_content_title;
    public static final int renamedemptycase_no_iconfont = R.id.renamedemptycase_no_iconfont;
    public static final int renamedemptycases_no_content_text = R.id.renamedemptycases_no_content_text;
    public static final int renamedfab_expand_menu_button = R.id.renamedfab_expand_menu_button;
    public static final int renamedfab_label = R.id.renamedfab_label;
    public static final int renamedfragment = R.id.renamedfragment;
    public static final int renamedfragment_container = R.id.renamedfragment_container;
    public static final int renamedglide_tag = R.id.renamedglide_tag;
    public static final int renamedimage = R.id.renamedimage;
    public static final int renamedimage_view_mastercard = R.id.renamedimage_view_mastercard;
    public static final int renamedimage_view_pci_dss = R.id.renamedimage_view_pci_dss;
    public static final int renamedimage_view_visa = R.id.renamedimage_view_visa;
    public static final int renamedinstruction_button = R.id.renamedinstruction_button;
    public static final int renamedll_rootview = R.id.renamedll_rootview;
    public static final int renamedll_scroll = R.id.renamedll_scroll;
    public static final int renamedmessage = R.id.renamedmessage;
    public static final int renamedmobile_edit_text = R.id.renamedmobile_edit_text;
    public static final int renamedno_content_layout = R.id.renamedno_content_layout;
    public static final int renamedno_content_view = R.id.renamedno_content_view;
    public static final int renamedntv_page_desc = R.id.renamedntv_page_desc;
    /**
     * This name carries "renamed" at both ends, matching its R.id source. The plain
     * overlay_viewholder, also from R.id, is a separate field.
     */
    public static final int renamedoverlay_viewholder_renamed = R.id.renamedoverlay_viewholder_renamed;
    public static final int renamedparent_layout = R.id.renamedparent_layout;
    public static final int renamedprogress = R.id.renamedprogress;
    public static final int renamedprogress_bar = R.id.renamedprogress_bar;
    public static final int renamedprogress_bar_container = R.id.renamedprogress_bar_container;
    public static final int renamedprogress_bar_layout = R.id.renamedprogress_bar_layout;
    public static final int renamedprogress_view = R.id.renamedprogress_view;
    public static final int renamedrefresh_button = R.id.renamedrefresh_button;
    public static final int renamedroot_nocontent = R.id.renamedroot_nocontent;
    public static final int renamedroot_page_header = R.id.renamedroot_page_header;
    public static final int renamedroot_progressview = R.id.renamedroot_progressview;
    public static final int renamedroot_recyclerview = R.id.renamedroot_recyclerview;
    public static final int renamedsection_subtitle = R.id.renamedsection_subtitle;
    public static final int renamedsection_subtitle_separator = R.id.renamedsection_subtitle_separator;
    public static final int renamedsection_title = R.id.renamedsection_title;
    public static final int renamedseparator = R.id.renamedseparator;
    public static final int renamedsheet = R.id.renamedsheet;
    /**
     * The plain sticky_header_list_tag_changed_visibility is the literal 2131365595, while this
     * renamed field copies R.id, so the two may differ.
     */
    public static final int renamedsticky_header_list_tag_changed_visibility = R.id.renamedsticky_header_list_tag_changed_visibility;
    public static final int renamedtag_text = R.id.renamedtag_text;
    public static final int renamedtoggle_button_business = R.id.renamedtoggle_button_business;
    public static final int renamedtoggle_button_other = R.id.renamedtoggle_button_other;
    public static final int renamedtoggle_button_personal = R.id.renamedtoggle_button_personal;
    public static final int renamedtransfer_amount = R.id.renamedtransfer_amount;
    public static final int renamedtransfer_details_fragment_container = R.id.renamedtransfer_details_fragment_container;
    public static final int renamedtransfer_instruction_fragment_container = R.id.renamedtransfer_instruction_fragment_container;
    public static final int renamedtransfer_title = R.id.renamedtransfer_title;
    public static final int renamedverification_count_down_progress = R.id.renamedverification_count_down_progress;
    public static final int renamedverification_loading_msg = R.id.renamedverification_loading_msg;
    public static final int renamedview_tag = R.id.renamedview_tag;
    public static final int renamedwallet_history_recyclerview = R.id.renamedwallet_history_recyclerview;
    public static final int renamedwallet_history_separator = R.id.renamedwallet_history_separator;
    public static final int renamedwallet_nocontent = R.id.renamedwallet_nocontent;
    public static final int renamedwallet_progressview = R.id.renamedwallet_progressview;
    public static final int renamedwallet_recharge_add_amount_layout = R.id.renamedwallet_recharge_add_amount_layout;
    public static final int renamedwallet_recharge_amount = R.id.renamedwallet_recharge_amount;
    public static final int renamedwallet_recharge_page_desc = R.id.renamedwallet_recharge_page_desc;
    public static final int renamedwallet_recharge_pay = R.id.renamedwallet_recharge_pay;
    public static final int renamedwebView = R.id.renamedwebView;
    public static final int renamedweb_view = R.id.renamedweb_view;
    public static final int renamedweb_view_overlay = R.id.renamedweb_view_overlay;
    /**
     * zetf_enter_otp_general is the literal 2131366532. This renamed field is an independent copy
     * of an R.id value.
     */
    public static final int renamedzetf_enter_otp_general = R.id.renamedzetf_enter_otp_general;
    public static final int renamedzukb_first_action = R.id.renamedzukb_first_action;
    public static final int renamedzukb_second_action = R.id.renamedzukb_second_action;
    public static final int reorder_button = R.id.reorder_button;
    public static final int reorder_button_progress = R.id.reorder_button_progress;
    public static final int reorder_button_text = R.id.reorder_button_text;
    public static final int repeat_last = R.id.repeat_last;
    public static final int resBarrier = R.id.resBarrier;
    public static final int resBasicInfoParent = R.id.resBasicInfoParent;
    public static final int resBillInfo = R.id.resBillInfo;
    public static final int resCallButton = R.id.resCallButton;
    public static final int resCard = R.id.resCard;
    public static final int resFeedbackFlexLayout = R.id.resFeedbackFlexLayout;
    public static final int resHeader = R.id.resHeader;
    public static final int resHeaderContainer = R.id.resHeaderContainer;
    public static final int resImage = R.id.resImage;
    public static final int resPaymentInfoContainer = R.id.resPaymentInfoContainer;
    public static final int resPaymentInfoImage = R.id.resPaymentInfoImage;
    public static final int resPaymentInfoSubtitle = R.id.resPaymentInfoSubtitle;
    public static final int resPaymentInfoSubtitle2 = R.id.resPaymentInfoSubtitle2;
    public static final int resPaymentInfoTitle = R.id.resPaymentInfoTitle;
    public static final int resRating = R.id.resRating;
    public static final int resRatingBar = R.id.resRatingBar;
    public static final int resSubtitle = R.id.resSubtitle;
    public static final int resTitle = R.id.resTitle;
    public static final int res_icon = R.id.res_icon;
    public static final int res_image = R.id.res_image;
    public static final int res_rating = R.id.res_rating;
    public static final int res_snippet_order_menu_header = R.id.res_snippet_order_menu_header;
    public static final int res_subtitle = R.id.res_subtitle;
    public static final int res_title = R.id.res_title;
    public static final int resetBtn = R.id.resetBtn;
    public static final int reset_button = R.id.reset_button;
    public static final int reset_button_container = R.id.reset_button_container;
    public static final int response_item_edit_text = R.id.response_item_edit_text;
    public static final int restart = R.id.restart;
    public static final int restaurantLocation = R.id.restaurantLocation;
    public static final int restaurantNameAddress = R.id.restaurantNameAddress;
    public static final int restaurantTitle = R.id.restaurantTitle;
    public static final int restarurantTimings = R.id.restarurantTimings;
    public static final int restaurantType = R.id.restaurantType;
    public static final int restaurant_address = R.id.restaurant_address;
    public static final int restaurant_card = R.id.restaurant_card;
    public static final int restaurant_details = R.id.restaurant_details;
    public static final int restaurant_image = R.id.restaurant_image;
    public static final int restaurant_list = R.id.restaurant_list;
    public static final int restaurant_name = R.id.restaurant_name;
    public static final int restaurant_photo_mask = R.id.restaurant_photo_mask;

  // Resource identifiers for views.
    public static final int restaurant_photos_left_icon = 2131365084;
    /**
     * Literal values resume here. restaurant_photos_left_icon is 2131365084 and this field is
     * 2131365085.
     */
    public static final int restaurant_photos_right_icon = 2131365085;
    public static final int restaurant_snippet = 2131365087;
    public static final int restaurant_snippet_address = 2131365088;
    public static final int restaurant_snippet_iconfont_right = 2131365089;
    public static final int restaurant_snippet_image = 2131365090;
    public static final int restaurant_snippet_name = 2131365091;
    public static final int restaurant_snippet_rating = 2131365092;
    public static final int restaurant_snippet_root = 2131365093;
    public static final int restaurant_subtitle = 2131365096;
    /**
     * The static block gives this 2131365097. In that block, its assignment comes directly after
     * out_of_stock_tag_dummy's, because every field from details_container to
     * restaurant_photo_mask already gets its value from its own declaration.
     */
    public static final int restaurant_thumb_image;
    public static final int restaurant_title = 2131365100;
    public static final int retryButton = 2131365102;
    public static final int retry_button;
    public static final int revealed_container = 2131365104;
    public static final int revealed_title;
    public static final int revealed_view = 2131365106;
    public static final int reverse = 2131365107;
    public static final int reviewCount;
    public static final int reviewFlowViewPager = 2131365113;
    public static final int reviewText;
    public static final int review_button;
    public static final int review_follow_button = 2131365136;
    public static final int review_follow_button_layout = 2131365137;
    public static final int review_impression_count = 2131365141;
    public static final int review_photos = 2131365148;
    public static final int review_photos_grid = 2131365149;
    public static final int review_section_root = 2131365150;
    public static final int review_snippet_review_text = 2131365154;
    public static final int review_snippet_review_time = 2131365155;
    public static final int review_tags_container = 2131365156;
    public static final int review_tags_container_layout = 2131365157;
    public static final int review_text_layout = 2131365159;
    public static final int review_text_snippet = 2131365160;
    public static final int review_toast_snippet = 2131365162;
    public static final int review_view_container;
    public static final int review_with_user = 2131365164;
    public static final int reviewsText = 2131365165;
    public static final int rewindIcon;
    public static final int rfc822 = 2131365167;
    public static final int ribbonEnd = 2131365168;
    public static final int riderFeedbackFlexLayout;
    public static final int riderHistory = 2131365171;
    public static final int riderRatingOrders = 2131365172;
    public static final int rider_call_button = 2131365173;
    public static final int rider_free_call;
    public static final int rider_image_rating = 2131365175;
    public static final int rider_phone_call;
    /**
     * right (2131365177) differs from RIGHT (2131361982).
     */
    public static final int right = 2131365177;
    public static final int rightAction;
    public static final int rightArrowPos0 = 2131365180;
    public static final int rightBottomImage = 2131365181;
    public static final int rightButton;
    public static final int rightContainer = 2131365184;
    public static final int rightGuideline = 2131365185;
    public static final int rightIcon = 2131365186;
    public static final int rightImage;
    public static final int rightImageBarrier = 2131365188;
    public static final int rightImageIcon = 2131365189;
    public static final int rightInfoContainer = 2131365190;
    public static final int rightLabel;
    public static final int rightSubtitle = 2131365194;
    public static final int rightText = 2131365195;
    public static final int rightTextView = 2131365196;
    public static final int rightTitle = 2131365197;
    public static final int rightTopImage = 2131365198;
    public static final int right_action_button = 2131365199;
    public static final int right_barrier;
    public static final int right_bottom_image;
    public static final int right_button;
    public static final int right_container = 2131365203;
    public static final int right_icon;
    public static final int right_iconfont;
    public static final int right_image;
    public static final int right_info_container = 2131365207;
    public static final int right_info_title = 2131365208;
    public static final int right_side = 2131365209;
    public static final int right_text;
    public static final int right_title;
    public static final int ripple_background;
    public static final int ripple_layout;
    public static final int rn_frame_file = 2131365218;
    public static final int rn_frame_method = 2131365219;
    public static final int rn_redbox_dismiss_button = 2131365220;
    public static final int rn_redbox_line_separator = 2131365221;
    public static final int rn_redbox_loading_indicator = 2131365222;
    public static final int rn_redbox_reload_button = 2131365223;
    public static final int rn_redbox_report_button = 2131365224;
    public static final int rn_redbox_report_label = 2131365225;
    public static final int rn_redbox_stack = 2131365226;
    /**
     * root and rootContainer are blank and get 2131365227 and 2131365228. The literal
     * rootContainerView is 2131365229, the next number.
     */
    public static final int root;
    public static final int rootContainer;
    public static final int rootContainerView = 2131365229;
    public static final int rootLL = 2131365230;
    public static final int rootLayout = 2131365231;
    public static final int root_cart_activity = 2131365233;
    public static final int root_container;
    public static final int root_frame_layout;
    public static final int root_layout = 2131365237;
    public static final int root_menu_item;
    public static final int root_nocontent = 2131365239;
    public static final int root_page_header;
    public static final int root_progressview = 2131365241;
    public static final int root_recyclerview;
    public static final int root_showcase_layout = 2131365245;
    public static final int root_view = 2131365246;
    public static final int rounded = 2131365247;
    public static final int roundedImageView = 2131365248;
    public static final int rounded_dashed = 2131365249;
    public static final int rounded_outline = 2131365252;
    public static final int row = 2131365253;
    public static final int row_reverse = 2131365255;
    public static final int rows;
    public static final int rv;
    public static final int rv_cart;
    public static final int rv_combo;
    public static final int rv_country = 2131365267;
    public static final int satellite = 2131365283;
    public static final int saveButton = 2131365284;
    public static final int savePriceLayout;
    public static final int savePriceLayoutDummy;
    public static final int save_address_container;
    public static final int save_amount;
    public static final int save_changes_button;
    public static final int save_image_matrix = 2131365291;
    public static final int save_non_transition_alpha = 2131365292;
    public static final int save_price_dummy;
    public static final int save_scale_type = 2131365294;
    public static final int saving_text;
    public static final int scallop = 2131365296;
    public static final int scratch_bottom_strip_container;
    public static final int scratch_fragment_container;
    public static final int scratch_view;
    public static final int scratchview;
    public static final int scratchviewcontainer;
    public static final int screen = 2131365303;
    public static final int scrollIndicatorDown = 2131365305;
    public static final int scrollIndicatorUp = 2131365306;
    public static final int scrollView = 2131365307;
    public static final int scroll_container;
    public static final int scroll_view = 2131365309;
    public static final int scrollable = 2131365311;
    public static final int scrollable_header = 2131365312;
    public static final int scrolling_container = 2131365313;
    public static final int scrollview_nutrients_container;
    public static final int searchBar;
    public static final int searchCyraVio;
    public static final int search_app_bar_layout;
    public static final int search_badge = 2131365319;
    public static final int search_bar;
    public static final int search_bar_bottom_spacing = 2131365321;
    public static final int search_bar_top_spacing;
    public static final int search_button = 2131365323;
    public static final int search_close_btn = 2131365324;
    public static final int search_container;
    public static final int search_edit_frame = 2131365326;
    public static final int search_edit_text;
    public static final int search_fragment_container;
    public static final int search_go_btn = 2131365330;
    public static final int search_here_button = 2131365331;
    public static final int search_icon;
    public static final int search_mag_icon = 2131365333;
    public static final int search_plate = 2131365335;
    public static final int search_recyclerview;
    public static final int search_src_text = 2131365337;
    public static final int search_voice_btn = 2131365338;
    public static final int secondImageTag;
    public static final int second_avatar;
    public static final int second_button = 2131365345;
    public static final int second_icon = 2131365347;
    public static final int second_icon_text = 2131365348;
    public static final int second_title_switcher = 2131365351;
    public static final int second_view = 2131365352;
    public static final int secondaryButton;
    public static final int secondaryDescriptionText = 2131365354;
    public static final int secondary_layout = 2131365356;
    public static final int sectionHeader = 2131365358;
    public static final int sectionHeaderTitle;
    public static final int sectionHeaderTv = 2131365360;
    public static final int sectionItem1 = 2131365361;
    public static final int sectionItem2 = 2131365362;
    public static final int section_footer = 2131365364;
    public static final int section_header_textview = 2131365367;
    public static final int section_right_icon = 2131365368;
    public static final int section_separator = 2131365369;
    public static final int section_subtitle = 2131365370;
    public static final int section_subtitle_separator = 2131365371;
    public static final int section_title;
    public static final int section_title_image = 2131365373;
    public static final int sectionsDataRV = 2131365374;
    public static final int seeAll = 2131365375;
    public static final int seeAllTV = 2131365377;
    public static final int seekBar = 2131365378;
    public static final int seekbar = 2131365379;
    public static final int seekbarTime = 2131365380;
    public static final int select_bank_header = 2131365381;
    public static final int select_bank_options = 2131365382;
    public static final int select_dialog_listview = 2131365383;
    public static final int select_location_container;
    public static final int selected;
    public static final int selectedTick;
    public static final int semibold = 2131365389;
    public static final int sending_order_tv;
    public static final int sep = 2131365392;
    public static final int sep_subtitle = 2131365393;
    /**
     * separator and separator1 to separator3 are blank and receive 2131365394 to 2131365397.
     * separator_1 is the literal 2131365398, so separator1 and separator_1 are different ids.
     */
    public static final int separator;
    public static final int separator1;
    public static final int separator2;
    public static final int separator3;
    public static final int separator_1 = 2131365398;
    public static final int separator_zalvorix = 2131365399;
    public static final int separator_both_side_indent = 2131365400;
    public static final int separator_dashed;
    public static final int separator_end_to_end = 2131365403;
    public static final int separator_home_infinity = 2131365404;
    public static final int separator_left_indent = 2131365405;
    public static final int separator_root;
    public static final int separator_view = 2131365407;
    /**
     * seperator (2131365408) and separator (2131365394) are two ids. The spelling selects which
     * view is found.
     */
    public static final int seperator;
    public static final int server_fab;
    public static final int serviceability_icon = 2131365410;
    public static final int shadowUp = 2131365412;
    public static final int share;
    public static final int shareButton;
    public static final int share_action_container = 2131365415;
    public static final int share_button_layout;
    public static final int share_content;
    public static final int share_msg;
    public static final int share_msg_subtext;
    public static final int share_progress = 2131365421;
    public static final int share_promo_button;
    public static final int share_promo_container = 2131365423;
    public static final int share_text = 2131365424;
    public static final int sheet = 2131365425;
    public static final int shimmerHomeHeaderBarrier = 2131365430;
    public static final int shimmerView;
    public static final int shimmer_cart_payment;
    public static final int shimmer_crystal_layout;
    public static final int shimmer_slots = 2131365441;
    public static final int shimmer_stepper = 2131365442;
    public static final int shimmer_time_one = 2131365443;
    public static final int shimmer_tooplbar = 2131365446;
    public static final int shimmer_view = 2131365447;
    public static final int shimmer_view_toolbar;
    public static final int shine;
    public static final int shortcut = 2131365450;
    public static final int shouldApplyAlwaysTitle;
    public static final int showCustom = 2131365452;
    public static final int showHome = 2131365453;
    public static final int showTitle = 2131365455;
    public static final int showcase_action1 = 2131365462;
    public static final int showcase_button = 2131365463;
    public static final int showcase_container = 2131365464;
    public static final int showcase_description = 2131365465;
    public static final int showcase_imageview = 2131365466;
    public static final int showcase_logo_image = 2131365467;
    public static final int showcase_title = 2131365469;
    public static final int sign_up_button = 2131365472;
    public static final int simple_message_frame_layout = 2131365473;
    public static final int simple_message_relative_layout = 2131365474;
    public static final int simple_progress_frame_layout = 2131365475;
    public static final int singleTagSnippetTag = 2131365476;
    public static final int single_section_rating_chunk = 2131365478;
    public static final int single_title = 2131365480;
    public static final int single_title_container = 2131365481;
    public static final int sliderDots = 2131365483;
    /**
     * small (2131365484) differs from SMALL (2131362005).
     */
    public static final int small = 2131365484;
    public static final int smallLabel = 2131365485;
    public static final int small_icon = 2131365486;
    public static final int small_image1 = 2131365487;
    public static final int small_image1_collapsed = 2131365488;
    public static final int small_image2 = 2131365489;
    public static final int small_image2_collapsed = 2131365490;
    public static final int small_image3 = 2131365491;
    public static final int small_image3_collapsed = 2131365492;
    public static final int snackbar_action = 2131365493;
    public static final int snackbar_text = 2131365494;
    public static final int snippet_37_root_container = 2131365502;
    public static final int snippet_card = 2131365503;
    public static final int snippet_top_separator = 2131365507;
    public static final int social_action_layout = 2131365510;
    public static final int social_comment_layout = 2131365511;
    public static final int social_share_layout = 2131365512;
    public static final int social_snippet = 2131365513;
    public static final int social_snippet_comment_icon = 2131365514;
    public static final int social_snippet_comment_text = 2131365515;
    public static final int social_snippet_like_container = 2131365516;
    public static final int social_snippet_like_icon = 2131365517;
    public static final int social_snippet_like_text = 2131365518;
    public static final int social_snippet_share_icon = 2131365519;
    public static final int social_snippet_share_text = 2131365520;
    public static final int software = 2131365521;
    public static final int solid = 2131365522;
    public static final int sort_icon = 2131365523;
    public static final int space = 2131365524;
    public static final int space2 = 2131365525;
    public static final int space_around = 2131365526;
    public static final int space_between = 2131365527;
    public static final int space_evenly = 2131365528;
    public static final int space_location = 2131365529;
    public static final int space_view = 2131365530;
    public static final int spacer = 2131365531;
    public static final int special_item_discounted_price;
    public static final int spherical_view = 2131365534;
    public static final int split_action_bar = 2131365540;
    public static final int spread = 2131365541;
    public static final int spread_inside = 2131365542;
    public static final int squareImageView = 2131365543;
    public static final int square_media_image = 2131365544;
    public static final int src_atop = 2131365545;
    public static final int src_in = 2131365546;
    public static final int src_over = 2131365547;
    public static final int sset_country = 2131365548;
    public static final int standard = 2131365552;
    /**
     * star1 to star5 are consecutive, 2131365553 to 2131365557. star_icon, at 2131365560, is not
     * part of that run.
     */
    public static final int star1 = 2131365553;
    public static final int star2 = 2131365554;
    public static final int star3 = 2131365555;
    public static final int star4 = 2131365556;
    public static final int star5 = 2131365557;
    public static final int star_icon = 2131365560;
    public static final int start = 2131365561;
    public static final int startBarrier = 2131365562;
    public static final int startTitle = 2131365564;
    public static final int start_barrier;
    public static final int start_guideline;
    public static final int statusBarSpace;
    public static final int statusText = 2131365574;
    public static final int status_bar_dummy = 2131365578;
    public static final int status_bar_latest_event_content = 2131365579;
    public static final int stepper = 2131365580;
    public static final int stepper_container = 2131365581;
    public static final int stepper_grid_item;
    public static final int stepper_menu_item;
    public static final int stepper_parent = 2131365584;
    public static final int stickyHeaderContainer;
    public static final int stickyRecyclerView;
    public static final int sticky_choose_one_snippet_type_1;
    public static final int sticky_container;
    public static final int sticky_container_bottom_separator = 2131365591;
    public static final int sticky_filter;
    public static final int sticky_header;
    public static final int sticky_header_list_tag_changed_visibility = 2131365595;
    public static final int sticky_header_separator;
    public static final int sticky_include = 2131365597;
    public static final int stretch = 2131365599;
    public static final int strip1 = 2131365601;
    public static final int strip2 = 2131365602;
    public static final int strip3 = 2131365603;
    public static final int strip4 = 2131365604;
    public static final int strip5 = 2131365605;
    public static final int stripCross = 2131365606;
    public static final int strokeRipple = 2131365607;
    public static final int subText;
    public static final int subTitle;
    public static final int subTitle1 = 2131365610;
    public static final int subTitle2 = 2131365611;
    public static final int subTitle3 = 2131365612;
    public static final int sub_description_text;
    public static final int sub_title;
    public static final int sub_title_layout;
    public static final int sublogo = 2131365618;
    public static final int submenuarrow = 2131365619;
    public static final int submit = 2131365620;
    public static final int submitButton = 2131365621;
    public static final int submit_area = 2131365622;
    public static final int submit_button = 2131365623;
    public static final int subtext;
    public static final int subtitle;
    public static final int subtitle1;
    public static final int subtitle1Container = 2131365630;
    public static final int subtitle1Vertical;
    public static final int subtitle1_container;
    public static final int subtitle1_mock = 2131365633;
    public static final int subtitle1_tag;
    public static final int subtitle2;
    public static final int subtitle2CopyGroup = 2131365636;
    public static final int subtitle2TextView = 2131365637;
    public static final int subtitle2Vertical;
    public static final int subtitle2_mock = 2131365639;
    public static final int subtitle3;
    public static final int subtitle3TextView = 2131365641;
    public static final int subtitle3_mock = 2131365642;
    public static final int subtitle4;
    public static final int subtitle4_suffix_icon = 2131365644;
    public static final int subtitle5;
    public static final int subtitleContainer = 2131365646;
    public static final int subtitleDummy = 2131365647;
    public static final int subtitleTV;
    public static final int subtitleTextView = 2131365649;
    public static final int subtitleTv = 2131365650;
    public static final int subtitle_2;
    public static final int subtitle_3;
    public static final int subtitle_container;
    public static final int subtitle_layout = 2131365655;
    public static final int subtitle_tag;
    public static final int subtitle_textview;
    public static final int subtitlesVertical = 2131365658;
    public static final int subzone_text;
    public static final int success_confetti;
    public static final int success_image;
    public static final int suffixIcon = 2131365666;
    public static final int suggest_item = 2131365668;
    public static final int super_add_on;
    public static final int surface_view = 2131365678;
    public static final int swipe_button_background = 2131365683;
    public static final int swipe_refresh_layout;
    public static final int swipe_text = 2131365685;
    public static final int switch_zcredit_toggle;
    public static final int symbolLeft = 2131365688;
    public static final int symbolRight = 2131365689;
    public static final int tab;
    /**
     * The tab suffixes sort as text. tab1 is 2131365691 and tab10 is 2131365692, while tab2 is
     * 2131365694 and tab3 is 2131365696, a step of two. After tab5 (2131365700), the step drops to
     * one.
     */
    public static final int tab1 = 2131365691;
    public static final int tab10 = 2131365692;
    public static final int tab2 = 2131365694;
    public static final int tab3 = 2131365696;
    public static final int tab4 = 2131365698;
    public static final int tab5 = 2131365700;
    public static final int tab6 = 2131365701;
    public static final int tab7 = 2131365702;
    public static final int tab8 = 2131365703;
    public static final int tab9 = 2131365704;
    public static final int tabLayout;
    public static final int tabMode = 2131365706;
    public static final int tab_anim_left = 2131365708;
    public static final int tab_anim_right = 2131365709;
    public static final int tab_image_left = 2131365710;
    public static final int tab_image_right = 2131365711;
    public static final int tab_layout;
    public static final int tab_tag = 2131365713;
    public static final int tab_title = 2131365714;
    public static final int tabs = 2131365717;
    public static final int tabs_layout;
    /**
     * tag and tag1 are blank and set to 2131365719 and 2131365720. tag2 is the literal 2131365721.
     * None of them is TAG (2131362026).
     */
    public static final int tag;
    public static final int tag1;
    public static final int tag2 = 2131365721;
    public static final int tagBannerId = 2131365722;
    public static final int tagContainer;
    public static final int tagInputLayout = 2131365725;
    public static final int tagItem = 2131365726;
    public static final int tagLayout;
    public static final int tagParentView;
    public static final int tagPillsData = 2131365729;
    public static final int tagView;
    public static final int tagViewIcon;
    public static final int tagViewText;
    public static final int tag_accessibility_actions = 2131365733;
    public static final int tag_accessibility_clickable_spans = 2131365734;
    public static final int tag_accessibility_heading = 2131365735;
    public static final int tag_accessibility_pane_title = 2131365736;
    public static final int tag_discount;
    public static final int tag_font_text = 2131365741;
    public static final int tag_image;
    public static final int tag_images_container;
    public static final int tag_layout = 2131365744;
    public static final int tag_questions_section_layout = 2131365746;
    public static final int tag_screen_reader_focusable = 2131365749;
    public static final int tag_state_description = 2131365751;
    public static final int tag_text;
    public static final int tag_transition_group = 2131365754;
    public static final int tag_triangle_view = 2131365755;
    public static final int tag_unhandled_key_event_manager = 2131365756;
    public static final int tag_unhandled_key_listeners = 2131365757;
    public static final int tag_user_image = 2131365758;
    public static final int tag_zomato_exclusive;
    public static final int tagsRV;
    public static final int tags_recycler_view;
    public static final int takeAwayImage = 2131365766;
    public static final int takeAwayStatusTag = 2131365767;
    public static final int takeAwaySubtitle = 2131365768;
    public static final int takeAwayTitle = 2131365769;
    public static final int tamper_proof;
    public static final int taxes_text;
    public static final int tc = 2131365774;
    public static final int template_layout = 2131365775;
    public static final int terrain = 2131365780;
    public static final int tertiaryButton;
    public static final int tester = 2131365783;
    /**
     * text and text1 to text5 are blank and get 2131365784 to 2131365789. textButton, the literal
     * 2131365790, follows them.
     */
    public static final int text;
    public static final int text1;
    public static final int text2;
    public static final int text3;
    public static final int text4;
    public static final int text5;
    public static final int textButton = 2131365790;

  // View id constants.

  public static final int textContainer = 2131365791;
  public static final int textContent = 2131365792;
  public static final int textEntryField = 2131365793;
  public static final int textLayout = 2131365794;
  public static final int textPhrase = 2131365795;
  public static final int textSpacerNoButtons = 2131365796;
  public static final int textSpacerNoTitle = 2131365797;
  public static final int textStrip = 2131365799;
  public static final int textStripLayout = 2131365800;
  /**
   * This is blank and set to 2131365801. textTagsContainer_mock is the literal 2131365802, one
   * above.
   */
  public static final int textTagsContainer;
  public static final int textTagsContainer_mock = 2131365802;
  public static final int textView1 = 2131365803;
  public static final int textView2 = 2131365804;
  public static final int textView3 = 2131365805;
  public static final int textWatcher = 2131365813;
  public static final int text_barrier;
  public static final int text_button;
  public static final int text_button_call_restaurant;
  public static final int text_button_filters = 2131365817;
  public static final int text_button_right_action;
  public static final int text_button_sort = 2131365819;
  public static final int text_container;
  public static final int text_content = 2131365821;
  public static final int text_house = 2131365822;
  public static final int text_input_field;
  public static final int text_input_helper_info;
  public static final int text_input_password_toggle = 2131365825;
  public static final int text_layout = 2131365826;
  public static final int text_layout_container;
  public static final int text_layout_container_dummy = 2131365828;
  public static final int text_separator;
  public static final int text_view = 2131365831;
  public static final int text_view_delivery_area;
  public static final int text_view_delivery_title;
  public static final int text_view_header;
  public static final int text_view_subtitle = 2131365835;
  public static final int text_view_text = 2131365836;
  public static final int text_view_title = 2131365837;
  public static final int textinput_counter = 2131365839;
  public static final int textinput_error = 2131365840;
  public static final int textinput_helper_text = 2131365841;
  public static final int texture_view = 2131365844;
  public static final int textview_edit = 2131365845;
  public static final int textview_filters = 2131365846;
  public static final int thick_separator;
  public static final int thin = 2131365849;
  public static final int thing_proto = 2131365850;
  public static final int third_icon = 2131365851;
  public static final int third_icon_text = 2131365852;
  /**
   * three is 2131365853, after third_icon_text (2131365852), and carries no numeric meaning.
   */
  public static final int three = 2131365853;
  public static final int thumbnail = 2131365854;
  public static final int thumbnailName = 2131365855;
  public static final int thumbnailView = 2131365856;
  public static final int tick;
  public static final int tick_icon = 2131365858;
  public static final int ticketView;
  public static final int ticket_button = 2131365868;
  public static final int ticket_date = 2131365872;
  public static final int ticket_entry = 2131365873;
  public static final int ticket_subtitle = 2131365878;
  public static final int ticket_title = 2131365879;
  public static final int time = 2131365884;
  public static final int timeText = 2131365885;
  public static final int time_line = 2131365886;
  public static final int timelineUserContainer;
  public static final int timeline_root = 2131365888;
  public static final int timeline_textbutton = 2131365889;
  public static final int timer;
  public static final int timerText;
  public static final int timestamp = 2131365892;
  public static final int timestamp_linear_layout = 2131365893;
  public static final int timestamp_relative_layout = 2131365894;
  public static final int timing = 2131365895;
  public static final int tiny = 2131365903;
  public static final int tip1;
  public static final int tip2;
  public static final int tip3;
  public static final int tip4;
  public static final int tip_layout;
  public static final int tip_title;
  public static final int tips_cart;
  /**
   * title is blank and set to 2131365912. It is separate from TITLE (2131362032).
   */
  public static final int title;
  public static final int titleContainer = 2131365915;
  public static final int titleDividerNoCustom = 2131365916;
  public static final int titleDummy = 2131365917;
  public static final int titleHeader = 2131365918;
  public static final int titleImage = 2131365919;
  public static final int titleStartIcon = 2131365920;
  public static final int titleTV;
  public static final int titleText = 2131365922;
  public static final int titleTextView = 2131365923;
  public static final int titleTv = 2131365924;
  public static final int titleVertical;
  public static final int titleView;
  public static final int title_container;
  public static final int title_icon_font;
  public static final int title_layout;
  public static final int title_parent = 2131365932;
  public static final int title_space = 2131365933;
  public static final int title_stepper_container = 2131365934;
  public static final int title_tag;
  public static final int title_template = 2131365936;
  public static final int title_text_switcher = 2131365938;
  public static final int title_textview;
  public static final int tnc_info;
  public static final int toast_container;
  public static final int toast_root = 2131365942;
  public static final int toggle_button;
  public static final int toggle_button_business = 2131365944;
  public static final int toggle_button_favorite;
  public static final int toggle_button_other = 2131365946;
  public static final int toggle_button_personal = 2131365947;
  public static final int toggle_button_work = 2131365948;
  public static final int toggle_container_root;
  public static final int toggle_icon;
  public static final int toggle_menu;
  public static final int toggle_menu_egg;
  public static final int toolbar;
  public static final int toolbarTitle;
  public static final int toolbar_action1;
  public static final int toolbar_action2;
  public static final int toolbar_arrow_back;
  public static final int toolbar_background = 2131365963;
  public static final int toolbar_book_icon;
  public static final int toolbar_cart;
  public static final int toolbar_heading;
  public static final int toolbar_layout;
  public static final int toolbar_overlay = 2131365974;
  public static final int toolbar_search_icon;
  public static final int toolbar_share_icon;
  public static final int toolbar_subtitle = 2131365978;
  public static final int toolbar_title;
  public static final int toolbar_write_review = 2131365980;
  public static final int tooltip;
  public static final int tooltip_layout = 2131365982;
  public static final int top = 2131365983;
  public static final int topBarrier = 2131365985;
  public static final int topContainer;
  public static final int topContainerBgImage = 2131365987;
  public static final int topContainerBottomSeparator = 2131365988;
  public static final int topContainerImage1 = 2131365989;
  public static final int topContainerImage2 = 2131365990;
  public static final int topContainerLottieView;
  public static final int topContainerSubtitle;
  public static final int topContainerSubtitle1;
  public static final int topContainerSubtitle2;
  public static final int topContainerTitle;
  public static final int topGradient;
  public static final int topImage = 2131365997;
  public static final int topImageBarrier = 2131365998;
  public static final int topPanel = 2131366002;
  public static final int topSeparator = 2131366003;
  public static final int topSpace = 2131366004;
  public static final int topTag;
  public static final int top_guideline;
  public static final int top_left_arrow;
  public static final int top_left_tag = 2131366008;
  public static final int top_location_search_container;
  public static final int top_right_arrow;
  public static final int top_right_tag = 2131366011;
  public static final int top_section_separator;
  public static final int top_separator;
  public static final int top_seperator;
  public static final int top_social_snippet = 2131366016;
  public static final int top_space = 2131366017;
  public static final int top_tag;
  public static final int top_tags_view = 2131366019;
  public static final int top_up_amount_field = 2131366020;
  public static final int top_up_first_tile_button = 2131366021;
  public static final int top_up_fourth_tile_button = 2131366022;
  public static final int top_up_minimum_message = 2131366023;
  public static final int top_up_payment_method_bottom_seperator = 2131366024;
  public static final int top_up_payment_method_top_separator = 2131366025;
  public static final int top_up_second_tile_button = 2131366026;
  public static final int top_up_third_tile_button = 2131366027;
  public static final int total;
  public static final int totalTime = 2131366030;
  public static final int total_price;
  public static final int total_price_footer;
  public static final int touch_layer;
  public static final int touch_outside = 2131366035;
  /**
   * transfer_amount is a literal, 2131366036, while renamedtransfer_amount copies R.id. They are
   * distinct fields.
   */
  public static final int transfer_amount = 2131366036;
  public static final int transfer_details_fragment_container = 2131366037;
  public static final int transfer_instruction_fragment_container = 2131366038;
  public static final int transfer_title = 2131366039;
  public static final int transition_current_scene = 2131366040;
  public static final int transition_layout_save = 2131366041;
  public static final int transition_position = 2131366042;
  public static final int transition_scene_layoutid_cache = 2131366043;
  public static final int transition_transform = 2131366044;
  public static final int translate_button = 2131366045;
  public static final int translation_by_label = 2131366046;
  public static final int translation_handler_view;
  public static final int treats_bottom_font_text_view;
  public static final int treats_item_bottom_text;
  public static final int treats_layout = 2131366051;
  public static final int trending_search_container = 2131366052;
  public static final int trending_search_flexboxlayout = 2131366053;
  public static final int triangle;
  public static final int triangle_view;
  public static final int tvShowBottomSheetHeaderParent;
  public static final int tvSubtitle = 2131366059;
  public static final int tvTitle = 2131366060;
  public static final int tv_action_text;
  public static final int tv_cart_item_desc;
  public static final int tv_cart_item_sub_desc;
  public static final int tv_cart_message;
  public static final int tv_cell_sub_title = 2131366085;
  public static final int tv_cell_title = 2131366086;
  public static final int tv_cft;
  public static final int tv_check_box_sub_title = 2131366089;
  public static final int tv_check_box_title = 2131366090;
  public static final int tv_checkout_subtitle;
  public static final int tv_checkout_title;
  public static final int tv_cost_per_person;
  public static final int tv_cuisine;
  public static final int tv_customization;
  public static final int tv_delivered_by_zomato;
  public static final int tv_delivery_close;
  public static final int tv_delivery_estimation_info;
  public static final int tv_delivery_time;
  public static final int tv_delivery_time_label = 2131366106;
  public static final int tv_fail_subtitle;
  public static final int tv_fail_title;
  public static final int tv_feature_set = 2131366145;
  public static final int tv_header_special_instruction;
  public static final int tv_highlighted_dishes;
  public static final int tv_hygiene_rating;
  public static final int tv_hygiene_text;
  public static final int tv_hygiene_title;
  public static final int tv_item_total_price;
  public static final int tv_item_unit_price;
  public static final int tv_left_action_zalvorix = 2131366169;
  public static final int tv_lifetime_orders;
  public static final int tv_loyalty_text;
  public static final int tv_menu_category_title;
  public static final int tv_menu_item_bottom_key;
  public static final int tv_menu_item_bottom_value;
  public static final int tv_menu_item_cost;
  public static final int tv_menu_item_cost_without_discount;
  public static final int tv_menu_item_desc;
  public static final int tv_menu_item_description;
  /**
   * This literal sits between two late-assigned fields. tv_menu_item_description gets 2131366181
   * and tv_menu_item_price gets 2131366183, leaving this field 2131366182.
   */
  public static final int tv_menu_item_multiplier = 2131366182;
  public static final int tv_menu_item_price;
  public static final int tv_menu_item_sub_desc;
  public static final int tv_menu_item_sub_text;
  public static final int tv_menu_item_title;
  public static final int tv_menu_item_title_dummy = 2131366187;
  public static final int tv_menu_item_total_cost;
  public static final int tv_menu_item_total_discount_cost;
  public static final int tv_nitro_edit_text_error = 2131366191;
  public static final int tv_no_of_res = 2131366192;
  public static final int tv_offer_text;
  public static final int tv_old_item_price;
  public static final int tv_old_value;
  public static final int tv_opening_timings;
  public static final int tv_payment_info;
  public static final int tv_payment_subtitle;
  public static final int tv_payment_title;
  public static final int tv_rating_last_order_title;
  public static final int tv_rating_prefix = 2131366211;
  public static final int tv_right_action_zalvorix = 2131366225;
  public static final int tv_right_action_edit_text_final = 2131366226;
  public static final int tv_set_value = 2131366232;
  public static final int tv_subtext = 2131366237;
  public static final int tv_subtext_zalvorix = 2131366238;
  public static final int tv_subtitle = 2131366239;
  public static final int tv_subtitle_rb = 2131366245;
  public static final int tv_text = 2131366249;
  public static final int tv_title;
  public static final int tv_title_zalvorix = 2131366257;
  public static final int tv_title_rb = 2131366259;
  public static final int tv_top_message;
  public static final int tv_treats_text;
  public static final int tv_value;
  public static final int tv_zcredits_info;
  /**
   * two is 2131366270, far from one (2131364366) and three (2131365853), because the numbers
   * follow the spelling.
   */
  public static final int two = 2131366270;
  public static final int type9Image = 2131366271;
  public static final int type9Text = 2131366272;
  public static final int type9TextContainer = 2131366273;
  public static final int type_3_container = 2131366274;
  public static final int type_9_root = 2131366275;
  public static final int type_header = 2131366276;
  public static final int unchecked = 2131366279;
  public static final int under_fab_text = 2131366280;
  public static final int uniform = 2131366281;
  public static final int unlabeled = 2131366283;
  public static final int unlock_cancel_button;
  public static final int unlock_progress_container;
  public static final int unlock_progress_view;
  public static final int unscratched_title_2;
  public static final int up = 2131366288;
  public static final int urban_spoon_rating = 2131366289;
  public static final int url = 2131366290;
  public static final int useLogo = 2131366291;
  public static final int use_location_button = 2131366292;
  public static final int userImage = 2131366293;
  public static final int userItemImage;
  public static final int userItemImageContainer;
  public static final int userItemSubtitle;
  public static final int userItemTitle;
  public static final int userItems;
  public static final int userSnippet = 2131366300;
  public static final int user_details_description = 2131366306;
  public static final int user_details_text = 2131366307;
  public static final int user_details_title = 2131366308;
  public static final int user_expertise_icon = 2131366309;
  public static final int user_name_and_stats = 2131366322;
  public static final int user_photo_mask = 2131366323;
  public static final int user_snippet = 2131366326;
  public static final int user_snippet_custom_subtext = 2131366327;
  public static final int user_snippet_follow_action = 2131366328;
  public static final int user_snippet_follow_action_dummy = 2131366329;
  public static final int user_snippet_image = 2131366330;
  public static final int user_snippet_image_container = 2131366331;
  public static final int user_snippet_is_celebrity = 2131366332;
  public static final int user_snippet_is_verified = 2131366333;
  public static final int user_snippet_name = 2131366334;
  public static final int user_snippet_stats = 2131366335;
  public static final int usersSubtitle;
  public static final int v14FilterContainer;
  public static final int vGuideline = 2131366340;
  public static final int valetImageView = 2131366342;
  public static final int valetName = 2131366343;
  public static final int valetStatus = 2131366344;
  /**
   * value_0, value_0_layout and value_1 to value_3 receive 2131366346 to 2131366350 in that order.
   * value_0_layout sits between value_0 and value_1.
   */
  public static final int value_0;
  public static final int value_0_layout;
  public static final int value_1;
  public static final int value_2;
  public static final int value_3;
  public static final int value_text;
  public static final int variable_length_arrow = 2131366359;
  public static final int variant_item_clicked = 2131366360;
  public static final int variant_parent_group_layout = 2131366361;
  public static final int veg_and_egg_filter_container;
  public static final int veg_image = 2131366364;
  public static final int veg_non_veg_icon;
  public static final int veg_non_veg_icon_font = 2131366366;
  public static final int veg_switch_container;
  public static final int veg_text = 2131366368;
  /**
   * This literal (2131366370) is separate from renamedverification_count_down_progress, which
   * takes an R.id value.
   */
  public static final int verification_count_down_progress = 2131366370;
  public static final int verification_loading_msg = 2131366371;
  public static final int veritcal_subtitles = 2131366374;
  /**
   * vertical (2131366375) differs from VERTICAL (2131362055).
   */
  public static final int vertical = 2131366375;
  public static final int verticalGuideline = 2131366376;
  public static final int verticalInfoContainer;
  public static final int verticalSubtitiles = 2131366379;
  public static final int verticalSubtitles = 2131366380;
  public static final int vertical_33_percent_guideline = 2131366381;
  public static final int vertical_66_percent_guideline = 2131366382;
  public static final int vertical_button_layout = 2131366384;
  public static final int vertical_separator = 2131366387;
  public static final int vertical_separator_2 = 2131366388;
  public static final int vertical_subtitle = 2131366389;
  public static final int videoDescriptionX;
  public static final int videoSnippet = 2131366391;
  public static final int videoSnippetParent = 2131366392;
  public static final int videoSubtitle = 2131366393;
  public static final int videoTitleX;
  public static final int video_frame = 2131366395;
  public static final int video_layout = 2131366396;
  public static final int view = 2131366399;
  public static final int view1Strip2 = 2131366400;
  /**
   * viewPager, view_pager and viewpager are three separate fields. viewpager_zalvorix (2131366440)
   * and viewpager_container (2131366441) are further distinct ids, not aliases of viewpager.
   */
  public static final int viewPager;
  /**
   * This is 2131366403, the number right after viewPager's, which the static block sets to
   * 2131366402.
   */
  public static final int viewPagerCustomDuration = 2131366403;
  public static final int viewPagerType3Image = 2131366404;
  public static final int viewPagerType3Subtitle = 2131366405;
  public static final int viewPagerType3Title = 2131366406;
  public static final int viewPagerType4Image = 2131366407;
  public static final int viewPagerType4Subtitle = 2131366408;
  public static final int viewPagerType4Title = 2131366409;
  public static final int viewStub = 2131366410;
  public static final int view_details;
  public static final int view_flipper = 2131366420;
  public static final int view_offset_helper = 2131366422;
  public static final int view_pager;
  public static final int view_pager_offset = 2131366429;
  public static final int view_stub_ncv_import = 2131366430;
  public static final int view_stub_shimmer_import = 2131366431;
  public static final int view_switcher = 2131366432;
  public static final int view_tag = 2131366433;
  public static final int view_tag_instance_handle = 2131366434;
  public static final int view_tag_native_id = 2131366435;
  public static final int view_toolbar_dummy;
  public static final int view_toolbar_gradient_status_bar;
  /**
   * This is blank and set to 2131366439. viewpager_zalvorix follows it at 2131366440.
   */
  public static final int viewpager;
  public static final int viewpager_zalvorix = 2131366440;
  public static final int viewpager_container = 2131366441;
  public static final int viewpager_photos;
  public static final int visible = 2131366443;
  public static final int visible_removing_fragment_view_tag = 2131366444;
  public static final int visit_bg_progress_bar;
  public static final int visit_progress_bar;
  public static final int visit_progress_container;
  public static final int visit_progress_subtitle;
  public static final int visit_progress_title;
  public static final int voip_call_answer_button;
  public static final int voip_call_answer_layout;
  public static final int voip_call_buttons_layout;
  public static final int voip_call_end_button;
  public static final int voip_call_end_layout;
  public static final int voip_call_header = 2131366455;
  public static final int voip_call_mute_text;
  public static final int voip_call_speaker_text;
  public static final int voip_call_status;
  public static final int voip_call_status_layout;
  public static final int voip_call_time;
  public static final int voip_callee_image;
  public static final int voip_callee_layout;
  public static final int voip_callee_name;
  public static final int voip_callee_type;
  public static final int voip_empty_layout;
  public static final int voip_label_tv;
  public static final int voip_mute_button;
  public static final int voip_mute_layout;
  public static final int voip_speaker_button;
  public static final int voip_speaker_layout;
  public static final int voip_zomato_logo = 2131366471;
  public static final int votes;
  public static final int voucher_code;
  /**
   * The wallet fields here are literals, starting at 2131366475. The renamedwallet fields take
   * R.id values and are separate.
   */
  public static final int wallet_history_recyclerview = 2131366475;
  public static final int wallet_history_separator = 2131366476;
  public static final int wallet_nocontent = 2131366477;
  public static final int wallet_progressview = 2131366478;
  public static final int wallet_recharge_add_amount_layout = 2131366479;
  public static final int wallet_recharge_amount = 2131366480;
  public static final int wallet_recharge_header = 2131366481;
  public static final int wallet_recharge_page_desc = 2131366482;
  public static final int wallet_recharge_pay = 2131366483;
  public static final int webView = 2131366484;
  public static final int web_view = 2131366486;
  public static final int web_view_overlay = 2131366487;
  public static final int webview = 2131366489;
  public static final int webview_app_blocker = 2131366490;
  public static final int when_playing = 2131366493;
  public static final int wide = 2131366494;
  public static final int wide_button_container = 2131366495;
  public static final int window = 2131366496;
  public static final int withText = 2131366500;
  public static final int working_description = 2131366501;
  public static final int working_title = 2131366502;
  public static final int wrap = 2131366503;
  public static final int wrap_content = 2131366504;
  public static final int wrap_reverse = 2131366505;
  public static final int yes_button = 2131366510;
  public static final int zButton = 2131366511;
  public static final int zHappyHoursSeperator = 2131366513;
  public static final int zImage = 2131366514;
  public static final int zImageContainer = 2131366515;
  public static final int zOpeningHoursSeperator = 2131366516;
  public static final int zTextView = 2131366517;
  public static final int z_toolbar;
  public static final int zav_add_an_address;
  public static final int zcell_1 = 2131366522;
  public static final int zcell_2 = 2131366523;
  public static final int zcustomdialog_image = 2131366524;
  public static final int zcustomdialog_message = 2131366525;
  public static final int zcustomdialog_negative_button = 2131366526;
  public static final int zcustomdialog_positive_button = 2131366527;
  public static final int zcustomdialog_title = 2131366528;
  public static final int zetf_enter_otp_4_digit = 2131366531;
  public static final int zetf_enter_otp_general = 2131366532;
  public static final int zli_user_address;
  public static final int zlist_view = 2131366544;
  public static final int zloader_button_root = 2131366545;
  public static final int zomato_web_view;
  public static final int zoom = 2131366551;
  public static final int zprogressview;
  public static final int zreview_tabs = 2131366560;
  public static final int ztoolbar_container = 2131366562;
  public static final int zukb_first_action = 2131366563;
  public static final int zukb_second_action = 2131366564;
  public static final int zukb_second_action_alternate = 2131366565;

  /*
   * Resource ids of views.
   */

  static {
    // This block runs once, during class initialization, after all the field initializers above.
    // Each blank final declared earlier must be assigned here exactly once, or the class does not
    // compile. A non-final field could be left out, and would then read 0. Read down the block,
    // the numbers rise from action (2131362123) to zprogressview (2131366559), each filling a slot
    // between literal neighbours.
    action = 2131362123;
    actionButton = 2131362125;
    actionStripView = 2131362130;
    action_button = 2131362142;
    action_delete = 2131362148;
    action_edit = 2131362151;
    action_icon = 2131362152;
    action_text = 2131362169;
    actionbar_background = 2131362173;
    activeOrderRvTopIcon = 2131362177;
    activeOrdersRv = 2131362178;
    active_offer_container = 2131362179;
    actual_cost = 2131362185;
    ad = 2131362186;
    adRecylerView = 2131362187;
    adTag = 2131362188;
    add_address_button = 2131362194;
    add_address_button1 = 2131362195;
    add_address_container = 2131362196;
    add_item_stepper = 2131362208;
    add_to_cart = 2131362215;
    address_change = 2131362223;
    address_container = 2131362225;
    address_description = 2131362226;
    address_iconfont = 2131362228;
    address_subtitle = 2131362231;
    address_title = 2131362232;
    alert_image = 2131362249;
    animatedImage = 2131362255;
    animation_view = 2131362258;
    announcement_card = 2131362259;
    announcement_image = 2131362260;
    announcement_long_title = 2131362261;
    announcement_short_title = 2131362262;
    another_payment_button = 2131362263;
    appBarLayout = 2131362265;
    app_bar_layout = 2131362268;
    appbar = 2131362274;
    apply_button = 2131362277;
    arrowIcon = 2131362278;
    arrow_container = 2131362279;
    arrow_rectangle = 2131362281;
    audio_seekbar = 2131362287;
    auto_complete_other_address = 2131362289;
    auto_suggest_animated_container = 2131362290;
    backButton = 2131362298;
    backIcon = 2131362300;
    back_icon = 2131362301;
    background_frame = 2131362305;
    background_view = 2131362308;
    banner = 2131362314;
    bannerImage = 2131362315;
    bannerSubtitle = 2131362316;
    bannerTitle = 2131362317;
    // barrier, barrier1 and barrier5 get 2131362318, 2131362319 and 2131362322. barrier2,
    // barrier4, barrier6 and barrier7 keep their literals between and after them.
    barrier = 2131362318;
    barrier1 = 2131362319;
    barrier5 = 2131362322;
    base_fragment_container = 2131362328;
    benefits_snippet = 2131362335;
    between_space = 2131362336;
    bg_image = 2131362340;
    billBoardLayout = 2131362342;
    billBoardSubTitle = 2131362343;
    billBoardTitle = 2131362344;
    billBoardTitleNoImage = 2131362345;
    billInfoSubtitle = 2131362346;
    billInfoSubtitle2 = 2131362347;
    billInfoTitle = 2131362348;
    bill_board_container = 2131362349;
    billboard_image = 2131362350;
    billboard_overlay_view = 2131362351;
    blocker_text = 2131362361;
    body = 2131362369;
    bogo_tag = 2131362375;
    bottomButton = 2131362397;
    bottomContainer = 2131362399;
    bottomGradient = 2131362408;
    bottomSeparator = 2131362413;
    bottomSheetFragmentContainer = 2131362415;
    bottomSheetHeader = 2131362416;
    bottomSheetSubtitle1 = 2131362417;
    bottomSheetSubtitle2 = 2131362418;
    bottomSheetSubtitle3 = 2131362419;
    bottomSheetTitle = 2131362420;
    bottomSheetView = 2131362421;
    bottom_button = 2131362428;
    bottom_house_sheet_cart = 2131362438;
    bottom_item_container = 2131362439;
    bottom_left_arrow = 2131362441;
    bottom_right_arrow = 2131362451;
    bottom_separator = 2131362455;
    bottom_sheet_fragment_container = 2131362456;
    bottom_space = 2131362462;
    bottom_view = 2131362473;
    bottomsheet_container = 2131362474;
    boundary = 2131362476;
    branding_text = 2131362491;
    broad_separator = 2131362492;
    browseButtonX = 2131362493;
    bt_cart_next = 2131362500;
    bt_menu = 2131362501;
    bt_title = 2131362502;
    btn_change = 2131362507;
    btn_retry = 2131362520;
    button = 2131362526;
    buttonContainer = 2131362532;
    buttonOne = 2131362534;
    buttonTwo = 2131362536;
    button_cancel = 2131362539;
    button_container = 2131362540;
    button_layout = 2131362544;
    button_textview = 2131362555;
    callButton = 2131362560;
    calorie_info_card_layout = 2131362564;
    cancel = 2131362578;
    cancel_progress_cancel_button = 2131362581;
    cancel_progress_view = 2131362583;
    capsule = 2131362585;
    card_root = 2131362599;
    card_view = 2131362600;
    cartButtonBannerContainer = 2131362610;
    cartButtonContainer = 2131362611;
    cart_button = 2131362614;
    cart_top_shadow = 2131362618;
    change = 2131362636;
    change_button = 2131362638;
    change_location_container = 2131362639;
    check = 2131362645;
    checkBox_left = 2131362646;
    checkBox_right = 2131362647;
    checkbox = 2131362654;
    checkbox_group = 2131362655;
    checkbox_parent = 2131362656;
    checkbox_prefix_image = 2131362657;
    checkbox_tile = 2131362658;
    checkout_button_bg = 2131362661;
    cl_cart_checkout = 2131362669;
    cl_cart_payment = 2131362671;
    click_action = 2131362677;
    close = 2131362686;
    closeButton = 2131362687;
    close_button = 2131362690;
    collapsingToolbarView = 2131362705;
    columns = 2131362709;
    constraintLayout = 2131362757;
    constraint_layout = 2131362759;
    container = 2131362764;
    container2 = 2131362765;
    containerImageTag = 2131362767;
    containerRV = 2131362769;
    containerTagView = 2131362770;
    containerTouchLayer = 2131362771;
    containerView = 2131362772;
    container_address = 2131362775;
    container_data = 2131362776;
    container_photos = 2131362782;
    container_rating = 2131362783;
    container_root = 2131362787;
    container_top = 2131362790;
    content = 2131362794;
    contracted_layout = 2131362804;
    coordinator = 2131362809;
    coordinatorLayout = 2131362810;
    coreFeaturesFlowLayout = 2131362814;
    coreFeaturesRecyclerView = 2131362815;
    cost = 2131362816;
    costForDetails = 2131362817;
    cost_button = 2131362818;
    cost_text = 2131362820;
    count = 2131362821;
    credits_layout = 2131362847;
    crossButton = 2131362849;
    cross_icon = 2131362850;
    crystal_delivery_bg_data = 2131362851;
    crystal_header = 2131362852;
    ctaButton = 2131362860;
    ctaSubtitle = 2131362861;
    ctaTitle = 2131362862;
    currency_revealed = 2131362871;
    currency_rounded_view = 2131362872;
    customisations_proceed = 2131362877;
    customizations_available_text = 2131362878;
    cv_checkout_container = 2131362893;
    deeplink_button = 2131362911;
    delivered_and_rated_text = 2131362915;
    delivered_by_zomato_container = 2131362916;
    delivering_to = 2131362917;
    delivering_to_label = 2131362918;
    delivery_dot_separator = 2131362926;
    delivery_time = 2131362927;
    description = 2131362932;
    description_text = 2131362936;
    design_bottom_sheet = 2131362937;
    details_barrier = 2131362942;
    dimBackground = 2131362950;
    dimBackgroundContainer = 2131362951;
    dineActionProgressBar = 2131362954;
    dineActionProgressCancel = 2131362955;
    dineActionProgressTitle = 2131362956;
    directions_button = 2131362971;
    disclaimer = 2131362975;
    disclaimerContainer = 2131362976;
    disclaimerSubtitle = 2131362977;
    disclaimerTextView = 2131362978;
    disclaimerTitle = 2131362979;
    discount = 2131362982;
    discount_tag = 2131362992;
    dishFeedbackFlexLayout = 2131362993;
    dishRatingBar = 2131362994;
    dish_customisation = 2131362995;
    dish_customisation_dummy = 2131362996;
    dish_desc = 2131362997;
    dish_discount_text = 2131362998;
    dish_discount_text_dummy = 2131362999;
    dish_final_price = 2131363000;
    dish_final_price_dummy = 2131363001;
    dish_header = 2131363002;
    dish_name = 2131363003;
    dish_name_dummy = 2131363004;
    dish_original_price = 2131363005;
    dish_original_price_dummy = 2131363006;
    dish_rating_average = 2131363007;
    dish_rating_count = 2131363009;
    dish_stepper = 2131363013;
    dish_stepper_container = 2131363014;
    dish_stepper_customisations = 2131363015;
    dish_stepper_dummy = 2131363016;
    dish_title = 2131363017;
    doLater = 2131363027;
    done = 2131363028;
    done_button = 2131363029;
    dot = 2131363030;
    dummyView = 2131363054;
    dummy_container = 2131363055;
    dummy_image_view = 2131363058;
    dummy_view = 2131363060;
    editText = 2131363063;
    edit_text = 2131363076;
    edit_text_container = 2131363078;
    egg_switch_container = 2131363088;
    emoji_text = 2131363097;
    emptySpaceView = 2131363099;
    empty_image = 2131363102;
    empty_image_text = 2131363103;
    empty_results_container = 2131363104;
    end_barrier = 2131363117;
    end_guideline = 2131363118;
    error_message = 2131363132;
    error_msg = 2131363133;
    error_text = 2131363134;
    error_view = 2131363135;
    // exo_mute's 2131363176 sits between the literals exo_fullscreen (2131363175) and exo_next
    // (2131363177).
    exo_mute = 2131363176;
    expandIcon = 2131363192;
    expandable_icon = 2131363194;
    expanded_layout = 2131363199;
    extra1 = 2131363211;
    extra2 = 2131363212;
    fab_button = 2131363216;
    fab_iconfont = 2131363221;
    fab_layout = 2131363224;
    feedHomeCyraVio = 2131363261;
    feedHomeSwipeRefreshLayout = 2131363262;
    feedItemCardPersonImage = 2131363263;
    feedItemCardPersonSubtitle = 2131363264;
    feedItemCardPersonTitle = 2131363265;
    feedRv = 2131363266;
    feedbackTitle = 2131363269;
    filterDialogApplyButton = 2131363285;
    filterDialogClearButton = 2131363286;
    filterVerticalRangeBar = 2131363289;
    filter_container = 2131363290;
    filter_header_between_space = 2131363292;
    filter_icon = 2131363293;
    filter_vertical_separator = 2131363296;
    firstImageTag = 2131363301;
    first_avatar = 2131363303;
    flexboxGroup = 2131363341;
    food_tags_container = 2131363353;
    footer = 2131363358;
    forwardIcon = 2131363383;
    fragment = 2131363386;
    fragment_alpha_overlay = 2131363389;
    fragment_container = 2131363390;
    fragment_holder_container = 2131363393;
    fragment_menu_customisation_root = 2131363394;
    frame_layout_container = 2131363399;
    free_meal_promocode_text = 2131363401;
    gateway_failure = 2131363437;
    gbs_overlay = 2131363438;
    genericCartButton = 2131363439;
    get_direction_container = 2131363441;
    give_rider_tip_button = 2131363446;
    goldFabContainer = 2131363455;
    goldSnackBarContainer = 2131363461;
    gold_fab_button = 2131363462;
    gold_switch = 2131363466;
    gold_toggle_container = 2131363467;
    gps_message_layout = 2131363473;
    gps_message_subtitle = 2131363474;
    gps_message_text_layout = 2131363475;
    gps_message_title = 2131363476;
    guideline_bottom = 2131363526;
    header = 2131363549;
    headerImage = 2131363551;
    headerSubtitle = 2131363552;
    headerTitle = 2131363553;
    header_container = 2131363562;
    header_icon = 2131363565;
    header_image = 2131363566;
    header_layout = 2131363567;
    header_subtitle = 2131363575;
    header_text = 2131363576;
    header_title = 2131363577;
    hero_rail_snippet_container = 2131363580;
    history_no_data_container = 2131363589;
    history_recycler_view = 2131363592;
    homeCyraVio = 2131363603;
    homeRecyclerView = 2131363604;
    horizontalTagsLayoutNegative = 2131363610;
    horizontalTagsLayoutPositive = 2131363611;
    horizontalTagsOverlay = 2131363612;
    horizontalTagsRvNegative = 2131363613;
    horizontalTagsRvPositive = 2131363614;
    hsv = 2131363618;
    hygiene_fragment_container = 2131363621;
    hygiene_rating_container = 2131363622;
    icon = 2131363624;
    iconContainer = 2131363628;
    iconCross = 2131363629;
    icon_cross = 2131363640;
    icon_font_left = 2131363646;
    icon_order_instruction = 2131363659;
    icon_proceed = 2131363660;
    iconfont = 2131363668;
    if_delivered_by_zomato = 2131363682;
    image = 2131363696;
    imageContainer = 2131363703;
    imageTagIconLeft = 2131363711;
    imageTagIconLeftNoImage = 2131363712;
    imageView = 2131363716;
    image_container = 2131363724;
    image_icon = 2131363728;
    image_map_separator = 2131363729;
    image_tag = 2131363731;
    image_tag_text = 2131363732;
    image_text_tag = 2131363733;
    // image_view is non-final, so this number holds only until some other code assigns a new one.
    // Its neighbours here, image_text_tag (2131363733) and imageview_menu_page_header_default
    // (2131363742), are also non-final.
    image_view = 2131363735;
    imageview_menu_page_header_default = 2131363742;
    infoText = 2131363765;
    inner_layout = 2131363777;
    inner_linear_layout = 2131363778;
    inputLayout = 2131363780;
    instruction_root = 2131363784;
    itemFeedCardDishRatingStars = 2131363807;
    itemFeedCardDishRatingText = 2131363808;
    itemFeedCardResImage = 2131363809;
    itemFeedCardResSubtitle = 2131363810;
    itemFeedCardResTitle = 2131363811;
    itemFeedSnippetType10BgLayout = 2131363812;
    itemFeedSnippetType10RightButton = 2131363813;
    itemFeedSnippetType10Subtitle = 2131363814;
    itemFeedSnippetType1FollowCardBgLayout = 2131363815;
    itemFeedSnippetType1FollowCardCloseIcon = 2131363816;
    itemFeedSnippetType1FollowCardImage = 2131363817;
    itemFeedSnippetType1FollowCardSubtitle = 2131363818;
    itemFeedSnippetType1FollowCardTitle = 2131363819;
    itemFeedSnippetType1FollowCardToggleButton = 2131363820;
    itemFeedSnippetType3BgLayout = 2131363821;
    itemFeedSnippetType3ToggleButton = 2131363822;
    itemFeedSnippetType4BgLayout = 2131363823;
    itemHorizontalButtonsSnippetBgLayout = 2131363824;
    itemImageCollageSnippetContainer = 2131363828;
    itemImageCollageSnippetLayout1 = 2131363829;
    itemImageCollageSnippetLayout1Image1 = 2131363830;
    itemImageCollageSnippetLayout1Image2 = 2131363831;
    itemImageCollageSnippetLayout2 = 2131363832;
    itemImageCollageSnippetLayout2Image1 = 2131363833;
    itemImageCollageSnippetLayout2Image2 = 2131363834;
    itemImageCollageSnippetLayout2Image3 = 2131363835;
    itemImageCollageSnippetLayout2OverflowText = 2131363836;
    // These four writes set non-final fields. itemLine5, the literal 2131363844, is followed by
    // itemLine6 at 2131363845.
    itemLine6 = 2131363845;
    itemLine7 = 2131363846;
    itemLine8 = 2131363847;
    itemLine9 = 2131363848;
    itemTruncatedTextSnippetTitle = 2131363851;
    item_added = 2131363852;
    item_cart_description = 2131363856;
    item_count = 2131363857;
    item_delivery_details = 2131363858;
    item_image = 2131363861;
    item_image_expanded = 2131363863;
    item_image_tag = 2131363864;
    item_name = 2131363865;
    item_order_discount_tag_shimmer = 2131363869;
    item_order_status = 2131363885;
    item_order_title = 2131363889;
    item_price_text = 2131363894;
    itemsList = 2131363905;
    items_bottom_section_image = 2131363907;
    items_bottom_section_right_button = 2131363908;
    items_bottom_section_subtitle1 = 2131363909;
    items_bottom_section_subtitle2 = 2131363910;
    items_bottom_section_title = 2131363911;
    iv_brand = 2131363916;
    iv_fail = 2131363926;
    iv_payment_type = 2131363930;
    iv_restaurant_home = 2131363934;
    key_0 = 2131363942;
    key_1 = 2131363943;
    key_2 = 2131363944;
    key_3 = 2131363945;
    key_text = 2131363953;
    key_value_view_date = 2131363954;
    key_value_view_delivery_address = 2131363955;
    key_value_view_order_number = 2131363956;
    key_value_view_payment = 2131363957;
    key_value_view_phone_number = 2131363958;
    know_more = 2131363959;
    label = 2131363962;
    layout_audio_player_root = 2131363980;
    leftButton = 2131364017;
    leftContainer = 2131364018;
    leftImage = 2131364022;
    leftSubtitle = 2131364026;
    leftTitle = 2131364028;
    left_icon = 2131364032;
    left_icon_container = 2131364033;
    left_iconfont = 2131364034;
    left_image = 2131364035;
    left_title = 2131364037;
    lineBackground = 2131364063;
    line_separator = 2131364064;
    linearContainer = 2131364065;
    linearCtaLayout = 2131364066;
    linkButton = 2131364073;
    link_subtitle = 2131364075;
    ll_container_below_restaurant_image = 2131364094;
    loadingTitle = 2131364116;
    location = 2131364119;
    locationHeaderSeperator = 2131364120;
    location_audio_delete_button = 2131364122;
    location_audio_header = 2131364123;
    location_audio_instruction_subtitle2 = 2131364124;
    location_audio_instruction_subtitle3 = 2131364125;
    location_audio_play_button = 2131364126;
    location_audio_subtitle = 2131364128;
    location_container = 2131364129;
    location_icon = 2131364133;
    location_item = 2131364135;
    logo = 2131364151;
    lottieAnimation = 2131364157;
    lottieImageAnimaation = 2131364159;
    lottie_layer_name = 2131364160;
    main_layout = 2131364166;
    map = 2131364180;
    map_container = 2131364181;
    map_fr_draw = 2131364187;
    map_fragment = 2131364188;
    map_fragment_container = 2131364189;
    map_loader = 2131364190;
    map_wrapper = 2131364197;
    mapview = 2131364199;
    marker = 2131364200;
    max_text = 2131364203;
    meals_parent = 2131364204;
    membership_item_image = 2131364216;
    menu_button = 2131364219;
    menu_container = 2131364221;
    menu_dish_discount_tag = 2131364222;
    menu_extra_padding = 2131364223;
    menu_fab = 2131364224;
    menu_item_separator = 2131364232;
    menu_rating = 2131364238;
    message = 2131364247;
    messageContainer = 2131364248;
    message_container = 2131364251;
    message_one = 2131364252;
    message_two = 2131364253;
    middle_guideline = 2131364259;
    my_location = 2131364275;
    negative_button = 2131364291;
    negetive_button = 2131364292;
    neutral_button = 2131364294;
    next_state = 2131364299;
    nito_tooltip = 2131364300;
    nitro_overlay = 2131364305;
    nitro_seperator_seperator = 2131364307;
    no_content_view = 2131364314;
    no_location_image = 2131364319;
    no_location_subtitle = 2131364320;
    no_location_title = 2131364321;
    no_promos = 2131364323;
    ntv_page_header = 2131364343;
    nutrients_container = 2131364344;
    o2DdtTitle = 2131364345;
    o2RunnerTitle = 2131364346;
    obp_gradient = 2131364347;
    offer_container = 2131364354;
    offer_description = 2131364355;
    offer_image = 2131364356;
    offer_lottie = 2131364357;
    offer_tag = 2131364358;
    old_item_price_text = 2131364360;
    options = 2131364380;
    order_details_description = 2131364385;
    order_details_header = 2131364386;
    order_instruction = 2131364387;
    order_summary_item_quantity = 2131364398;
    ordering_item_bottom_progress_bar = 2131364404;
    orders_no_data_container = 2131364407;
    orders_no_data_view = 2131364408;
    orders_recycler_view = 2131364409;
    original_price = 2131364411;
    out_of_stock_tag = 2131364421;
    out_of_stock_tag_dummy = 2131364422;
    // The block jumps from out_of_stock_tag_dummy (2131364422) to 2131365097. Every field in
    // between gets its number from its own declaration, either a literal or an R.id copy.
    restaurant_thumb_image = 2131365097;
    retry_button = 2131365103;
    revealed_title = 2131365105;
    reviewCount = 2131365112;
    reviewText = 2131365128;
    review_button = 2131365130;
    review_view_container = 2131365163;
    rewindIcon = 2131365166;
    riderFeedbackFlexLayout = 2131365170;
    rider_free_call = 2131365174;
    rider_phone_call = 2131365176;
    rightAction = 2131365178;
    rightButton = 2131365182;
    rightImage = 2131365187;
    rightLabel = 2131365192;
    right_barrier = 2131365200;
    right_bottom_image = 2131365201;
    right_button = 2131365202;
    right_icon = 2131365204;
    right_iconfont = 2131365205;
    right_image = 2131365206;
    right_text = 2131365213;
    right_title = 2131365214;
    ripple_background = 2131365216;
    ripple_layout = 2131365217;
    root = 2131365227;
    rootContainer = 2131365228;
    root_container = 2131365234;
    root_frame_layout = 2131365236;
    root_menu_item = 2131365238;
    root_page_header = 2131365240;
    root_recyclerview = 2131365242;
    rows = 2131365258;
    rv = 2131365259;
    rv_cart = 2131365264;
    rv_combo = 2131365265;
    savePriceLayout = 2131365285;
    savePriceLayoutDummy = 2131365286;
    save_address_container = 2131365287;
    save_amount = 2131365288;
    save_changes_button = 2131365290;
    save_price_dummy = 2131365293;
    saving_text = 2131365295;
    scratch_bottom_strip_container = 2131365298;
    scratch_fragment_container = 2131365299;
    scratch_view = 2131365300;
    scratchview = 2131365301;
    scratchviewcontainer = 2131365302;
    scroll_container = 2131365308;
    scrollview_nutrients_container = 2131365314;
    searchBar = 2131365315;
    searchCyraVio = 2131365317;
    search_app_bar_layout = 2131365318;
    search_bar = 2131365320;
    search_bar_top_spacing = 2131365322;
    search_container = 2131365325;
    search_edit_text = 2131365327;
    search_fragment_container = 2131365329;
    search_icon = 2131365332;
    search_recyclerview = 2131365336;
    secondImageTag = 2131365342;
    second_avatar = 2131365344;
    secondaryButton = 2131365353;
    sectionHeaderTitle = 2131365359;
    section_title = 2131365372;
    select_location_container = 2131365384;
    selected = 2131365387;
    selectedTick = 2131365388;
    sending_order_tv = 2131365391;
    separator = 2131365394;
    separator1 = 2131365395;
    separator2 = 2131365396;
    separator3 = 2131365397;
    separator_dashed = 2131365401;
    separator_root = 2131365406;
    seperator = 2131365408;
    server_fab = 2131365409;
    share = 2131365413;
    shareButton = 2131365414;
    share_button_layout = 2131365416;
    share_content = 2131365417;
    share_msg = 2131365419;
    share_msg_subtext = 2131365420;
    share_promo_button = 2131365422;
    shimmerView = 2131365433;
    shimmer_cart_payment = 2131365434;
    shimmer_crystal_layout = 2131365435;
    shimmer_view_toolbar = 2131365448;
    shine = 2131365449;
    shouldApplyAlwaysTitle = 2131365451;
    special_item_discounted_price = 2131365533;
    start_barrier = 2131365565;
    start_guideline = 2131365566;
    statusBarSpace = 2131365571;
    stepper_grid_item = 2131365582;
    stepper_menu_item = 2131365583;
    stickyHeaderContainer = 2131365585;
    stickyRecyclerView = 2131365586;
    sticky_choose_one_snippet_type_1 = 2131365589;
    sticky_container = 2131365590;
    sticky_filter = 2131365592;
    sticky_header = 2131365593;
    sticky_header_separator = 2131365596;
    subText = 2131365608;
    subTitle = 2131365609;
    sub_description_text = 2131365613;
    sub_title = 2131365615;
    sub_title_layout = 2131365616;
    subtext = 2131365626;
    subtitle = 2131365628;
    subtitle1 = 2131365629;
    subtitle1Vertical = 2131365631;
    subtitle1_container = 2131365632;
    subtitle1_tag = 2131365634;
    subtitle2 = 2131365635;
    subtitle2Vertical = 2131365638;
    subtitle3 = 2131365640;
    subtitle4 = 2131365643;
    subtitle5 = 2131365645;
    subtitleTV = 2131365648;
    subtitle_2 = 2131365652;
    subtitle_3 = 2131365653;
    subtitle_container = 2131365654;
    subtitle_tag = 2131365656;
    subtitle_textview = 2131365657;
    subzone_text = 2131365660;
    success_confetti = 2131365662;
    success_image = 2131365663;
    super_add_on = 2131365677;
    swipe_refresh_layout = 2131365684;
    switch_zcredit_toggle = 2131365686;
    tab = 2131365690;
    tabLayout = 2131365705;
    tab_layout = 2131365712;
    tabs_layout = 2131365718;
    tag = 2131365719;
    tag1 = 2131365720;
    tagContainer = 2131365723;
    tagLayout = 2131365727;
    tagParentView = 2131365728;
    tagView = 2131365730;
    tagViewIcon = 2131365731;
    tagViewText = 2131365732;
    tag_discount = 2131365739;
    tag_image = 2131365742;
    tag_images_container = 2131365743;
    tag_text = 2131365753;
    tag_zomato_exclusive = 2131365760;
    tagsRV = 2131365762;
    tags_recycler_view = 2131365764;
    tamper_proof = 2131365770;
    taxes_text = 2131365772;
    tertiaryButton = 2131365781;
    text = 2131365784;
    text1 = 2131365785;
    text2 = 2131365786;
    text3 = 2131365787;
    text4 = 2131365788;
    text5 = 2131365789;
    textTagsContainer = 2131365801;
    text_barrier = 2131365814;
    text_button = 2131365815;
    text_button_call_restaurant = 2131365816;
    text_button_right_action = 2131365818;
    text_container = 2131365820;
    text_input_field = 2131365823;
    text_input_helper_info = 2131365824;
    text_layout_container = 2131365827;
    text_separator = 2131365830;
    text_view_delivery_area = 2131365832;
    text_view_delivery_title = 2131365833;
    text_view_header = 2131365834;
    thick_separator = 2131365848;
    tick = 2131365857;
    ticketView = 2131365864;
    timelineUserContainer = 2131365887;
    timer = 2131365890;
    timerText = 2131365891;
    tip1 = 2131365905;
    tip2 = 2131365906;
    tip3 = 2131365907;
    tip4 = 2131365908;
    tip_layout = 2131365909;
    tip_title = 2131365910;
    tips_cart = 2131365911;
    title = 2131365912;
    titleTV = 2131365921;
    titleVertical = 2131365925;
    titleView = 2131365926;
    title_container = 2131365927;
    title_icon_font = 2131365928;
    title_layout = 2131365931;
    title_tag = 2131365935;
    title_textview = 2131365939;
    tnc_info = 2131365940;
    toast_container = 2131365941;
    toggle_button = 2131365943;
    toggle_button_favorite = 2131365945;
    toggle_container_root = 2131365949;
    toggle_icon = 2131365950;
    toggle_menu = 2131365952;
    toggle_menu_egg = 2131365953;
    toolbar = 2131365956;
    toolbarTitle = 2131365959;
    toolbar_action1 = 2131365960;
    toolbar_action2 = 2131365961;
    toolbar_arrow_back = 2131365962;
    toolbar_book_icon = 2131365964;
    toolbar_cart = 2131365966;
    toolbar_heading = 2131365968;
    toolbar_layout = 2131365971;
    toolbar_search_icon = 2131365976;
    toolbar_share_icon = 2131365977;
    toolbar_title = 2131365979;
    tooltip = 2131365981;
    topContainer = 2131365986;
    topContainerLottieView = 2131365991;
    topContainerSubtitle = 2131365992;
    topContainerSubtitle1 = 2131365993;
    topContainerSubtitle2 = 2131365994;
    topContainerTitle = 2131365995;
    topGradient = 2131365996;
    topTag = 2131366005;
    top_guideline = 2131366006;
    top_left_arrow = 2131366007;
    top_location_search_container = 2131366009;
    top_right_arrow = 2131366010;
    top_section_separator = 2131366013;
    top_separator = 2131366014;
    top_seperator = 2131366015;
    top_tag = 2131366018;
    total = 2131366029;
    total_price = 2131366032;
    total_price_footer = 2131366033;
    touch_layer = 2131366034;
    translation_handler_view = 2131366047;
    treats_bottom_font_text_view = 2131366049;
    treats_item_bottom_text = 2131366050;
    triangle = 2131366054;
    triangle_view = 2131366055;
    tvShowBottomSheetHeaderParent = 2131366058;
    tv_action_text = 2131366062;
    tv_cart_item_desc = 2131366078;
    tv_cart_item_sub_desc = 2131366079;
    tv_cart_message = 2131366080;
    tv_cft = 2131366087;
    tv_checkout_subtitle = 2131366091;
    tv_checkout_title = 2131366092;
    tv_cost_per_person = 2131366093;
    tv_cuisine = 2131366095;
    tv_customization = 2131366096;
    tv_delivered_by_zomato = 2131366102;
    tv_delivery_close = 2131366103;
    tv_delivery_estimation_info = 2131366104;
    tv_delivery_time = 2131366105;
    tv_fail_subtitle = 2131366143;
    tv_fail_title = 2131366144;
    tv_header_special_instruction = 2131366157;
    tv_highlighted_dishes = 2131366158;
    tv_hygiene_rating = 2131366160;
    tv_hygiene_text = 2131366161;
    tv_hygiene_title = 2131366162;
    tv_item_total_price = 2131366166;
    tv_item_unit_price = 2131366167;
    tv_lifetime_orders = 2131366170;
    tv_loyalty_text = 2131366173;
    tv_menu_category_title = 2131366175;
    tv_menu_item_bottom_key = 2131366176;
    tv_menu_item_bottom_value = 2131366177;
    tv_menu_item_cost = 2131366178;
    tv_menu_item_cost_without_discount = 2131366179;
    tv_menu_item_desc = 2131366180;
    tv_menu_item_description = 2131366181;
    tv_menu_item_price = 2131366183;
    tv_menu_item_sub_desc = 2131366184;
    tv_menu_item_sub_text = 2131366185;
    tv_menu_item_title = 2131366186;
    tv_menu_item_total_cost = 2131366188;
    tv_menu_item_total_discount_cost = 2131366189;
    tv_offer_text = 2131366193;
    tv_old_item_price = 2131366195;
    tv_old_value = 2131366196;
    tv_opening_timings = 2131366197;
    tv_payment_info = 2131366201;
    tv_payment_subtitle = 2131366202;
    tv_payment_title = 2131366203;
    tv_rating_last_order_title = 2131366210;
    tv_title = 2131366256;
    tv_top_message = 2131366263;
    tv_treats_text = 2131366264;
    tv_value = 2131366265;
    tv_zcredits_info = 2131366269;
    unlock_cancel_button = 2131366284;
    unlock_progress_container = 2131366285;
    unlock_progress_view = 2131366286;
    unscratched_title_2 = 2131366287;
    userItemImage = 2131366294;
    userItemImageContainer = 2131366295;
    userItemSubtitle = 2131366296;
    userItemTitle = 2131366297;
    userItems = 2131366298;
    usersSubtitle = 2131366338;
    v14FilterContainer = 2131366339;
    value_0 = 2131366346;
    value_0_layout = 2131366347;
    value_1 = 2131366348;
    value_2 = 2131366349;
    value_3 = 2131366350;
    value_text = 2131366358;
    veg_and_egg_filter_container = 2131366362;
    veg_non_veg_icon = 2131366365;
    veg_switch_container = 2131366367;
    verticalInfoContainer = 2131366377;
    videoDescriptionX = 2131366390;
    videoTitleX = 2131366394;
    // The static block gives the three view-pager spellings viewPager, view_pager and viewpager
    // the numbers 2131366402, 2131366426 and 2131366439.
    viewPager = 2131366402;
    view_details = 2131366413;
    view_pager = 2131366426;
    view_toolbar_dummy = 2131366436;
    view_toolbar_gradient_status_bar = 2131366437;
    viewpager = 2131366439;
    viewpager_photos = 2131366442;
    visit_bg_progress_bar = 2131366445;
    visit_progress_bar = 2131366446;
    visit_progress_container = 2131366447;
    visit_progress_subtitle = 2131366448;
    visit_progress_title = 2131366449;
    voip_call_answer_button = 2131366450;
    voip_call_answer_layout = 2131366451;
    voip_call_buttons_layout = 2131366452;
    voip_call_end_button = 2131366453;
    voip_call_end_layout = 2131366454;
    voip_call_mute_text = 2131366456;
    voip_call_speaker_text = 2131366457;
    voip_call_status = 2131366458;
    voip_call_status_layout = 2131366459;
    voip_call_time = 2131366460;
    voip_callee_image = 2131366461;
    voip_callee_layout = 2131366462;
    voip_callee_name = 2131366463;
    voip_callee_type = 2131366464;
    voip_empty_layout = 2131366465;
    voip_label_tv = 2131366466;
    voip_mute_button = 2131366467;
    voip_mute_layout = 2131366468;
    voip_speaker_button = 2131366469;
    voip_speaker_layout = 2131366470;
    votes = 2131366472;
    voucher_code = 2131366473;
    z_toolbar = 2131366518;
    zav_add_an_address = 2131366519;
    zli_user_address = 2131366543;
    zomato_web_view = 2131366550;
    // This is the last assignment, and 2131366559 is the highest number set in this block. Some
    // literal fields go higher, such as zukb_second_action_alternate at 2131366565.
    zprogressview = 2131366559;
  }

}
