package app.resources5;

/**
 * View resource identifiers.
 */
public final class ViewIds {
  /**
   * Names are in plain character-code order, so every uppercase-led name comes before every
   * lowercase-led one. The first ID is 0x7f0a0000, and each later one counts up from it.
   */
  public static final int ACTION_BUTTON = 0x7f0a0000;
  public static final int ACTION_TITLE = 0x7f0a0001;
  public static final int ACTION_TITLE_BOLD = 0x7f0a0002;
  public static final int ACTION_TITLE_LARGE = 0x7f0a0003;
  public static final int AD = 0x7f0a0004;
  public static final int ALL_CAPS = 0x7f0a0005;
  public static final int ALL_LEFT_ROUNDED = 0x7f0a0006;
  public static final int ALT = 0x7f0a0007;
  public static final int ATTRIBUTE = 0x7f0a0008;
  public static final int BASE_BODY = 0x7f0a0009;
  public static final int BASE_BODY_BOLD = 0x7f0a000a;
  public static final int BASE_BODY_PARA = 0x7f0a000b;
  public static final int BIG = 0x7f0a000c;
  public static final int BIGGER = 0x7f0a000d;
  public static final int BIGGER_MEDIUM = 0x7f0a000e;
  public static final int BLACK = 0x7f0a000f;
  public static final int BLUE = 0x7f0a0010;
  public static final int BMD_DISCOUNT = 0x7f0a0011;
  public static final int BODY = 0x7f0a0012;
  public static final int BODY_LINKS = 0x7f0a0013;
  public static final int BODY_SUBTEXT = 0x7f0a0014;
  public static final int BODY_SUB_HEADING = 0x7f0a0015;
  /**
   * '_' (0x5F) sorts after the uppercase letters, so BOLD_400 (0x7f0a0017) comes directly after
   * BOLD (0x7f0a0016).
   */
  public static final int BOLD = 0x7f0a0016;
  public static final int BOLD_400 = 0x7f0a0017;
  public static final int BOTH_SIDE_INDENT = 0x7f0a0018;
  public static final int BOTTOM = 0x7f0a0019;
  public static final int BOTTOM_SIDES_RECT = 0x7f0a001a;
  public static final int BOTTOM_SIDES_RECT_WITH_CURVE = 0x7f0a001b;
  public static final int BOTTOM_ZZ_OTHERS_PLAIN = 0x7f0a001c;
  public static final int BOTTOM_ZZ_TOP_ABSENT_SIDES_PLAIN = 0x7f0a001d;
  public static final int BUTTON_FONT_BUTTON = 0x7f0a001e;
  /**
   * BUTTON_TEXT (0x7f0a001f) comes before BackButton (0x7f0a0020) because 'U' sorts before 'a'.
   * Mixed-case names are interleaved with all-caps ones by this rule, not by their prefix.
   */
  public static final int BUTTON_TEXT = 0x7f0a001f;
  public static final int BackButton = 0x7f0a0020;
  public static final int CAPTION = 0x7f0a0021;
  public static final int CHANGE_PAYMENT_CART = 0x7f0a0022;
  public static final int CHECKBOX = 0x7f0a0023;
  public static final int CHECKBOX_COST = 0x7f0a0024;
  public static final int CIRCULAR_BIG = 0x7f0a0025;
  public static final int CLEAR = 0x7f0a0026;
  public static final int COLORED = 0x7f0a0027;
  public static final int COLORED_BIG = 0x7f0a0028;
  public static final int COLORED_WITH_FONT_ICON = 0x7f0a0029;
  public static final int COMMENT = 0x7f0a002a;
  public static final int COMPACT = 0x7f0a002b;
  public static final int CROSS = 0x7f0a002c;
  public static final int CTRL = 0x7f0a002d;
  public static final int CUSTOM = 0x7f0a002e;
  public static final int CUSTOM_COLOR = 0x7f0a002f;
  public static final int CUSTOM_COLOR_WITH_ICON = 0x7f0a0030;
  /**
   * Constraint sits among the C names but after CUSTOM_COLOR_WITH_ICON, because 'o' sorts after
   * every uppercase letter.
   */
  public static final int Constraint = 0x7f0a0031;
  public static final int DARK = 0x7f0a0032;
  public static final int DASHED = 0x7f0a0033;
  public static final int DEFAULT = 0x7f0a0034;
  public static final int DESCRIPTOR = 0x7f0a0035;
  public static final int DESCRIPTOR_COPY = 0x7f0a0036;
  public static final int DIRECTION = 0x7f0a0037;
  public static final int DISCOUNT = 0x7f0a0038;
  public static final int DISCOUNT_LARGE = 0x7f0a0039;
  public static final int DOTTED = 0x7f0a003a;
  public static final int DUAL_TITLE_DUAL_ICON_ACTION = 0x7f0a003b;
  public static final int DUAL_TITLE_ICON_ACTION = 0x7f0a003c;
  public static final int DUAL_TITLE_NO_ACTION = 0x7f0a003d;
  public static final int DUAL_TITLE_TEXT_ACTION = 0x7f0a003e;
  public static final int DUSTY_GREY = 0x7f0a003f;
  public static final int Dialog_Root = 0x7f0a0040;
  public static final int EAST = 0x7f0a0041;
  public static final int EBEBEB = 0x7f0a0042;
  public static final int EMAIL = 0x7f0a0043;
  public static final int EMPTY = 0x7f0a0044;
  public static final int EMPTY_CASE = 0x7f0a0045;
  public static final int END = 0x7f0a0046;
  public static final int END_TO_END = 0x7f0a0047;
  public static final int EXTRA_SMALL = 0x7f0a0048;
  public static final int Error_Text = 0x7f0a0049;
  public static final int FACEBOOK = 0x7f0a004a;
  public static final int FILL = 0x7f0a004b;
  public static final int FILLED = 0x7f0a004c;
  public static final int FILL_AND_STROKE = 0x7f0a004d;
  public static final int FLAT = 0x7f0a004e;
  public static final int FOODIE_LEVEL_TAG = 0x7f0a004f;
  public static final int FULL_SCREEN = 0x7f0a0050;
  public static final int FUNCTION = 0x7f0a0051;
  public static final int Failure = 0x7f0a0052;
  public static final int Failure_Subtitle = 0x7f0a0053;
  public static final int Failure_Title = 0x7f0a0054;
  public static final int GOLD = 0x7f0a0055;
  public static final int GOOGLE = 0x7f0a0056;
  public static final int GREEN = 0x7f0a0057;
  public static final int GREY = 0x7f0a0058;
  public static final int HEADER_TAG_ID = 0x7f0a0059;
  public static final int HERO = 0x7f0a005a;
  public static final int HIGHLIGHTER_BIG = 0x7f0a005b;
  public static final int HIGHLIGHTER_ITALIC = 0x7f0a005c;
  public static final int HIGHLIGHTER_NORMAL = 0x7f0a005d;
  public static final int HIGHLIGHTER_SMALL = 0x7f0a005e;
  public static final int HIGHLIGHTER_SUPER_TINY = 0x7f0a005f;
  public static final int HIGHLIGHTER_TINY = 0x7f0a0060;
  public static final int LARGE = 0x7f0a0061;
  public static final int LARGEST = 0x7f0a0062;
  public static final int LARGE_WITH_MINI_TEXT = 0x7f0a0063;
  public static final int LEFT = 0x7f0a0064;
  public static final int LEFT_ICON_LABEL = 0x7f0a0065;
  public static final int LEFT_INDENT = 0x7f0a0066;
  public static final int LIGHT = 0x7f0a0067;
  /**
   * LIGHTER (0x7f0a0068) comes before LIGHT_100 (0x7f0a0069) because 'E' sorts before '_'. A
   * suffixed family therefore does not always start right after its base name.
   */
  public static final int LIGHTER = 0x7f0a0068;
  /**
   * LIGHT_100 to LIGHT_900 run on consecutive values, 0x7f0a0069 to 0x7f0a0071. The MEDIUM,
   * REGULAR and SEMIBOLD series follow the same pattern. Even so, the numeric suffix cannot be
   * turned into an offset from the base name without checking the neighbours.
   */
  public static final int LIGHT_100 = 0x7f0a0069;
  public static final int LIGHT_200 = 0x7f0a006a;
  public static final int LIGHT_300 = 0x7f0a006b;
  public static final int LIGHT_400 = 0x7f0a006c;
  public static final int LIGHT_500 = 0x7f0a006d;
  public static final int LIGHT_600 = 0x7f0a006e;
  public static final int LIGHT_700 = 0x7f0a006f;
  public static final int LIGHT_800 = 0x7f0a0070;
  public static final int LIGHT_900 = 0x7f0a0071;
  public static final int LIGHT_GREY = 0x7f0a0072;
  public static final int LIKE = 0x7f0a0073;
  public static final int LINE = 0x7f0a0074;
  public static final int LOGIN_FACEBOOK = 0x7f0a0075;
  public static final int LOGIN_GOOGLE = 0x7f0a0076;
  public static final int LOGIN_SIGN_UP = 0x7f0a0077;
  public static final int Loading = 0x7f0a0078;
  public static final int MARQUEE = 0x7f0a0079;
  public static final int MEDIUM = 0x7f0a007a;
  public static final int MEDIUM_100 = 0x7f0a007b;
  public static final int MEDIUM_200 = 0x7f0a007c;
  public static final int MEDIUM_300 = 0x7f0a007d;
  public static final int MEDIUM_400 = 0x7f0a007e;
  public static final int MEDIUM_500 = 0x7f0a007f;
  public static final int MEDIUM_600 = 0x7f0a0080;
  public static final int MEDIUM_700 = 0x7f0a0081;
  public static final int MEDIUM_800 = 0x7f0a0082;
  public static final int MEDIUM_900 = 0x7f0a0083;
  public static final int MEDIUM_ACTION_TITLE_BOLD = 0x7f0a0084;
  public static final int MENU = 0x7f0a0085;
  public static final int META = 0x7f0a0086;
  public static final int MICRO = 0x7f0a0087;
  public static final int MICRO_MINI = 0x7f0a0088;
  public static final int MIDDLE = 0x7f0a0089;
  public static final int MINI = 0x7f0a008a;
  public static final int MINIATURE = 0x7f0a008b;
  public static final int MORE_COUNT = 0x7f0a008c;
  public static final int NAVIGATION_LINK_STATES = 0x7f0a008d;
  public static final int NEW_WHITE_TOOLBAR = 0x7f0a008e;
  public static final int NONE = 0x7f0a008f;
  public static final int NON_VEG = 0x7f0a0090;
  public static final int NORMAL = 0x7f0a0091;
  public static final int NORMAL_TEXT_SIZE_SMALL = 0x7f0a0092;
  public static final int NORTH = 0x7f0a0093;
  public static final int NO_CAPS_ROUND_RECT = 0x7f0a0094;
  public static final int NO_INTERNET_CASE = 0x7f0a0095;
  public static final int NO_LINES = 0x7f0a0096;
  public static final int NUMBER = 0x7f0a0097;
  public static final int NUMBER_PASSWORD = 0x7f0a0098;
  public static final int ONE_SIDE_ROUNDED = 0x7f0a0099;
  public static final int OPTIONS = 0x7f0a009a;
  public static final int ORANGE = 0x7f0a009b;
  public static final int ORDER_ONLINE = 0x7f0a009c;
  public static final int ORDER_RES_HEADER = 0x7f0a009d;
  public static final int OVERLAY = 0x7f0a009e;
  public static final int PAGE_HEADING = 0x7f0a009f;
  public static final int PAGE_SUB_HEADING = 0x7f0a00a0;
  public static final int PASSWORD = 0x7f0a00a1;
  public static final int PERSON_NAME = 0x7f0a00a2;
  public static final int PINK = 0x7f0a00a3;
  public static final int PRIMARY = 0x7f0a00a4;
  public static final int PRIMARY_SECTION_HEADING = 0x7f0a00a5;
  public static final int PRIMARY_SIZE = 0x7f0a00a6;
  public static final int PageTitle = 0x7f0a00a7;
  public static final int RADIOBUTTON = 0x7f0a00a8;
  public static final int RADIOBUTTON_COST = 0x7f0a00a9;
  public static final int RECYCLER_VIEW_ITEM = 0x7f0a00aa;
  public static final int RECYCLER_VIEW_ITEM_FILL = 0x7f0a00ab;
  public static final int RED = 0x7f0a00ac;
  public static final int REGULAR = 0x7f0a00ad;
  public static final int REGULAR_100 = 0x7f0a00ae;
  public static final int REGULAR_200 = 0x7f0a00af;
  public static final int REGULAR_300 = 0x7f0a00b0;
  public static final int REGULAR_400 = 0x7f0a00b1;
  public static final int REGULAR_500 = 0x7f0a00b2;
  public static final int REGULAR_600 = 0x7f0a00b3;
  public static final int REGULAR_700 = 0x7f0a00b4;
  public static final int REGULAR_800 = 0x7f0a00b5;
  public static final int REGULAR_900 = 0x7f0a00b6;
  public static final int REGULAR_SIXTEEN = 0x7f0a00b7;
  public static final int REGULAR_TWENTY = 0x7f0a00b8;
  public static final int RESTAURANT_BIG = 0x7f0a00b9;
  public static final int RESTAURANT_NORMAL = 0x7f0a00ba;
  public static final int RESTAURANT_SMALL = 0x7f0a00bb;
  public static final int RES_HEADING = 0x7f0a00bc;
  public static final int RES_PAGE_HEADER = 0x7f0a00bd;
  public static final int RIGHT = 0x7f0a00be;
  public static final int SECTION_HEADER = 0x7f0a00bf;
  public static final int SECTION_HEADING = 0x7f0a00c0;
  public static final int SECTION_SUBHEADING = 0x7f0a00c1;
  public static final int SECTION_SUB_HEADING_BLACK = 0x7f0a00c2;
  public static final int SEMIBOLD = 0x7f0a00c3;
  public static final int SEMIBOLD_100 = 0x7f0a00c4;
  public static final int SEMIBOLD_200 = 0x7f0a00c5;
  public static final int SEMIBOLD_300 = 0x7f0a00c6;
  public static final int SEMIBOLD_400 = 0x7f0a00c7;
  public static final int SEMIBOLD_500 = 0x7f0a00c8;
  public static final int SEMIBOLD_600 = 0x7f0a00c9;
  public static final int SEMIBOLD_700 = 0x7f0a00ca;
  public static final int SEMIBOLD_800 = 0x7f0a00cb;
  public static final int SEMIBOLD_900 = 0x7f0a00cc;
  public static final int SHIFT = 0x7f0a00cd;
  public static final int SIDES_RECT = 0x7f0a00ce;
  public static final int SINGLE_TITLE_DUAL_ICON_ACTION = 0x7f0a00cf;
  public static final int SINGLE_TITLE_ICON_ACTION = 0x7f0a00d0;
  public static final int SINGLE_TITLE_NO_ACTION = 0x7f0a00d1;
  public static final int SINGLE_TITLE_TEXT_ACTION = 0x7f0a00d2;
  public static final int SIZE_TWELVE = 0x7f0a00d3;
  public static final int SKIP_LOGIN_BUTTON = 0x7f0a00d4;
  public static final int SMALL = 0x7f0a00d5;
  public static final int SMALL_ACTION_BAR_BUTTON = 0x7f0a00d6;
  public static final int SMALL_ACTION_TITLE = 0x7f0a00d7;
  public static final int SMALL_TEXT_BUTTON = 0x7f0a00d8;
  public static final int SOUTH = 0x7f0a00d9;
  public static final int STANDARD = 0x7f0a00da;
  public static final int START = 0x7f0a00db;
  public static final int STRAIGHT = 0x7f0a00dc;
  public static final int STRAIGHT_THICK = 0x7f0a00dd;
  public static final int STROKE = 0x7f0a00de;
  public static final int SUBMIT = 0x7f0a00df;
  public static final int SUBTEXT = 0x7f0a00e0;
  public static final int SUBTEXT_LOWERCASE = 0x7f0a00e1;
  public static final int SYM = 0x7f0a00e2;
  public static final int Success = 0x7f0a00e3;
  public static final int Success_Subtitle = 0x7f0a00e4;
  public static final int Success_Title = 0x7f0a00e5;
  public static final int Success_icon = 0x7f0a00e6;
  public static final int TAB_FONT_SELECTED_BUTTON = 0x7f0a00e7;
  public static final int TAB_FONT_UNSELECTED_BUTTON = 0x7f0a00e8;
  public static final int TAB_HEADING = 0x7f0a00e9;
  public static final int TAG = 0x7f0a00ea;
  public static final int TAG_BIG = 0x7f0a00eb;
  public static final int TEXT_CAP_SENTENCES = 0x7f0a00ec;
  public static final int TICK = 0x7f0a00ed;
  public static final int TINIER = 0x7f0a00ee;
  public static final int TINY = 0x7f0a00ef;
  public static final int TITLE = 0x7f0a00f0;
  public static final int TITLE_HEADING = 0x7f0a00f1;
  public static final int TITLE_SUBHEADING = 0x7f0a00f2;
  public static final int TOP = 0x7f0a00f3;
  public static final int TOP_BOTTOM_ABSENT_SIDES_PLAIN_NONE_ZZ = 0x7f0a00f4;

  /**
   * From here on, a blank line separates the declarations. The one-step increase in value still
   * holds across these gaps.
   */
  public static final int TOP_BOTTOM_ZZ_SIDES_PLAIN = 0x7f0a00f5;

  public static final int TOP_SIDES_RECT = 0x7f0a00f6;

  public static final int TOP_SIDES_RECT_WITH_CURVE = 0x7f0a00f7;

  public static final int TOP_ZZ_BOTTOM_ABSENT_SIDES_PLAIN = 0x7f0a00f8;

  public static final int TOP_ZZ_OTHERS_PLAIN = 0x7f0a00f9;

  public static final int TWITTER = 0x7f0a00fa;

  public static final int TWO_SIDE_ROUNDED = 0x7f0a00fb;

  public static final int TYPE_CROSS = 0x7f0a00fc;

  public static final int TYPE_LEFT_ARROW = 0x7f0a00fd;

  public static final int TYPE_NO_CONTENT = 0x7f0a00fe;

  public static final int TYPE_NO_ICON = 0x7f0a00ff;

  public static final int TYPE_SOMETHING_WRONG = 0x7f0a0100;

  public static final int UNDERLINE = 0x7f0a0101;

  public static final int USER = 0x7f0a0102;

  public static final int USER_CIRCULAR = 0x7f0a0103;

  public static final int USER_SMALL = 0x7f0a0104;

  public static final int VEG = 0x7f0a0105;

  public static final int VERIFIED_BLUE = 0x7f0a0106;

  public static final int VERTICAL = 0x7f0a0107;

  public static final int VERTICAL_DOTTED = 0x7f0a0108;

  public static final int VPAFooterMessage = 0x7f0a0109;

  public static final int VPALinkMessage = 0x7f0a010a;

  public static final int VPAProgressBar = 0x7f0a010b;

  public static final int VPASubmit = 0x7f0a010c;

  public static final int VPATextField = 0x7f0a010d;

  public static final int VPAVerificationFooter = 0x7f0a010e;

  public static final int VPAVerificationMessage = 0x7f0a010f;

  public static final int VPAVerificationTimer = 0x7f0a0110;

  public static final int WEEK_BADGE = 0x7f0a0111;

  public static final int WEEK_BADGE_MICRO_MINI = 0x7f0a0112;

  public static final int WEEK_BADGE_SMALL = 0x7f0a0113;

  public static final int WEST = 0x7f0a0114;

  public static final int WHITE = 0x7f0a0115;

  public static final int YELLOW = 0x7f0a0116;

  public static final int ZOMATO_EXCLUSIVE = 0x7f0a0117;

  public static final int ZTextView = 0x7f0a0118;

  /**
   * This is the first lowercase-led name and the first value after the uppercase block, which ends
   * at ZTextView (0x7f0a0118).
   */
  public static final int abl_meal_book = 0x7f0a0119;

  public static final int about_us_main = 0x7f0a011a;

  public static final int about_us_open_source_libraries_cell = 0x7f0a011b;

  public static final int about_us_terms_conditions_cell = 0x7f0a011c;

  public static final int acc_expiry = 0x7f0a011d;

  public static final int acc_name = 0x7f0a011e;

  public static final int acc_name_title = 0x7f0a011f;

  public static final int acc_number = 0x7f0a0120;

  public static final int acc_number_title = 0x7f0a0121;

  public static final int access_token = 0x7f0a0122;

  public static final int access_token_container = 0x7f0a0123;

  public static final int accessibility_action_clickable_span = 0x7f0a0124;

  public static final int accessibility_actions = 0x7f0a0125;

  /**
   * The custom-action suffixes sort as text, not as numbers. _0, _1 and _10 through _19 come
   * first, and _2 follows them. As a result, _10 is 0x7f0a0128 while _2 is 0x7f0a0132. Look up an
   * index by its name, never by adding it to _0.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0126;

  public static final int accessibility_custom_action_1 = 0x7f0a0127;

  public static final int accessibility_custom_action_10 = 0x7f0a0128;

  public static final int accessibility_custom_action_11 = 0x7f0a0129;

  public static final int accessibility_custom_action_12 = 0x7f0a012a;

  public static final int accessibility_custom_action_13 = 0x7f0a012b;

  public static final int accessibility_custom_action_14 = 0x7f0a012c;

  public static final int accessibility_custom_action_15 = 0x7f0a012d;

  public static final int accessibility_custom_action_16 = 0x7f0a012e;

  public static final int accessibility_custom_action_17 = 0x7f0a012f;

  public static final int accessibility_custom_action_18 = 0x7f0a0130;

  public static final int accessibility_custom_action_19 = 0x7f0a0131;

  /**
   * _2 (0x7f0a0132) lands after _19 (0x7f0a0131) and before _20 (0x7f0a0133).
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0132;

  public static final int accessibility_custom_action_20 = 0x7f0a0133;

  public static final int accessibility_custom_action_21 = 0x7f0a0134;

  public static final int accessibility_custom_action_22 = 0x7f0a0135;

  public static final int accessibility_custom_action_23 = 0x7f0a0136;

  public static final int accessibility_custom_action_24 = 0x7f0a0137;

  public static final int accessibility_custom_action_25 = 0x7f0a0138;

  public static final int accessibility_custom_action_26 = 0x7f0a0139;

  public static final int accessibility_custom_action_27 = 0x7f0a013a;

  public static final int accessibility_custom_action_28 = 0x7f0a013b;

  public static final int accessibility_custom_action_29 = 0x7f0a013c;

  /**
   * _3 (0x7f0a013d) follows _29. The single-digit names _4 to _9 come only after _30 and _31, at
   * 0x7f0a0140 to 0x7f0a0145.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a013d;

  public static final int accessibility_custom_action_30 = 0x7f0a013e;

  public static final int accessibility_custom_action_31 = 0x7f0a013f;

  public static final int accessibility_custom_action_4 = 0x7f0a0140;

  public static final int accessibility_custom_action_5 = 0x7f0a0141;

  public static final int accessibility_custom_action_6 = 0x7f0a0142;

  public static final int accessibility_custom_action_7 = 0x7f0a0143;

  public static final int accessibility_custom_action_8 = 0x7f0a0144;

  public static final int accessibility_custom_action_9 = 0x7f0a0145;

  public static final int accessibility_hint = 0x7f0a0146;

  public static final int accessibility_label = 0x7f0a0147;

  public static final int accessibility_role = 0x7f0a0148;

  public static final int accessibility_state = 0x7f0a0149;

  public static final int accessibility_states = 0x7f0a014a;

  public static final int action = 0x7f0a014b;

  /**
   * action0 comes before actionButton because '0' sorts before every letter. For the same reason,
   * action0 is a separate name from action_0 further down.
   */
  public static final int action0 = 0x7f0a014c;

  public static final int actionButton;

  public static final int actionButtonsContainer = 0x7f0a014e;

  public static final int actionIcon = 0x7f0a014f;

  public static final int actionItem;

  public static final int actionItemText = 0x7f0a0151;

  public static final int actionStripView = 0x7f0a0152;

  public static final int actionTypeText = 0x7f0a0153;

  /**
   * action_0, action_1 and action_2 sort after the whole camel-case action group because '_' sorts
   * after uppercase letters, not next to action0.
   */
  public static final int action_0 = 0x7f0a0154;

  public static final int action_1 = 0x7f0a0155;

  public static final int action_2 = 0x7f0a0156;

  public static final int action_bar = 0x7f0a0157;

  public static final int action_bar_activity_content = 0x7f0a0158;

  public static final int action_bar_container = 0x7f0a0159;

  public static final int action_bar_root = 0x7f0a015a;

  public static final int action_bar_spinner = 0x7f0a015b;

  public static final int action_bar_subtitle = 0x7f0a015c;

  public static final int action_bar_title = 0x7f0a015d;

  /**
   * action_button is a different name from actionButton and from ACTION_BUTTON (0x7f0a0000),
   * because Java names are case-sensitive and '_' counts as a character. Each of the three has its
   * own value.
   */
  public static final int action_button = 0x7f0a015e;

  public static final int action_button_1 = 0x7f0a015f;

  public static final int action_button_2 = 0x7f0a0160;

  public static final int action_buttons_container = 0x7f0a0161;

  public static final int action_container = 0x7f0a0162;

  public static final int action_context_bar = 0x7f0a0163;

  public static final int action_delete = 0x7f0a0164;

  public static final int action_delete_card = 0x7f0a0165;

  public static final int action_divider = 0x7f0a0166;

  public static final int action_edit = 0x7f0a0167;

  public static final int action_icon = 0x7f0a0168;

  public static final int action_icon_progress = 0x7f0a0169;

  public static final int action_image = 0x7f0a016a;

  public static final int action_layout = 0x7f0a016b;

  public static final int action_link_button = 0x7f0a016c;

  public static final int action_menu_divider = 0x7f0a016d;

  public static final int action_menu_presenter = 0x7f0a016e;

  public static final int action_mode_bar = 0x7f0a016f;

  public static final int action_mode_bar_stub = 0x7f0a0170;

  public static final int action_mode_close_button = 0x7f0a0171;

  public static final int action_one = 0x7f0a0172;

  public static final int action_recharge_wallet = 0x7f0a0173;

  public static final int action_remove_bank = 0x7f0a0174;

  public static final int action_remove_upi_option = 0x7f0a0175;

  public static final int action_remove_user_acc_detail = 0x7f0a0176;

  public static final int action_remove_wallet = 0x7f0a0177;

  public static final int action_rename_card = 0x7f0a0178;

  public static final int action_text = 0x7f0a0179;

  public static final int action_three = 0x7f0a017a;

  public static final int action_two = 0x7f0a017b;

  public static final int action_view = 0x7f0a017c;

  public static final int actionbar_background = 0x7f0a017d;

  public static final int actions = 0x7f0a017e;

  public static final int actions_container = 0x7f0a017f;

  public static final int actions_icon = 0x7f0a0180;

  public static final int activeOrderRvTopIcon = 0x7f0a0181;

  public static final int activeOrdersRv = 0x7f0a0182;

  public static final int active_offer_container = 0x7f0a0183;

  public static final int activity_brand_page = 0x7f0a0184;

  public static final int activity_chooser_view_content = 0x7f0a0185;

  public static final int activity_container = 0x7f0a0186;

  public static final int activity_content = 0x7f0a0187;

  public static final int activity_infinity_booking_root = 0x7f0a0188;

  public static final int actual_cost = 0x7f0a0189;

  /**
   * ad (0x7f0a018a) and AD (0x7f0a0004) differ only in case, so they are two separate constants
   * with two separate values. In the same way, adTag and ad_tag are separate names.
   */
  public static final int ad = 0x7f0a018a;

  public static final int adRecylerView = 0x7f0a018b;

  public static final int adTag = 0x7f0a018c;

  public static final int ad_root_container = 0x7f0a018d;

  public static final int ad_snippet_container = 0x7f0a018e;

  public static final int ad_tag = 0x7f0a018f;

  public static final int add = 0x7f0a0190;

  public static final int addNewTagView = 0x7f0a0191;

  public static final int add_address_button = 0x7f0a0192;

  /**
   * add_address_button1 is a separate constant from add_address_button and sits directly after it,
   * one value higher.
   */
  public static final int add_address_button1 = 0x7f0a0193;

  public static final int add_address_container = 0x7f0a0194;

  public static final int add_bank_add_acc_name = 0x7f0a0195;

  public static final int add_bank_add_acc_number = 0x7f0a0196;

  public static final int add_bank_add_button = 0x7f0a0197;

  public static final int add_bank_choose_bank = 0x7f0a0198;

  public static final int add_bank_overlay = 0x7f0a0199;

  public static final int add_bank_page_header = 0x7f0a019a;

  public static final int add_booking_details_page_header = 0x7f0a019b;

  public static final int add_booking_details_section_header = 0x7f0a019c;

  public static final int add_booking_dummy = 0x7f0a019d;

  /**
   * This is the last entry, so the next free value after it is 0x7f0a019f.
   */
  public static final int add_booking_scroll_view = 0x7f0a019e;
}
