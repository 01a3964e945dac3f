/*
 * Maps view names to fixed int identifiers, held in static final fields of one final class that
 * keeps no mutable state. Most fields get their value where they are declared, which makes them
 * compile-time constants that javac copies straight into any class that reads them. The rest are
 * declared blank and get their value exactly once in the static initializer at the end, which runs
 * when the class is first initialized. Values climb by one from field to field in declaration
 * order, starting at 0x7f0a0000, and the count carries on unbroken when the literals switch from
 * hex to decimal.
 */
package app.resources5;

/**
 * View resource identifiers.
 */
public final class ViewIds {
  /**
   * First id of the run; each later value is this one plus that field's place in the list, so
   * ACTION_TITLE is 0x7f0a0001 and ACTION_TITLE_BOLD is 0x7f0a0002. A new field needs a number no
   * other field uses, because anything that compares ids cannot tell apart two names that share a
   * value.
   */
  public static final int ACTION_BUTTON = 0x7f0a0000;
  public static final int ACTION_TITLE = 0x7f0a0001;
  public static final int ACTION_TITLE_BOLD = 0x7f0a0002;
  public static final int ACTION_TITLE_LARGE = 0x7f0a0003;
  /**
   * AD (0x7f0a0004) and the lowercase field ad (0x7f0a018a) are separate fields with separate
   * values, because Java names are case-sensitive; using the wrong case compiles and silently
   * yields the other id.
   */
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
  /**
   * BODY is 0x7f0a0012, while the lowercase body further down is 0x7F0A0241; the two are not
   * interchangeable.
   */
  public static final int BODY = 0x7f0a0012;
  public static final int BODY_LINKS = 0x7f0a0013;
  public static final int BODY_SUBTEXT = 0x7f0a0014;
  public static final int BODY_SUB_HEADING = 0x7f0a0015;
  /**
   * BOLD holds 0x7f0a0016 and the lowercase bold holds 0x7F0A0249, so two names that differ only
   * in case carry two unrelated ids.
   */
  public static final int BOLD = 0x7f0a0016;
  public static final int BOLD_400 = 0x7f0a0017;
  public static final int BOTH_SIDE_INDENT = 0x7f0a0018;
  /**
   * BOTTOM (0x7f0a0019) and the lowercase bottom (0x7F0A0256) are distinct ids.
   */
  public static final int BOTTOM = 0x7f0a0019;
  public static final int BOTTOM_SIDES_RECT = 0x7f0a001a;
  public static final int BOTTOM_SIDES_RECT_WITH_CURVE = 0x7f0a001b;
  public static final int BOTTOM_ZZ_OTHERS_PLAIN = 0x7f0a001c;
  public static final int BOTTOM_ZZ_TOP_ABSENT_SIDES_PLAIN = 0x7f0a001d;
  public static final int BUTTON_FONT_BUTTON = 0x7f0a001e;
  public static final int BUTTON_TEXT = 0x7f0a001f;
  /**
   * BackButton sorts after BUTTON_TEXT because names follow ASCII order, in which 'U' (0x55) comes
   * before 'a' (0x61). Its value, 0x7f0a0020, is unrelated to the blank field backButton, which
   * the static initializer sets to 2131362298.
   */
  public static final int BackButton = 0x7f0a0020;
  /**
   * CAPTION (0x7f0a0021) is a different id from the lowercase caption (0x7F0A031C).
   */
  public static final int CAPTION = 0x7f0a0021;
  public static final int CHANGE_PAYMENT_CART = 0x7f0a0022;
  /**
   * CHECKBOX is 0x7f0a0023; checkbox (0x7F0A035E) and check_box (0x7F0A035B) are two more separate
   * ids, so a lookup must use the exact spelling.
   */
  public static final int CHECKBOX = 0x7f0a0023;
  public static final int CHECKBOX_COST = 0x7f0a0024;
  public static final int CIRCULAR_BIG = 0x7f0a0025;
  /**
   * CLEAR (0x7f0a0026) and clear (0x7F0A0373) are different values.
   */
  public static final int CLEAR = 0x7f0a0026;
  public static final int COLORED = 0x7f0a0027;
  public static final int COLORED_BIG = 0x7f0a0028;
  public static final int COLORED_WITH_FONT_ICON = 0x7f0a0029;
  public static final int COMMENT = 0x7f0a002a;
  public static final int COMPACT = 0x7f0a002b;
  public static final int CROSS = 0x7f0a002c;
  public static final int CTRL = 0x7f0a002d;
  /**
   * CUSTOM is 0x7f0a002e; the lowercase custom, in the decimal part, is 2131362874.
   */
  public static final int CUSTOM = 0x7f0a002e;
  public static final int CUSTOM_COLOR = 0x7f0a002f;
  public static final int CUSTOM_COLOR_WITH_ICON = 0x7f0a0030;
  /**
   * Constraint has a mixed-case name inside the uppercase stretch, yet it still takes the next
   * number, 0x7f0a0031, one above CUSTOM_COLOR_WITH_ICON at 0x7f0a0030.
   */
  public static final int Constraint = 0x7f0a0031;
  /**
   * DARK (0x7f0a0032) and the lowercase dark (2131362896) are separate ids.
   */
  public static final int DARK = 0x7f0a0032;
  public static final int DASHED = 0x7f0a0033;
  public static final int DEFAULT = 0x7f0a0034;
  public static final int DESCRIPTOR = 0x7f0a0035;
  public static final int DESCRIPTOR_COPY = 0x7f0a0036;
  public static final int DIRECTION = 0x7f0a0037;
  /**
   * DISCOUNT is 0x7f0a0038; the lowercase discount is 2131362982.
   */
  public static final int DISCOUNT = 0x7f0a0038;
  public static final int DISCOUNT_LARGE = 0x7f0a0039;
  public static final int DOTTED = 0x7f0a003a;
  public static final int DUAL_TITLE_DUAL_ICON_ACTION = 0x7f0a003b;
  public static final int DUAL_TITLE_ICON_ACTION = 0x7f0a003c;
  public static final int DUAL_TITLE_NO_ACTION = 0x7f0a003d;
  public static final int DUAL_TITLE_TEXT_ACTION = 0x7f0a003e;
  public static final int DUSTY_GREY = 0x7f0a003f;
  /**
   * Dialog_Root comes after DUSTY_GREY because the second letters compare 'U' (0x55) below 'i'
   * (0x69); its id is 0x7f0a0040.
   */
  public static final int Dialog_Root = 0x7f0a0040;
  public static final int EAST = 0x7f0a0041;
  public static final int EBEBEB = 0x7f0a0042;
  /**
   * EMAIL (0x7f0a0043) differs from the lowercase email (2131363090).
   */
  public static final int EMAIL = 0x7f0a0043;
  public static final int EMPTY = 0x7f0a0044;
  public static final int EMPTY_CASE = 0x7f0a0045;
  /**
   * END is 0x7f0a0046, while end in the decimal part is 2131363113.
   */
  public static final int END = 0x7f0a0046;
  public static final int END_TO_END = 0x7f0a0047;
  public static final int EXTRA_SMALL = 0x7f0a0048;
  /**
   * Error_Text sorts after EXTRA_SMALL because 'X' (0x58) is below 'r' (0x72) in ASCII; it takes
   * 0x7f0a0049.
   */
  public static final int Error_Text = 0x7f0a0049;
  public static final int FACEBOOK = 0x7f0a004a;
  /**
   * FILL (0x7f0a004b) and fill (2131363278) are distinct, as are FILLED here and filled
   * (2131363282) later.
   */
  public static final int FILL = 0x7f0a004b;
  public static final int FILLED = 0x7f0a004c;
  public static final int FILL_AND_STROKE = 0x7f0a004d;
  public static final int FLAT = 0x7f0a004e;
  public static final int FOODIE_LEVEL_TAG = 0x7f0a004f;
  public static final int FULL_SCREEN = 0x7f0a0050;
  public static final int FUNCTION = 0x7f0a0051;
  /**
   * Failure, Failure_Subtitle and Failure_Title take 0x7f0a0052 to 0x7f0a0054, following the
   * uppercase FUNCTION at 0x7f0a0051 under ASCII ordering.
   */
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
  /**
   * LARGE is 0x7f0a0061; the lowercase large is 2131363966.
   */
  public static final int LARGE = 0x7f0a0061;
  public static final int LARGEST = 0x7f0a0062;
  public static final int LARGE_WITH_MINI_TEXT = 0x7f0a0063;
  /**
   * LEFT (0x7f0a0064) and left (2131364012) are not the same id.
   */
  public static final int LEFT = 0x7f0a0064;
  public static final int LEFT_ICON_LABEL = 0x7f0a0065;
  public static final int LEFT_INDENT = 0x7f0a0066;
  /**
   * LIGHT is 0x7f0a0067, and light further down is 2131364041.
   */
  public static final int LIGHT = 0x7f0a0067;
  public static final int LIGHTER = 0x7f0a0068;
  /**
   * LIGHT_100 through LIGHT_900 run from 0x7f0a0069 to 0x7f0a0071 with no gaps, so for this
   * family, LIGHT_100 plus (n - 1) gives LIGHT_n00: LIGHT_500 is 0x69 + 4 = 0x6d.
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
  /**
   * Loading, at 0x7f0a0078, comes after LOGIN_SIGN_UP because 'O' (0x4F) sorts below 'o' (0x6F).
   */
  public static final int Loading = 0x7f0a0078;
  public static final int MARQUEE = 0x7f0a0079;
  /**
   * MEDIUM is 0x7f0a007a; the lowercase medium is 2131364213.
   */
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
  /**
   * MIDDLE (0x7f0a0089) and middle (2131364256) are distinct.
   */
  public static final int MIDDLE = 0x7f0a0089;
  /**
   * MINI is 0x7f0a008a, while mini is 2131364260.
   */
  public static final int MINI = 0x7f0a008a;
  public static final int MINIATURE = 0x7f0a008b;
  public static final int MORE_COUNT = 0x7f0a008c;
  public static final int NAVIGATION_LINK_STATES = 0x7f0a008d;
  public static final int NEW_WHITE_TOOLBAR = 0x7f0a008e;
  /**
   * NONE (0x7f0a008f) and none (2131364326) are different ids.
   */
  public static final int NONE = 0x7f0a008f;
  public static final int NON_VEG = 0x7f0a0090;
  /**
   * NORMAL is 0x7f0a0091; normal in the decimal part is 2131364328.
   */
  public static final int NORMAL = 0x7f0a0091;
  public static final int NORMAL_TEXT_SIZE_SMALL = 0x7f0a0092;
  public static final int NORTH = 0x7f0a0093;
  public static final int NO_CAPS_ROUND_RECT = 0x7f0a0094;
  public static final int NO_INTERNET_CASE = 0x7f0a0095;
  public static final int NO_LINES = 0x7f0a0096;
  public static final int NUMBER = 0x7f0a0097;
  public static final int NUMBER_PASSWORD = 0x7f0a0098;
  public static final int ONE_SIDE_ROUNDED = 0x7f0a0099;
  /**
   * OPTIONS (0x7f0a009a) is unrelated to the lowercase options (2131364380).
   */
  public static final int OPTIONS = 0x7f0a009a;
  public static final int ORANGE = 0x7f0a009b;
  public static final int ORDER_ONLINE = 0x7f0a009c;
  public static final int ORDER_RES_HEADER = 0x7f0a009d;
  /**
   * OVERLAY is 0x7f0a009e; the blank field overlay is set by the static initializer to 2131364435.
   */
  public static final int OVERLAY = 0x7f0a009e;
  public static final int PAGE_HEADING = 0x7f0a009f;
  public static final int PAGE_SUB_HEADING = 0x7f0a00a0;
  public static final int PASSWORD = 0x7f0a00a1;
  public static final int PERSON_NAME = 0x7f0a00a2;
  public static final int PINK = 0x7f0a00a3;
  public static final int PRIMARY = 0x7f0a00a4;
  public static final int PRIMARY_SECTION_HEADING = 0x7f0a00a5;
  public static final int PRIMARY_SIZE = 0x7f0a00a6;
  /**
   * PageTitle (0x7f0a00a7) is a separate field from the blank pageTitle, which the static
   * initializer sets to 2131364470.
   */
  public static final int PageTitle = 0x7f0a00a7;
  public static final int RADIOBUTTON = 0x7f0a00a8;
  public static final int RADIOBUTTON_COST = 0x7f0a00a9;
  public static final int RECYCLER_VIEW_ITEM = 0x7f0a00aa;
  public static final int RECYCLER_VIEW_ITEM_FILL = 0x7f0a00ab;
  public static final int RED = 0x7f0a00ac;
  /**
   * REGULAR is 0x7f0a00ad; the lowercase regular is 2131364871.
   */
  public static final int REGULAR = 0x7f0a00ad;
  /**
   * REGULAR_100 to REGULAR_900 fill 0x7f0a00ae through 0x7f0a00b6 with no gaps; REGULAR_SIXTEEN
   * and REGULAR_TWENTY follow at 0xb7 and 0xb8 because of string order, not size.
   */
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
  /**
   * RIGHT (0x7f0a00be) and right (2131365177) are distinct ids.
   */
  public static final int RIGHT = 0x7f0a00be;
  public static final int SECTION_HEADER = 0x7f0a00bf;
  public static final int SECTION_HEADING = 0x7f0a00c0;
  public static final int SECTION_SUBHEADING = 0x7f0a00c1;
  public static final int SECTION_SUB_HEADING_BLACK = 0x7f0a00c2;
  /**
   * SEMIBOLD is 0x7f0a00c3, and the lowercase semibold is 2131365389.
   */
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
  /**
   * SMALL (0x7f0a00d5) differs from small (2131365484).
   */
  public static final int SMALL = 0x7f0a00d5;
  public static final int SMALL_ACTION_BAR_BUTTON = 0x7f0a00d6;
  public static final int SMALL_ACTION_TITLE = 0x7f0a00d7;
  public static final int SMALL_TEXT_BUTTON = 0x7f0a00d8;
  public static final int SOUTH = 0x7f0a00d9;
  /**
   * STANDARD is 0x7f0a00da; the lowercase standard is 2131365552.
   */
  public static final int STANDARD = 0x7f0a00da;
  /**
   * START (0x7f0a00db) and start (2131365561) are separate.
   */
  public static final int START = 0x7f0a00db;
  public static final int STRAIGHT = 0x7f0a00dc;
  public static final int STRAIGHT_THICK = 0x7f0a00dd;
  public static final int STROKE = 0x7f0a00de;
  public static final int SUBMIT = 0x7f0a00df;
  public static final int SUBTEXT = 0x7f0a00e0;
  public static final int SUBTEXT_LOWERCASE = 0x7f0a00e1;
  public static final int SYM = 0x7f0a00e2;
  /**
   * Success and its three relatives take 0x7f0a00e3 to 0x7f0a00e6 after SYM, again because
   * uppercase 'Y' sorts below lowercase 'u'.
   */
  public static final int Success = 0x7f0a00e3;
  public static final int Success_Subtitle = 0x7f0a00e4;
  public static final int Success_Title = 0x7f0a00e5;
  public static final int Success_icon = 0x7f0a00e6;
  public static final int TAB_FONT_SELECTED_BUTTON = 0x7f0a00e7;
  public static final int TAB_FONT_UNSELECTED_BUTTON = 0x7f0a00e8;
  public static final int TAB_HEADING = 0x7f0a00e9;
  /**
   * TAG is 0x7f0a00ea; the blank field tag gets 2131365719 from the static initializer.
   */
  public static final int TAG = 0x7f0a00ea;
  public static final int TAG_BIG = 0x7f0a00eb;
  public static final int TEXT_CAP_SENTENCES = 0x7f0a00ec;
  /**
   * TICK (0x7f0a00ed) and tick (2131365857) are different ids.
   */
  public static final int TICK = 0x7f0a00ed;
  public static final int TINIER = 0x7f0a00ee;
  /**
   * TINY is 0x7f0a00ef, while tiny is 2131365903.
   */
  public static final int TINY = 0x7f0a00ef;
  /**
   * TITLE (0x7f0a00f0) and the blank title, set to 2131365912 in the static initializer, are
   * different ids.
   */
  public static final int TITLE = 0x7f0a00f0;
  public static final int TITLE_HEADING = 0x7f0a00f1;
  public static final int TITLE_SUBHEADING = 0x7f0a00f2;
  /**
   * TOP is 0x7f0a00f3; the lowercase top is 2131365983.
   */
  public static final int TOP = 0x7f0a00f3;
  public static final int TOP_BOTTOM_ABSENT_SIDES_PLAIN_NONE_ZZ = 0x7f0a00f4;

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

  /**
   * VERTICAL (0x7f0a0107) and vertical (2131366375) are distinct.
   */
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

  /**
   * ZTextView is 0x7f0a0118, the last of the names that start with an uppercase letter; the
   * lowercase-initial zTextView much later is 2131366517, a different id.
   */
  public static final int ZTextView = 0x7f0a0118;

  /**
   * First lowercase-initial name, at 0x7f0a0119, one above ZTextView; every name from here on
   * starts lowercase, apart from the few that sit outside name order.
   */
  public static final int abl_meal_book = 0x7f0a0119;

  public static final int about_us_main = 0x7f0a011a;

  public static final int about_us_open_source_libraries_cell = 0x7f0a011b;

  public static final int about_us_terms_conditions_cell = 0x7f0a011c;

  /**
   * acc_expiry (0x7f0a011d) and renamedacc_expiry (2131364883) are two fields with two ids; the
   * same holds for acc_name, acc_number and their titles against their renamedacc_ counterparts.
   */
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
   * accessibility_custom_action_0 is 0x7f0a0126. The numbered names follow string order, not
   * numeric order, so base plus n only works for n of 0 or 1.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0126;

  public static final int accessibility_custom_action_1 = 0x7f0a0127;

  /**
   * accessibility_custom_action_10 is 0x7f0a0128, right after _1 at 0x127, and _2 lands at 0x132
   * after _10 through _19. Computing 0x126 + 2 would give _10, not _2.
   */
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

  public static final int action0 = 0x7f0a014c;

  /**
   * Blank here; the static initializer gives it 2131362125 (0x7F0A014D), which fits between
   * action0 at 0x7f0a014c and actionButtonsContainer at 0x7f0a014e. Because it is not a constant
   * variable, it cannot be a switch case label, and reading it from another class triggers class
   * initialization.
   */
  public static final int actionButton;

  public static final int actionButtonsContainer = 0x7f0a014e;

  public static final int actionIcon = 0x7f0a014f;

  /**
   * Blank here; set to 2131362128 (0x7F0A0150), between actionIcon (0x7f0a014f) and actionItemText
   * (0x7f0a0151).
   */
  public static final int actionItem;

  public static final int actionItemText = 0x7f0a0151;

  public static final int actionStripView = 0x7f0a0152;

  public static final int actionTypeText = 0x7f0a0153;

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
   * action_button (0x7f0a015e), ACTION_BUTTON (0x7f0a0000) and actionButton (0x7F0A014D) are three
   * spellings with three different ids.
   */
  public static final int action_button = 0x7f0a015e;

  public static final int action_button_1 = 0x7f0a015f;

  public static final int action_button_2 = 0x7f0a0160;

  public static final int action_buttons_container = 0x7f0a0161;

  public static final int action_container = 0x7f0a0162;

  public static final int action_context_bar = 0x7f0a0163;

  public static final int action_delete = 0x7f0a0164;

  /**
   * action_delete_card (0x7f0a0165) and renamedaction_delete_card (2131364888) are separate ids;
   * the other action_ and renamedaction_ pairs likewise differ.
   */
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

  public static final int ad = 0x7f0a018a;

  public static final int adRecylerView = 0x7f0a018b;

  /**
   * adTag (0x7f0a018c) and ad_tag (0x7f0a018f) differ only in separator style, yet they are not
   * interchangeable.
   */
  public static final int adTag = 0x7f0a018c;

  public static final int ad_root_container = 0x7f0a018d;

  public static final int ad_snippet_container = 0x7f0a018e;

  public static final int ad_tag = 0x7f0a018f;

  public static final int add = 0x7f0a0190;

  public static final int addNewTagView = 0x7f0a0191;

  public static final int add_address_button = 0x7f0a0192;

  /**
   * add_address_button1 takes 0x7f0a0193, directly after add_address_button at 0x7f0a0192.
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

  public static final int add_booking_scroll_view = 0x7f0a019e;

  /*
   * View resource IDs.
   */

	public static final int add_comment_container = 0x7F0A019F;
	/**
	 * From here the hex digits are uppercase, which does not change any value; add_item_stepper is
	 * 0x7F0A01A0, one above add_comment_container at 0x7F0A019F.
	 */
	public static final int add_item_stepper = 0x7F0A01A0;
	public static final int add_ons = 0x7F0A01A1;
	public static final int add_photo = 0x7F0A01A2;
	public static final int add_photo_container = 0x7F0A01A3;
	public static final int add_photo_root = 0x7F0A01A4;
	public static final int add_place_page_header = 0x7F0A01A5;
	public static final int add_review_root = 0x7F0A01A6;
	public static final int add_to_cart = 0x7F0A01A7;
	public static final int added_places_overlay = 0x7F0A01A8;
	public static final int added_places_root = 0x7F0A01A9;
	public static final int added_places_rv = 0x7F0A01AA;
	public static final int additionalCommentsContainer = 0x7F0A01AB;
	public static final int additional_request_et = 0x7F0A01AC;
	public static final int additional_request_section_header = 0x7F0A01AD;
	public static final int address = 0x7F0A01AE;
	public static final int address_change = 0x7F0A01AF;
	public static final int address_check = 0x7F0A01B0;
	public static final int address_container = 0x7F0A01B1;
	public static final int address_description = 0x7F0A01B2;
	public static final int address_distance = 0x7F0A01B3;
	public static final int address_iconfont = 0x7F0A01B4;
	public static final int address_map_image = 0x7F0A01B5;
	public static final int address_snippet_parent = 0x7F0A01B6;
	public static final int address_subtitle = 0x7F0A01B7;
	public static final int address_title = 0x7F0A01B8;
	public static final int adjust_height = 0x7F0A01B9;
	public static final int adjust_width = 0x7F0A01BA;
	/**
	 * zalvorix_blur_view and zalvorix_container take 0x7F0A01BB and 0x7F0A01BC between
	 * adjust_width and aggregate_views_container, outside name order, so scanning the list
	 * alphabetically for them will miss them.
	 */
	public static final int zalvorix_blur_view = 0x7F0A01BB;
	public static final int zalvorix_container = 0x7F0A01BC;
	public static final int aggregate_views_container = 0x7F0A01BD;
	public static final int aggregate_views_photos_container = 0x7F0A01BE;
	public static final int aggregate_views_photos_count = 0x7F0A01BF;
	public static final int aggregate_views_photos_title = 0x7F0A01C0;
	public static final int aggregate_views_reviews_container = 0x7F0A01C1;
	public static final int aggregate_views_reviews_count = 0x7F0A01C2;
	public static final int aggregate_views_reviews_title = 0x7F0A01C3;
	public static final int aggregate_views_title = 0x7F0A01C4;
	public static final int aggregate_views_title_separator = 0x7F0A01C5;
	public static final int album_name = 0x7F0A01C6;
	public static final int album_photo_count = 0x7F0A01C7;
	public static final int alertTitle = 0x7F0A01C8;
	public static final int alert_image = 0x7F0A01C9;
	public static final int all = 0x7F0A01CA;
	public static final int always = 0x7F0A01CB;
	public static final int amount = 0x7F0A01CC;
	public static final int amountBarrier = 0x7F0A01CD;
	public static final int amu_text = 0x7F0A01CE;
	public static final int animatedImage = 0x7F0A01CF;
	public static final int animatedImageContainer = 0x7F0A01D0;
	public static final int animationText = 0x7F0A01D1;
	public static final int animation_view = 0x7F0A01D2;
	public static final int announcement_card = 0x7F0A01D3;
	public static final int announcement_image = 0x7F0A01D4;
	public static final int announcement_long_title = 0x7F0A01D5;
	public static final int announcement_short_title = 0x7F0A01D6;
	public static final int another_payment_button = 0x7F0A01D7;
	public static final int api_endpoint = 0x7F0A01D8;
	public static final int appBarLayout = 0x7F0A01D9;
	public static final int appImage = 0x7F0A01DA;
	public static final int app_bar = 0x7F0A01DB;
	/**
	 * Blank; the static initializer assigns 2131362268 (0x7F0A01DC), between app_bar (0x7F0A01DB)
	 * and app_name (0x7F0A01DD).
	 */
	public static final int app_bar_layout;
	public static final int app_name = 0x7F0A01DD;
	public static final int app_rating_negative_button = 0x7F0A01DE;
	public static final int app_rating_positive_button = 0x7F0A01DF;
	public static final int app_rating_title = 0x7F0A01E0;
	public static final int app_version = 0x7F0A01E1;
	public static final int appbar = 0x7F0A01E2;
	public static final int applied_filter_short_text = 0x7F0A01E3;
	public static final int applyButton = 0x7F0A01E4;
	public static final int apply_button = 0x7F0A01E5;
	public static final int arrowIcon = 0x7F0A01E6;
	public static final int arrow_container = 0x7F0A01E7;
	public static final int arrow_down = 0x7F0A01E8;
	public static final int arrow_rectangle = 0x7F0A01E9;
	public static final int async = 0x7F0A01EA;
	public static final int attach_photo = 0x7F0A01EB;
	public static final int attach_to_restaurant = 0x7F0A01EC;
	public static final int attach_to_restaurant_frame = 0x7F0A01ED;
	public static final int audio_playing_time = 0x7F0A01EE;
	public static final int audio_seekbar = 0x7F0A01EF;
	public static final int auto = 0x7F0A01F0;
	public static final int auto_complete_other_address = 0x7F0A01F1;
	public static final int auto_suggest_animated_container = 0x7F0A01F2;
	public static final int auto_suggest_root = 0x7F0A01F3;
	public static final int automatic = 0x7F0A01F4;
	public static final int av_from_code = 0x7F0A01F5;
	public static final int average_cost_info_text = 0x7F0A01F6;
	public static final int average_cost_text = 0x7F0A01F7;
	public static final int average_cost_title = 0x7F0A01F8;
	public static final int b_primary = 0x7F0A01F9;
	/**
	 * Blank; set to 2131362298 (0x7F0A01FA), one above b_primary at 0x7F0A01F9. It is distinct
	 * from BackButton (0x7f0a0020) and from back_icon.
	 */
	public static final int backButton;
	/**
	 * Blank; set to 2131362299 (0x7F0A01FB).
	 */
	public static final int backButtonOverlay;
	/**
	 * Blank; gets 2131362300 (0x7F0A01FC), one below back_icon at 0x7F0A01FD, so backIcon and
	 * back_icon are neighbouring but different ids.
	 */
	public static final int backIcon;
	public static final int back_icon = 0x7F0A01FD;
	public static final int back_key = 0x7F0A01FE;
	public static final int background = 0x7F0A01FF;
	/**
	 * Blank; set to 2131362304 (0x7F0A0200), between background (0x7F0A01FF) and background_frame
	 * (0x7F0A0201), and different from background_image (0x7F0A0202).
	 */
	public static final int backgroundImage;
	public static final int background_frame = 0x7F0A0201;
	public static final int background_image = 0x7F0A0202;
	public static final int background_shape = 0x7F0A0203;
	public static final int background_view = 0x7F0A0204;
	public static final int badge = 0x7F0A0205;
	public static final int bank_image = 0x7F0A0206;
	public static final int bank_options_container = 0x7F0A0207;
	public static final int bank_search = 0x7F0A0208;
	public static final int banks_view_data = 0x7F0A0209;
	public static final int banner = 0x7F0A020A;
	public static final int bannerImage = 0x7F0A020B;
	public static final int bannerSubtitle = 0x7F0A020C;
	public static final int bannerTitle = 0x7F0A020D;
	public static final int barrier = 0x7F0A020E;
	public static final int barrier1 = 0x7F0A020F;
	public static final int barrier2 = 0x7F0A0210;
	/**
	 * There is no barrier3, and the count has no hole for it: barrier2 is 0x7F0A0210 and barrier4
	 * takes the very next value, 0x7F0A0211.
	 */
	public static final int barrier4 = 0x7F0A0211;
	public static final int barrier5 = 0x7F0A0212;
	public static final int barrier6 = 0x7F0A0213;
	public static final int barrier7 = 0x7F0A0214;
	public static final int barrierStepper = 0x7F0A0215;
	public static final int barrier_title = 0x7F0A0216;
	public static final int base_container = 0x7F0A0217;
	public static final int base_fragment_container = 0x7F0A0218;
	public static final int baseline = 0x7F0A0219;
	public static final int beenHereIcon = 0x7F0A021A;
	public static final int been_here_icon = 0x7F0A021B;
	public static final int been_here_text = 0x7F0A021C;
	public static final int beginning = 0x7F0A021D;
	public static final int below_image_container = 0x7F0A021E;
	public static final int benefits_snippet = 0x7F0A021F;
	public static final int between_space = 0x7F0A0220;
	public static final int bgImage = 0x7F0A0221;
	public static final int bgImageView = 0x7F0A0222;
	public static final int bgView = 0x7F0A0223;
	public static final int bg_image = 0x7F0A0224;
	public static final int big_image = 0x7F0A0225;
	public static final int billBoardLayout = 0x7F0A0226;
	public static final int billBoardSubTitle = 0x7F0A0227;
	public static final int billBoardTitle = 0x7F0A0228;
	public static final int billBoardTitleNoImage = 0x7F0A0229;
	public static final int billInfoSubtitle = 0x7F0A022A;
	public static final int billInfoSubtitle2 = 0x7F0A022B;
	public static final int billInfoTitle = 0x7F0A022C;
	public static final int bill_board_container = 0x7F0A022D;
	public static final int billboard_image = 0x7F0A022E;
	public static final int billboard_overlay_view = 0x7F0A022F;
	public static final int bio_layout = 0x7F0A0230;
	public static final int blank_rating_prompt = 0x7F0A0231;
	public static final int blank_view = 0x7F0A0232;
	public static final int block1 = 0x7F0A0233;
	public static final int block2 = 0x7F0A0234;
	public static final int block3 = 0x7F0A0235;
	public static final int block4 = 0x7F0A0236;
	public static final int block5 = 0x7F0A0237;
	public static final int blocker_container = 0x7F0A0238;
	public static final int blocker_text = 0x7F0A0239;
	public static final int blocking = 0x7F0A023A;
	public static final int blog_url = 0x7F0A023B;
	public static final int blog_url_container = 0x7F0A023C;
	public static final int blurView = 0x7F0A023D;
	public static final int blur_image_view = 0x7F0A023E;
	public static final int blur_overlay = 0x7F0A023F;
	public static final int blur_view = 0x7F0A0240;
	/**
	 * body (0x7F0A0241) is unrelated to BODY (0x7f0a0012).
	 */
	public static final int body = 0x7F0A0241;
	public static final int bodyContentRecyclerView = 0x7F0A0242;
	public static final int body_linear_layout = 0x7F0A0243;
	/**
	 * Blank; set to 2131362372 (0x7F0A0244), one above body_linear_layout (0x7F0A0243).
	 */
	public static final int body_pretitle;
	/**
	 * Blank; set to 2131362373 (0x7F0A0245).
	 */
	public static final int body_subtitle;
	/**
	 * Blank; set to 2131362374 (0x7F0A0246), just below bogo_tag at 0x7F0A0247.
	 */
	public static final int body_title;
	public static final int bogo_tag = 0x7F0A0247;
	public static final int bogo_tag_dummy = 0x7F0A0248;
	/**
	 * bold is 0x7F0A0249, unrelated to BOLD at 0x7f0a0016.
	 */
	public static final int bold = 0x7F0A0249;
	public static final int book_cancel_multiple_choice_reason_list = 0x7F0A024A;
	public static final int book_cancel_other_reason = 0x7F0A024B;
	public static final int book_cancel_page_header = 0x7F0A024C;
	public static final int book_cancel_single_choice_reason_list = 0x7F0A024D;
	public static final int book_cancel_submit = 0x7F0A024E;
	public static final int book_cancel_toolbar = 0x7F0A024F;
	public static final int book_rate_toolbar = 0x7F0A0250;
	public static final int booking_date_time_layout = 0x7F0A0251;
	public static final int booking_page_header = 0x7F0A0252;
	public static final int booking_success_image = 0x7F0A0253;
	public static final int booking_success_title = 0x7F0A0254;
	public static final int both = 0x7F0A0255;
	/**
	 * bottom (0x7F0A0256) differs from BOTTOM (0x7f0a0019).
	 */
	public static final int bottom = 0x7F0A0256;
	public static final int bottomBar = 0x7F0A0257;
	public static final int bottomBarBackgroundView = 0x7F0A0258;
	/**
	 * bottomBarier (0x7F0A0259) and bottomBarrier (0x7F0A025A) are separate fields one value
	 * apart, so which spelling a caller uses matters.
	 */
	public static final int bottomBarier = 0x7F0A0259;
	public static final int bottomBarrier = 0x7F0A025A;
	public static final int bottomBarrierType37 = 0x7F0A025B;
	public static final int bottomBtnLayout = 0x7F0A025C;
	/**
	 * Blank; set to 2131362397 (0x7F0A025D), between bottomBtnLayout (0x7F0A025C) and
	 * bottomButtonBarier (0x7F0A025E). It differs from bottom_button.
	 */
	public static final int bottomButton;
	public static final int bottomButtonBarier = 0x7F0A025E;
	public static final int bottomContainer = 0x7F0A025F;
	public static final int bottomContainerButton = 0x7F0A0260;
	public static final int bottomContainerButton1Container = 0x7F0A0261;
	public static final int bottomContainerButton2 = 0x7F0A0262;
	public static final int bottomContainerButtonStickyContainer = 0x7F0A0263;
	public static final int bottomContainerIcon = 0x7F0A0264;
	public static final int bottomContainerSubtitle = 0x7F0A0265;
	public static final int bottomContainerSubtitle2 = 0x7F0A0266;
	public static final int bottomContainerTitle = 0x7F0A0267;
	public static final int bottomGradient = 0x7F0A0268;
	public static final int bottomImageBarrier = 0x7F0A0269;
	public static final int bottomNavigationBarSeparator = 0x7F0A026A;
	public static final int bottomRightTag = 0x7F0A026B;
	public static final int bottomScrim = 0x7F0A026C;
	public static final int bottomSeparator = 0x7F0A026D;
	/**
	 * Blank; gets 2131362414 (0x7F0A026E), between bottomSeparator (0x7F0A026D) and
	 * bottomSheetFragmentContainer (0x7F0A026F).
	 */
	public static final int bottomSheetContainer;
	public static final int bottomSheetFragmentContainer = 0x7F0A026F;
	public static final int bottomSheetHeader = 0x7F0A0270;
	public static final int bottomSheetSubtitle1 = 0x7F0A0271;
	public static final int bottomSheetSubtitle2 = 0x7F0A0272;
	public static final int bottomSheetSubtitle3 = 0x7F0A0273;
	public static final int bottomSheetTitle = 0x7F0A0274;
	public static final int bottomSheetView = 0x7F0A0275;
	public static final int bottomSpace = 0x7F0A0276;
	public static final int bottomSubtitle1 = 0x7F0A0277;
	public static final int bottomSubtitle2 = 0x7F0A0278;
	public static final int bottomSubtitle3 = 0x7F0A0279;
	public static final int bottomTag = 0x7F0A027A;
	public static final int bottom_action_container = 0x7F0A027B;
	/**
	 * Blank; set to 2131362428 (0x7F0A027C), after bottom_action_container (0x7F0A027B). It is not
	 * the same id as bottomButton.
	 */
	public static final int bottom_button;
	/**
	 * Blank; set to 2131362429 (0x7F0A027D), just below bottom_cancel (0x7F0A027E).
	 */
	public static final int bottom_button_layout;
	public static final int bottom_cancel = 0x7F0A027E;
	public static final int bottom_change_photo = 0x7F0A027F;
	public static final int bottom_container = 0x7F0A0280;
	public static final int bottom_container_icon = 0x7F0A0281;
	public static final int bottom_container_image = 0x7F0A0282;
	public static final int bottom_container_title = 0x7F0A0283;
	public static final int bottom_delete_photo = 0x7F0A0284;
	public static final int bottom_guideline = 0x7F0A0285;
	public static final int bottom_house_sheet_cart = 0x7F0A0286;
	public static final int bottom_item_container = 0x7F0A0287;
	public static final int bottom_layout = 0x7F0A0288;
	public static final int bottom_left_arrow = 0x7F0A0289;
	public static final int bottom_left_text = 0x7F0A028A;
	public static final int bottom_left_text_layout = 0x7F0A028B;
	public static final int bottom_left_top_text = 0x7F0A028C;
	public static final int bottom_line = 0x7F0A028D;
	public static final int bottom_navigation_bar = 0x7F0A028E;
	public static final int bottom_navigation_bar_container = 0x7F0A028F;
	public static final int bottom_navigation_bar_indicator = 0x7F0A0290;
	public static final int bottom_overflow = 0x7F0A0291;
	public static final int bottom_promo_layout = 0x7F0A0292;
	public static final int bottom_right_arrow = 0x7F0A0293;
	public static final int bottom_right_tag = 0x7F0A0294;
	public static final int bottom_right_text = 0x7F0A0295;
	public static final int bottom_section = 0x7F0A0296;
	public static final int bottom_separator = 0x7F0A0297;
	public static final int bottom_sheet_fragment_container = 0x7F0A0298;
	public static final int bottom_sheet_header = 0x7F0A0299;
	public static final int bottom_sheet_house = 0x7F0A029A;
	public static final int bottom_sheet_rv = 0x7F0A029B;
	public static final int bottom_sheet_rv_list = 0x7F0A029C;
	public static final int bottom_sheet_title = 0x7F0A029D;
	public static final int bottom_space = 0x7F0A029E;
	public static final int bottom_strip = 0x7F0A029F;
	public static final int bottom_subtitle = 0x7F0A02A0;
	public static final int bottom_subtitle1 = 0x7F0A02A1;
	public static final int bottom_subtitle2 = 0x7F0A02A2;
	public static final int bottom_subtitle3 = 0x7F0A02A3;
	public static final int bottom_tab_item_space = 0x7F0A02A4;
	public static final int bottom_tags_layout = 0x7F0A02A5;
	public static final int bottom_tags_view = 0x7F0A02A6;
	public static final int bottom_text = 0x7F0A02A7;
	public static final int bottom_text_container = 0x7F0A02A8;
	public static final int bottom_view = 0x7F0A02A9;
	public static final int bottomsheet_container = 0x7F0A02AA;
	public static final int bottomsheet_root = 0x7F0A02AB;
	public static final int boundary = 0x7F0A02AC;
	public static final int box1 = 0x7F0A02AD;
	public static final int box_count = 0x7F0A02AE;
	public static final int boxes_container = 0x7F0A02AF;
	public static final int brandImage = 0x7F0A02B0;
	public static final int brand_address = 0x7F0A02B1;
	public static final int brand_address_secondary = 0x7F0A02B2;
	public static final int brand_image = 0x7F0A02B3;
	public static final int brand_image_container = 0x7F0A02B4;
	public static final int brand_name = 0x7F0A02B5;
	public static final int brand_page_header_root_layout = 0x7F0A02B6;
	public static final int branding_image = 0x7F0A02B7;
	public static final int branding_lay = 0x7F0A02B8;
	public static final int branding_layout = 0x7F0A02B9;
	public static final int branding_separator = 0x7F0A02BA;
	public static final int branding_text = 0x7F0A02BB;
	public static final int broad_separator = 0x7F0A02BC;
	public static final int browseButtonX = 0x7F0A02BD;
	public static final int browser_actions_header_text = 0x7F0A02BE;
	public static final int browser_actions_menu_item_icon = 0x7F0A02BF;
	public static final int browser_actions_menu_item_text = 0x7F0A02C0;
	public static final int browser_actions_menu_items = 0x7F0A02C1;
	public static final int browser_actions_menu_view = 0x7F0A02C2;
	public static final int bt_call_out = 0x7F0A02C3;
	public static final int bt_cart_next = 0x7F0A02C4;
	public static final int bt_menu = 0x7F0A02C5;
	public static final int bt_title = 0x7F0A02C6;
	/**
	 * Blank; set to 2131362503 (0x7F0A02C7), between bt_title (0x7F0A02C6) and btn_book
	 * (0x7F0A02C8).
	 */
	public static final int btnParent;
	public static final int btn_book = 0x7F0A02C8;
	public static final int btn_bottom_action = 0x7F0A02C9;
	public static final int btn_cancel = 0x7F0A02CA;
	public static final int btn_change = 0x7F0A02CB;
	public static final int btn_continue = 0x7F0A02CC;
	public static final int btn_done = 0x7F0A02CD;
	public static final int btn_edition_card_success = 0x7F0A02CE;
	public static final int btn_edition_form_submit = 0x7F0A02CF;
	public static final int btn_edition_item = 0x7F0A02D0;
	public static final int btn_edition_kyc_location = 0x7F0A02D1;
	public static final int btn_edition_onboarding_accept = 0x7F0A02D2;
	public static final int btn_experience = 0x7F0A02D3;
	public static final int btn_invoice = 0x7F0A02D4;
	public static final int btn_opt_negative = 0x7F0A02D5;
	public static final int btn_opt_positive = 0x7F0A02D6;
	public static final int btn_rating_submit = 0x7F0A02D7;
	public static final int btn_retry = 0x7F0A02D8;
	public static final int btn_submit_footer = 0x7F0A02D9;
	public static final int btn_ticket_action = 0x7F0A02DA;
	public static final int build_time = 0x7F0A02DB;
	public static final int building_address = 0x7F0A02DC;
	public static final int building_name = 0x7F0A02DD;
	/**
	 * Blank; set to 2131362526 (0x7F0A02DE), between building_name (0x7F0A02DD) and button1
	 * (0x7F0A02DF).
	 */
	public static final int button;
	public static final int button1 = 0x7F0A02DF;
	/**
	 * Blank; set to 2131362528 (0x7F0A02E0), so button1, button2 and button3 still read 0x2DF,
	 * 0x2E0 and 0x2E1 in a row even though button2 is filled in later.
	 */
	public static final int button2;
	public static final int button3 = 0x7F0A02E1;
	public static final int button4 = 0x7F0A02E2;
	public static final int button5 = 0x7F0A02E3;
	/**
	 * Blank; set to 2131362532 (0x7F0A02E4), between button5 (0x7F0A02E3) and
	 * buttonFromButtonLoader (0x7F0A02E5), and different from button_container.
	 */
	public static final int buttonContainer;
	public static final int buttonFromButtonLoader = 0x7F0A02E5;
	public static final int buttonOne = 0x7F0A02E6;
	public static final int buttonPanel = 0x7F0A02E7;
	public static final int buttonTwo = 0x7F0A02E8;
	public static final int button_add = 0x7F0A02E9;
	public static final int button_add_new = 0x7F0A02EA;
	public static final int button_cancel = 0x7F0A02EB;
	public static final int button_container = 0x7F0A02EC;
	public static final int button_container_bottom = 0x7F0A02ED;
	public static final int button_container_top = 0x7F0A02EE;
	public static final int button_done = 0x7F0A02EF;
	public static final int button_layout = 0x7F0A02F0;
	public static final int button_layout_1 = 0x7F0A02F1;
	public static final int button_layout_2 = 0x7F0A02F2;
	public static final int button_next = 0x7F0A02F3;
	public static final int button_pay = 0x7F0A02F4;
	public static final int button_preview = 0x7F0A02F5;
	public static final int button_remove = 0x7F0A02F6;
	public static final int button_reset = 0x7F0A02F7;
	public static final int button_save_address = 0x7F0A02F8;
	public static final int button_submit = 0x7F0A02F9;
	public static final int button_text = 0x7F0A02FA;
	public static final int button_textview = 0x7F0A02FB;
	public static final int buttonsGroup = 0x7F0A02FC;
	public static final int buy_price = 0x7F0A02FD;
	public static final int cafe_image = 0x7F0A02FE;
	public static final int calendar_grid = 0x7F0A02FF;
	public static final int callButton = 0x7F0A0300;
	/**
	 * Blank; set to 2131362561 (0x7F0A0301), between callButton (0x7F0A0300) and callLayout
	 * (0x7F0A0302).
	 */
	public static final int callIcon;
	public static final int callLayout = 0x7F0A0302;
	public static final int callProgressbar = 0x7F0A0303;
	public static final int calorie_info_card_layout = 0x7F0A0304;
	public static final int calories = 0x7F0A0305;
	public static final int cam_icon = 0x7F0A0306;
	public static final int cameraContainer = 0x7F0A0307;
	public static final int camera_bottombar = 0x7F0A0308;
	public static final int camera_bubble = 0x7F0A0309;
	public static final int camera_button = 0x7F0A030A;
	public static final int camera_cross = 0x7F0A030B;
	public static final int camera_flash = 0x7F0A030C;
	public static final int camera_flip = 0x7F0A030D;
	public static final int camera_icon = 0x7F0A030E;
	public static final int camera_overlay_rectangle = 0x7F0A030F;
	public static final int camera_preview = 0x7F0A0310;
	public static final int camera_topbar = 0x7F0A0311;
	public static final int cancel = 0x7F0A0312;
	public static final int cancel_action = 0x7F0A0313;
	public static final int cancel_button = 0x7F0A0314;
	public static final int cancel_progress_cancel_button = 0x7F0A0315;
	public static final int cancel_progress_container = 0x7F0A0316;
	public static final int cancel_progress_view = 0x7F0A0317;
	public static final int cancel_view_container = 0x7F0A0318;
	/**
	 * Blank; set to 2131362585 (0x7F0A0319), one below capsule_dashed (0x7F0A031A).
	 */
	public static final int capsule;
	public static final int capsule_dashed = 0x7F0A031A;
	public static final int capsule_outline = 0x7F0A031B;
	public static final int caption = 0x7F0A031C;
	public static final int caption_container = 0x7F0A031D;
	public static final int caption_textbox_friend_tag = 0x7F0A031E;
	public static final int cardContainerView = 0x7F0A031F;
	/**
	 * Blank; set to 2131362592 (0x7F0A0320), between cardContainerView (0x7F0A031F) and cardView
	 * (0x7F0A0321).
	 */
	public static final int cardTag;
	public static final int cardView = 0x7F0A0321;
	public static final int card_cvv_data_container = 0x7F0A0322;
	public static final int card_cvv_enter_cvv = 0x7F0A0323;
	public static final int card_cvv_header = 0x7F0A0324;
	public static final int card_cvv_page_desc = 0x7F0A0325;
	public static final int card_cvv_submit = 0x7F0A0326;
	public static final int card_root = 0x7F0A0327;
	public static final int card_view = 0x7F0A0328;
	public static final int cardview = 0x7F0A0329;
	public static final int carouselBottomFeatureScroller = 0x7F0A032A;
	public static final int carousel_image = 0x7F0A032B;
	public static final int carousel_linear_layout = 0x7F0A032C;
	public static final int carousel_message_relative_layout = 0x7F0A032D;
	public static final int carousel_read_circle = 0x7F0A032E;
	public static final int carousel_relative_layout = 0x7F0A032F;
	public static final int carousel_timestamp = 0x7F0A0330;
	/**
	 * Blank; set to 2131362609 (0x7F0A0331), one below cartButtonBannerContainer (0x7F0A0332), and
	 * not the same as cart_button (0x7F0A0336).
	 */
	public static final int cartButton;
	public static final int cartButtonBannerContainer = 0x7F0A0332;
	/**
	 * Blank; set to 2131362611 (0x7F0A0333), between cartButtonBannerContainer and
	 * cart_action_container (0x7F0A0334).
	 */
	public static final int cartButtonContainer;
	public static final int cart_action_container = 0x7F0A0334;
	public static final int cart_bill_item = 0x7F0A0335;
	public static final int cart_button = 0x7F0A0336;
	public static final int cart_infinity = 0x7F0A0337;
	public static final int cart_item_count = 0x7F0A0338;
	public static final int cart_order_item_root_view = 0x7F0A0339;
	public static final int cart_top_shadow = 0x7F0A033A;
	public static final int catalyst_redbox_title = 0x7F0A033B;
	public static final int cb_item = 0x7F0A033C;
	public static final int ccp_image_view = 0x7F0A033D;
	public static final int cell_content_container = 0x7F0A033E;
	public static final int center = 0x7F0A033F;
	public static final int centerCrop = 0x7F0A0340;
	public static final int centerGroup = 0x7F0A0341;
	public static final int centerInside = 0x7F0A0342;
	/**
	 * Blank; set to 2131362627 (0x7F0A0343), between centerInside (0x7F0A0342) and
	 * center_horizontal (0x7F0A0344).
	 */
	public static final int centerTextView;
	public static final int center_horizontal = 0x7F0A0344;
	public static final int center_vertical = 0x7F0A0345;
	public static final int cft_info_icon = 0x7F0A0346;
	public static final int cft_separator = 0x7F0A0347;
	public static final int cft_text = 0x7F0A0348;
	public static final int chainArrowIcon = 0x7F0A0349;
	public static final int chainInfoLayout = 0x7F0A034A;
	public static final int chains = 0x7F0A034B;
	public static final int change = 0x7F0A034C;
	public static final int changeText = 0x7F0A034D;
	public static final int change_button = 0x7F0A034E;
	public static final int change_location_container = 0x7F0A034F;
	public static final int change_password_page_header = 0x7F0A0350;
	public static final int changing = 0x7F0A0351;
	public static final int chat_button_container = 0x7F0A0352;
	public static final int chat_highlight = 0x7F0A0353;
	public static final int chat_switch = 0x7F0A0354;
	public static final int check = 0x7F0A0355;
	public static final int checkBox_left = 0x7F0A0356;
	public static final int checkBox_right = 0x7F0A0357;
	public static final int check_availability_bottom_house_sheet = 0x7F0A0358;
	public static final int check_availability_dummy = 0x7F0A0359;
	public static final int check_availability_toolbar = 0x7F0A035A;
	public static final int check_box = 0x7F0A035B;
	public static final int check_icon = 0x7F0A035C;
	public static final int check_label_save_card = 0x7F0A035D;
	/**
	 * checkbox (0x7F0A035E), check_box (0x7F0A035B) and CHECKBOX (0x7f0a0023) are three distinct
	 * ids.
	 */
	public static final int checkbox = 0x7F0A035E;
	public static final int checkbox_group = 0x7F0A035F;
	public static final int checkbox_parent = 0x7F0A0360;
	public static final int checkbox_prefix_image = 0x7F0A0361;
	public static final int checkbox_tile = 0x7F0A0362;
	public static final int checked = 0x7F0A0363;
	public static final int checklist_item = 0x7F0A0364;
	public static final int checkout_button_bg = 0x7F0A0365;
	public static final int childFragmentHolder = 0x7F0A0366;
	public static final int chronometer = 0x7F0A0367;
	public static final int circular = 0x7F0A0368;
	public static final int circular_button = 0x7F0A0369;
	public static final int circular_views_switcher = 0x7F0A036A;
	public static final int civ_how_this_works = 0x7F0A036B;
	public static final int cl_booking = 0x7F0A036C;
	public static final int cl_cart_checkout = 0x7F0A036D;
	public static final int cl_cart_counter = 0x7F0A036E;
	public static final int cl_cart_payment = 0x7F0A036F;
	public static final int cl_error_container = 0x7F0A0370;
	public static final int cl_message_container = 0x7F0A0371;
	public static final int cl_price_container = 0x7F0A0372;
	/**
	 * clear (0x7F0A0373) and CLEAR (0x7f0a0026) are separate.
	 */
	public static final int clear = 0x7F0A0373;
	public static final int clear_button = 0x7F0A0374;
	public static final int click_action = 0x7F0A0375;
	public static final int click_relative_layout = 0x7F0A0376;
	public static final int clickableTagsLayout = 0x7F0A0377;
	public static final int client_base_url = 0x7F0A0378;
	public static final int client_cookie = 0x7F0A0379;
	/**
	 * Last id written in hex, 0x7F0A037A, which is 2131362682 in decimal; the next declaration
	 * carries on from there in decimal.
	 */
	public static final int client_password = 0x7F0A037A;
	

    /**
     * 2131362683 is 0x7F0A037B, one above client_password. A decimal literal and a hex literal
     * with the same value compile to the same int, so the change of notation does not alter the
     * sequence.
     */
    public static final int client_username = 2131362683;
    public static final int clip_horizontal = 2131362684;
    public static final int clip_vertical = 2131362685;
    /**
     * Blank; set to 2131362686, after clip_vertical (2131362685).
     */
    public static final int close;
    /**
     * Blank; set to 2131362687, just below closeContainer (2131362688), and different from
     * close_button (2131362690).
     */
    public static final int closeButton;
    public static final int closeContainer = 2131362688;
    public static final int closeIcon = 2131362689;
    public static final int close_button = 2131362690;
    public static final int close_gesture = 2131362691;
    public static final int closed_down_check = 2131362692;
    public static final int codeGroup = 2131362693;
    public static final int coffee_tea_image_view = 2131362694;
    public static final int collapse = 2131362695;
    public static final int collapseActionView = 2131362696;
    /**
     * Blank; set to 2131362697, after collapseActionView (2131362696).
     */
    public static final int collapsedSheetTextView;
    /**
     * Blank; set to 2131362698.
     */
    public static final int collapsedSheetTitle;
    /**
     * Blank; set to 2131362699, just below collapsibleButton (2131362700).
     */
    public static final int collapsedViewGroup;
    public static final int collapsibleButton = 2131362700;
    public static final int collapsible_layout = 2131362701;
    public static final int collapsingLayout = 2131362702;
    public static final int collapsingToolbarLayout = 2131362703;
    public static final int collapsingToolbarLayoutParent = 2131362704;
    /**
     * Blank; set to 2131362705, after collapsingToolbarLayoutParent (2131362704).
     */
    public static final int collapsingToolbarView;
    /**
     * Blank; set to 2131362706, just below column (2131362707).
     */
    public static final int collection_details_rv;
    public static final int column = 2131362707;
    public static final int column_reverse = 2131362708;
    public static final int columns = 2131362709;
    public static final int com_facebook_body_frame = 2131362710;
    public static final int com_facebook_button_xout = 2131362711;
    public static final int com_facebook_device_auth_instructions = 2131362712;
    public static final int com_facebook_fragment_container = 2131362713;
    public static final int com_facebook_login_fragment_progress_bar = 2131362714;
    public static final int com_facebook_smart_instructions_0 = 2131362715;
    public static final int com_facebook_smart_instructions_or = 2131362716;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362717;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362718;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362719;
    public static final int com_mixpanel_android_button_exit_wrapper = 2131362720;
    public static final int com_mixpanel_android_image_close = 2131362721;
    public static final int com_mixpanel_android_notification_bottom_wrapper = 2131362722;
    public static final int com_mixpanel_android_notification_button = 2131362723;
    public static final int com_mixpanel_android_notification_gradient = 2131362724;
    public static final int com_mixpanel_android_notification_image = 2131362725;
    public static final int com_mixpanel_android_notification_second_button = 2131362726;
    public static final int com_mixpanel_android_notification_subtext = 2131362727;
    public static final int com_mixpanel_android_notification_title = 2131362728;
    public static final int commentEditText = 2131362729;
    public static final int commentFieldContainer = 2131362730;
    public static final int commentSectionContainer = 2131362731;
    public static final int commentSectionSubheader = 2131362732;
    public static final int comment_container = 2131362733;
    public static final int comment_layout = 2131362734;
    public static final int comment_like_container = 2131362735;
    public static final int comment_like_count_container = 2131362736;
    public static final int comment_new_text = 2131362737;
    public static final int comment_new_user_image = 2131362738;
    public static final int comment_popup_header = 2131362739;
    public static final int comment_snippet_name = 2131362740;
    public static final int comment_user_image = 2131362741;
    public static final int comments_branding_view = 2131362742;
    public static final int comments_content = 2131362743;
    public static final int comments_date = 2131362744;
    public static final int comments_new_user_image_container = 2131362745;
    public static final int comments_text = 2131362746;
    public static final int comments_user_image = 2131362747;
    public static final int comments_user_image_container = 2131362748;
    public static final int comments_user_name = 2131362749;
    public static final int complete_comment = 2131362750;
    public static final int confirm_button = 2131362751;
    public static final int confirmation_code = 2131362752;
    public static final int connect_fb = 2131362753;
    public static final int connect_using_email = 2131362754;
    public static final int connect_using_google = 2131362755;
    public static final int connected_accounts_retry_container = 2131362756;
    public static final int constraintLayout = 2131362757;
    public static final int constraintLayout2 = 2131362758;
    public static final int constraint_layout = 2131362759;
    public static final int constraintlayout = 2131362760;
    public static final int contact = 2131362761;
    /**
     * Blank; set to 2131362762, directly after contact (2131362761).
     */
    public static final int contact1;
    /**
     * Blank; set to 2131362763, just below container (2131362764).
     */
    public static final int contact2;
    public static final int container = 2131362764;
    public static final int container2 = 2131362765;
    public static final int containerFL = 2131362766;
    public static final int containerImageTag = 2131362767;
    /**
     * Blank; set to 2131362768, between containerImageTag (2131362767) and containerRV
     * (2131362769), and different from container_layout (2131362780).
     */
    public static final int containerLayout;
    public static final int containerRV = 2131362769;
    public static final int containerTagView = 2131362770;
    public static final int containerTouchLayer = 2131362771;
    public static final int containerView = 2131362772;
    public static final int container_1 = 2131362773;
    public static final int container_action_zalvorix = 2131362774;
    public static final int container_address = 2131362775;
    public static final int container_data = 2131362776;
    public static final int container_edit = 2131362777;
    public static final int container_filters = 2131362778;
    public static final int container_image_card = 2131362779;
    public static final int container_layout = 2131362780;
    public static final int container_left = 2131362781;
    public static final int container_photos = 2131362782;
    public static final int container_rating = 2131362783;
    public static final int container_restaurant_call_fragment = 2131362784;
    public static final int container_restaurant_detail = 2131362785;
    public static final int container_right_action = 2131362786;
    public static final int container_root = 2131362787;
    public static final int container_stepper_cost = 2131362788;
    public static final int container_switch = 2131362789;
    public static final int container_top = 2131362790;
    public static final int container_tv_zalvorix = 2131362791;
    public static final int container_two = 2131362792;
    public static final int container_visits = 2131362793;
    public static final int content = 2131362794;
    /**
     * Blank; set to 2131362795, between content (2131362794) and contentPanel (2131362796), and
     * different from content_container.
     */
    public static final int contentContainer;
    public static final int contentPanel = 2131362796;
    public static final int content_container = 2131362797;
    public static final int content_layout = 2131362798;
    public static final int content_relative_layout = 2131362799;
    public static final int content_view_big = 2131362800;
    public static final int content_view_id = 2131362801;
    public static final int content_view_small = 2131362802;
    public static final int continue_button = 2131362803;
    public static final int contracted_layout = 2131362804;
    public static final int controlsShowHideHelperView = 2131362805;
    public static final int controlsShowHideTouchView = 2131362806;
    public static final int controlsShowHideView = 2131362807;
    public static final int controlsViewGroup = 2131362808;
    /**
     * Blank; set to 2131362809, one below coordinatorLayout (2131362810).
     */
    public static final int coordinator;
    public static final int coordinatorLayout = 2131362810;
    public static final int copyLocationLayout = 2131362811;
    public static final int copyTV = 2131362812;
    /**
     * Blank; set to 2131362813, between copyTV (2131362812) and coreFeaturesFlowLayout
     * (2131362814).
     */
    public static final int copy_button;
    public static final int coreFeaturesFlowLayout = 2131362814;
    public static final int coreFeaturesRecyclerView = 2131362815;
    public static final int cost = 2131362816;
    public static final int costForDetails = 2131362817;
    public static final int cost_button = 2131362818;
    public static final int cost_container = 2131362819;
    public static final int cost_text = 2131362820;
    public static final int count = 2131362821;
    public static final int counter_tag = 2131362822;
    public static final int countryCode = 2131362823;
    public static final int countryContainer = 2131362824;
    public static final int countryFlag = 2131362825;
    public static final int countrySeparator = 2131362826;
    public static final int country_code = 2131362827;
    public static final int country_code_separator = 2131362828;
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
    public static final int cover_picture_header = 2131362840;
    public static final int cover_relative_layout = 2131362841;
    public static final int cover_title = 2131362842;
    public static final int create_new_account = 2131362843;
    public static final int credit_limit_amount = 2131362844;
    public static final int credit_limit_title = 2131362845;
    public static final int credits_amount = 2131362846;
    public static final int credits_layout = 2131362847;
    public static final int crop_view = 2131362848;
    /**
     * Blank; set to 2131362849, between crop_view (2131362848) and cross_icon (2131362850).
     */
    public static final int crossButton;
    public static final int cross_icon = 2131362850;
    public static final int crystal_delivery_bg_data = 2131362851;
    public static final int crystal_header = 2131362852;
    public static final int ct_meal_book = 2131362853;
    public static final int ct_small_text_only = 2131362854;
    public static final int cta1 = 2131362855;
    public static final int cta2 = 2131362856;
    public static final int cta3 = 2131362857;
    public static final int cta4 = 2131362858;
    public static final int cta5 = 2131362859;
    public static final int ctaButton = 2131362860;
    public static final int ctaSubtitle = 2131362861;
    public static final int ctaTitle = 2131362862;
    public static final int cta_button_1 = 2131362863;
    public static final int cta_button_2 = 2131362864;
    public static final int cta_button_3 = 2131362865;
    public static final int cta_linear_layout = 2131362866;
    public static final int cta_text = 2131362867;
    public static final int cuisine_name = 2131362868;
    public static final int cuisines_flow_layout = 2131362869;
    public static final int cuisines_title = 2131362870;
    public static final int currency_revealed = 2131362871;
    public static final int currency_rounded_view = 2131362872;
    public static final int current_location = 2131362873;
    /**
     * custom (2131362874) is unrelated to CUSTOM (0x7f0a002e).
     */
    public static final int custom = 2131362874;
    public static final int customPanel = 2131362875;
    public static final int custom_button = 2131362876;
    public static final int customisations_proceed = 2131362877;
    public static final int customizations_available_text = 2131362878;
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
    public static final int cv_checkout_container = 2131362893;
    public static final int cv_edition_kyc_location_close = 2131362894;
    public static final int cv_small_zero_bezel = 2131362895;
    /**
     * dark is 2131362896, whereas DARK is 0x7f0a0032.
     */
    public static final int dark = 2131362896;
    public static final int dash = 2131362897;
    public static final int dashText = 2131362898;
    public static final int dashed_line = 2131362899;
    public static final int dataBinding = 2131362900;
    public static final int data_container = 2131362901;
    /**
     * Blank; set to 2131362902, after data_container (2131362901).
     */
    public static final int date;
    /**
     * Blank; set to 2131362903, just below dateRangePickerTopBar (2131362904).
     */
    public static final int dateLayout;
    public static final int dateRangePickerTopBar = 2131362904;
    public static final int date_container = 2131362905;
    public static final int date_range_picker_view = 2131362906;
    public static final int date_textview = 2131362907;
    public static final int day_view_adapter_class = 2131362908;
    /**
     * Blank; set to 2131362909, between day_view_adapter_class (2131362908) and
     * decor_content_parent (2131362910).
     */
    public static final int dealsChatButton;
    public static final int decor_content_parent = 2131362910;
    public static final int deeplink_button = 2131362911;
    public static final int default_activity_button = 2131362912;
    public static final int deleteButton = 2131362913;
    public static final int delete_button = 2131362914;
    public static final int delivered_and_rated_text = 2131362915;
    public static final int delivered_by_zomato_container = 2131362916;
    public static final int delivering_to = 2131362917;
    public static final int delivering_to_label = 2131362918;
    public static final int delivers = 2131362919;
    public static final int delivers_icon = 2131362920;
    public static final int delivery = 2131362921;
    /**
     * Blank; set to 2131362922, between delivery (2131362921) and deliveryTime (2131362923).
     */
    public static final int deliveryTag;
    public static final int deliveryTime = 2131362923;
    /**
     * Blank; set to 2131362924.
     */
    public static final int deliveryVotes;
    /**
     * Blank; set to 2131362925, just below delivery_dot_separator (2131362926).
     */
    public static final int deliveryVotesText;
    public static final int delivery_dot_separator = 2131362926;
    public static final int delivery_time = 2131362927;
    public static final int demote_common_words = 2131362928;
    public static final int demote_rfc822_hostnames = 2131362929;
    /**
     * Blank; set to 2131362930, one below desc_text (2131362931).
     */
    public static final int desc;
    public static final int desc_text = 2131362931;
    /**
     * Blank; set to 2131362932, one below descriptionTV (2131362933); description_text, lower
     * down, has yet another id.
     */
    public static final int description;
    public static final int descriptionTV = 2131362933;
    public static final int descriptionText = 2131362934;
    public static final int descriptionTextView = 2131362935;
    public static final int description_text = 2131362936;
    public static final int design_bottom_sheet = 2131362937;
    public static final int design_menu_item_action_area = 2131362938;
    public static final int design_menu_item_action_area_stub = 2131362939;
    public static final int design_menu_item_text = 2131362940;
    public static final int design_navigation_view = 2131362941;
    public static final int details_barrier = 2131362942;
    public static final int dev = 2131362943;
    public static final int dev_options_fragment_container = 2131362944;
    public static final int dev_options_submit = 2131362945;
    public static final int dialog_button = 2131362946;
    public static final int dialog_text = 2131362947;
    public static final int dialog_title = 2131362948;
    public static final int dialog_view = 2131362949;
    public static final int dimBackground = 2131362950;
    public static final int dimBackgroundContainer = 2131362951;
    public static final int dimensions = 2131362952;
    public static final int dimmi_notes = 2131362953;
    public static final int dineActionProgressBar = 2131362954;
    public static final int dineActionProgressCancel = 2131362955;
    public static final int dineActionProgressTitle = 2131362956;
    public static final int dining = 2131362957;
    /**
     * Blank; set to 2131362958, after dining (2131362957); diningVotes and diningVotesText follow
     * at 2131362959 and 2131362960.
     */
    public static final int diningTag;
    /**
     * Blank; set to 2131362959.
     */
    public static final int diningVotes;
    /**
     * Blank; set to 2131362960, just below dining_pref_layout (2131362961).
     */
    public static final int diningVotesText;
    public static final int dining_pref_layout = 2131362961;
    public static final int direct = 2131362962;
    public static final int directionLayout = 2131362963;
    /**
     * Blank; set to 2131362964, between directionLayout (2131362963) and direction_icon
     * (2131362965), and not the same as directions_button (2131362971).
     */
    public static final int direction_button;
    public static final int direction_icon = 2131362965;
    public static final int direction_proceed_icon = 2131362966;
    public static final int direction_text = 2131362967;
    public static final int directionsButton = 2131362968;
    public static final int directionsImage = 2131362969;
    public static final int directionsText = 2131362970;
    public static final int directions_button = 2131362971;
    public static final int disableHome = 2131362972;
    public static final int disabled_view = 2131362973;
    public static final int disclaimarIcon = 2131362974;
    public static final int disclaimer = 2131362975;
    public static final int disclaimerContainer = 2131362976;
    public static final int disclaimerSubtitle = 2131362977;
    public static final int disclaimerTextView = 2131362978;
    public static final int disclaimerTitle = 2131362979;
    public static final int disclaimer_text = 2131362980;
    public static final int disconnect_fb = 2131362981;
    /**
     * discount (2131362982) and DISCOUNT (0x7f0a0038) are different.
     */
    public static final int discount = 2131362982;
    public static final int discount_amount = 2131362983;
    public static final int discount_dummy = 2131362984;
    public static final int discount_info_action = 2131362985;
    public static final int discount_info_error_message = 2131362986;
    public static final int discount_info_error_title = 2131362987;
    public static final int discount_info_error_view = 2131362988;
    public static final int discount_info_subtitle = 2131362989;
    public static final int discount_info_title = 2131362990;
    public static final int discount_status_image = 2131362991;
    public static final int discount_tag = 2131362992;
    public static final int dishFeedbackFlexLayout = 2131362993;
    public static final int dishRatingBar = 2131362994;
    public static final int dish_customisation = 2131362995;
    public static final int dish_customisation_dummy = 2131362996;
    public static final int dish_desc = 2131362997;
    public static final int dish_discount_text = 2131362998;
    public static final int dish_discount_text_dummy = 2131362999;
    public static final int dish_final_price = 2131363000;
    public static final int dish_final_price_dummy = 2131363001;
    public static final int dish_header = 2131363002;
    public static final int dish_name = 2131363003;
    public static final int dish_name_dummy = 2131363004;
    public static final int dish_original_price = 2131363005;
    public static final int dish_original_price_dummy = 2131363006;
    public static final int dish_rating_average = 2131363007;
    public static final int dish_rating_average_mock = 2131363008;
    public static final int dish_rating_count = 2131363009;
    /**
     * Blank; set to 2131363010, directly after dish_rating_count (2131363009).
     */
    public static final int dish_rating_count_delivery;
    /**
     * Blank; set to 2131363011, just below dish_rating_root (2131363012).
     */
    public static final int dish_rating_count_dining;
    public static final int dish_rating_root = 2131363012;
    public static final int dish_stepper = 2131363013;
    public static final int dish_stepper_container = 2131363014;
    public static final int dish_stepper_customisations = 2131363015;
    public static final int dish_stepper_dummy = 2131363016;
    public static final int dish_title = 2131363017;
    public static final int dish_title_mock = 2131363018;
    public static final int display_always = 2131363019;
    public static final int distance = 2131363020;
    public static final int distanceText = 2131363021;
    public static final int div_view = 2131363022;
    public static final int divider = 2131363023;
    public static final int divider_bottom = 2131363024;
    public static final int divider_edit_text_final = 2131363025;
    public static final int divider_top = 2131363026;
    public static final int doLater = 2131363027;
    public static final int done = 2131363028;
    public static final int done_button = 2131363029;
    public static final int dot = 2131363030;
    public static final int dot_bottom = 2131363031;
    public static final int dot_container = 2131363032;
    public static final int dot_icon = 2131363033;
    public static final int dot_top = 2131363034;
    public static final int dotsIndicator = 2131363035;
    public static final int down_arrow = 2131363036;
    public static final int draw_button = 2131363037;
    public static final int draw_overlay = 2131363038;
    public static final int drawable = 2131363039;
    public static final int drawer_container = 2131363040;
    public static final int drawer_layout = 2131363041;
    public static final int dropdownIcon = 2131363042;
    public static final int dual_title_container = 2131363043;
    public static final int dual_title_dropdown = 2131363044;
    public static final int dummy1 = 2131363045;
    public static final int dummy2 = 2131363046;
    public static final int dummyImageContainer = 2131363047;
    public static final int dummyRoot = 2131363048;
    public static final int dummySpaceView = 2131363049;
    public static final int dummyStatusBar = 2131363050;
    public static final int dummySubtitle = 2131363051;
    public static final int dummySubtitleTextView = 2131363052;
    public static final int dummyTitle = 2131363053;
    public static final int dummyView = 2131363054;
    /**
     * Blank; set to 2131363055, between dummyView (2131363054) and dummy_edit_text_for_focus
     * (2131363056).
     */
    public static final int dummy_container;
    public static final int dummy_edit_text_for_focus = 2131363056;
    public static final int dummy_image = 2131363057;
    public static final int dummy_image_view = 2131363058;
    public static final int dummy_status_bar = 2131363059;
    public static final int dummy_view = 2131363060;
    public static final int edit = 2131363061;
    public static final int editButton = 2131363062;
    public static final int editText = 2131363063;
    public static final int edit_actions_container = 2131363064;
    public static final int edit_bio = 2131363065;
    public static final int edit_button = 2131363066;
    public static final int edit_caption_text = 2131363067;
    public static final int edit_city = 2131363068;
    public static final int edit_comment_back_icon = 2131363069;
    public static final int edit_comment_container = 2131363070;
    public static final int edit_details = 2131363071;
    public static final int edit_handle = 2131363072;
    public static final int edit_phone_separator = 2131363073;
    public static final int edit_query = 2131363074;
    public static final int edit_selector = 2131363075;
    public static final int edit_text = 2131363076;
    public static final int edit_text_card_number = 2131363077;
    public static final int edit_text_container = 2131363078;
    public static final int edit_text_cvv = 2131363079;
    public static final int edit_text_expiry_date = 2131363080;
    public static final int edit_text_name_on_card = 2131363081;
    public static final int edit_text_nickname = 2131363082;
    public static final int edit_text_other_address = 2131363083;
    public static final int edit_text_other_nickname = 2131363084;
    public static final int edit_username = 2131363085;
    public static final int edition_address_shadow = 2131363086;
    public static final int edittext = 2131363087;
    public static final int egg_switch_container = 2131363088;
    public static final int egg_text = 2131363089;
    /**
     * email (2131363090) is unrelated to EMAIL (0x7f0a0043).
     */
    public static final int email = 2131363090;
    public static final int email_edit_text = 2131363091;
    public static final int email_email = 2131363092;
    public static final int email_iv = 2131363093;
    public static final int email_logo = 2131363094;
    public static final int email_logo_cta = 2131363095;
    public static final int email_name = 2131363096;
    public static final int emoji_text = 2131363097;
    public static final int emptySpace = 2131363098;
    public static final int emptySpaceView = 2131363099;
    public static final int empty_icon_blocker = 2131363100;
    public static final int empty_icon_no_data = 2131363101;
    public static final int empty_image = 2131363102;
    public static final int empty_image_text = 2131363103;
    public static final int empty_results_container = 2131363104;
    public static final int empty_root = 2131363105;
    public static final int empty_state_container = 2131363106;
    public static final int emptycase_no_content_image = 2131363107;
    public static final int emptycase_no_content_title = 2131363108;
    public static final int emptycase_no_iconfont = 2131363109;
    public static final int emptycases_no_content_text = 2131363110;
    /**
     * Blank; set to 2131363111, after emptycases_no_content_text (2131363110).
     */
    public static final int enable_all_icon;
    /**
     * Blank; set to 2131363112, just below end (2131363113).
     */
    public static final int enable_icon;
    /**
     * end (2131363113) differs from END (0x7f0a0046).
     */
    public static final int end = 2131363113;
    public static final int endBarrier = 2131363114;
    public static final int endDate = 2131363115;
    public static final int endTitle = 2131363116;
    public static final int end_barrier = 2131363117;
    public static final int end_guideline = 2131363118;
    public static final int end_padder = 2131363119;
    public static final int end_seperator = 2131363120;
    public static final int enterAlways = 2131363121;
    public static final int enterAlwaysCollapsed = 2131363122;
    public static final int enter_cvv = 2131363123;
    public static final int enter_otp_header = 2131363124;
    public static final int error = 2131363125;
    public static final int errorDesc = 2131363126;
    public static final int errorImage = 2131363127;
    public static final int errorMessage = 2131363128;
    public static final int errorParent = 2131363129;
    public static final int error_group = 2131363130;
    public static final int error_image = 2131363131;
    public static final int error_message = 2131363132;
    public static final int error_msg = 2131363133;
    public static final int error_text = 2131363134;
    public static final int error_view = 2131363135;
    public static final int establishmentType = 2131363136;
    public static final int establishment_text = 2131363137;
    /**
     * et0 through et6 run from 2131363138 to 2131363144 with no gaps and no two-digit names in
     * between, so et0 plus n gives etn here: et3 is 2131363138 + 3 = 2131363141.
     */
    public static final int et0 = 2131363138;
    public static final int et1 = 2131363139;
    public static final int et2 = 2131363140;
    public static final int et3 = 2131363141;
    public static final int et4 = 2131363142;
    public static final int et5 = 2131363143;
    public static final int et6 = 2131363144;
    public static final int et_confirm_password = 2131363145;
    public static final int et_container = 2131363146;
    public static final int et_email = 2131363147;
    public static final int et_final = 2131363148;
    public static final int et_final_container = 2131363149;
    /**
     * Blank; set to 2131363150, between et_final_container (2131363149) and et_new_password
     * (2131363151).
     */
    public static final int et_isd;
    public static final int et_new_password = 2131363151;
    public static final int et_old_password = 2131363152;
    public static final int et_phone = 2131363153;
    public static final int et_primary = 2131363154;
    public static final int et_search = 2131363155;
    /**
     * Blank; set to 2131363156, one below eventImageRView (2131363157).
     */
    public static final int eventImage;
    public static final int eventImageRView = 2131363157;
    /**
     * Blank; set to 2131363158.
     */
    public static final int eventNameTag;
    /**
     * Blank; set to 2131363159, just below eventTimings (2131363160).
     */
    public static final int eventTags;
    public static final int eventTimings = 2131363160;

  // View identifier constants.
    public static final int eventTitle = 2131363161;
    public static final int event_call_frame_layout = 2131363162;
    public static final int eventdescriptionTV = 2131363163;
    public static final int events_actions_layout = 2131363164;
    public static final int exclusiveText = 2131363165;
    public static final int exitUntilCollapsed = 2131363166;
    public static final int exo_artwork = 2131363167;
    public static final int exo_buffering = 2131363168;
    public static final int exo_content_frame = 2131363169;
    public static final int exo_controller = 2131363170;
    public static final int exo_controller_placeholder = 2131363171;
    public static final int exo_duration = 2131363172;
    public static final int exo_error_message = 2131363173;
    public static final int exo_ffwd = 2131363174;
    public static final int exo_fullscreen = 2131363175;
    public static final int exo_mute = 2131363176;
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
    public static final int expandIcon = 2131363192;
    public static final int expand_activities_button = 2131363193;
    public static final int expandable_icon = 2131363194;
    /**
     * Blank; set to 2131363195, after expandable_icon (2131363194); the four expanded fields take
     * 195 to 198 in a row.
     */
    public static final int expandedSheetButton;
    /**
     * Blank; set to 2131363196.
     */
    public static final int expandedSheetInputContainer;
    /**
     * Blank; set to 2131363197.
     */
    public static final int expandedSheetTitle;
    /**
     * Blank; set to 2131363198, just below expanded_layout (2131363199).
     */
    public static final int expandedViewGroup;
    public static final int expanded_layout = 2131363199;
    public static final int expanded_menu = 2131363200;
    public static final int expert_cell_text = 2131363201;
    public static final int expertise_desc = 2131363202;
    public static final int expertise_desc_cont = 2131363203;
    public static final int expertise_item_root = 2131363204;
    public static final int expertise_layout = 2131363205;
    public static final int expertise_seperator = 2131363206;
    public static final int expertise_text = 2131363207;
    public static final int expertise_title = 2131363208;
    public static final int expertise_view_flow_layout = 2131363209;
    public static final int expertise_view_root = 2131363210;
    public static final int extra1 = 2131363211;
    public static final int extra2 = 2131363212;
    public static final int extrabold = 2131363213;
    public static final int extralight = 2131363214;
    public static final int fab_action_item = 2131363215;
    public static final int fab_button = 2131363216;
    public static final int fab_cashless = 2131363217;
    public static final int fab_chat = 2131363218;
    public static final int fab_container = 2131363219;
    public static final int fab_expand_menu_button = 2131363220;
    public static final int fab_iconfont = 2131363221;
    public static final int fab_image = 2131363222;
    public static final int fab_label = 2131363223;
    public static final int fab_layout = 2131363224;
    public static final int fab_list = 2131363225;
    public static final int fab_list_holder = 2131363226;
    public static final int fab_ordering = 2131363227;
    public static final int face_icon = 2131363228;
    public static final int face_value = 2131363229;
    public static final int facebook_connected = 2131363230;
    public static final int facebook_email = 2131363231;
    public static final int facebook_logo = 2131363232;
    public static final int facebook_name = 2131363233;
    public static final int facebook_section_header = 2131363234;
    public static final int fail_icon = 2131363235;
    public static final int fakeReviewCardContainer = 2131363236;
    public static final int fakeReviewImage = 2131363237;
    public static final int fakeReviewSubtitle = 2131363238;
    public static final int fakeReviewTitle = 2131363239;
    public static final int faq_item_container = 2131363240;
    public static final int faw_button_left = 2131363241;
    public static final int faw_button_right = 2131363242;
    /**
     * Blank; set to 2131363243, between faw_button_right (2131363242) and
     * faw_content_nitro_overlay (2131363244).
     */
    public static final int faw_content_frame_layout;
    public static final int faw_content_nitro_overlay = 2131363244;
    public static final int fb_connected_separator_bottom = 2131363245;
    public static final int fb_connected_separator_top = 2131363246;
    public static final int fb_image = 2131363247;
    public static final int fb_logo_cta = 2131363248;
    public static final int fb_name = 2131363249;
    public static final int fb_name_container = 2131363250;
    public static final int fcb_brightness = 2131363251;
    public static final int fcb_contrast = 2131363252;
    public static final int fcb_crop = 2131363253;
    public static final int fcb_saturation = 2131363254;
    public static final int featureIconBottom = 2131363255;
    public static final int featuredTag = 2131363256;
    public static final int featured_photo_container = 2131363257;
    public static final int featured_photo_like_icon = 2131363258;
    public static final int featured_photo_view = 2131363259;
    public static final int feedHeaderSnippetLayout = 2131363260;
    public static final int feedHomeCyraVio = 2131363261;
    public static final int feedHomeSwipeRefreshLayout = 2131363262;
    public static final int feedItemCardPersonImage = 2131363263;
    public static final int feedItemCardPersonSubtitle = 2131363264;
    public static final int feedItemCardPersonTitle = 2131363265;
    public static final int feedRv = 2131363266;
    public static final int feed_list = 2131363267;
    public static final int feed_user_snippet_line = 2131363268;
    public static final int feedbackTitle = 2131363269;
    public static final int feedback_container = 2131363270;
    public static final int feedback_content = 2131363271;
    public static final int feedback_email_gold = 2131363272;
    public static final int feedback_email_order = 2131363273;
    public static final int feedback_icon = 2131363274;
    public static final int feedback_page_root = 2131363275;
    public static final int feedback_text = 2131363276;
    public static final int field_edit_text = 2131363277;
    /**
     * fill (2131363278) is not FILL (0x7f0a004b), and filled (2131363282) is not FILLED
     * (0x7f0a004c).
     */
    public static final int fill = 2131363278;
    public static final int fillRipple = 2131363279;
    public static final int fill_horizontal = 2131363280;
    public static final int fill_vertical = 2131363281;
    public static final int filled = 2131363282;
    public static final int filled_circle = 2131363283;
    public static final int filter = 2131363284;
    public static final int filterDialogApplyButton = 2131363285;
    public static final int filterDialogClearButton = 2131363286;
    public static final int filterDivider1 = 2131363287;
    public static final int filterDivider2 = 2131363288;
    public static final int filterVerticalRangeBar = 2131363289;
    public static final int filter_container = 2131363290;
    public static final int filter_count = 2131363291;
    public static final int filter_header_between_space = 2131363292;
    public static final int filter_icon = 2131363293;
    public static final int filter_text = 2131363294;
    public static final int filter_text_container = 2131363295;
    public static final int filter_vertical_separator = 2131363296;
    public static final int filters_recycler_view = 2131363297;
    public static final int filters_selector = 2131363298;
    public static final int fimg = 2131363299;
    public static final int firstGuideline = 2131363300;
    public static final int firstImageTag = 2131363301;
    public static final int first_action_count = 2131363302;
    public static final int first_avatar = 2131363303;
    public static final int first_button = 2131363304;
    public static final int first_digit = 2131363305;
    public static final int first_icon = 2131363306;
    public static final int first_icon_text = 2131363307;
    public static final int first_item = 2131363308;
    public static final int first_name = 2131363309;
    public static final int first_row = 2131363310;
    public static final int first_search_container = 2131363311;
    public static final int first_tab = 2131363312;
    public static final int first_tab_icon = 2131363313;
    public static final int first_tab_title = 2131363314;
    public static final int first_title_switcher = 2131363315;
    public static final int first_view = 2131363316;
    public static final int fit = 2131363317;
    public static final int fitBottomStart = 2131363318;
    public static final int fitCenter = 2131363319;
    public static final int fitEnd = 2131363320;
    public static final int fitStart = 2131363321;
    public static final int fitXY = 2131363322;
    public static final int five = 2131363323;
    public static final int fixed = 2131363324;
    public static final int fixed_height = 2131363325;
    public static final int fixed_width = 2131363326;
    public static final int fl_camera_button = 2131363327;
    public static final int fl_card_success_container = 2131363328;
    public static final int fl_edition_address_container = 2131363329;
    public static final int fl_edition_dashboard_container = 2131363330;
    public static final int fl_edition_form_container = 2131363331;
    public static final int fl_edition_generic_sheet = 2131363332;
    public static final int fl_edition_onboarding_container = 2131363333;
    public static final int fl_gold_lightning_container = 2131363334;
    public static final int fl_res_rating = 2131363335;
    public static final int fl_rv_container = 2131363336;
    public static final int flag = 2131363337;
    /**
     * Blank; set to 2131363338, between flag (2131363337) and flex_end (2131363339).
     */
    public static final int flashButton;
    public static final int flex_end = 2131363339;
    public static final int flex_start = 2131363340;
    public static final int flexboxGroup = 2131363341;
    public static final int flexbox_tags = 2131363342;
    /**
     * Blank; set to 2131363343, just below floatingBarRootView (2131363344).
     */
    public static final int floatingBarBlurView;
    public static final int floatingBarRootView = 2131363344;
    public static final int flowLayout = 2131363345;
    public static final int focusCrop = 2131363346;
    public static final int follow_button = 2131363347;
    public static final int followed_by = 2131363348;
    public static final int follower_container = 2131363349;
    public static final int follower_info = 2131363350;
    public static final int following_container = 2131363351;
    public static final int foodRatingBar = 2131363352;
    public static final int food_tags_container = 2131363353;
    public static final int foodie_level = 2131363354;
    public static final int foodie_level_background = 2131363355;
    public static final int foodie_level_row_1 = 2131363356;
    public static final int foodie_rank_icon = 2131363357;
    public static final int footer = 2131363358;
    /**
     * Blank; set to 2131363359, after footer (2131363358).
     */
    public static final int footerComposite;
    /**
     * Blank; set to 2131363360, just below footer_button (2131363361), and different from
     * footer_text (2131363378).
     */
    public static final int footerText;
    public static final int footer_button = 2131363361;
    public static final int footer_button_1 = 2131363362;
    public static final int footer_button_2 = 2131363363;
    public static final int footer_expand_search = 2131363364;
    public static final int footer_expand_text = 2131363365;
    public static final int footer_frame_layout = 2131363366;
    public static final int footer_icon = 2131363367;
    public static final int footer_layout = 2131363368;
    public static final int footer_linear_layout_1 = 2131363369;
    public static final int footer_linear_layout_2 = 2131363370;
    public static final int footer_linear_layout_3 = 2131363371;
    public static final int footer_message = 2131363372;
    public static final int footer_progress_bar = 2131363373;
    public static final int footer_progress_bar_small = 2131363374;
    public static final int footer_relative_layout = 2131363375;
    public static final int footer_retry_text = 2131363376;
    public static final int footer_see_more_results = 2131363377;
    public static final int footer_text = 2131363378;
    public static final int footer_title = 2131363379;
    public static final int forever = 2131363380;
    public static final int form_item_container = 2131363381;
    public static final int form_tab_layout = 2131363382;
    public static final int forwardIcon = 2131363383;
    public static final int four = 2131363384;
    public static final int fps_text = 2131363385;
    public static final int fragment = 2131363386;
    public static final int fragmentHistoryHolder = 2131363387;
    public static final int fragmentHolder = 2131363388;
    public static final int fragment_alpha_overlay = 2131363389;
    public static final int fragment_container = 2131363390;
    public static final int fragment_container_view_tag = 2131363391;
    /**
     * Blank; set to 2131363392, between fragment_container_view_tag (2131363391) and
     * fragment_holder_container (2131363393); fragmentHolder (2131363388) is a separate id.
     */
    public static final int fragment_holder;
    public static final int fragment_holder_container = 2131363393;
    public static final int fragment_menu_customisation_root = 2131363394;
    public static final int frame = 2131363395;
    public static final int frameParent = 2131363396;
    public static final int frame_in_between = 2131363397;
    public static final int frame_layout = 2131363398;
    public static final int frame_layout_container = 2131363399;
    public static final int frame_refund = 2131363400;
    public static final int free_meal_promocode_text = 2131363401;
    public static final int friendly_distance = 2131363402;
    public static final int fullScreenButton = 2131363403;
    public static final int full_container = 2131363404;
    public static final int full_page_header = 2131363405;
    public static final int fw_cart_button = 2131363406;
    public static final int fw_home_content_layout = 2131363407;
    public static final int fw_home_overlay_content_layout = 2131363408;
    public static final int fw_isd_text = 2131363409;
    public static final int fw_mobile_edit_text = 2131363410;
    public static final int fw_staging_server_switch = 2131363411;
    public static final int gallery_actions_separator = 2131363412;
    public static final int gallery_caption_container = 2131363413;
    public static final int gallery_comment_content = 2131363414;
    public static final int gallery_comment_content_header = 2131363415;
    public static final int gallery_comments = 2131363416;
    public static final int gallery_comments_container = 2131363417;
    public static final int gallery_comments_likes_root = 2131363418;
    public static final int gallery_comments_likes_root_view = 2131363419;
    public static final int gallery_image_info = 2131363420;
    public static final int gallery_image_info_container = 2131363421;
    public static final int gallery_image_time_stamp = 2131363422;
    public static final int gallery_likes = 2131363423;
    public static final int gallery_likes_container = 2131363424;
    public static final int gallery_likes_header = 2131363425;
    public static final int gallery_likes_header_count = 2131363426;
    public static final int gallery_likes_header_counter = 2131363427;
    public static final int gallery_likes_list = 2131363428;
    public static final int gallery_options_arrow_down = 2131363429;
    public static final int gallery_options_conatiner = 2131363430;
    public static final int gallery_options_del = 2131363431;
    public static final int gallery_options_share = 2131363432;
    public static final int gallery_tab_thanks_icon = 2131363433;
    public static final int gallery_tag_parent = 2131363434;
    public static final int gallery_tag_root_view = 2131363435;
    public static final int gallery_tag_scroll = 2131363436;
    public static final int gateway_failure = 2131363437;
    public static final int gbs_overlay = 2131363438;
    /**
     * Blank; set to 2131363439, between gbs_overlay (2131363438) and gesture_liveness
     * (2131363440).
     */
    public static final int genericCartButton;
    public static final int gesture_liveness = 2131363440;
    public static final int get_direction_container = 2131363441;
    public static final int get_started = 2131363442;
    public static final int ghost_view = 2131363443;
    public static final int gifImage = 2131363444;
    public static final int git_sha_key = 2131363445;
    public static final int give_rider_tip_button = 2131363446;
    public static final int gl_bottom = 2131363447;
    public static final int gl_center = 2131363448;
    public static final int gl_end = 2131363449;
    public static final int gl_price = 2131363450;
    public static final int gl_start = 2131363451;
    public static final int gl_top = 2131363452;
    public static final int glide_custom_view_target_tag = 2131363453;
    public static final int glide_tag = 2131363454;
    public static final int goldFabContainer = 2131363455;
    public static final int goldPurchaseCheckoutButton = 2131363456;
    public static final int goldPurchaseNcv = 2131363457;
    public static final int goldPurchaseProgessBar = 2131363458;
    public static final int goldPurchaseRecycleView = 2131363459;
    public static final int goldRemainingView = 2131363460;
    public static final int goldSnackBarContainer = 2131363461;
    public static final int gold_fab_button = 2131363462;
    /**
     * Blank; set to 2131363463, between gold_fab_button (2131363462) and gold_progress_bar
     * (2131363464).
     */
    public static final int gold_gradient_image;
    public static final int gold_progress_bar = 2131363464;
    public static final int gold_snack_bar = 2131363465;
    public static final int gold_switch = 2131363466;
    public static final int gold_toggle_container = 2131363467;
    public static final int gone = 2131363468;
    public static final int google_email = 2131363469;
    public static final int google_logo = 2131363470;
    public static final int google_logo_cta = 2131363471;
    public static final int google_name = 2131363472;
    public static final int gps_message_layout = 2131363473;
    public static final int gps_message_subtitle = 2131363474;
    public static final int gps_message_text_layout = 2131363475;
    public static final int gps_message_title = 2131363476;
    public static final int gps_triangle_view = 2131363477;
    public static final int gradient = 2131363478;
    public static final int gradientBottom = 2131363479;
    public static final int gradientTop = 2131363480;
    public static final int grand_total = 2131363481;
    public static final int grand_total_tv = 2131363482;
    public static final int graphicOverlay = 2131363483;
    public static final int grey_container = 2131363484;
    public static final int grid = 2131363485;
    public static final int group = 2131363486;
    public static final int groupArrowIcon = 2131363487;
    public static final int groupChainInfoLayout = 2131363488;
    public static final int group_divider = 2131363489;
    public static final int groups = 2131363490;
    public static final int guests = 2131363491;
    /**
     * Blank; set to 2131363492, between guests (2131363491) and guideline (2131363493).
     */
    public static final int guestsData;
    public static final int guideline = 2131363493;
    public static final int guideline2 = 2131363494;
    public static final int guideline3 = 2131363495;
    public static final int guideline5 = 2131363496;
    /**
     * String order places guideline70 (2131363497) before guideline8 (2131363498), so the numeric
     * suffixes do not predict the ids.
     */
    public static final int guideline70 = 2131363497;
    public static final int guideline8 = 2131363498;
    public static final int guidelineExtremeLeft = 2131363499;
    public static final int guidelineExtremeRight = 2131363500;
    public static final int guidelineHorizontalPercent15 = 2131363501;
    public static final int guidelineHorizontalPercent18 = 2131363502;
    public static final int guidelineHorizontalPercent20 = 2131363503;
    public static final int guidelineHorizontalPercent24 = 2131363504;
    public static final int guidelineHorizontalPercent26 = 2131363505;
    public static final int guidelineHorizontalPercent28 = 2131363506;
    public static final int guidelineHorizontalPercent40 = 2131363507;
    public static final int guidelineHorizontalPercent42 = 2131363508;
    /**
     * Percent6 (2131363509) sits after Percent42 and before Percent60 because the names compare as
     * strings.
     */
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
    public static final int guidelineVerticalPercent11 = 2131363519;
    public static final int guidelineVerticalPercent25 = 2131363520;
    public static final int guidelineVerticalPercent40 = 2131363521;
    public static final int guidelineVerticalPercent45 = 2131363522;
    public static final int guidelineVerticalPercent5 = 2131363523;
    public static final int guidelineVerticalPercent89 = 2131363524;
    public static final int guidelineVerticalPercent95 = 2131363525;
    public static final int guideline_bottom = 2131363526;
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
    public static final int handle_text = 2131363543;
    public static final int happyHoursHeader = 2131363544;
    public static final int happyHoursItems = 2131363545;
    public static final int hardware = 2131363546;
    /**
     * Blank; set to 2131363547, after hardware (2131363546).
     */
    public static final int head_subtitle;
    /**
     * Blank; set to 2131363548.
     */
    public static final int head_title;
    /**
     * Blank; set to 2131363549, just below headerContentRecyclerView (2131363550), and different
     * from header_view and header_layout.
     */
    public static final int header;
    public static final int headerContentRecyclerView = 2131363550;
    public static final int headerImage = 2131363551;
    public static final int headerSubtitle = 2131363552;
    public static final int headerTitle = 2131363553;
    /**
     * Blank; set to 2131363554, between headerTitle (2131363553) and headerValet (2131363555).
     */
    public static final int headerTitleAction;
    public static final int headerValet = 2131363555;
    public static final int header_action = 2131363556;
    public static final int header_button_1 = 2131363557;
    public static final int header_button_2 = 2131363558;
    public static final int header_button_left = 2131363559;
    public static final int header_button_right = 2131363560;
    public static final int header_button_right_next = 2131363561;
    public static final int header_container = 2131363562;
    public static final int header_content = 2131363563;
    public static final int header_frame_layout = 2131363564;
    public static final int header_icon = 2131363565;
    public static final int header_image = 2131363566;
    public static final int header_layout = 2131363567;
    public static final int header_linear_layout_1 = 2131363568;
    public static final int header_linear_layout_2 = 2131363569;
    public static final int header_linear_layout_3 = 2131363570;
    public static final int header_message = 2131363571;
    public static final int header_parent = 2131363572;
    public static final int header_relative_layout = 2131363573;
    public static final int header_root = 2131363574;
    public static final int header_subtitle = 2131363575;
    public static final int header_text = 2131363576;
    public static final int header_title = 2131363577;
    public static final int header_view = 2131363578;
    public static final int heading = 2131363579;
    public static final int hero_rail_snippet_container = 2131363580;
    public static final int highlight = 2131363581;
    public static final int highlight_item_text = 2131363582;
    public static final int highlights_container = 2131363583;
    public static final int hint_view = 2131363584;
    public static final int histogramBarBarrier = 2131363585;
    public static final int historyOverlay = 2131363586;
    public static final int historyRecyclerView = 2131363587;
    public static final int historySeparator = 2131363588;
    public static final int history_no_data_container = 2131363589;
    public static final int history_overlay = 2131363590;
    public static final int history_page_header = 2131363591;
    public static final int history_recycler_view = 2131363592;
    public static final int history_view_pager = 2131363593;
    public static final int home = 2131363594;
    public static final int homeAsUp = 2131363595;
    public static final int homeLayoutGuidelineExtremeLeft = 2131363596;
    public static final int homeLayoutGuidelineExtremeRight = 2131363597;
    public static final int homeLayoutGuidelineExtremeRightParent = 2131363598;
    public static final int homeLayoutGuidelineFar = 2131363599;
    public static final int homeLayoutGuidelineFarther = 2131363600;
    public static final int homeLayoutGuidelineLeft = 2131363601;
    public static final int homeLayoutGuidelineRight = 2131363602;
    /**
     * homeCyraVio, at 2131363603, sits after homeLayoutGuidelineRight rather than where its name
     * would sort, so it has to be found by name, not by position.
     */
    public static final int homeCyraVio = 2131363603;
    public static final int homeRecyclerView = 2131363604;
    /**
     * Blank; set to 2131363605, one above homeRecyclerView (2131363604), so the two spellings are
     * adjacent but distinct.
     */
    public static final int home_recycler_view;
    public static final int horiz_scroll = 2131363606;
    public static final int horiz_scroll_separator = 2131363607;
    public static final int horizontal = 2131363608;
    public static final int horizontalTagsLayout = 2131363609;
    public static final int horizontalTagsLayoutNegative = 2131363610;
    public static final int horizontalTagsLayoutPositive = 2131363611;
    public static final int horizontalTagsOverlay = 2131363612;
    public static final int horizontalTagsRvNegative = 2131363613;
    public static final int horizontalTagsRvPositive = 2131363614;

  /*
   * View identifiers.
   */
    public static final int horizontal_plan_container = 2131363615;
    public static final int horizontal_subtitles = 2131363616;
    public static final int hour_component = 2131363617;
    public static final int hsv = 2131363618;
    public static final int html = 2131363619;
    public static final int hybrid = 2131363620;
    public static final int hygiene_fragment_container = 2131363621;
    public static final int hygiene_rating_container = 2131363622;
    public static final int ic_spl_instr_cross_icon = 2131363623;
    /**
     * Blank; set to 2131363624, between ic_spl_instr_cross_icon (2131363623) and icon1
     * (2131363625).
     */
    public static final int icon;
    public static final int icon1 = 2131363625;
    public static final int icon2 = 2131363626;
    public static final int iconCalendar = 2131363627;
    public static final int iconContainer = 2131363628;
    public static final int iconCross = 2131363629;
    public static final int iconFont = 2131363630;
    public static final int iconFont2 = 2131363631;
    public static final int iconFontContainer = 2131363632;
    /**
     * Blank; set to 2131363633, after iconFontContainer (2131363632).
     */
    public static final int iconImage;
    /**
     * Blank; set to 2131363634, just below icon_anchored_to_tv (2131363635).
     */
    public static final int iconImageView;
    public static final int icon_anchored_to_tv = 2131363635;
    public static final int icon_at_start = 2131363636;
    public static final int icon_back = 2131363637;
    public static final int icon_back_container = 2131363638;
    public static final int icon_container = 2131363639;
    public static final int icon_cross = 2131363640;
    public static final int icon_deal_dot = 2131363641;
    public static final int icon_font = 2131363642;
    public static final int icon_font_delete = 2131363643;
    public static final int icon_font_edit_text_final = 2131363644;
    public static final int icon_font_filter_applied = 2131363645;
    public static final int icon_font_left = 2131363646;
    public static final int icon_font_left_edit_text_final = 2131363647;
    public static final int icon_font_with_badge = 2131363648;
    public static final int icon_group = 2131363649;
    public static final int icon_header = 2131363650;
    public static final int icon_layout = 2131363651;
    public static final int icon_left_action_zalvorix = 2131363652;
    public static final int icon_menu = 2131363653;
    public static final int icon_menu_item_container = 2131363654;
    public static final int icon_message_frame_layout = 2131363655;
    public static final int icon_message_relative_layout = 2131363656;
    public static final int icon_next = 2131363657;
    public static final int icon_only = 2131363658;
    public static final int icon_order_instruction = 2131363659;
    public static final int icon_proceed = 2131363660;
    public static final int icon_progress_frame_layout = 2131363661;
    public static final int icon_right_action_zalvorix = 2131363662;
    public static final int icon_seperator = 2131363663;
    public static final int icon_tag = 2131363664;
    public static final int icon_uri = 2131363665;
    /**
     * Blank; set to 2131363666, between icon_uri (2131363665) and icon_visit_tick (2131363667).
     */
    public static final int icon_view;
    public static final int icon_visit_tick = 2131363667;
    public static final int iconfont = 2131363668;
    public static final int iconfont_dislike = 2131363669;
    public static final int iconfont_like = 2131363670;
    public static final int iconfont_right_click_dummy = 2131363671;
    public static final int iconfont_rotate = 2131363672;
    public static final int iconfont_status = 2131363673;
    public static final int id_faw_promo_edit_text = 2131363674;
    public static final int id_faw_promo_recycler_view = 2131363675;
    public static final int id_fw_promo_content_layout = 2131363676;
    public static final int id_fw_promo_ncv = 2131363677;
    public static final int ifRoom = 2131363678;
    public static final int if_back = 2131363679;
    public static final int if_cart_error_message = 2131363680;
    public static final int if_cart_message = 2131363681;
    public static final int if_delivered_by_zomato = 2131363682;
    public static final int if_dismiss = 2131363683;
    public static final int if_footer = 2131363684;
    public static final int if_footer_end = 2131363685;
    public static final int if_price = 2131363686;
    public static final int if_res_call = 2131363687;
    public static final int if_res_direction = 2131363688;
    public static final int iftv_address = 2131363689;
    public static final int iftv_card_success = 2131363690;
    public static final int iftv_edition_dashboard_back = 2131363691;
    public static final int iftv_left = 2131363692;
    public static final int iftv_right = 2131363693;
    public static final int iftv_switcher_left = 2131363694;
    public static final int iftv_switcher_right = 2131363695;
    /**
     * Blank; set to 2131363696, after iftv_switcher_right (2131363695), so image through image5
     * read 2131363696 to 2131363701 in a row.
     */
    public static final int image;
    public static final int image1 = 2131363697;
    public static final int image2 = 2131363698;
    public static final int image3 = 2131363699;
    public static final int image4 = 2131363700;
    public static final int image5 = 2131363701;
    public static final int imageCollageView = 2131363702;
    public static final int imageContainer = 2131363703;
    public static final int imageDummy = 2131363704;
    public static final int imageGradient = 2131363705;
    public static final int imageIcon = 2131363706;
    public static final int imageOverlay = 2131363707;
    public static final int imageParentLayout = 2131363708;
    public static final int imageRadiusContainer = 2131363709;
    public static final int imageTag = 2131363710;
    public static final int imageTagIconLeft = 2131363711;
    public static final int imageTagIconLeftNoImage = 2131363712;
    public static final int imageTagSubtitle = 2131363713;
    public static final int imageTagTitle = 2131363714;
    public static final int imageTitleBarrier = 2131363715;
    public static final int imageView = 2131363716;
    public static final int imageView5 = 2131363717;
    public static final int imageView6 = 2131363718;
    public static final int imageViewId = 2131363719;
    public static final int image_background = 2131363720;
    public static final int image_between_space = 2131363721;
    public static final int image_big = 2131363722;
    public static final int image_carousel_viewpager = 2131363723;
    public static final int image_container = 2131363724;
    public static final int image_description = 2131363725;
    public static final int image_frame = 2131363726;
    public static final int image_holder = 2131363727;
    public static final int image_icon = 2131363728;
    public static final int image_map_separator = 2131363729;
    public static final int image_separator = 2131363730;
    public static final int image_tag = 2131363731;
    public static final int image_tag_text = 2131363732;
    public static final int image_text_tag = 2131363733;
    public static final int image_textview = 2131363734;
    public static final int image_view = 2131363735;
    public static final int image_view_holder = 2131363736;
    public static final int image_view_mastercard = 2131363737;
    public static final int image_view_pci_dss = 2131363738;
    public static final int image_view_visa = 2131363739;
    public static final int image_with_description_container = 2131363740;
    public static final int imageview = 2131363741;
    public static final int imageview_menu_page_header_default = 2131363742;
    public static final int imageview_restaurant_page_header_default = 2131363743;
    public static final int img_left_icon = 2131363744;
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
    public static final int include = 2131363757;
    public static final int included_layout = 2131363758;
    public static final int index_entity_types = 2131363759;
    public static final int indicator = 2131363760;
    public static final int indicator_zalvorix = 2131363761;
    public static final int infinity_seperator = 2131363762;
    public static final int info = 2131363763;
    public static final int infoFrameLayout = 2131363764;
    public static final int infoText = 2131363765;
    public static final int infoTextView = 2131363766;
    public static final int infoTitle = 2131363767;
    public static final int info_container = 2131363768;
    public static final int info_icon = 2131363769;
    public static final int info_layout_container = 2131363770;
    public static final int info_msg = 2131363771;
    public static final int info_title = 2131363772;
    public static final int information_container = 2131363773;
    public static final int infoview_user_image = 2131363774;
    public static final int infoview_user_image_container = 2131363775;
    public static final int inline = 2131363776;
    public static final int inner_layout = 2131363777;
    public static final int inner_linear_layout = 2131363778;
    public static final int inputField = 2131363779;
    public static final int inputLayout = 2131363780;
    public static final int input_line = 2131363781;
    public static final int instant_message = 2131363782;
    public static final int instruction_button = 2131363783;
    public static final int instruction_root = 2131363784;
    public static final int intent_action = 2131363785;
    public static final int intent_activity = 2131363786;
    public static final int intent_data = 2131363787;
    public static final int intent_data_id = 2131363788;
    public static final int intent_extra_data = 2131363789;
    public static final int internal_app_version = 2131363790;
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
    /**
     * Blank; set to 2131363806, between item1 (2131363805) and itemFeedCardDishRatingStars
     * (2131363807), and different from item_count (2131363857).
     */
    public static final int itemCount;
    public static final int itemFeedCardDishRatingStars = 2131363807;
    public static final int itemFeedCardDishRatingText = 2131363808;
    public static final int itemFeedCardResImage = 2131363809;
    public static final int itemFeedCardResSubtitle = 2131363810;
    public static final int itemFeedCardResTitle = 2131363811;
    public static final int itemFeedSnippetType10BgLayout = 2131363812;
    public static final int itemFeedSnippetType10RightButton = 2131363813;
    public static final int itemFeedSnippetType10Subtitle = 2131363814;
    public static final int itemFeedSnippetType1FollowCardBgLayout = 2131363815;
    public static final int itemFeedSnippetType1FollowCardCloseIcon = 2131363816;
    public static final int itemFeedSnippetType1FollowCardImage = 2131363817;
    public static final int itemFeedSnippetType1FollowCardSubtitle = 2131363818;
    public static final int itemFeedSnippetType1FollowCardTitle = 2131363819;
    public static final int itemFeedSnippetType1FollowCardToggleButton = 2131363820;
    public static final int itemFeedSnippetType3BgLayout = 2131363821;
    public static final int itemFeedSnippetType3ToggleButton = 2131363822;
    public static final int itemFeedSnippetType4BgLayout = 2131363823;
    public static final int itemHorizontalButtonsSnippetBgLayout = 2131363824;
    public static final int itemHorizontalButtonsSnippetButton1 = 2131363825;
    public static final int itemHorizontalButtonsSnippetButton2 = 2131363826;
    public static final int itemHorizontalButtonsSnippetButton3 = 2131363827;
    public static final int itemImageCollageSnippetContainer = 2131363828;
    public static final int itemImageCollageSnippetLayout1 = 2131363829;
    public static final int itemImageCollageSnippetLayout1Image1 = 2131363830;
    public static final int itemImageCollageSnippetLayout1Image2 = 2131363831;
    public static final int itemImageCollageSnippetLayout2 = 2131363832;
    public static final int itemImageCollageSnippetLayout2Image1 = 2131363833;
    public static final int itemImageCollageSnippetLayout2Image2 = 2131363834;
    public static final int itemImageCollageSnippetLayout2Image3 = 2131363835;
    public static final int itemImageCollageSnippetLayout2OverflowText = 2131363836;
    /**
     * itemLine10 (2131363838) follows itemLine1 (2131363837) in string order; itemLine2 does not
     * come until 2131363841.
     */
    public static final int itemLine1 = 2131363837;
    public static final int itemLine10 = 2131363838;
    public static final int itemLine11 = 2131363839;
    public static final int itemLine12 = 2131363840;
    public static final int itemLine2 = 2131363841;
    public static final int itemLine3 = 2131363842;
    public static final int itemLine4 = 2131363843;
    public static final int itemLine5 = 2131363844;
    public static final int itemLine6 = 2131363845;
    public static final int itemLine7 = 2131363846;
    public static final int itemLine8 = 2131363847;
    public static final int itemLine9 = 2131363848;
    public static final int itemRootView = 2131363849;
    public static final int itemTagsContainer = 2131363850;
    public static final int itemTruncatedTextSnippetTitle = 2131363851;
    public static final int item_added = 2131363852;
    public static final int item_attached_to_selection_layout = 2131363853;
    public static final int item_base_price = 2131363854;
    public static final int item_cancelled_status_text = 2131363855;
    public static final int item_cart_description = 2131363856;
    public static final int item_count = 2131363857;
    public static final int item_delivery_details = 2131363858;
    public static final int item_icon = 2131363859;
    public static final int item_id_for_view = 2131363860;
    public static final int item_image = 2131363861;
    public static final int item_image_container = 2131363862;
    public static final int item_image_expanded = 2131363863;
    public static final int item_image_tag = 2131363864;
    public static final int item_name = 2131363865;
    public static final int item_order_ad = 2131363866;
    public static final int item_order_address = 2131363867;
    public static final int item_order_description = 2131363868;
    public static final int item_order_discount_tag_shimmer = 2131363869;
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
    public static final int item_order_status = 2131363885;
    public static final int item_order_subtitle = 2131363886;
    public static final int item_order_tag_discount = 2131363887;
    public static final int item_order_tag_zomato_exclusive = 2131363888;
    public static final int item_order_title = 2131363889;
    public static final int item_order_top_separator = 2131363890;
    public static final int item_order_track = 2131363891;
    public static final int item_overlay = 2131363892;
    public static final int item_price = 2131363893;
    public static final int item_price_text = 2131363894;
    public static final int item_restaurant_page_image_view = 2131363895;
    public static final int item_restaurant_page_video_view_button = 2131363896;
    public static final int item_title = 2131363897;
    public static final int item_title_container = 2131363898;
    public static final int item_total = 2131363899;
    public static final int item_total_price = 2131363900;
    public static final int item_total_tv = 2131363901;
    public static final int item_touch_helper_previous_elevation = 2131363902;
    public static final int item_variant_attached_to_selection_layout = 2131363903;
    public static final int item_view_in_list = 2131363904;
    public static final int itemsList = 2131363905;
    public static final int itemsRatingRV = 2131363906;
    public static final int items_bottom_section_image = 2131363907;
    public static final int items_bottom_section_right_button = 2131363908;
    public static final int items_bottom_section_subtitle1 = 2131363909;
    public static final int items_bottom_section_subtitle2 = 2131363910;
    public static final int items_bottom_section_title = 2131363911;
    public static final int items_container = 2131363912;
    public static final int ivBig = 2131363913;
    public static final int ivSmall = 2131363914;
    /**
     * iv_zalvorix, at 2131363915, precedes iv_brand even though it would sort after it, so name
     * order does not locate it.
     */
    public static final int iv_zalvorix = 2131363915;
    public static final int iv_brand = 2131363916;
    public static final int iv_card = 2131363917;
    public static final int iv_edition_category = 2131363918;
    public static final int iv_edition_kyc_location = 2131363919;
    public static final int iv_edition_onboarding_card = 2131363920;
    public static final int iv_edition_status = 2131363921;
    public static final int iv_edition_transaction = 2131363922;
    public static final int iv_edition_type_1 = 2131363923;
    public static final int iv_edition_vertical = 2131363924;
    public static final int iv_error = 2131363925;
    public static final int iv_fail = 2131363926;
    public static final int iv_item_selected = 2131363927;
    public static final int iv_no_slot = 2131363928;
    public static final int iv_pager_item = 2131363929;
    public static final int iv_payment_type = 2131363930;
    public static final int iv_qr = 2131363931;
    public static final int iv_red_branding = 2131363932;
    public static final int iv_res = 2131363933;
    public static final int iv_restaurant_home = 2131363934;
    public static final int iv_result = 2131363935;
    public static final int iv_right_edit_text_final = 2131363936;
    public static final int iv_thumb_success = 2131363937;
    public static final int iv_visits_circle = 2131363938;
    public static final int journey_expert_story_icon = 2131363939;
    public static final int journey_expertise_desc = 2131363940;
    public static final int journey_expertise_text_container = 2131363941;
    public static final int key_0 = 2131363942;
    public static final int key_1 = 2131363943;
    public static final int key_2 = 2131363944;
    public static final int key_3 = 2131363945;
    public static final int key_date = 2131363946;
    public static final int key_guests = 2131363947;
    public static final int key_name = 2131363948;
    public static final int key_notes = 2131363949;
    public static final int key_phone_num = 2131363950;
    public static final int key_seating_pref = 2131363951;
    public static final int key_spl_occasion = 2131363952;
    public static final int key_text = 2131363953;
    public static final int key_value_view_date = 2131363954;
    public static final int key_value_view_delivery_address = 2131363955;
    public static final int key_value_view_order_number = 2131363956;
    public static final int key_value_view_payment = 2131363957;
    public static final int key_value_view_phone_number = 2131363958;
    public static final int know_more = 2131363959;
    public static final int knownForLayout = 2131363960;
    public static final int kyc_info_root = 2131363961;
    public static final int label = 2131363962;
    /**
     * Blank; set to 2131363963, between label (2131363962) and label_cell_menu_header
     * (2131363964).
     */
    public static final int labelText;
    public static final int label_cell_menu_header = 2131363964;
    public static final int labeled = 2131363965;
    /**
     * large (2131363966) and LARGE (0x7f0a0061) are different ids.
     */
    public static final int large = 2131363966;
    public static final int largeLabel = 2131363967;
    public static final int large_icon = 2131363968;
    public static final int large_icon_uri = 2131363969;
    public static final int last_name = 2131363970;
    public static final int last_six_months_label = 2131363971;
    /**
     * Blank; set to 2131363972, between last_six_months_label (2131363971) and layout
     * (2131363973).
     */
    public static final int lav_confirmation;
    public static final int layout = 2131363973;
    public static final int layoutBottomSheetTabs = 2131363974;
    public static final int layoutVideoBaseIncludeId = 2131363975;
    public static final int layoutVideoControlsSelectiveeType1Id = 2131363976;
    public static final int layoutVideoIncludeId = 2131363977;
    public static final int layout_1 = 2131363978;
    public static final int layout_arrows = 2131363979;
    public static final int layout_audio_player_root = 2131363980;
    public static final int layout_book_callout = 2131363981;
    public static final int layout_callout = 2131363982;
    public static final int layout_choices = 2131363983;
    public static final int layout_connect_using_facebook = 2131363984;
    public static final int layout_connect_using_google = 2131363985;
    public static final int layout_content = 2131363986;
    public static final int layout_date = 2131363987;
    public static final int layout_edition_dashboard = 2131363988;
    public static final int layout_holder = 2131363989;
    public static final int layout_loader = 2131363990;
    public static final int layout_map_search_pin_root = 2131363991;
    public static final int layout_menu_item_bottom = 2131363992;
    public static final int layout_res_notice = 2131363993;
    public static final int layout_root = 2131363994;
    public static final int layout_sheet_transactions = 2131363995;
    public static final int layout_signup = 2131363996;
    public static final int layout_text = 2131363997;
    public static final int layout_toggle_button = 2131363998;
    public static final int leaderboard_footer_text = 2131363999;
    public static final int leaderboard_grid_item = 2131364000;
    public static final int leaderboard_individual_item = 2131364001;
    public static final int leaderboard_nocontent = 2131364002;
    public static final int leaderboard_progress_item = 2131364003;
    public static final int leaderboard_rank = 2131364004;
    public static final int leaderboard_tabs_pager = 2131364005;
    public static final int leaderboard_user_foodie_rank = 2131364006;
    public static final int leaderboard_user_foodie_rank_number = 2131364007;
    public static final int leaderboard_user_foodie_rank_text = 2131364008;
    public static final int leaderboard_user_points = 2131364009;
    public static final int leaderboard_user_snippet = 2131364010;
    public static final int leaderboard_user_stats_snippet = 2131364011;
    /**
     * left (2131364012) is unrelated to LEFT (0x7f0a0064).
     */
    public static final int left = 2131364012;
    /**
     * Blank; set to 2131364013; left2TextView and left3TextView follow at 014 and 015.
     */
    public static final int left1TextView;
    /**
     * Blank; set to 2131364014.
     */
    public static final int left2TextView;
    /**
     * Blank; set to 2131364015, just below leftArrowPos0 (2131364016).
     */
    public static final int left3TextView;
    public static final int leftArrowPos0 = 2131364016;
    public static final int leftButton = 2131364017;
    public static final int leftContainer = 2131364018;
    public static final int leftGuideline = 2131364019;
    public static final int leftHeaderImage = 2131364020;
    public static final int leftIcon = 2131364021;
    public static final int leftImage = 2131364022;
    public static final int leftImageIcon = 2131364023;
    public static final int leftItemLayout = 2131364024;
    public static final int leftListItem = 2131364025;
    public static final int leftSubtitle = 2131364026;
    /**
     * Blank; set to 2131364027, between leftSubtitle (2131364026) and leftTitle (2131364028).
     */
    public static final int leftTextViewsContainer;
    public static final int leftTitle = 2131364028;
    public static final int left_action = 2131364029;
    public static final int left_action_image_view = 2131364030;
    public static final int left_house = 2131364031;
    public static final int left_icon = 2131364032;
    public static final int left_icon_container = 2131364033;
    public static final int left_iconfont = 2131364034;
    public static final int left_image = 2131364035;
    public static final int left_text = 2131364036;
    public static final int left_title = 2131364037;
    public static final int left_view = 2131364038;
    public static final int level_covered_perc = 2131364039;
    public static final int level_icon = 2131364040;
    /**
     * light (2131364041) differs from LIGHT (0x7f0a0067).
     */
    public static final int light = 2131364041;
    public static final int like_and_comment_view = 2131364042;
    public static final int like_and_comment_view_comments = 2131364043;
    public static final int like_and_comment_view_likes = 2131364044;
    public static final int like_button = 2131364045;
    public static final int like_count = 2131364046;
    public static final int like_icon_zgallery = 2131364047;
    public static final int like_seperator = 2131364048;
    public static final int like_snippet_count = 2131364049;
    public static final int like_snippet_heart = 2131364050;
    public static final int like_snippet_separator = 2131364051;
    public static final int like_snippet_text = 2131364052;
    public static final int liked_icon = 2131364053;
    public static final int likes_container_separater = 2131364054;
    public static final int likes_container_zgallery_separater = 2131364055;
    public static final int likes_full_progress_container = 2131364056;
    public static final int line1 = 2131364057;
    public static final int line2 = 2131364058;
    public static final int line3 = 2131364059;

  /*
   * Integer resource IDs of views.
   */

    public static final int line4 = 2131364060;

    public static final int line5 = 2131364061;

    public static final int line6 = 2131364062;

    public static final int lineBackground = 2131364063;

    /**
     * Blank; set to 2131364064, between lineBackground (2131364063) and linearContainer
     * (2131364065).
     */
    public static final int line_separator;

    public static final int linearContainer = 2131364065;

    public static final int linearCtaLayout = 2131364066;

    public static final int linearLayout = 2131364067;

    public static final int linearLayout3 = 2131364068;

    public static final int linearScrollLayout = 2131364069;

    public static final int linear_layout = 2131364070;

    public static final int linear_layout_container = 2131364071;

    public static final int linear_root = 2131364072;

    public static final int linkButton = 2131364073;

    public static final int link_email_layout = 2131364074;

    public static final int link_subtitle = 2131364075;

    public static final int link_textview = 2131364076;

    public static final int listMode = 2131364077;

    public static final int listViewContainer = 2131364078;

    public static final int list_container = 2131364079;

    public static final int list_item = 2131364080;

    public static final int list_ncv = 2131364081;

    public static final int list_ncv_button = 2131364082;

    public static final int list_ncv_button_container = 2131364083;

    public static final int list_ncv_image = 2131364084;

    public static final int list_ncv_loader = 2131364085;

    public static final int list_ncv_text = 2131364086;

    public static final int list_view_fragment = 2131364087;

    public static final int list_view_linear_layout = 2131364088;

    public static final int list_view_no_message_view = 2131364089;

    public static final int list_view_recycler_view = 2131364090;

    public static final int ll_card_details = 2131364091;

    public static final int ll_container = 2131364092;

    public static final int ll_container_actions = 2131364093;

    public static final int ll_container_below_restaurant_image = 2131364094;

    public static final int ll_container_filter = 2131364095;

    public static final int ll_container_sort = 2131364096;

    public static final int ll_edition_transaction_container = 2131364097;

    public static final int ll_edittext_container = 2131364098;

    public static final int ll_header = 2131364099;

    public static final int ll_inner_container = 2131364100;

    public static final int ll_rootview = 2131364101;

    public static final int ll_scroll = 2131364102;

    public static final int loader = 2131364103;

    public static final int loaderFromButtonLoader = 2131364104;

    public static final int loader_anim_layout = 2131364105;

    public static final int loader_cart = 2131364106;

    /**
     * Blank; set to 2131364107, after loader_cart (2131364106); the three fields after it fill 108
     * to 110.
     */
    public static final int loader_container;

    /**
     * Blank; set to 2131364108.
     */
    public static final int loader_layout_1;

    /**
     * Blank; set to 2131364109.
     */
    public static final int loader_layout_2;

    /**
     * Blank; set to 2131364110, just below loader_text (2131364111).
     */
    public static final int loader_loader;

    public static final int loader_text = 2131364111;

    /**
     * Blank; set to 2131364112, after loader_text.
     */
    public static final int loader_text_view;

    /**
     * Blank; set to 2131364113, just below loader_view (2131364114).
     */
    public static final int loader_text_view_base;

    public static final int loader_view = 2131364114;

    public static final int loading = 2131364115;

    public static final int loadingTitle = 2131364116;

    public static final int loading_layout = 2131364117;

    public static final int loading_progressbar = 2131364118;

    public static final int location = 2131364119;

    public static final int locationHeaderSeperator = 2131364120;

    public static final int location_audio_add_button = 2131364121;

    public static final int location_audio_delete_button = 2131364122;

    public static final int location_audio_header = 2131364123;

    public static final int location_audio_instruction_subtitle2 = 2131364124;

    public static final int location_audio_instruction_subtitle3 = 2131364125;

    public static final int location_audio_play_button = 2131364126;

    public static final int location_audio_saved_tv = 2131364127;

    public static final int location_audio_subtitle = 2131364128;

    /**
     * Blank; set to 2131364129, between location_audio_subtitle (2131364128) and
     * location_container_top_spacing (2131364130).
     */
    public static final int location_container;

    public static final int location_container_top_spacing = 2131364130;

    public static final int location_dashed_underline = 2131364131;

    public static final int location_et = 2131364132;

    /**
     * Blank; set to 2131364133, between location_et (2131364132) and location_imageview
     * (2131364134).
     */
    public static final int location_icon;

    public static final int location_imageview = 2131364134;

    public static final int location_item = 2131364135;

    public static final int location_search_root = 2131364136;

    public static final int location_snippet_container = 2131364137;

    public static final int location_subtitle = 2131364138;

    public static final int location_title = 2131364139;

    public static final int logging_switch = 2131364140;

    public static final int login_blank_view = 2131364141;

    public static final int login_button = 2131364142;

    public static final int login_email = 2131364143;

    public static final int login_email_subtext = 2131364144;

    public static final int login_flow = 2131364145;

    public static final int login_other = 2131364146;

    public static final int login_page_scroll_container = 2131364147;

    public static final int login_sign_up_page_container = 2131364148;

    public static final int login_subtitle = 2131364149;

    public static final int login_verify_scroll_container = 2131364150;

    public static final int logo = 2131364151;

    public static final int logoIV = 2131364152;

    public static final int logoTitle = 2131364153;

    public static final int logo_image = 2131364154;

    public static final int logout_icon = 2131364155;

    public static final int logout_text = 2131364156;

    public static final int lottieAnimation = 2131364157;

    /**
     * Blank; set to 2131364158, between lottieAnimation (2131364157) and lottieImageAnimaation
     * (2131364159).
     */
    public static final int lottieAnimationView;

    public static final int lottieImageAnimaation = 2131364159;

    public static final int lottie_layer_name = 2131364160;

    public static final int lottie_poller = 2131364161;

    public static final int mainContent = 2131364162;

    public static final int main_ads_container = 2131364163;

    public static final int main_container = 2131364164;

    public static final int main_inner_container = 2131364165;

    public static final int main_layout = 2131364166;

    public static final int main_login_container = 2131364167;

    /**
     * Blank; set to 2131364168, between main_login_container (2131364167) and main_otp_container
     * (2131364169).
     */
    public static final int main_lottie;

    public static final int main_otp_container = 2131364169;

    public static final int main_root = 2131364170;

    public static final int main_signup_container = 2131364171;

    public static final int main_verify_container = 2131364172;

    public static final int management_message_layout = 2131364173;

    public static final int management_message_root_layout = 2131364174;

    public static final int manager_radio_group = 2131364175;

    public static final int manifest_app_version = 2131364176;

    public static final int manual_location = 2131364177;

    public static final int manual_location_button = 2131364178;

    public static final int manual_otp = 2131364179;

    public static final int map = 2131364180;

    public static final int map_container = 2131364181;

    public static final int map_controls_container = 2131364182;

    public static final int map_controls_container_separator = 2131364183;

    public static final int map_controls_error_container = 2131364184;

    public static final int map_controls_header = 2131364185;

    public static final int map_distance_control_separator = 2131364186;

    public static final int map_fr_draw = 2131364187;

    public static final int map_fragment = 2131364188;

    public static final int map_fragment_container = 2131364189;

    public static final int map_loader = 2131364190;

    public static final int map_loader_container = 2131364191;

    public static final int map_options_layout = 2131364192;

    public static final int map_outlet_header = 2131364193;

    public static final int map_overlay = 2131364194;

    public static final int map_relative_layout = 2131364195;

    public static final int map_touch_layer = 2131364196;

    public static final int map_wrapper = 2131364197;

    public static final int maps_address_container = 2131364198;

    public static final int mapview = 2131364199;

    public static final int marker = 2131364200;

    public static final int masked = 2131364201;

    public static final int match_global_nicknames = 2131364202;

    public static final int max_text = 2131364203;

    public static final int meals_parent = 2131364204;

    public static final int mediaPreviewOverlay = 2131364205;

    public static final int mediaSectionContainer = 2131364206;

    public static final int mediaSectionHeader = 2131364207;

    public static final int mediaSectionSubheader = 2131364208;

    public static final int media_actions = 2131364209;

    public static final int media_comment_section_layout = 2131364210;

    public static final int media_image = 2131364211;

    public static final int media_layout = 2131364212;

    /**
     * medium (2131364213) and MEDIUM (0x7f0a007a) are distinct.
     */
    public static final int medium = 2131364213;

    /**
     * Blank; set to 2131364214, right after medium.
     */
    public static final int membershipRV;

    /**
     * Blank; set to 2131364215, just below membership_item_image (2131364216).
     */
    public static final int membershipText;

    public static final int membership_item_image = 2131364216;

    public static final int menu_bottom_bar = 2131364217;

    public static final int menu_box_bottom_strip = 2131364218;

    public static final int menu_button = 2131364219;

    public static final int menu_category_sticky_header = 2131364220;

    public static final int menu_container = 2131364221;

    public static final int menu_dish_discount_tag = 2131364222;

    public static final int menu_extra_padding = 2131364223;

    public static final int menu_fab = 2131364224;

    public static final int menu_gallery_toolbar = 2131364225;

    public static final int menu_image = 2131364226;

    public static final int menu_image_next = 2131364227;

    public static final int menu_image_no = 2131364228;

    public static final int menu_image_prev = 2131364229;

    public static final int menu_incorrect_check = 2131364230;

    public static final int menu_item_postion_in_screen = 2131364231;

    public static final int menu_item_separator = 2131364232;

    public static final int menu_item_title_layout = 2131364233;

    public static final int menu_item_variant_postion_in_screen = 2131364234;

    public static final int menu_items_frame_layout = 2131364235;

    public static final int menu_layout_container = 2131364236;

    public static final int menu_progress_bar = 2131364237;

    public static final int menu_rating = 2131364238;

    public static final int menu_recyclerview = 2131364239;

    public static final int menus_error_house = 2131364240;

    public static final int menus_error_image = 2131364241;

    public static final int menus_error_label = 2131364242;

    public static final int menus_progress_view = 2131364243;

    public static final int merchant_photo_fragment_container = 2131364244;

    public static final int merchant_photos_root = 2131364245;

    public static final int merger = 2131364246;

    public static final int message = 2131364247;

    public static final int messageContainer = 2131364248;

    public static final int messageText = 2131364249;

    public static final int messageTitle = 2131364250;

    public static final int message_container = 2131364251;

    public static final int message_one = 2131364252;

    public static final int message_two = 2131364253;

    public static final int metadata = 2131364254;

    public static final int midGuideline = 2131364255;

    /**
     * middle (2131364256) is not MIDDLE (0x7f0a0089).
     */
    public static final int middle = 2131364256;

    public static final int middleContainer = 2131364257;

    public static final int middle_button = 2131364258;

    public static final int middle_guideline = 2131364259;

    /**
     * mini (2131364260) is not MINI (0x7f0a008a).
     */
    public static final int mini = 2131364260;

    public static final int minute_component = 2131364261;

    public static final int mobile_details_container = 2131364262;

    public static final int mobile_edit_text = 2131364263;

    public static final int mockGradient = 2131364264;

    /**
     * Blank; set to 2131364265, between mockGradient (2131364264) and more_count (2131364266).
     */
    public static final int month;

    public static final int more_count = 2131364266;

    public static final int mostRecentArrowLayout = 2131364267;

    public static final int msg = 2131364268;

    public static final int msg_summary = 2131364269;

    public static final int mtrl_child_content_container = 2131364270;

    public static final int mtrl_internal_children_alpha_tag = 2131364271;

    public static final int multiply = 2131364272;

    public static final int multitag_view = 2131364273;

    public static final int muteButton = 2131364274;

    public static final int my_location = 2131364275;

    public static final int name = 2131364276;

    public static final int name_address_container = 2131364277;

    public static final int name_container = 2131364278;

    public static final int name_edit_text = 2131364279;

    public static final int nano = 2131364280;

    /**
     * The cyleLorZo fields, at 2131364281 to 2131364286, sit between nano and
     * navigation_header_container instead of in name order.
     */
    public static final int cyleLorZoBankLogo = 2131364281;

    public static final int cyleLorZoBankMessage = 2131364282;

    public static final int cyleLorZoConfirm = 2131364283;

    public static final int cyleLorZoMessage = 2131364284;

    public static final int cyleLorZoOTP = 2131364285;

    public static final int cyleLorZoResend = 2131364286;

    public static final int navigation_header_container = 2131364287;

    public static final int ncv = 2131364288;

    public static final int ncv_container = 2131364289;

    /**
     * Blank; set to 2131364290, after ncv_container (2131364289).
     */
    public static final int ncv_overlay;

    /**
     * Blank; set to 2131364291, one below negetive_button (2131364292); the two names differ by
     * one letter and carry different ids.
     */
    public static final int negative_button;

    public static final int negetive_button = 2131364292;

    public static final int network_log_level = 2131364293;

    public static final int neutral_button = 2131364294;

    public static final int never = 2131364295;

    public static final int never_display = 2131364296;

    /**
     * Blank; set to 2131364297, between never_display (2131364296) and newTag (2131364298).
     */
    public static final int newCartButton;

    public static final int newTag = 2131364298;

    public static final int next_state = 2131364299;

    public static final int nito_tooltip = 2131364300;

    /**
     * cyraVio, at 2131364301, falls between nito_tooltip and nitroTextView, away from its name
     * order.
     */
    public static final int cyraVio = 2131364301;

    public static final int nitroTextView = 2131364302;

    public static final int nitroTextView3 = 2131364303;

    public static final int nitro_follow_button = 2131364304;

    public static final int nitro_overlay = 2131364305;

    public static final int nitro_rating_view = 2131364306;

    public static final int nitro_seperator_seperator = 2131364307;

    public static final int nitro_user_snippet = 2131364308;

    /**
     * Blank; set to 2131364309, after nitro_user_snippet (2131364308); no_content_view is a
     * separate id.
     */
    public static final int noContentView;

    public static final int no_button = 2131364310;

    public static final int no_content = 2131364311;

    public static final int no_content_container = 2131364312;

    public static final int no_content_layout = 2131364313;

    /**
     * Blank; set to 2131364314, between no_content_layout (2131364313) and no_data_container
     * (2131364315).
     */
    public static final int no_content_view;

    public static final int no_data_container = 2131364315;

    public static final int no_data_retry_container = 2131364316;

    public static final int no_data_text = 2131364317;

    public static final int no_edition_onboarding = 2131364318;

    public static final int no_location_image = 2131364319;

    public static final int no_location_subtitle = 2131364320;

    public static final int no_location_title = 2131364321;

    public static final int no_message_view = 2131364322;

    public static final int no_promos = 2131364323;

    /**
     * Blank; set to 2131364324, between no_promos (2131364323) and no_zomato_location_view
     * (2131364325).
     */
    public static final int no_reviews_found_container;

    public static final int no_zomato_location_view = 2131364325;

    /**
     * none (2131364326) and NONE (0x7f0a008f) are different.
     */
    public static final int none = 2131364326;

    public static final int none_liveness = 2131364327;

    /**
     * normal (2131364328) is unrelated to NORMAL (0x7f0a0091).
     */
    public static final int normal = 2131364328;

    /**
     * Blank; set to 2131364329, between normal and notice (2131364330).
     */
    public static final int note_container;

    public static final int notice = 2131364330;

    public static final int notification_background = 2131364331;

    public static final int notification_dot = 2131364332;

    public static final int notification_info = 2131364333;

    public static final int notification_main = 2131364334;

    public static final int notification_main_column = 2131364335;

    public static final int notification_main_column_container = 2131364336;

    public static final int notification_preferences_view = 2131364337;

    /**
     * Blank; set to 2131364338, between notification_preferences_view (2131364337) and
     * notifications_text (2131364339).
     */
    public static final int notification_recycler_view;

    public static final int notifications_text = 2131364339;

    /**
     * Blank; set to 2131364340, just below nowrap (2131364341).
     */
    public static final int notifyMeButton;

    public static final int nowrap = 2131364341;

    public static final int ntv_page_desc = 2131364342;

    public static final int ntv_page_header = 2131364343;

    public static final int nutrients_container = 2131364344;

    public static final int o2DdtTitle = 2131364345;

    public static final int o2RunnerTitle = 2131364346;

    public static final int obp_gradient = 2131364347;

    public static final int off = 2131364348;

    public static final int offerContainer = 2131364349;

    /**
     * Blank; set to 2131364350, after offerContainer (2131364349).
     */
    public static final int offerLogoImage;

    /**
     * Blank; set to 2131364351; offerLogoImage2 right after it is initialized inline at
     * 2131364352, so the three logo ids run in a row even though two are assigned later.
     */
    public static final int offerLogoImage1;

    public static final int offerLogoImage2 = 2131364352;

    /**
     * Blank; set to 2131364353, one below offer_container (2131364354).
     */
    public static final int offerText;

    public static final int offer_container = 2131364354;

    public static final int offer_description = 2131364355;

    public static final int offer_image = 2131364356;

    public static final int offer_lottie = 2131364357;

    public static final int offer_tag = 2131364358;

    public static final int ok = 2131364359;

    public static final int old_item_price_text = 2131364360;

    public static final int omnibox_title_section = 2131364361;

    public static final int omnibox_url_section = 2131364362;

    public static final int on = 2131364363;

    public static final int onAttachStateChangeListener = 2131364364;

    public static final int onDateChanged = 2131364365;

    public static final int one = 2131364366;

    public static final int only_button = 2131364367;

    public static final int open_close_string = 2131364368;

    public static final int open_graph = 2131364369;

    public static final int openingHoursHeader = 2131364370;

    public static final int openingHoursItems = 2131364371;

    public static final int opening_hours_string = 2131364372;

    public static final int option_logo = 2131364373;

    public static final int optional = 2131364374;

    /**
     * Blank; set to 2131364375, between optional (2131364374) and optionalDummy (2131364376).
     */
    public static final int optionalContainer;

    public static final int optionalDummy = 2131364376;

    /**
     * Blank; set to 2131364377, one below optionalTextView (2131364378).
     */
    public static final int optionalSubtitle;

    public static final int optionalTextView = 2131364378;

    /**
     * Blank; set to 2131364379, just below options (2131364380).
     */
    public static final int optionalTitle;

    /**
     * options (2131364380) differs from OPTIONS (0x7f0a009a).
     */
    public static final int options = 2131364380;

    public static final int or_container = 2131364381;

    public static final int orderStatusInfoLayout = 2131364382;

    public static final int orderStatusTV = 2131364383;

    public static final int order_button = 2131364384;

    public static final int order_details_description = 2131364385;

    public static final int order_details_header = 2131364386;

    public static final int order_instruction = 2131364387;

    public static final int order_placed_time = 2131364388;

    public static final int order_question = 2131364389;

    public static final int order_question_image = 2131364390;

    public static final int order_rating_bar = 2131364391;

    public static final int order_receipt_image = 2131364392;

    public static final int order_status_image = 2131364393;

    public static final int order_status_image_animation = 2131364394;

    public static final int order_status_info_layout = 2131364395;

    public static final int order_status_token_no = 2131364396;

    public static final int order_status_token_title = 2131364397;

    public static final int order_summary_item_quantity = 2131364398;

    public static final int order_waiting_time = 2131364399;

    public static final int order_waiting_time_info_layout = 2131364400;

    public static final int order_waiting_time_title = 2131364401;

    public static final int ordering_crystal_question_layout = 2131364402;

    public static final int ordering_item_bottom_container = 2131364403;

    public static final int ordering_item_bottom_progress_bar = 2131364404;

    public static final int ordering_item_key_value_container = 2131364405;

    public static final int ordering_item_seperator = 2131364406;

    public static final int orders_no_data_container = 2131364407;

    public static final int orders_no_data_view = 2131364408;

    public static final int orders_recycler_view = 2131364409;

    public static final int original_item_attached_to_selection_layout = 2131364410;

    public static final int original_price = 2131364411;

    public static final int other_edittext = 2131364412;

    public static final int others_check = 2131364413;

    public static final int otp_container = 2131364414;

    public static final int otp_edit_text = 2131364415;

    public static final int otp_heading = 2131364416;

    public static final int otp_page_scroll_container = 2131364417;

    public static final int otp_sent_attempts_message = 2131364418;

    public static final int otp_verification_error_message = 2131364419;

    public static final int otp_view = 2131364420;

    public static final int out_of_stock_tag = 2131364421;

    public static final int out_of_stock_tag_dummy = 2131364422;

    public static final int outerContainer = 2131364423;

    public static final int outer_right_action = 2131364424;

    public static final int outlet_imageview = 2131364425;

    public static final int outlets_text = 2131364426;

    public static final int outline = 2131364427;

    public static final int oval_button_icon = 2131364428;

    public static final int oval_button_layout = 2131364429;

    public static final int oval_button_text = 2131364430;

    public static final int overflowPagerIndicator = 2131364431;

    public static final int overflow_button = 2131364432;

    public static final int overflow_count = 2131364433;

    public static final int overlapping_textview = 2131364434;

    /**
     * Blank; set to 2131364435, between overlapping_textview (2131364434) and overlay1
     * (2131364436), and different from OVERLAY.
     */
    public static final int overlay;

    public static final int overlay1 = 2131364436;

    public static final int overlay2 = 2131364437;

    /**
     * Blank; set to 2131364438, between overlay2 (2131364437) and overlayIcon (2131364439).
     */
    public static final int overlayContainer;

    public static final int overlayIcon = 2131364439;

    public static final int overlayImageIcon = 2131364440;

    /**
     * Blank; set to 2131364441, between overlayImageIcon (2131364440) and overlayView
     * (2131364442).
     */
    public static final int overlayQR;

    public static final int overlayView = 2131364442;

    public static final int overlay_card_success = 2131364443;

    public static final int overlay_count = 2131364444;

    public static final int overlay_cross_button = 2131364445;

    public static final int overlay_edition_address = 2131364446;

    public static final int overlay_edition_dashboard = 2131364447;

    public static final int overlay_edition_form = 2131364448;

    public static final int overlay_edition_generic_sheet = 2131364449;

    public static final int overlay_edition_transaction = 2131364450;

    public static final int overlay_image = 2131364451;

    public static final int overlay_kyc = 2131364452;

    public static final int overlay_opt = 2131364453;

    public static final int overlay_poller = 2131364454;

    public static final int overlay_view = 2131364455;

    public static final int overlay_viewholder = 2131364456;

    public static final int owner_section_header = 2131364457;

    public static final int packed = 2131364458;

    public static final int padded_view = 2131364459;

    public static final int page = 2131364460;

    public static final int pageAlphaView = 2131364461;

    public static final int pageContainer = 2131364462;

    public static final int pageHeader = 2131364463;

    public static final int pageHeaderContainer = 2131364464;

    public static final int pageHeaderIcon = 2131364465;

    public static final int pageHeaderLayout = 2131364466;

    public static final int pageHeaderLayoutSeperator = 2131364467;

    public static final int pageHeaderTitle = 2131364468;

    public static final int pageSubtitle = 2131364469;

    /**
     * Blank; set to 2131364470, between pageSubtitle (2131364469) and pageTitleContainer
     * (2131364471); PageTitle and page_title are separate ids.
     */
    public static final int pageTitle;

    public static final int pageTitleContainer = 2131364471;

    public static final int page_count_text = 2131364472;

    public static final int page_desc = 2131364473;

    public static final int page_description = 2131364474;

    public static final int page_form_container = 2131364475;

    public static final int page_header = 2131364476;

    public static final int page_header_close = 2131364477;

    public static final int page_header_container = 2131364478;

    public static final int page_header_image = 2131364479;

    public static final int page_header_layout = 2131364480;

    public static final int page_header_subtitle = 2131364481;

    public static final int page_header_text = 2131364482;

    public static final int page_header_title = 2131364483;

    public static final int page_header_title_container = 2131364484;

    public static final int page_indicator = 2131364485;

    public static final int page_subtitle = 2131364486;

    public static final int page_subtitle_text = 2131364487;

    public static final int page_title = 2131364488;

    public static final int page_title_text = 2131364489;

    public static final int paid_with = 2131364490;

    public static final int parallax = 2131364491;

    public static final int paramDataRV = 2131364492;

    public static final int paramFilterSearchBar = 2131364493;

    public static final int parent = 2131364494;

    public static final int parentConstraint = 2131364495;

    public static final int parentLL = 2131364496;

    public static final int parentLayout = 2131364497;

    public static final int parentPanel = 2131364498;

    public static final int parent_container = 2131364499;

    public static final int parent_layout = 2131364500;

    public static final int parent_matrix = 2131364501;

    public static final int parent_overlay = 2131364502;

    public static final int parent_rv = 2131364503;

    public static final int parkingImage = 2131364504;

    public static final int parkingLayout = 2131364505;

    public static final int paste = 2131364506;

    public static final int pausePlayRewindForward = 2131364507;

    public static final int payBillAnimContainer = 2131364508;

    public static final int pay_amount_text = 2131364509;

    public static final int paymentPendingBillInfoContainer = 2131364510;

    public static final int paymentPendingButton = 2131364511;

    public static final int paymentPendingInfoContainer = 2131364512;

    public static final int paymentPendingTitle = 2131364513;

    public static final int paymentPendingUserContainer = 2131364514;

    public static final int payment_and_place_order_container = 2131364515;

    public static final int payment_change_button = 2131364516;

    public static final int payment_container = 2131364517;

    public static final int payment_image = 2131364518;

    public static final int payment_info = 2131364519;

    public static final int payment_instrument_info = 2131364520;

    public static final int payment_method_button_change = 2131364521;

    public static final int payment_method_desc = 2131364522;

    public static final int payment_method_image_view = 2131364523;

    public static final int payment_method_name = 2131364524;

    public static final int payment_method_recycler_view = 2131364525;

    public static final int payment_method_title = 2131364526;

    public static final int payment_options_container = 2131364527;

    public static final int payment_options_list = 2131364528;

    public static final int payment_states_container = 2131364529;

    public static final int payment_subtitle = 2131364530;

    public static final int payment_success = 2131364531;

    public static final int payment_title = 2131364532;

    public static final int payments_base_url = 2131364533;

    public static final int payments_guideline = 2131364534;

    public static final int payments_no_content = 2131364535;

    public static final int payments_password = 2131364536;

    public static final int payments_server_switch = 2131364537;

    public static final int payments_username = 2131364538;

    public static final int pb_zalvorix = 2131364539;

    public static final int pb_cancel_reasons = 2131364540;

    public static final int pb_cancel_ticket = 2131364541;


  // Resource identifier constants for views and layouts.

    public static final int pb_checkout_cart = 2131364542;

    public static final int pb_edition_kyc_location = 2131364543;

    public static final int pb_edition_transaction = 2131364544;

    public static final int pb_payment_info = 2131364545;

    public static final int pb_poller = 2131364546;

    public static final int percent = 2131364547;

    public static final int personal_details_layout = 2131364548;

    public static final int personal_preferences = 2131364549;

    public static final int personal_preferences_header = 2131364550;

    public static final int pgFailure = 2131364551;

    /**
     * Blank; set to 2131364552, one above pgFailure (2131364551).
     */
    public static final int pg_failure;

    public static final int pg_view = 2131364553;

    public static final int phone = 2131364554;

    /**
     * Blank; set to 2131364555, between phone (2131364554) and phone_country_code (2131364556).
     */
    public static final int phone_container;

    public static final int phone_country_code = 2131364556;

    public static final int phone_intro_msg = 2131364557;

    public static final int phone_no = 2131364558;

    public static final int phone_nos_list = 2131364559;

    public static final int phone_number = 2131364560;

    public static final int phone_number_check = 2131364561;

    public static final int phone_number_container = 2131364562;

    public static final int phone_number_layout = 2131364563;

    public static final int phone_number_text = 2131364564;

    public static final int phone_section_dummy_view = 2131364565;

    public static final int phonenumber = 2131364566;

    public static final int photoCountContainer = 2131364567;

    public static final int photoText = 2131364568;

    public static final int photo_count = 2131364569;

    public static final int photo_counter = 2131364570;

    public static final int photo_details_empty_icon = 2131364571;

    public static final int photo_details_empty_text = 2131364572;

    public static final int photo_details_full_progress_bar = 2131364573;

    public static final int photo_details_full_progress_bar_container = 2131364574;

    public static final int photo_details_header = 2131364575;

    public static final int photo_details_header_icon_container = 2131364576;

    public static final int photo_details_image_info = 2131364577;

    public static final int photo_details_image_view = 2131364578;

    public static final int photo_details_left_icon = 2131364579;

    public static final int photo_details_no_content_view = 2131364580;

    public static final int photo_details_no_data_container = 2131364581;

    public static final int photo_details_no_internet_retry = 2131364582;

    public static final int photo_details_progress_bar = 2131364583;

    public static final int photo_details_progress_bar_container = 2131364584;

    public static final int photo_details_root = 2131364585;

    public static final int photo_details_uploader_image = 2131364586;

    public static final int photo_details_verified_user_icon = 2131364587;

    public static final int photo_details_view_pager = 2131364588;

    public static final int photo_footer_container = 2131364589;

    public static final int photo_header_container = 2131364590;

    public static final int photo_header_container_parent = 2131364591;

    public static final int photo_impression_count = 2131364592;

    public static final int photo_impressions_container = 2131364593;

    public static final int photo_impressions_icon = 2131364594;

    public static final int photo_recycler_view = 2131364595;

    public static final int photo_recylerview = 2131364596;

    public static final int photo_toast_snippet = 2131364597;

    public static final int photos_container_parent = 2131364598;

    public static final int photos_page_header = 2131364599;

    public static final int pic_caption = 2131364600;

    public static final int pickup_details = 2131364601;

    public static final int pickup_details_container = 2131364602;

    public static final int pickup_distance = 2131364603;

    public static final int pickup_distance_container = 2131364604;

    public static final int pickup_distance_icon_font = 2131364605;

    public static final int pickup_time = 2131364606;

    public static final int pickup_time_container = 2131364607;

    public static final int pickup_time_font = 2131364608;

    public static final int pickup_time_icon_font = 2131364609;

    public static final int piggy_image = 2131364610;

    public static final int piggy_top_row_container = 2131364611;

    public static final int piggy_top_row_image = 2131364612;

    public static final int piggy_top_row_text = 2131364613;

    public static final int pillButton = 2131364614;

    /**
     * Blank; set to 2131364615, between pillButton (2131364614) and pin (2131364616).
     */
    public static final int pills_recyclerview;

    public static final int pin = 2131364616;

    public static final int pin_icon = 2131364617;

    public static final int pin_image_view = 2131364618;

    public static final int pin_image_view_background = 2131364619;

    public static final int pin_map_map_desc = 2131364620;

    public static final int pin_map_map_desc_container = 2131364621;

    public static final int pin_map_pin = 2131364622;

    public static final int pin_message_layout = 2131364623;

    public static final int pin_message_text_layout = 2131364624;

    public static final int pin_subtitle = 2131364625;

    public static final int pin_text_view = 2131364626;

    public static final int pin_title = 2131364627;

    public static final int placeOrderContainer = 2131364628;

    public static final int place_order_container = 2131364629;

    public static final int place_order_text = 2131364630;

    public static final int plain = 2131364631;

    public static final int plan_desc_container = 2131364632;

    public static final int plan_header = 2131364633;

    public static final int plan_search_item_container = 2131364634;

    public static final int playButton = 2131364635;

    public static final int playerView = 2131364636;

    public static final int plus = 2131364637;

    public static final int poi_layout = 2131364638;

    public static final int poi_title_container = 2131364639;

    public static final int poi_title_lt = 2131364640;

    public static final int poi_title_pin = 2131364641;

    public static final int pointer_id = 2131364642;

    public static final int points_container = 2131364643;

    public static final int points_distribution_container = 2131364644;

    public static final int points_distribution_separator = 2131364645;

    public static final int points_distribution_separator_2 = 2131364646;

    public static final int points_distribution_title = 2131364647;

    public static final int points_to_level_up_container = 2131364648;

    public static final int popup_icon = 2131364649;

    public static final int popup_list_footer = 2131364650;

    public static final int popup_message = 2131364651;

    public static final int popup_title = 2131364652;

    public static final int poseString = 2131364653;

    /**
     * Blank; set to 2131364654, between poseString (2131364653) and possible_expertise_layout
     * (2131364655).
     */
    public static final int positive_button;

    public static final int possible_expertise_layout = 2131364655;

    public static final int possible_expertise_title = 2131364656;

    public static final int postCommentTextView = 2131364657;

    public static final int postLayout = 2131364658;

    public static final int postOrderRV = 2131364659;

    public static final int post_filter_icon = 2131364660;

    /**
     * Blank; set to 2131364661, between post_filter_icon (2131364660) and prefixIcon (2131364662).
     */
    public static final int preTitle;

    public static final int prefixIcon = 2131364662;

    public static final int prefixImage = 2131364663;

    public static final int prefix_icon = 2131364664;

    public static final int prevRatingLayout = 2131364665;

    /**
     * Blank; set to 2131364666, between prevRatingLayout (2131364665) and preview_lay
     * (2131364667).
     */
    public static final int preview;

    public static final int preview_lay = 2131364667;

    public static final int previous_rating_tag = 2131364668;

    public static final int previous_rating_text = 2131364669;

    public static final int price = 2131364670;

    public static final int priceId = 2131364671;

    public static final int priceText = 2131364672;

    public static final int price_container = 2131364673;

    public static final int price_container_mock = 2131364674;

    public static final int price_part = 2131364675;

    /**
     * Blank; set to 2131364676, one below primary_button (2131364677).
     */
    public static final int primaryButton;

    public static final int primary_button = 2131364677;

    public static final int private_collection_cb = 2131364678;

    public static final int proOfferView = 2131364679;

    public static final int proSnackBarContainer = 2131364680;

    public static final int pro_snippet_root_view = 2131364681;

    public static final int proceed = 2131364682;

    public static final int proceedIcon = 2131364683;

    public static final int proceed_button = 2131364684;

    public static final int processingPaymentContainer = 2131364685;

    /**
     * Blank; set to 2131364686, after processingPaymentContainer (2131364685).
     */
    public static final int processingPaymentText;

    public static final int product_action = 2131364687;

    public static final int product_description = 2131364688;

    public static final int product_name = 2131364689;

    public static final int product_price = 2131364690;

    /**
     * Blank; set to 2131364691, just below profile_edit_container (2131364692); profile_image
     * (2131364693) is a separate id.
     */
    public static final int profileImage;

    public static final int profile_edit_container = 2131364692;

    public static final int profile_image = 2131364693;

    public static final int profile_image_view = 2131364694;

    public static final int profile_image_view_container = 2131364695;

    public static final int profile_photo = 2131364696;

    /**
     * Blank; set to 2131364697, directly after profile_photo (2131364696).
     */
    public static final int progress;

    /**
     * Blank; set to 2131364698; progressBarItem follows at 2131364699, and progress_bar
     * (2131364702) is a different id.
     */
    public static final int progressBar;

    public static final int progressBarItem = 2131364699;

    /**
     * Blank; set to 2131364700, just below progressView (2131364701).
     */
    public static final int progressContainer;

    public static final int progressView = 2131364701;

    public static final int progress_bar = 2131364702;

    public static final int progress_bar_container = 2131364703;

    public static final int progress_bar_item = 2131364704;

    public static final int progress_bar_layout = 2131364705;

    public static final int progress_bar_restaurant_header_pager_item = 2131364706;

    public static final int progress_circular = 2131364707;

    public static final int progress_container = 2131364708;

    public static final int progress_footer_view = 2131364709;

    public static final int progress_horizontal = 2131364710;

    public static final int progress_layout = 2131364711;

    public static final int progress_view = 2131364712;

    public static final int progress_view_filters = 2131364713;

    public static final int progressiveViewParent = 2131364714;

    public static final int progressview = 2131364715;

    public static final int promoCodeLayout = 2131364716;

    public static final int promo_action = 2131364717;

    public static final int promo_applied_label = 2131364718;

    public static final int promo_code = 2131364719;

    public static final int promo_code_bottom_separator = 2131364720;

    public static final int promo_code_description = 2131364721;

    public static final int promo_code_top_separator = 2131364722;

    public static final int promo_container = 2131364723;

    public static final int promo_description = 2131364724;

    public static final int promo_edit_text = 2131364725;

    public static final int promo_group = 2131364726;

    public static final int promo_header = 2131364727;

    public static final int promo_image = 2131364728;

    public static final int promo_recycler_view = 2131364729;

    public static final int promo_subtitle = 2131364730;

    public static final int promo_tag = 2131364731;

    public static final int promo_text = 2131364732;

    public static final int promo_title = 2131364733;

    public static final int promocode_text = 2131364734;

    public static final int prompt_layout = 2131364735;

    public static final int prompt_subtitle = 2131364736;

    public static final int prompt_title = 2131364737;

    public static final int provided_by_image = 2131364738;

    public static final int purchaseAnimation = 2131364739;

    public static final int pure_veg_container = 2131364740;

    public static final int pv_overlay = 2131364741;

    public static final int qr_full = 2131364742;

    public static final int qr_image = 2131364743;

    public static final int qr_subtitle = 2131364744;

    public static final int qr_title = 2131364745;

    public static final int quantity = 2131364746;

    public static final int questionTitle = 2131364747;

    public static final int question_mark = 2131364748;

    public static final int quickLinksRv = 2131364749;

    public static final int quick_filter = 2131364750;

    public static final int quick_links_header = 2131364751;

    public static final int quit_button = 2131364752;

    public static final int radio = 2131364753;

    public static final int radio_button = 2131364754;

    public static final int radio_button_left = 2131364755;

    public static final int radio_button_prefix_image = 2131364756;

    public static final int radio_button_right = 2131364757;

    public static final int radio_button_tile = 2131364758;

    public static final int radio_container = 2131364759;

    public static final int radio_group = 2131364760;

    public static final int radiobutton = 2131364761;

    public static final int rangeBarHeaderLabel = 2131364762;

    public static final int rangeBarHeaderTitle = 2131364763;

    public static final int rangeBarLayout = 2131364764;

    public static final int rank_holder = 2131364765;

    public static final int rateText = 2131364766;

    public static final int ratedText = 2131364767;

    public static final int rated_view = 2131364768;

    public static final int rating = 2131364769;

    /**
     * Blank; set to 2131364770, between rating (2131364769) and ratingBtn (2131364771), and not
     * the same as rating_bar.
     */
    public static final int ratingBar;

    public static final int ratingBtn = 2131364771;

    public static final int ratingButtons = 2131364772;

    /**
     * Blank; set to 2131364773.
     */
    public static final int ratingHeaderV2DeliveryUnderline;

    /**
     * Blank; set to 2131364774, just below ratingLayout (2131364775).
     */
    public static final int ratingHeaderV2DiningUnderline;

    public static final int ratingLayout = 2131364775;

    /**
     * Blank; set to 2131364776, one below ratingRooContainer (2131364777).
     */
    public static final int ratingParentLL;

    public static final int ratingRooContainer = 2131364777;

    public static final int ratingSnippet = 2131364778;

    public static final int ratingSnippet1 = 2131364779;

    public static final int ratingSnippet2 = 2131364780;

    public static final int ratingSnippetItem = 2131364781;

    public static final int ratingStarItemFont = 2131364782;

    public static final int ratingStarItemSubtitle = 2131364783;

    public static final int ratingStarItemTitle = 2131364784;

    public static final int ratingStars = 2131364785;

    public static final int ratingStreakTitle = 2131364786;

    public static final int ratingSubtitle = 2131364787;

    public static final int ratingText = 2131364788;

    public static final int ratingView = 2131364789;

    public static final int ratingViewHorizontal = 2131364790;

    public static final int ratingViewId = 2131364791;

    public static final int rating_bar = 2131364792;

    public static final int rating_block = 2131364793;

    public static final int rating_chunk_1 = 2131364794;

    public static final int rating_chunk_2 = 2131364795;

    public static final int rating_chunk_3 = 2131364796;

    public static final int rating_chunk_4 = 2131364797;

    public static final int rating_chunk_5 = 2131364798;

    public static final int rating_container = 2131364799;

    public static final int rating_details_ll = 2131364800;

    public static final int rating_expression = 2131364801;

    public static final int rating_infinity = 2131364802;

    public static final int rating_layout = 2131364803;

    public static final int rating_low_feedback_container = 2131364804;

    public static final int rating_lyt = 2131364805;

    public static final int rating_primary_1 = 2131364806;

    public static final int rating_primary_2 = 2131364807;

    public static final int rating_primary_3 = 2131364808;

    public static final int rating_primary_4 = 2131364809;

    public static final int rating_primary_5 = 2131364810;

    public static final int rating_secondary_1 = 2131364811;

    public static final int rating_secondary_2 = 2131364812;

    public static final int rating_secondary_3 = 2131364813;

    public static final int rating_secondary_4 = 2131364814;

    public static final int rating_secondary_5 = 2131364815;

    public static final int rating_selection_header = 2131364816;

    public static final int rating_snippet_child_block = 2131364817;

    public static final int rating_snippet_child_stars = 2131364818;

    public static final int rating_snippet_child_tag = 2131364819;

    public static final int rating_snippet_child_text = 2131364820;

    public static final int rating_tag = 2131364821;

    public static final int rating_text = 2131364822;

    public static final int rating_title = 2131364823;

    public static final int rating_view = 2131364824;

    public static final int rating_view_barrier = 2131364825;

    public static final int rb_cart = 2131364826;

    public static final int reOrderIcon = 2131364827;

    public static final int react_test_id = 2131364828;

    public static final int read_circle = 2131364829;

    public static final int reasons_layout = 2131364830;

    public static final int recommended_search_flexboxlayout = 2131364831;

    public static final int recommended_search_tv = 2131364832;

    public static final int recommended_search_vh = 2131364833;

    public static final int record_button = 2131364834;

    public static final int record_button_left_icon = 2131364835;

    public static final int record_button_right_icon = 2131364836;

    public static final int record_button_text = 2131364837;

    public static final int recording_time = 2131364838;

    public static final int rectangle = 2131364839;

    public static final int rectangle1 = 2131364840;

    public static final int rectangle2 = 2131364841;

    public static final int recycleView = 2131364842;

    /**
     * Blank; set to 2131364843, between recycleView (2131364842) and recyclerViewCancel
     * (2131364844).
     */
    public static final int recyclerView;

    public static final int recyclerViewCancel = 2131364844;

    public static final int recyclerViewContainer = 2131364845;

    public static final int recyclerViewItems = 2131364846;

    /**
     * Blank; set to 2131364847. recyclerView, recycler_view and recyclerview (2131364849) are
     * three distinct ids.
     */
    public static final int recycler_view;

    public static final int recycler_view_layout = 2131364848;

    public static final int recyclerview = 2131364849;

    public static final int red_visits_container = 2131364850;

    public static final int referralButtonLayout = 2131364851;

    public static final int referralCodeTV = 2131364852;

    public static final int referralImage = 2131364853;

    public static final int referralSubtitle = 2131364854;

    public static final int referralTitle = 2131364855;

    public static final int referral_no_data = 2131364856;

    public static final int referral_progress_container = 2131364857;

    public static final int refreshLoader = 2131364858;

    public static final int refreshLoaderBgView = 2131364859;

    public static final int refreshLoaderView = 2131364860;

    /**
     * Blank; set to 2131364861, after refreshLoaderView (2131364860).
     */
    public static final int refreshOverlay;

    /**
     * Blank; set to 2131364862, just below refresh_button (2131364863).
     */
    public static final int refreshProgressContainer;

    public static final int refresh_button = 2131364863;

    public static final int refresh_loader = 2131364864;

    public static final int refund = 2131364865;

    public static final int refund_on_card_button = 2131364866;

    public static final int refund_on_card_subtitle = 2131364867;

    public static final int refund_subtitle = 2131364868;

    public static final int refund_text = 2131364869;

    public static final int refund_title = 2131364870;

    /**
     * regular (2131364871) and REGULAR (0x7f0a00ad) are separate.
     */
    public static final int regular = 2131364871;

    public static final int rel_lyt = 2131364872;

    public static final int relativeLayout = 2131364873;

    public static final int relative_layout = 2131364874;

    /**
     * Blank; set to 2131364875, after relative_layout (2131364874).
     */
    public static final int removeAllFiltersContainer;

    /**
     * Blank; set to 2131364876, just below renamedCyleLorBankLogo (2131364877).
     */
    public static final int remove_all_button;

    public static final int renamedCyleLorBankLogo = 2131364877;

    public static final int renamedCyleLorBankMessage = 2131364878;

    public static final int renamedCyleLorConfirm = 2131364879;

    public static final int renamedCyleLorField = 2131364880;

    public static final int renamedCyleLorMessage = 2131364881;

    public static final int renamedCyleLorResend = 2131364882;

    /**
     * Each renamed field has its own id, separate from the field it prefixes: renamedacc_expiry is
     * 2131364883, while acc_expiry is 0x7f0a011d.
     */
    public static final int renamedacc_expiry = 2131364883;

    public static final int renamedacc_name = 2131364884;

    public static final int renamedacc_name_title = 2131364885;

    public static final int renamedacc_number = 2131364886;

    public static final int renamedacc_number_title = 2131364887;

    public static final int renamedaction_delete_card = 2131364888;

    public static final int renamedaction_recharge_wallet = 2131364889;

    public static final int renamedaction_remove_bank = 2131364890;

    public static final int renamedaction_remove_upi_option = 2131364891;

    public static final int renamedaction_remove_user_acc_detail = 2131364892;

    public static final int renamedaction_remove_wallet = 2131364893;

    public static final int renamedaction_rename_card = 2131364894;

    public static final int renamedamount = 2131364895;

    public static final int renamedbank_image = 2131364896;

    public static final int renamedbutton_pay = 2131364897;

    public static final int renamedbutton_submit = 2131364898;

    public static final int renamedcheck_label_save_card = 2131364899;

    public static final int renamedcontainer = 2131364900;

    public static final int renamedcontinue_button = 2131364901;

    public static final int renamedcopy_button = 2131364902;

    public static final int renamedcredits_amount = 2131364903;

    public static final int renamedcustom_button = 2131364904;

    public static final int renameddata_container = 2131364905;

    public static final int renameddate_textview = 2131364906;

    public static final int renameddescription = 2131364907;

    public static final int renamededit_text_card_number = 2131364908;

    public static final int renamededit_text_cvv = 2131364909;

    public static final int renamededit_text_expiry_date = 2131364910;

    public static final int renamededit_text_name_on_card = 2131364911;

    public static final int renamededit_text_nickname = 2131364912;

    public static final int renamededit_text_other_nickname = 2131364913;

    public static final int renamedemail_edit_text = 2131364914;

    public static final int renamedemptycase_no_content_image = 2131364915;

    public static final int renamedemptycase_no_content_title = 2131364916;

    public static final int renamedemptycase_no_iconfont = 2131364917;

    public static final int renamedemptycases_no_content_text = 2131364918;

    public static final int renamedfab_expand_menu_button = 2131364919;

    public static final int renamedfab_label = 2131364920;

    public static final int renamedfragment = 2131364921;

    public static final int renamedfragment_container = 2131364922;

    public static final int renamedglide_tag = 2131364923;

    public static final int renamedimage = 2131364924;

    public static final int renamedimage_view_mastercard = 2131364925;

    public static final int renamedimage_view_pci_dss = 2131364926;

    public static final int renamedimage_view_visa = 2131364927;

    public static final int renamedinstruction_button = 2131364928;

    public static final int renamedll_rootview = 2131364929;

    public static final int renamedll_scroll = 2131364930;

    public static final int renamedmessage = 2131364931;

    public static final int renamedmobile_edit_text = 2131364932;

    public static final int renamedno_content_layout = 2131364933;

    public static final int renamedno_content_view = 2131364934;

    public static final int renamedntv_page_desc = 2131364935;

    /**
     * renamedoverlay_viewholder_renamed (2131364936) and overlay_viewholder (2131364456) are
     * separate fields.
     */
    public static final int renamedoverlay_viewholder_renamed = 2131364936;

    public static final int renamedparent_layout = 2131364937;

    public static final int renamedprogress = 2131364938;

    public static final int renamedprogress_bar = 2131364939;

    public static final int renamedprogress_bar_container = 2131364940;

    public static final int renamedprogress_bar_layout = 2131364941;

    public static final int renamedprogress_view = 2131364942;

    public static final int renamedrefresh_button = 2131364943;

    public static final int renamedroot_nocontent = 2131364944;

    public static final int renamedroot_page_header = 2131364945;

    public static final int renamedroot_progressview = 2131364946;

    public static final int renamedroot_recyclerview = 2131364947;

    public static final int renamedsection_subtitle = 2131364948;

    public static final int renamedsection_subtitle_separator = 2131364949;

    public static final int renamedsection_title = 2131364950;

    public static final int renamedseparator = 2131364951;

    public static final int renamedsheet = 2131364952;

    public static final int renamedsticky_header_list_tag_changed_visibility = 2131364953;

    public static final int renamedtag_text = 2131364954;

    public static final int renamedtoggle_button_business = 2131364955;

    public static final int renamedtoggle_button_other = 2131364956;

    public static final int renamedtoggle_button_personal = 2131364957;

    public static final int renamedtransfer_amount = 2131364958;

    public static final int renamedtransfer_details_fragment_container = 2131364959;

    public static final int renamedtransfer_instruction_fragment_container = 2131364960;

    public static final int renamedtransfer_title = 2131364961;

    public static final int renamedverification_count_down_progress = 2131364962;

    public static final int renamedverification_loading_msg = 2131364963;

    public static final int renamedview_tag = 2131364964;

    public static final int renamedwallet_history_recyclerview = 2131364965;

    public static final int renamedwallet_history_separator = 2131364966;

    public static final int renamedwallet_nocontent = 2131364967;

    public static final int renamedwallet_progressview = 2131364968;

    public static final int renamedwallet_recharge_add_amount_layout = 2131364969;

    public static final int renamedwallet_recharge_amount = 2131364970;

    public static final int renamedwallet_recharge_page_desc = 2131364971;

    public static final int renamedwallet_recharge_pay = 2131364972;

    public static final int renamedwebView = 2131364973;

    public static final int renamedweb_view = 2131364974;

    public static final int renamedweb_view_overlay = 2131364975;

    public static final int renamedzetf_enter_otp_general = 2131364976;

    public static final int renamedzukb_first_action = 2131364977;

    public static final int renamedzukb_second_action = 2131364978;

    public static final int renewal_card_root = 2131364979;

    public static final int reorder_button = 2131364980;

    public static final int reorder_button_progress = 2131364981;

    public static final int reorder_button_text = 2131364982;

    public static final int repeat_last = 2131364983;

    public static final int request_and_personal_details_layout = 2131364984;

    public static final int request_et = 2131364985;

    public static final int request_header = 2131364986;

    public static final int resBarrier = 2131364987;

    public static final int resBasicInfo = 2131364988;

    public static final int resBasicInfoParent = 2131364989;

    public static final int resBillInfo = 2131364990;

    public static final int resCallButton = 2131364991;

    public static final int resCard = 2131364992;

    public static final int resCardType3 = 2131364993;
    public static final int resFeedbackFlexLayout = 2131364994;
    public static final int resHeader = 2131364995;
    public static final int resHeaderContainer = 2131364996;
    public static final int resImage = 2131364997;
    public static final int resName = 2131364998;
    public static final int resPaymentInfoContainer = 2131364999;
    public static final int resPaymentInfoImage = 2131365000;
    public static final int resPaymentInfoSubtitle = 2131365001;
    public static final int resPaymentInfoSubtitle2 = 2131365002;
    public static final int resPaymentInfoTitle = 2131365003;
    public static final int resRating = 2131365004;
    public static final int resRatingBar = 2131365005;
    /**
     * Blank; set to 2131365006, after resRatingBar (2131365005).
     */
    public static final int resRatingBlurContainerRoot;
    /**
     * Blank; set to 2131365007, just below resSubtitle (2131365008).
     */
    public static final int resRatingBlurView;
    public static final int resSubtitle = 2131365008;
    public static final int resTitle = 2131365009;
    public static final int res_footer_line_2_item_1 = 2131365010;
    public static final int res_footer_line_2_item_2 = 2131365011;
    public static final int res_footer_line_2_item_3 = 2131365012;
    public static final int res_footer_line_2_item_4 = 2131365013;
    public static final int res_header_layout = 2131365014;
    public static final int res_icon = 2131365015;
    public static final int res_image = 2131365016;
    public static final int res_info_container = 2131365017;
    public static final int res_notice_label = 2131365018;
    public static final int res_notice_text = 2131365019;
    public static final int res_rating = 2131365020;
    public static final int res_shimmer_line_1_item_1 = 2131365021;
    public static final int res_shimmer_line_1_item_2 = 2131365022;
    public static final int res_shimmer_line_2 = 2131365023;
    public static final int res_shimmer_line_3 = 2131365024;
    public static final int res_shimmer_line_34 = 2131365025;
    public static final int res_shimmer_line_3_4 = 2131365026;
    public static final int res_shimmer_line_4 = 2131365027;
    public static final int res_shimmer_line_44 = 2131365028;
    public static final int res_shimmer_line_4_4 = 2131365029;
    public static final int res_shimmer_line_5 = 2131365030;
    public static final int res_shimmer_line_6 = 2131365031;
    public static final int res_shimmer_line_6_item_1 = 2131365032;
    public static final int res_shimmer_line_6_item_2 = 2131365033;
    public static final int res_shimmer_line_6_item_3 = 2131365034;
    public static final int res_shimmer_line_6_item_4 = 2131365035;
    public static final int res_shimmer_line_6_item_5 = 2131365036;
    public static final int res_shimmer_line_7 = 2131365037;
    public static final int res_shimmer_line_8 = 2131365038;
    public static final int res_shimmer_line_9 = 2131365039;
    public static final int res_shimmer_square_1 = 2131365040;
    public static final int res_shimmer_square_2 = 2131365041;
    public static final int res_shimmer_square_3 = 2131365042;
    public static final int res_shimmer_square_4 = 2131365043;
    public static final int res_shimmer_square_5 = 2131365044;
    public static final int res_shimmer_square_6 = 2131365045;
    public static final int res_snippet_order_menu_header = 2131365046;
    public static final int res_subtitle = 2131365047;
    public static final int res_title = 2131365048;
    public static final int resendButton = 2131365049;
    public static final int resend_icon_timer = 2131365050;
    public static final int resend_link = 2131365051;
    public static final int resetBtn = 2131365052;
    public static final int reset_button = 2131365053;
    public static final int reset_button_container = 2131365054;
    public static final int response_item_edit_text = 2131365055;
    public static final int rest_phone = 2131365056;
    public static final int restart = 2131365057;
    public static final int restarurantTimings = 2131365058;
    /**
     * Blank; set to 2131365059, between restarurantTimings (2131365058) and restaurantAppBarLayout
     * (2131365060).
     */
    public static final int restaurantAddress;
    public static final int restaurantAppBarLayout = 2131365060;
    public static final int restaurantCuisine = 2131365061;
    /**
     * Blank; set to 2131365062, between restaurantCuisine (2131365061) and restaurantLocality
     * (2131365063).
     */
    public static final int restaurantItemTitle;
    public static final int restaurantLocality = 2131365063;
    public static final int restaurantLocation = 2131365064;
    /**
     * Blank; set to 2131365065, between restaurantLocation (2131365064) and restaurantNameAddress
     * (2131365066), and different from restaurant_name.
     */
    public static final int restaurantName;
    public static final int restaurantNameAddress = 2131365066;
    public static final int restaurantNameToolbar = 2131365067;
    public static final int restaurantRecyclerView = 2131365068;
    public static final int restaurantShimmerView = 2131365069;
    public static final int restaurantShimmerViewHeader = 2131365070;
    public static final int restaurantSnippet = 2131365071;
    public static final int restaurantTitle = 2131365072;
    public static final int restaurantType = 2131365073;
    public static final int restaurant_address = 2131365074;
    public static final int restaurant_card = 2131365075;
    public static final int restaurant_container = 2131365076;
    public static final int restaurant_cuisines = 2131365077;
    public static final int restaurant_details = 2131365078;
    public static final int restaurant_image = 2131365079;
    public static final int restaurant_list = 2131365080;
    public static final int restaurant_locality = 2131365081;
    public static final int restaurant_name = 2131365082;
    public static final int restaurant_photo_mask = 2131365083;
    public static final int restaurant_photos_left_icon = 2131365084;
    public static final int restaurant_photos_right_icon = 2131365085;
    public static final int restaurant_section_header = 2131365086;
    public static final int restaurant_snippet = 2131365087;
    public static final int restaurant_snippet_address = 2131365088;
    public static final int restaurant_snippet_iconfont_right = 2131365089;
    public static final int restaurant_snippet_image = 2131365090;
    public static final int restaurant_snippet_name = 2131365091;
    public static final int restaurant_snippet_rating = 2131365092;
    public static final int restaurant_snippet_root = 2131365093;
    public static final int restaurant_status = 2131365094;
    public static final int restaurant_status_header = 2131365095;
    public static final int restaurant_subtitle = 2131365096;
    public static final int restaurant_thumb_image = 2131365097;
    public static final int restaurant_timing = 2131365098;
    public static final int restaurant_timing_dot = 2131365099;
    public static final int restaurant_title = 2131365100;
    public static final int retake_button = 2131365101;
    public static final int retryButton = 2131365102;
    public static final int retry_button = 2131365103;
    public static final int revealed_container = 2131365104;
    public static final int revealed_title = 2131365105;
    public static final int revealed_view = 2131365106;
    public static final int reverse = 2131365107;
    public static final int revieew_container_line_1_subtitle = 2131365108;
    public static final int revieew_container_line_1_subtitle_4 = 2131365109;
    public static final int revieew_container_line_1_title = 2131365110;
    public static final int revieew_container_line_1_title_4 = 2131365111;
    public static final int reviewCount = 2131365112;
    public static final int reviewFlowViewPager = 2131365113;
    public static final int reviewGuideline70 = 2131365114;
    public static final int reviewGuideline701 = 2131365115;
    public static final int reviewGuidelineRight = 2131365116;
    public static final int reviewGuidelineRightT = 2131365117;
    /**
     * The ten reviewPhotoUploadProgress fields are all blank; the static initializer sets them to
     * 2131365118 through 2131365127, in this same order.
     */
    public static final int reviewPhotoUploadProgressActionContainer;
    public static final int reviewPhotoUploadProgressBar;
    public static final int reviewPhotoUploadProgressBottomSeparator;
    public static final int reviewPhotoUploadProgressCancel;
    public static final int reviewPhotoUploadProgressIcon;
    public static final int reviewPhotoUploadProgressLayout;
    public static final int reviewPhotoUploadProgressRetry;
    public static final int reviewPhotoUploadProgressTitle;
    public static final int reviewPhotoUploadProgressTopSeparator;
    public static final int reviewPhotoUploadProgressView;
    public static final int reviewText = 2131365128;
    public static final int reviewTextSnippet = 2131365129;
    public static final int review_button = 2131365130;
    public static final int review_container_1 = 2131365131;
    public static final int review_container_2 = 2131365132;
    public static final int review_container_line_1_item_1 = 2131365133;
    public static final int review_container_line_1_item_14 = 2131365134;
    public static final int review_count = 2131365135;
    public static final int review_follow_button = 2131365136;
    public static final int review_follow_button_layout = 2131365137;
    public static final int review_highlights_item_container = 2131365138;
    public static final int review_highlights_title = 2131365139;
    public static final int review_image = 2131365140;
    public static final int review_impression_count = 2131365141;
    public static final int review_line_2_item_1 = 2131365142;
    public static final int review_line_2_item_11 = 2131365143;
    public static final int review_line_2_item_2 = 2131365144;
    public static final int review_line_2_item_22 = 2131365145;
    public static final int review_line_2_item_3 = 2131365146;
    public static final int review_line_2_item_33 = 2131365147;
    public static final int review_photos = 2131365148;
    public static final int review_photos_grid = 2131365149;
    public static final int review_section_root = 2131365150;
    public static final int review_shimmer_star_1 = 2131365151;
    public static final int review_shimmer_star_2 = 2131365152;
    public static final int review_shimmer_star_line_1 = 2131365153;
    public static final int review_snippet_review_text = 2131365154;
    public static final int review_snippet_review_time = 2131365155;
    public static final int review_tags_container = 2131365156;
    public static final int review_tags_container_layout = 2131365157;
    public static final int review_text = 2131365158;
    public static final int review_text_layout = 2131365159;
    public static final int review_text_snippet = 2131365160;
    public static final int review_text_snippet_view = 2131365161;
    public static final int review_toast_snippet = 2131365162;
    public static final int review_view_container = 2131365163;
    public static final int review_with_user = 2131365164;
    public static final int reviewsText = 2131365165;
    public static final int rewindIcon = 2131365166;
    public static final int rfc822 = 2131365167;
    public static final int ribbonEnd = 2131365168;
    public static final int ribbonNoteLayout = 2131365169;
    public static final int riderFeedbackFlexLayout = 2131365170;
    public static final int riderHistory = 2131365171;
    public static final int riderRatingOrders = 2131365172;
    public static final int rider_call_button = 2131365173;
    public static final int rider_free_call = 2131365174;
    public static final int rider_image_rating = 2131365175;
    public static final int rider_phone_call = 2131365176;
    /**
     * right (2131365177) and RIGHT (0x7f0a00be) are different.
     */
    public static final int right = 2131365177;
    public static final int rightAction = 2131365178;
    /**
     * Blank; set to 2131365179, between rightAction (2131365178) and rightArrowPos0 (2131365180).
     */
    public static final int rightArrowIcon;
    public static final int rightArrowPos0 = 2131365180;
    public static final int rightBottomImage = 2131365181;
    /**
     * Blank; set to 2131365182, between rightBottomImage (2131365181) and rightCircleIcon
     * (2131365183).
     */
    public static final int rightButton;
    public static final int rightCircleIcon = 2131365183;
    public static final int rightContainer = 2131365184;
    public static final int rightGuideline = 2131365185;
    public static final int rightIcon = 2131365186;
    public static final int rightImage = 2131365187;
    public static final int rightImageBarrier = 2131365188;
    public static final int rightImageIcon = 2131365189;
    public static final int rightInfoContainer = 2131365190;
    public static final int rightItemLayout = 2131365191;
    public static final int rightLabel = 2131365192;
    public static final int rightListItem = 2131365193;
    public static final int rightSubtitle = 2131365194;
    public static final int rightText = 2131365195;
    /**
     * Blank; set to 2131365196, after rightText (2131365195).
     */
    public static final int rightTextView;
    /**
     * Blank; set to 2131365197, just below rightTopImage (2131365198).
     */
    public static final int rightTitle;
    public static final int rightTopImage = 2131365198;
    public static final int right_action_button = 2131365199;
    public static final int right_barrier = 2131365200;
    public static final int right_bottom_image = 2131365201;
    public static final int right_button = 2131365202;
    public static final int right_container = 2131365203;
    public static final int right_icon = 2131365204;
    public static final int right_iconfont = 2131365205;
    public static final int right_image = 2131365206;
    public static final int right_info_container = 2131365207;
    public static final int right_info_title = 2131365208;
    public static final int right_side = 2131365209;
    public static final int right_tab = 2131365210;
    public static final int right_tab_icon = 2131365211;
    public static final int right_tab_title = 2131365212;
    public static final int right_text = 2131365213;
    public static final int right_title = 2131365214;
    public static final int right_view = 2131365215;
    public static final int ripple_background = 2131365216;
    public static final int ripple_layout = 2131365217;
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
     * Blank; set to 2131365227, between rn_redbox_stack (2131365226) and rootContainer
     * (2131365228).
     */
    public static final int root;
    public static final int rootContainer = 2131365228;
    public static final int rootContainerView = 2131365229;
    public static final int rootLL = 2131365230;
    public static final int rootLayout = 2131365231;
    public static final int root_bottom_sheet_layout = 2131365232;
    public static final int root_cart_activity = 2131365233;
    public static final int root_container = 2131365234;
    public static final int root_coordinator_layout = 2131365235;
    public static final int root_frame_layout = 2131365236;
    /**
     * Blank; set to 2131365237, between root_frame_layout (2131365236) and root_menu_item
     * (2131365238).
     */
    public static final int root_layout;
    public static final int root_menu_item = 2131365238;
    public static final int root_nocontent = 2131365239;
    public static final int root_page_header = 2131365240;
    public static final int root_progressview = 2131365241;
    public static final int root_recyclerview = 2131365242;
    public static final int root_scroll_inner_container = 2131365243;
    public static final int root_scroll_view = 2131365244;
    public static final int root_showcase_layout = 2131365245;
    public static final int root_view = 2131365246;
    public static final int rounded = 2131365247;
    public static final int roundedImageView = 2131365248;
    public static final int rounded_dashed = 2131365249;
    public static final int rounded_image = 2131365250;
    public static final int rounded_image_parent = 2131365251;
    public static final int rounded_outline = 2131365252;
    public static final int row = 2131365253;
    public static final int row_api_endpoint = 2131365254;
    public static final int row_reverse = 2131365255;
    public static final int row_staging_server_name = 2131365256;
    public static final int row_zdev_auth = 2131365257;
    public static final int rows = 2131365258;
    /**
     * Blank; set to 2131365259, between rows (2131365258) and rvContainer (2131365260).
     */
    public static final int rv;
    public static final int rvContainer = 2131365260;
    /**
     * Blank; set to 2131365261, just below rv_bookings (2131365262).
     */
    public static final int rvTimings;
    public static final int rv_bookings = 2131365262;
    public static final int rv_card_success = 2131365263;
    public static final int rv_cart = 2131365264;
    public static final int rv_combo = 2131365265;
    public static final int rv_confirmation = 2131365266;
    public static final int rv_country = 2131365267;
    public static final int rv_dates = 2131365268;
    public static final int rv_edition_aadhaar = 2131365269;
    public static final int rv_edition_address = 2131365270;
    public static final int rv_edition_dashboard_card_info = 2131365271;
    public static final int rv_edition_form = 2131365272;
    public static final int rv_edition_generic_sheet = 2131365273;
    public static final int rv_edition_onboarding = 2131365274;
    public static final int rv_edition_transaction = 2131365275;
    public static final int rv_grid = 2131365276;
    public static final int rv_guests = 2131365277;
    /**
     * Blank; set to 2131365278, between rv_guests (2131365277) and rv_session (2131365279).
     */
    public static final int rv_items;
    public static final int rv_session = 2131365279;
    public static final int rv_ticket = 2131365280;
    public static final int rv_timeline = 2131365281;
    public static final int rv_timeslots = 2131365282;
    public static final int satellite = 2131365283;
    public static final int saveButton = 2131365284;
    public static final int savePriceLayout = 2131365285;
    public static final int savePriceLayoutDummy = 2131365286;
    public static final int save_address_container = 2131365287;
    public static final int save_amount = 2131365288;
    public static final int save_button = 2131365289;
    public static final int save_changes_button = 2131365290;
    public static final int save_image_matrix = 2131365291;
    public static final int save_non_transition_alpha = 2131365292;
    public static final int save_price_dummy = 2131365293;
    public static final int save_scale_type = 2131365294;
    public static final int saving_text = 2131365295;
    public static final int scallop = 2131365296;
    /**
     * Blank; set to 2131365297, after scallop (2131365296).
     */
    public static final int score;
    public static final int scratch_bottom_strip_container = 2131365298;
    public static final int scratch_fragment_container = 2131365299;
    public static final int scratch_view = 2131365300;
    public static final int scratchview = 2131365301;
    public static final int scratchviewcontainer = 2131365302;
    public static final int screen = 2131365303;
    public static final int scroll = 2131365304;
    public static final int scrollIndicatorDown = 2131365305;
    public static final int scrollIndicatorUp = 2131365306;
    public static final int scrollView = 2131365307;
    public static final int scroll_container = 2131365308;
    public static final int scroll_view = 2131365309;
    public static final int scroll_view_parent = 2131365310;
    public static final int scrollable = 2131365311;
    public static final int scrollable_header = 2131365312;
    public static final int scrolling_container = 2131365313;
    public static final int scrollview_nutrients_container = 2131365314;
    /**
     * Blank; set to 2131365315, one below searchEditText (2131365316), and different from
     * search_bar (2131365320).
     */
    public static final int searchBar;
    public static final int searchEditText = 2131365316;
    public static final int searchCyraVio = 2131365317;
    public static final int search_app_bar_layout = 2131365318;
    public static final int search_badge = 2131365319;
    public static final int search_bar = 2131365320;
    public static final int search_bar_bottom_spacing = 2131365321;
    public static final int search_bar_top_spacing = 2131365322;
    public static final int search_button = 2131365323;
    public static final int search_close_btn = 2131365324;
    public static final int search_container = 2131365325;
    public static final int search_edit_frame = 2131365326;
    public static final int search_edit_text = 2131365327;
    public static final int search_fail_text = 2131365328;
    public static final int search_fragment_container = 2131365329;
    public static final int search_go_btn = 2131365330;
    public static final int search_here_button = 2131365331;
    public static final int search_icon = 2131365332;
    public static final int search_mag_icon = 2131365333;
    public static final int search_place_et = 2131365334;
    public static final int search_plate = 2131365335;
    public static final int search_recyclerview = 2131365336;
    public static final int search_src_text = 2131365337;
    public static final int search_voice_btn = 2131365338;
    public static final int secondGuideline = 2131365339;
    public static final int secondHeading = 2131365340;
    public static final int secondImage = 2131365341;
    public static final int secondImageTag = 2131365342;
    public static final int secondSubheading = 2131365343;
    public static final int second_avatar = 2131365344;
    public static final int second_button = 2131365345;
    public static final int second_component = 2131365346;
    public static final int second_icon = 2131365347;
    public static final int second_icon_text = 2131365348;
    public static final int second_item = 2131365349;
    public static final int second_search_container = 2131365350;
    public static final int second_title_switcher = 2131365351;
    public static final int second_view = 2131365352;
    /**
     * Blank; set to 2131365353, after second_view (2131365352); secondary_button (2131365355) is a
     * different id.
     */
    public static final int secondaryButton;
    public static final int secondaryDescriptionText = 2131365354;
    public static final int secondary_button = 2131365355;
    public static final int secondary_layout = 2131365356;
    public static final int secondary_title = 2131365357;
    public static final int sectionHeader = 2131365358;
    public static final int sectionHeaderTitle = 2131365359;
    public static final int sectionHeaderTv = 2131365360;
    public static final int sectionItem1 = 2131365361;
    public static final int sectionItem2 = 2131365362;
    public static final int sectionItem3 = 2131365363;
    public static final int section_footer = 2131365364;
    public static final int section_header = 2131365365;
    public static final int section_header_container = 2131365366;
    public static final int section_header_textview = 2131365367;
    public static final int section_right_icon = 2131365368;
    public static final int section_separator = 2131365369;
    public static final int section_subtitle = 2131365370;
    public static final int section_subtitle_separator = 2131365371;
    public static final int section_title = 2131365372;
    public static final int section_title_image = 2131365373;
    public static final int sectionsDataRV = 2131365374;
    public static final int seeAll = 2131365375;
    /**
     * Blank; set to 2131365376, between seeAll (2131365375) and seeAllTV (2131365377).
     */
    public static final int seeAllRecyclerView;
    public static final int seeAllTV = 2131365377;
    public static final int seekBar = 2131365378;
    public static final int seekbar = 2131365379;
    public static final int seekbarTime = 2131365380;
    public static final int select_bank_header = 2131365381;
    public static final int select_bank_options = 2131365382;
    public static final int select_dialog_listview = 2131365383;
    public static final int select_location_container = 2131365384;
    /**
     * Blank; set to 2131365385, between select_location_container (2131365384) and
     * select_phone_title (2131365386).
     */
    public static final int select_manually;
    public static final int select_phone_title = 2131365386;
    public static final int selected = 2131365387;
    public static final int selectedTick = 2131365388;
    /**
     * semibold (2131365389) is not SEMIBOLD (0x7f0a00c3).
     */
    public static final int semibold = 2131365389;
    public static final int send_otp_button = 2131365390;
    public static final int sending_order_tv = 2131365391;
    public static final int sep = 2131365392;
    public static final int sep_subtitle = 2131365393;
    /**
     * Blank; set to 2131365394, just before separator1 (2131365395).
     */
    public static final int separator;
    public static final int separator1 = 2131365395;
    public static final int separator2 = 2131365396;
    public static final int separator3 = 2131365397;
    public static final int separator_1 = 2131365398;
    public static final int separator_zalvorix = 2131365399;
    public static final int separator_both_side_indent = 2131365400;
    public static final int separator_dashed = 2131365401;
    public static final int separator_edition_vertical_item = 2131365402;
    public static final int separator_end_to_end = 2131365403;
    public static final int separator_home_infinity = 2131365404;
    public static final int separator_left_indent = 2131365405;
    public static final int separator_root = 2131365406;
    public static final int separator_view = 2131365407;
    public static final int seperator = 2131365408;
    public static final int server_fab = 2131365409;
    public static final int serviceability_icon = 2131365410;
    /**
     * Blank; set to 2131365411, one below shadowUp (2131365412).
     */
    public static final int shadow;
    public static final int shadowUp = 2131365412;
    public static final int share = 2131365413;
    public static final int shareButton = 2131365414;
    public static final int share_action_container = 2131365415;
    public static final int share_button_layout = 2131365416;
    public static final int share_content = 2131365417;
    public static final int share_icon = 2131365418;
    public static final int share_msg = 2131365419;
    public static final int share_msg_subtext = 2131365420;
    public static final int share_progress = 2131365421;
    public static final int share_promo_button = 2131365422;
    public static final int share_promo_container = 2131365423;
    public static final int share_text = 2131365424;
    public static final int sheet = 2131365425;
    public static final int shimmerChildView = 2131365426;
    public static final int shimmerContainer = 2131365427;
    public static final int shimmerHeader = 2131365428;
    public static final int shimmerHomeFooterBarrier = 2131365429;
    public static final int shimmerHomeHeaderBarrier = 2131365430;
    /**
     * Blank; set to 2131365431, between shimmerHomeHeaderBarrier (2131365430) and shimmerTitle
     * (2131365432).
     */
    public static final int shimmerLayout;
    public static final int shimmerTitle = 2131365432;
    public static final int shimmerView = 2131365433;
    public static final int shimmer_cart_payment = 2131365434;
    public static final int shimmer_crystal_layout = 2131365435;
    public static final int shimmer_guest_four = 2131365436;
    public static final int shimmer_guest_one = 2131365437;
    public static final int shimmer_guest_three = 2131365438;
    public static final int shimmer_guest_title = 2131365439;
    public static final int shimmer_guest_two = 2131365440;
    public static final int shimmer_slots = 2131365441;
    public static final int shimmer_stepper = 2131365442;
    public static final int shimmer_time_one = 2131365443;
    public static final int shimmer_time_three = 2131365444;
    public static final int shimmer_time_two = 2131365445;
    public static final int shimmer_tooplbar = 2131365446;
    public static final int shimmer_view = 2131365447;
    public static final int shimmer_view_toolbar = 2131365448;
    public static final int shine = 2131365449;
    public static final int shortcut = 2131365450;


    public static final int shouldApplyAlwaysTitle = 2131365451;

    public static final int showCustom = 2131365452;

    public static final int showHome = 2131365453;

    public static final int showPriceText = 2131365454;

    public static final int showTitle = 2131365455;

    public static final int show_desc = 2131365456;

    public static final int show_exact_logs = 2131365457;

    public static final int show_img = 2131365458;

    public static final int show_leaderboard_layout = 2131365459;

    public static final int show_time = 2131365460;

    public static final int show_title = 2131365461;

    public static final int showcase_action1 = 2131365462;

    public static final int showcase_button = 2131365463;

    public static final int showcase_container = 2131365464;

    public static final int showcase_description = 2131365465;

    public static final int showcase_imageview = 2131365466;

    public static final int showcase_logo_image = 2131365467;

    public static final int showcase_sub_text = 2131365468;

    public static final int showcase_title = 2131365469;

    public static final int showcase_title_text = 2131365470;

    public static final int sign_in_text = 2131365471;

    public static final int sign_up_button = 2131365472;

    public static final int simple_message_frame_layout = 2131365473;

    public static final int simple_message_relative_layout = 2131365474;

    public static final int simple_progress_frame_layout = 2131365475;

    public static final int singleTagSnippetTag = 2131365476;

    public static final int single_section_description = 2131365477;

    public static final int single_section_rating_chunk = 2131365478;

    public static final int single_section_title = 2131365479;

    public static final int single_title = 2131365480;

    public static final int single_title_container = 2131365481;

    public static final int skip_button = 2131365482;

    public static final int sliderDots = 2131365483;

    /**
     * small (2131365484) differs from SMALL (0x7f0a00d5).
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

    public static final int snap = 2131365495;

    public static final int snapMargins = 2131365496;

    public static final int snippet = 2131365497;

    /**
     * Blank; set to 2131365498, between snippet (2131365497) and snippetText (2131365499).
     */
    public static final int snippetRv;

    public static final int snippetText = 2131365499;

    /**
     * Blank; set to 2131365500.
     */
    public static final int snippetViewHeader;

    /**
     * Blank; set to 2131365501, just below snippet_37_root_container (2131365502).
     */
    public static final int snippetViewHeaderSubtitle;

    public static final int snippet_37_root_container = 2131365502;

    public static final int snippet_card = 2131365503;

    public static final int snippet_container = 2131365504;

    /**
     * Blank; set to 2131365505, between snippet_container (2131365504) and snippet_refer_header
     * (2131365506).
     */
    public static final int snippet_private_container;

    public static final int snippet_refer_header = 2131365506;

    public static final int snippet_top_separator = 2131365507;

    public static final int snippet_type_13_0 = 2131365508;

    public static final int socialSnippet = 2131365509;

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

    /**
     * Blank; set to 2131365524, just below space2 (2131365525).
     */
    public static final int space;

    public static final int space2 = 2131365525;

    public static final int space_around = 2131365526;

    public static final int space_between = 2131365527;

    public static final int space_evenly = 2131365528;

    public static final int space_location = 2131365529;

    public static final int space_view = 2131365530;

    public static final int spacer = 2131365531;

    public static final int spamText = 2131365532;

    public static final int special_item_discounted_price = 2131365533;

    public static final int spherical_view = 2131365534;

    public static final int spl_occasion_anniversary = 2131365535;

    public static final int spl_occasion_birthday = 2131365536;

    public static final int spl_occasion_first_time = 2131365537;

    public static final int spl_occasion_header = 2131365538;

    public static final int spl_occasion_options = 2131365539;

    public static final int split_action_bar = 2131365540;

    public static final int spread = 2131365541;

    public static final int spread_inside = 2131365542;

    public static final int squareImageView = 2131365543;

    public static final int square_media_image = 2131365544;

    public static final int src_atop = 2131365545;

    public static final int src_in = 2131365546;

    public static final int src_over = 2131365547;

    public static final int sset_country = 2131365548;

    public static final int staging = 2131365549;

    public static final int staging_server_name = 2131365550;

    public static final int staging_server_switch = 2131365551;

    /**
     * standard (2131365552) and STANDARD (0x7f0a00da) are distinct.
     */
    public static final int standard = 2131365552;

    public static final int star1 = 2131365553;

    public static final int star2 = 2131365554;

    public static final int star3 = 2131365555;

    public static final int star4 = 2131365556;

    public static final int star5 = 2131365557;

    public static final int starPercentage = 2131365558;

    public static final int starText = 2131365559;

    public static final int star_icon = 2131365560;

    /**
     * start (2131365561) is unrelated to START (0x7f0a00db).
     */
    public static final int start = 2131365561;

    public static final int startBarrier = 2131365562;

    public static final int startDate = 2131365563;

    public static final int startTitle = 2131365564;

    public static final int start_barrier = 2131365565;

    public static final int start_guideline = 2131365566;

    public static final int stateAnchorPoint = 2131365567;

    public static final int stateCollapsed = 2131365568;

    public static final int stateExpanded = 2131365569;

    public static final int stateHidden = 2131365570;

    public static final int statusBarSpace = 2131365571;

    public static final int statusLayout = 2131365572;

    public static final int statusString = 2131365573;

    /**
     * Blank; set to 2131365574, after statusString (2131365573).
     */
    public static final int statusText;

    /**
     * Blank; set to 2131365575, just below statusValue (2131365576).
     */
    public static final int statusTextValue;

    public static final int statusValue = 2131365576;

    public static final int status_animation = 2131365577;

    public static final int status_bar_dummy = 2131365578;

    public static final int status_bar_latest_event_content = 2131365579;

    public static final int stepper = 2131365580;

    public static final int stepper_container = 2131365581;

    public static final int stepper_grid_item = 2131365582;

    public static final int stepper_menu_item = 2131365583;

    public static final int stepper_parent = 2131365584;

    public static final int stickyHeaderContainer = 2131365585;

    public static final int stickyRecyclerView = 2131365586;

    public static final int sticky_button_bottom = 2131365587;

    public static final int sticky_button_top = 2131365588;

    public static final int sticky_choose_one_snippet_type_1 = 2131365589;

    /**
     * Blank; set to 2131365590, between sticky_choose_one_snippet_type_1 (2131365589) and
     * sticky_container_bottom_separator (2131365591).
     */
    public static final int sticky_container;

    public static final int sticky_container_bottom_separator = 2131365591;

    public static final int sticky_filter = 2131365592;

    public static final int sticky_header = 2131365593;

    public static final int sticky_header_container = 2131365594;

    public static final int sticky_header_list_tag_changed_visibility = 2131365595;

    public static final int sticky_header_separator = 2131365596;

    public static final int sticky_include = 2131365597;

    public static final int sticky_recycler_view = 2131365598;

    public static final int stretch = 2131365599;

    public static final int strikedSubtitle = 2131365600;

    public static final int strip1 = 2131365601;

    public static final int strip2 = 2131365602;

    public static final int strip3 = 2131365603;

    public static final int strip4 = 2131365604;

    public static final int strip5 = 2131365605;

    public static final int stripCross = 2131365606;

    public static final int strokeRipple = 2131365607;

    public static final int subText = 2131365608;

    public static final int subTitle = 2131365609;

    public static final int subTitle1 = 2131365610;

    public static final int subTitle2 = 2131365611;

    public static final int subTitle3 = 2131365612;

    public static final int sub_description_text = 2131365613;

    public static final int sub_tags_rv = 2131365614;

    public static final int sub_title = 2131365615;

    public static final int sub_title_layout = 2131365616;

    public static final int subheading = 2131365617;

    public static final int sublogo = 2131365618;

    public static final int submenuarrow = 2131365619;

    public static final int submit = 2131365620;

    public static final int submitButton = 2131365621;

    public static final int submit_area = 2131365622;

    public static final int submit_button = 2131365623;

    public static final int submit_location = 2131365624;

    public static final int submit_ual = 2131365625;

    public static final int subtext = 2131365626;

    /**
     * Blank; set to 2131365627, one below subtitle (2131365628); the two names differ by one
     * letter and carry different ids.
     */
    public static final int subtitile;

    /**
     * Blank; set to 2131365628.
     */
    public static final int subtitle;

    /**
     * Blank; set to 2131365629, just below subtitle1Container (2131365630).
     */
    public static final int subtitle1;

    public static final int subtitle1Container = 2131365630;

    public static final int subtitle1Vertical = 2131365631;

    public static final int subtitle1_container = 2131365632;

    public static final int subtitle1_mock = 2131365633;

    public static final int subtitle1_tag = 2131365634;

    /**
     * Blank; set to 2131365635, between subtitle1_tag (2131365634) and subtitle2CopyGroup
     * (2131365636).
     */
    public static final int subtitle2;

    public static final int subtitle2CopyGroup = 2131365636;

    public static final int subtitle2TextView = 2131365637;

    public static final int subtitle2Vertical = 2131365638;

    public static final int subtitle2_mock = 2131365639;

    public static final int subtitle3 = 2131365640;

    public static final int subtitle3TextView = 2131365641;

    public static final int subtitle3_mock = 2131365642;

    public static final int subtitle4 = 2131365643;

    public static final int subtitle4_suffix_icon = 2131365644;

    public static final int subtitle5 = 2131365645;

    public static final int subtitleContainer = 2131365646;

    public static final int subtitleDummy = 2131365647;

    public static final int subtitleTV = 2131365648;

    /**
     * Blank; set to 2131365649, between subtitleTV (2131365648) and subtitleTv (2131365650), which
     * are two distinct ids themselves.
     */
    public static final int subtitleTextView;

    public static final int subtitleTv = 2131365650;

    /**
     * Blank; set to 2131365651, just below subtitle_2 (2131365652).
     */
    public static final int subtitleView;

    public static final int subtitle_2 = 2131365652;

    public static final int subtitle_3 = 2131365653;

    public static final int subtitle_container = 2131365654;

    public static final int subtitle_layout = 2131365655;

    public static final int subtitle_tag = 2131365656;

    public static final int subtitle_textview = 2131365657;

    public static final int subtitlesVertical = 2131365658;

    public static final int subzone_name = 2131365659;

    public static final int subzone_text = 2131365660;

    public static final int success_animation_container = 2131365661;

    public static final int success_confetti = 2131365662;

    public static final int success_image = 2131365663;

    public static final int success_subtitle = 2131365664;

    public static final int success_title = 2131365665;

    public static final int suffixIcon = 2131365666;

    public static final int suffix_icon = 2131365667;

    public static final int suggest_item = 2131365668;

    public static final int suggest_name = 2131365669;

    public static final int suggested_users_no_data = 2131365670;

    public static final int summary_booking_details_header = 2131365671;

    public static final int summary_page_header = 2131365672;

    public static final int summary_res_address_header = 2131365673;

    public static final int summary_res_address_section = 2131365674;

    public static final int summary_timeline_ack = 2131365675;

    public static final int summary_timeline_con = 2131365676;

    public static final int super_add_on = 2131365677;

    public static final int surface_view = 2131365678;

    public static final int suspended_plan_container = 2131365679;

    public static final int sv_edition_invite = 2131365680;

    public static final int sv_main = 2131365681;

    /**
     * Blank; set to 2131365682, one below swipe_button_background (2131365683);
     * swipe_refresh_layout (2131365684) is separate.
     */
    public static final int swipeRefreshLayout;

    public static final int swipe_button_background = 2131365683;

    public static final int swipe_refresh_layout = 2131365684;

    public static final int swipe_text = 2131365685;

    public static final int switch_zcredit_toggle = 2131365686;

    /**
     * Blank; set to 2131365687, one below symbolLeft (2131365688).
     */
    public static final int switcherButton;

    public static final int symbolLeft = 2131365688;

    public static final int symbolRight = 2131365689;

    public static final int tab = 2131365690;

    public static final int tab1 = 2131365691;

    /**
     * tab10 (2131365692) sits directly after tab1 (2131365691), so tab2 is 2131365694, not tab1 +
     * 1.
     */
    public static final int tab10 = 2131365692;

    public static final int tab1Title = 2131365693;

    public static final int tab2 = 2131365694;

    public static final int tab2Title = 2131365695;

    public static final int tab3 = 2131365696;

    public static final int tab3Title = 2131365697;

    public static final int tab4 = 2131365698;

    public static final int tab4Title = 2131365699;

    public static final int tab5 = 2131365700;

    public static final int tab6 = 2131365701;

    public static final int tab7 = 2131365702;

    public static final int tab8 = 2131365703;

    public static final int tab9 = 2131365704;

    /**
     * Blank; set to 2131365705, between tab9 (2131365704) and tabMode (2131365706), and different
     * from tab_layout (2131365712).
     */
    public static final int tabLayout;

    public static final int tabMode = 2131365706;

    /**
     * Blank; set to 2131365707, just below tab_anim_left (2131365708).
     */
    public static final int tabPageTitle;

    public static final int tab_anim_left = 2131365708;

    public static final int tab_anim_right = 2131365709;

    public static final int tab_image_left = 2131365710;

    public static final int tab_image_right = 2131365711;

    public static final int tab_layout = 2131365712;

    public static final int tab_tag = 2131365713;

    public static final int tab_title = 2131365714;

    public static final int tabbed_restaurant_root = 2131365715;

    public static final int table_finder_slot_time_text_view = 2131365716;

    public static final int tabs = 2131365717;

    public static final int tabs_layout = 2131365718;

    /**
     * Blank; set to 2131365719, between tabs_layout (2131365718) and tag1 (2131365720); TAG is a
     * separate id.
     */
    public static final int tag;

    public static final int tag1 = 2131365720;

    public static final int tag2 = 2131365721;

    public static final int tagBannerId = 2131365722;

    /**
     * Blank; set to 2131365723, between tagBannerId (2131365722) and tagContainerLL (2131365724).
     */
    public static final int tagContainer;

    public static final int tagContainerLL = 2131365724;

    public static final int tagInputLayout = 2131365725;

    public static final int tagItem = 2131365726;

    public static final int tagLayout = 2131365727;

    public static final int tagParentView = 2131365728;

    public static final int tagPillsData = 2131365729;

    /**
     * Blank; set to 2131365730, just below tagViewIcon (2131365731).
     */
    public static final int tagView;

    public static final int tagViewIcon = 2131365731;

    public static final int tagViewText = 2131365732;

    public static final int tag_accessibility_actions = 2131365733;

    public static final int tag_accessibility_clickable_spans = 2131365734;

    public static final int tag_accessibility_heading = 2131365735;

    public static final int tag_accessibility_pane_title = 2131365736;

    public static final int tag_at = 2131365737;

    public static final int tag_container = 2131365738;

    public static final int tag_discount = 2131365739;

    public static final int tag_edition_selector = 2131365740;

    public static final int tag_font_text = 2131365741;

    public static final int tag_image = 2131365742;

    public static final int tag_images_container = 2131365743;

    public static final int tag_layout = 2131365744;

    public static final int tag_qr_otp = 2131365745;

    public static final int tag_questions_section_layout = 2131365746;

    public static final int tag_rating = 2131365747;

    public static final int tag_res_rating = 2131365748;

    public static final int tag_screen_reader_focusable = 2131365749;

    public static final int tag_share_container = 2131365750;

    public static final int tag_state_description = 2131365751;

    public static final int tag_status = 2131365752;

    public static final int tag_text = 2131365753;

    public static final int tag_transition_group = 2131365754;

    public static final int tag_triangle_view = 2131365755;

    public static final int tag_unhandled_key_event_manager = 2131365756;

    public static final int tag_unhandled_key_listeners = 2131365757;

    public static final int tag_user_image = 2131365758;

    public static final int tag_user_string = 2131365759;

    public static final int tag_zomato_exclusive = 2131365760;

    public static final int tagsListLayout = 2131365761;

    public static final int tagsRV = 2131365762;

    public static final int tags_flow_layout = 2131365763;

    public static final int tags_recycler_view = 2131365764;

    public static final int tags_rv = 2131365765;

    public static final int takeAwayImage = 2131365766;

    public static final int takeAwayStatusTag = 2131365767;

    public static final int takeAwaySubtitle = 2131365768;

    public static final int takeAwayTitle = 2131365769;

    public static final int tamper_proof = 2131365770;

    public static final int taxes = 2131365771;

    public static final int taxes_text = 2131365772;

    public static final int taxes_tv = 2131365773;

    public static final int tc = 2131365774;

    public static final int template_layout = 2131365775;

    /**
     * Blank; set to 2131365776, between template_layout (2131365775) and terms_container
     * (2131365777).
     */
    public static final int terms_checkbox;

    public static final int terms_container = 2131365777;

    public static final int terms_container_layout = 2131365778;

    public static final int terms_textview = 2131365779;

    public static final int terrain = 2131365780;

    public static final int tertiaryButton = 2131365781;

    public static final int test_build_switch = 2131365782;

    public static final int tester = 2131365783;

    /**
     * Blank; set to 2131365784, just before text1 (2131365785).
     */
    public static final int text;

    public static final int text1 = 2131365785;

    public static final int text2 = 2131365786;

    public static final int text3 = 2131365787;

    public static final int text4 = 2131365788;

    public static final int text5 = 2131365789;

    public static final int textButton = 2131365790;

    public static final int textContainer = 2131365791;

    public static final int textContent = 2131365792;

    public static final int textEntryField = 2131365793;

    public static final int textLayout = 2131365794;

    public static final int textPhrase = 2131365795;

    public static final int textSpacerNoButtons = 2131365796;

    public static final int textSpacerNoTitle = 2131365797;

    public static final int textStart = 2131365798;

    public static final int textStrip = 2131365799;

    public static final int textStripLayout = 2131365800;

    public static final int textTagsContainer = 2131365801;

    public static final int textTagsContainer_mock = 2131365802;

    public static final int textView1 = 2131365803;

    public static final int textView2 = 2131365804;

    public static final int textView3 = 2131365805;

    public static final int textViewInfoHeader = 2131365806;

    public static final int textViewLevelText = 2131365807;

    public static final int textViewLevelValue = 2131365808;

    public static final int textViewNeedPointsText = 2131365809;

    public static final int textViewNeedPointsValue = 2131365810;

    public static final int textViewTotalPointsText = 2131365811;

    public static final int textViewTotalPointsValue = 2131365812;

    public static final int textWatcher = 2131365813;

    public static final int text_barrier = 2131365814;

    public static final int text_button = 2131365815;

    public static final int text_button_call_restaurant = 2131365816;

    public static final int text_button_filters = 2131365817;

    public static final int text_button_right_action = 2131365818;

    public static final int text_button_sort = 2131365819;

    public static final int text_container = 2131365820;

    public static final int text_content = 2131365821;

    public static final int text_house = 2131365822;

    public static final int text_input_field = 2131365823;

    public static final int text_input_helper_info = 2131365824;

    public static final int text_input_password_toggle = 2131365825;

    public static final int text_layout = 2131365826;

    public static final int text_layout_container = 2131365827;

    public static final int text_layout_container_dummy = 2131365828;

    public static final int text_main_terms_container = 2131365829;

    public static final int text_separator = 2131365830;

    public static final int text_view = 2131365831;

    public static final int text_view_delivery_area = 2131365832;

    public static final int text_view_delivery_title = 2131365833;

    public static final int text_view_header = 2131365834;

    public static final int text_view_subtitle = 2131365835;

    public static final int text_view_text = 2131365836;

    public static final int text_view_title = 2131365837;

    public static final int textbox_friend_tag = 2131365838;

    public static final int textinput_counter = 2131365839;

    public static final int textinput_error = 2131365840;

    public static final int textinput_helper_text = 2131365841;

    public static final int texture_container = 2131365842;

    public static final int texture_liveness = 2131365843;

    public static final int texture_view = 2131365844;

    public static final int textview_edit = 2131365845;

    public static final int textview_filters = 2131365846;

    public static final int textview_section_footer_view = 2131365847;

    public static final int thick_separator = 2131365848;

    public static final int thin = 2131365849;

    public static final int thing_proto = 2131365850;

    public static final int third_icon = 2131365851;

    public static final int third_icon_text = 2131365852;

    public static final int three = 2131365853;

    public static final int thumbnail = 2131365854;

    public static final int thumbnailName = 2131365855;

    public static final int thumbnailView = 2131365856;

    /**
     * tick (2131365857) is not TICK (0x7f0a00ed).
     */
    public static final int tick = 2131365857;

    public static final int tick_icon = 2131365858;

    /**
     * Blank; set to 2131365859; the next two blank fields follow at 2131365860 and 2131365861.
     */
    public static final int ticketCardTypeThree1;

    /**
     * Blank; set to 2131365860.
     */
    public static final int ticketCardTypeThree2;

    /**
     * Blank; set to 2131365861, just below ticketInfoHeaderLottieView (2131365862).
     */
    public static final int ticketInfoHeader;

    public static final int ticketInfoHeaderLottieView = 2131365862;

    /**
     * Blank; set to 2131365863, one below ticketView (2131365864).
     */
    public static final int ticketInfoHeaderTitle;

    public static final int ticketView = 2131365864;

    /**
     * Blank; set to 2131365865, just below ticket_btn_one (2131365866).
     */
    public static final int ticket_background;

    public static final int ticket_btn_one = 2131365866;

    public static final int ticket_btn_two = 2131365867;

    public static final int ticket_button = 2131365868;

    public static final int ticket_button_container = 2131365869;

    public static final int ticket_chat_button = 2131365870;

    public static final int ticket_content = 2131365871;

    public static final int ticket_date = 2131365872;

    public static final int ticket_entry = 2131365873;

    public static final int ticket_information = 2131365874;

    public static final int ticket_list_toolbar = 2131365875;

    public static final int ticket_mini_qr = 2131365876;

    public static final int ticket_one_root = 2131365877;

    public static final int ticket_subtitle = 2131365878;

    public static final int ticket_title = 2131365879;

    public static final int tickets_list_rv = 2131365880;

    public static final int tickets_list_toolbar = 2131365881;

    public static final int tile_image = 2131365882;

    public static final int tile_text = 2131365883;

    public static final int time = 2131365884;

    public static final int timeText = 2131365885;

    public static final int time_line = 2131365886;

    public static final int timelineUserContainer = 2131365887;

    public static final int timeline_root = 2131365888;

    public static final int timeline_textbutton = 2131365889;

    public static final int timer = 2131365890;

    public static final int timerText = 2131365891;

    public static final int timestamp = 2131365892;

    public static final int timestamp_linear_layout = 2131365893;

    public static final int timestamp_relative_layout = 2131365894;

    public static final int timing = 2131365895;

    /**
     * Blank; set to 2131365896, between timing (2131365895) and timing_description_text
     * (2131365897).
     */
    public static final int timingActionView;

    public static final int timing_description_text = 2131365897;

    public static final int timing_layout = 2131365898;

    public static final int timing_separator = 2131365899;

    public static final int timing_title_text = 2131365900;

    public static final int timing_ui_container = 2131365901;

    /**
     * Blank; set to 2131365902, just below tiny (2131365903).
     */
    public static final int timings;

    /**
     * tiny (2131365903) and TINY (0x7f0a00ef) are different.
     */
    public static final int tiny = 2131365903;

    public static final int tip = 2131365904;

    public static final int tip1 = 2131365905;

    public static final int tip2 = 2131365906;

    public static final int tip3 = 2131365907;

    public static final int tip4 = 2131365908;

    public static final int tip_layout = 2131365909;

    public static final int tip_title = 2131365910;

    public static final int tips_cart = 2131365911;

    /**
     * Blank; set to 2131365912, just before title1 (2131365913).
     */
    public static final int title;

    public static final int title1 = 2131365913;

    public static final int title2 = 2131365914;

    public static final int titleContainer = 2131365915;

    public static final int titleDividerNoCustom = 2131365916;

    public static final int titleDummy = 2131365917;

    public static final int titleHeader = 2131365918;

    public static final int titleImage = 2131365919;

    public static final int titleStartIcon = 2131365920;

    public static final int titleTV = 2131365921;

    /**
     * Blank; set to 2131365922, after titleTV (2131365921).
     */
    public static final int titleText;

    /**
     * Blank; set to 2131365923, just below titleTv (2131365924).
     */
    public static final int titleTextView;

    public static final int titleTv = 2131365924;

    public static final int titleVertical = 2131365925;

    public static final int titleView = 2131365926;

    public static final int title_container = 2131365927;

    public static final int title_icon_font = 2131365928;

    public static final int title_image = 2131365929;

    public static final int title_label = 2131365930;

    public static final int title_layout = 2131365931;

    public static final int title_parent = 2131365932;

    public static final int title_space = 2131365933;

    public static final int title_stepper_container = 2131365934;

    public static final int title_tag = 2131365935;

    public static final int title_template = 2131365936;

    public static final int title_text = 2131365937;

    public static final int title_text_switcher = 2131365938;

    public static final int title_textview = 2131365939;


  // View resource identifiers.
    public static final int tnc_info = 2131365940;
    public static final int toast_container = 2131365941;
    public static final int toast_root = 2131365942;
    public static final int toggle_button = 2131365943;
    public static final int toggle_button_business = 2131365944;
    public static final int toggle_button_favorite = 2131365945;
    public static final int toggle_button_other = 2131365946;
    public static final int toggle_button_personal = 2131365947;
    public static final int toggle_button_work = 2131365948;
    public static final int toggle_container_root = 2131365949;
    public static final int toggle_icon = 2131365950;
    /**
     * Blank; set to 2131365951, between toggle_icon (2131365950) and toggle_menu (2131365952).
     */
    public static final int toggle_item_name;
    public static final int toggle_menu = 2131365952;
    public static final int toggle_menu_egg = 2131365953;
    public static final int token_number = 2131365954;
    public static final int token_number_title = 2131365955;
    /**
     * Blank; set to 2131365956, one below toolbarContainer (2131365957); z_toolbar and ztoolbar
     * are further separate ids.
     */
    public static final int toolbar;
    public static final int toolbarContainer = 2131365957;
    /**
     * Blank; set to 2131365958, just below toolbarTitle (2131365959).
     */
    public static final int toolbarRightButton;
    public static final int toolbarTitle = 2131365959;
    public static final int toolbar_action1 = 2131365960;
    public static final int toolbar_action2 = 2131365961;
    /**
     * Blank; set to 2131365962, between toolbar_action2 (2131365961) and toolbar_background
     * (2131365963).
     */
    public static final int toolbar_arrow_back;
    public static final int toolbar_background = 2131365963;
    public static final int toolbar_book_icon = 2131365964;
    public static final int toolbar_bookmark_icon = 2131365965;
    public static final int toolbar_cart = 2131365966;
    /**
     * Blank; set to 2131365967, between toolbar_cart (2131365966) and toolbar_heading
     * (2131365968).
     */
    public static final int toolbar_collection_details;
    public static final int toolbar_heading = 2131365968;
    public static final int toolbar_infinity_history = 2131365969;
    public static final int toolbar_infinity_rating = 2131365970;
    public static final int toolbar_layout = 2131365971;
    public static final int toolbar_meal_booking = 2131365972;
    public static final int toolbar_opt = 2131365973;
    public static final int toolbar_overlay = 2131365974;
    public static final int toolbar_restaurant = 2131365975;
    public static final int toolbar_search_icon = 2131365976;
    public static final int toolbar_share_icon = 2131365977;
    public static final int toolbar_subtitle = 2131365978;
    /**
     * Blank; set to 2131365979, just below toolbar_write_review (2131365980), and distinct from
     * toolbarTitle.
     */
    public static final int toolbar_title;
    public static final int toolbar_write_review = 2131365980;
    public static final int tooltip = 2131365981;
    public static final int tooltip_layout = 2131365982;
    /**
     * top (2131365983) differs from TOP (0x7f0a00f3).
     */
    public static final int top = 2131365983;
    public static final int topBar = 2131365984;
    public static final int topBarrier = 2131365985;
    public static final int topContainer = 2131365986;
    public static final int topContainerBgImage = 2131365987;
    public static final int topContainerBottomSeparator = 2131365988;
    public static final int topContainerImage1 = 2131365989;
    public static final int topContainerImage2 = 2131365990;
    public static final int topContainerLottieView = 2131365991;
    public static final int topContainerSubtitle = 2131365992;
    public static final int topContainerSubtitle1 = 2131365993;
    public static final int topContainerSubtitle2 = 2131365994;
    public static final int topContainerTitle = 2131365995;
    public static final int topGradient = 2131365996;
    /**
     * Blank; set to 2131365997, between topGradient (2131365996) and topImageBarrier (2131365998).
     */
    public static final int topImage;
    public static final int topImageBarrier = 2131365998;
    public static final int topImageLayer = 2131365999;
    public static final int topInfoContainer = 2131366000;
    public static final int topLayout = 2131366001;
    public static final int topPanel = 2131366002;
    public static final int topSeparator = 2131366003;
    public static final int topSpace = 2131366004;
    public static final int topTag = 2131366005;
    public static final int top_guideline = 2131366006;
    public static final int top_left_arrow = 2131366007;
    public static final int top_left_tag = 2131366008;
    public static final int top_location_search_container = 2131366009;
    public static final int top_right_arrow = 2131366010;
    public static final int top_right_tag = 2131366011;
    public static final int top_scroll = 2131366012;
    public static final int top_section_separator = 2131366013;
    public static final int top_separator = 2131366014;
    public static final int top_seperator = 2131366015;
    public static final int top_social_snippet = 2131366016;
    public static final int top_space = 2131366017;
    public static final int top_tag = 2131366018;
    public static final int top_tags_view = 2131366019;
    public static final int top_up_amount_field = 2131366020;
    public static final int top_up_first_tile_button = 2131366021;
    public static final int top_up_fourth_tile_button = 2131366022;
    public static final int top_up_minimum_message = 2131366023;
    public static final int top_up_payment_method_bottom_seperator = 2131366024;
    public static final int top_up_payment_method_top_separator = 2131366025;
    public static final int top_up_second_tile_button = 2131366026;
    public static final int top_up_third_tile_button = 2131366027;
    public static final int topfoodie_no_content_view = 2131366028;
    public static final int total = 2131366029;
    public static final int totalTime = 2131366030;
    public static final int total_points_container = 2131366031;
    public static final int total_price = 2131366032;
    public static final int total_price_footer = 2131366033;
    public static final int touch_layer = 2131366034;
    public static final int touch_outside = 2131366035;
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
    public static final int translation_handler_view = 2131366047;
    public static final int translucent_view = 2131366048;
    public static final int treats_bottom_font_text_view = 2131366049;
    public static final int treats_item_bottom_text = 2131366050;
    public static final int treats_layout = 2131366051;
    public static final int trending_search_container = 2131366052;
    public static final int trending_search_flexboxlayout = 2131366053;
    public static final int triangle = 2131366054;
    public static final int triangle_view = 2131366055;
    public static final int triangle_view_bottom = 2131366056;
    public static final int triangle_view_top = 2131366057;
    public static final int tvShowBottomSheetHeaderParent = 2131366058;
    public static final int tvSubtitle = 2131366059;
    public static final int tvTitle = 2131366060;
    public static final int tv_a4 = 2131366061;
    public static final int tv_action_text = 2131366062;
    public static final int tv_book_by_label = 2131366063;
    public static final int tv_book_by_value = 2131366064;
    public static final int tv_book_for_label = 2131366065;
    public static final int tv_book_label = 2131366066;
    public static final int tv_book_value = 2131366067;
    public static final int tv_bottom_right_subtitle = 2131366068;
    public static final int tv_cancel = 2131366069;
    public static final int tv_card = 2131366070;
    public static final int tv_card_name = 2131366071;
    public static final int tv_card_since = 2131366072;
    public static final int tv_cart_add = 2131366073;
    public static final int tv_cart_description = 2131366074;
    public static final int tv_cart_error_message = 2131366075;
    public static final int tv_cart_error_message_subtitle = 2131366076;
    public static final int tv_cart_error_message_title = 2131366077;
    public static final int tv_cart_item_desc = 2131366078;
    public static final int tv_cart_item_sub_desc = 2131366079;
    public static final int tv_cart_message = 2131366080;
    public static final int tv_cart_message_subtitle = 2131366081;
    public static final int tv_cart_message_title = 2131366082;
    public static final int tv_cart_name = 2131366083;
    public static final int tv_cart_qty = 2131366084;
    public static final int tv_cell_sub_title = 2131366085;
    public static final int tv_cell_title = 2131366086;
    public static final int tv_cft = 2131366087;
    public static final int tv_change = 2131366088;
    public static final int tv_check_box_sub_title = 2131366089;
    public static final int tv_check_box_title = 2131366090;
    public static final int tv_checkout_subtitle = 2131366091;
    public static final int tv_checkout_title = 2131366092;
    public static final int tv_cost_per_person = 2131366093;
    public static final int tv_credit_limit_cross = 2131366094;
    public static final int tv_cuisine = 2131366095;
    public static final int tv_customization = 2131366096;
    public static final int tv_dashboard_page_title = 2131366097;
    public static final int tv_date = 2131366098;
    public static final int tv_date_empty = 2131366099;
    public static final int tv_date_header = 2131366100;
    public static final int tv_day = 2131366101;
    public static final int tv_delivered_by_zomato = 2131366102;
    public static final int tv_delivery_close = 2131366103;
    public static final int tv_delivery_estimation_info = 2131366104;
    public static final int tv_delivery_time = 2131366105;
    public static final int tv_delivery_time_label = 2131366106;
    public static final int tv_description = 2131366107;
    public static final int tv_description_call_out = 2131366108;
    public static final int tv_edition_address_back = 2131366109;
    public static final int tv_edition_box_subtitle = 2131366110;
    public static final int tv_edition_box_title = 2131366111;
    public static final int tv_edition_bullet_point = 2131366112;
    public static final int tv_edition_bullet_subtitle = 2131366113;
    public static final int tv_edition_bullet_title = 2131366114;
    public static final int tv_edition_category_subtitle = 2131366115;
    public static final int tv_edition_category_title = 2131366116;
    public static final int tv_edition_credit_subtitle = 2131366117;
    public static final int tv_edition_credit_title = 2131366118;
    public static final int tv_edition_form_back = 2131366119;
    public static final int tv_edition_form_footer = 2131366120;
    public static final int tv_edition_form_title = 2131366121;
    public static final int tv_edition_kyc_location_close = 2131366122;
    public static final int tv_edition_kyc_location_message = 2131366123;
    public static final int tv_edition_kyc_webview_back = 2131366124;
    public static final int tv_edition_onboarding_back = 2131366125;
    public static final int tv_edition_onboarding_description = 2131366126;
    public static final int tv_edition_onboarding_intro = 2131366127;
    public static final int tv_edition_onboarding_sub_title = 2131366128;
    public static final int tv_edition_onboarding_title = 2131366129;
    public static final int tv_edition_poller_header = 2131366130;
    public static final int tv_edition_selector_sub_title = 2131366131;
    public static final int tv_edition_selector_title = 2131366132;
    public static final int tv_edition_status_text = 2131366133;
    public static final int tv_edition_status_title = 2131366134;
    public static final int tv_edition_transaction_description = 2131366135;
    public static final int tv_edition_transaction_subtitle = 2131366136;
    public static final int tv_edition_transaction_title = 2131366137;
    public static final int tv_edition_type_1_subtitle = 2131366138;
    public static final int tv_edition_type_1_title = 2131366139;
    public static final int tv_edition_vertical_sub_title = 2131366140;
    public static final int tv_edition_vertical_title = 2131366141;
    public static final int tv_face = 2131366142;
    public static final int tv_fail_subtitle = 2131366143;
    public static final int tv_fail_title = 2131366144;
    public static final int tv_feature_set = 2131366145;
    public static final int tv_fee_discount = 2131366146;
    public static final int tv_fee_price = 2131366147;
    public static final int tv_fee_title = 2131366148;
    public static final int tv_feedback_header = 2131366149;
    public static final int tv_footer = 2131366150;
    public static final int tv_footer_call_out = 2131366151;
    public static final int tv_guest_empty = 2131366152;
    public static final int tv_guest_header = 2131366153;
    public static final int tv_guest_number = 2131366154;
    public static final int tv_guests_label = 2131366155;
    public static final int tv_header = 2131366156;
    public static final int tv_header_special_instruction = 2131366157;
    public static final int tv_highlighted_dishes = 2131366158;
    public static final int tv_hint = 2131366159;
    public static final int tv_hygiene_rating = 2131366160;
    public static final int tv_hygiene_text = 2131366161;
    public static final int tv_hygiene_title = 2131366162;
    public static final int tv_infinity_subtitle = 2131366163;
    public static final int tv_infinity_title = 2131366164;
    public static final int tv_isd_code = 2131366165;
    public static final int tv_item_total_price = 2131366166;
    public static final int tv_item_unit_price = 2131366167;
    public static final int tv_kyc_webview_title = 2131366168;
    public static final int tv_left_action_zalvorix = 2131366169;
    public static final int tv_lifetime_orders = 2131366170;
    public static final int tv_lightning_ribbon = 2131366171;
    public static final int tv_lightning_timer = 2131366172;
    public static final int tv_loyalty_text = 2131366173;
    public static final int tv_menu = 2131366174;
    public static final int tv_menu_category_title = 2131366175;
    public static final int tv_menu_item_bottom_key = 2131366176;
    public static final int tv_menu_item_bottom_value = 2131366177;
    public static final int tv_menu_item_cost = 2131366178;
    public static final int tv_menu_item_cost_without_discount = 2131366179;
    public static final int tv_menu_item_desc = 2131366180;
    public static final int tv_menu_item_description = 2131366181;
    public static final int tv_menu_item_multiplier = 2131366182;
    public static final int tv_menu_item_price = 2131366183;
    public static final int tv_menu_item_sub_desc = 2131366184;
    public static final int tv_menu_item_sub_text = 2131366185;
    public static final int tv_menu_item_title = 2131366186;
    public static final int tv_menu_item_title_dummy = 2131366187;
    public static final int tv_menu_item_total_cost = 2131366188;
    public static final int tv_menu_item_total_discount_cost = 2131366189;
    public static final int tv_message = 2131366190;
    public static final int tv_nitro_edit_text_error = 2131366191;
    public static final int tv_no_of_res = 2131366192;
    public static final int tv_offer_text = 2131366193;
    public static final int tv_ok = 2131366194;
    public static final int tv_old_item_price = 2131366195;
    public static final int tv_old_value = 2131366196;
    public static final int tv_opening_timings = 2131366197;
    public static final int tv_opt_back = 2131366198;
    public static final int tv_other = 2131366199;
    public static final int tv_passport = 2131366200;
    public static final int tv_payment_info = 2131366201;
    public static final int tv_payment_subtitle = 2131366202;
    public static final int tv_payment_title = 2131366203;
    public static final int tv_please_rate_header = 2131366204;
    public static final int tv_poller_back = 2131366205;
    public static final int tv_price = 2131366206;
    public static final int tv_qr_footer = 2131366207;
    public static final int tv_qr_title = 2131366208;
    public static final int tv_rate = 2131366209;
    public static final int tv_rating_last_order_title = 2131366210;
    public static final int tv_rating_prefix = 2131366211;
    public static final int tv_read_more = 2131366212;
    public static final int tv_renewal_discount = 2131366213;
    public static final int tv_renewal_price = 2131366214;
    public static final int tv_renewal_title = 2131366215;
    public static final int tv_res_description = 2131366216;
    public static final int tv_res_full = 2131366217;
    public static final int tv_res_location = 2131366218;
    public static final int tv_res_name = 2131366219;
    public static final int tv_res_status_1 = 2131366220;
    public static final int tv_res_sub_title = 2131366221;
    public static final int tv_res_title = 2131366222;
    public static final int tv_result = 2131366223;
    public static final int tv_review_count = 2131366224;
    public static final int tv_right_action_zalvorix = 2131366225;
    public static final int tv_right_action_edit_text_final = 2131366226;
    public static final int tv_right_subtitle = 2131366227;
    public static final int tv_right_title = 2131366228;
    public static final int tv_sep = 2131366229;
    public static final int tv_session_empty = 2131366230;
    public static final int tv_session_header = 2131366231;
    public static final int tv_set_value = 2131366232;
    public static final int tv_share = 2131366233;
    public static final int tv_step = 2131366234;
    public static final int tv_strike_price = 2131366235;
    public static final int tv_sub_title = 2131366236;
    public static final int tv_subtext = 2131366237;
    public static final int tv_subtext_zalvorix = 2131366238;
    public static final int tv_subtitle = 2131366239;
    public static final int tv_subtitle1 = 2131366240;
    public static final int tv_subtitle2 = 2131366241;
    public static final int tv_subtitle3 = 2131366242;
    public static final int tv_subtitle4 = 2131366243;
    public static final int tv_subtitle5 = 2131366244;
    public static final int tv_subtitle_rb = 2131366245;
    public static final int tv_success_message = 2131366246;
    public static final int tv_switcher = 2131366247;
    public static final int tv_tag = 2131366248;
    public static final int tv_text = 2131366249;
    public static final int tv_text_header = 2131366250;
    public static final int tv_time = 2131366251;
    public static final int tv_time_empty = 2131366252;
    public static final int tv_time_header = 2131366253;
    public static final int tv_timeline_title = 2131366254;
    public static final int tv_timeslot = 2131366255;
    public static final int tv_title = 2131366256;
    public static final int tv_title_zalvorix = 2131366257;
    public static final int tv_title_call_out = 2131366258;
    public static final int tv_title_rb = 2131366259;
    public static final int tv_title_top = 2131366260;
    public static final int tv_toolbar_subtitle = 2131366261;
    public static final int tv_toolbar_title = 2131366262;
    public static final int tv_top_message = 2131366263;
    public static final int tv_treats_text = 2131366264;
    public static final int tv_value = 2131366265;
    public static final int tv_visits_number = 2131366266;
    public static final int tv_visits_text = 2131366267;
    public static final int tv_write_review = 2131366268;
    public static final int tv_zcredits_info = 2131366269;
    public static final int two = 2131366270;
    public static final int type9Image = 2131366271;
    public static final int type9Text = 2131366272;
    public static final int type9TextContainer = 2131366273;
    public static final int type_3_container = 2131366274;
    public static final int type_9_root = 2131366275;
    public static final int type_header = 2131366276;
    public static final int ual_scroll_view = 2131366277;
    public static final int uber_container_separator = 2131366278;
    public static final int unchecked = 2131366279;
    public static final int under_fab_text = 2131366280;
    public static final int uniform = 2131366281;
    public static final int unknown = 2131366282;
    public static final int unlabeled = 2131366283;
    public static final int unlock_cancel_button = 2131366284;
    public static final int unlock_progress_container = 2131366285;
    public static final int unlock_progress_view = 2131366286;
    public static final int unscratched_title_2 = 2131366287;
    public static final int up = 2131366288;
    public static final int urban_spoon_rating = 2131366289;
    public static final int url = 2131366290;
    public static final int useLogo = 2131366291;
    /**
     * Blank; set to 2131366292, between useLogo (2131366291) and userImage (2131366293).
     */
    public static final int use_location_button;
    public static final int userImage = 2131366293;
    public static final int userItemImage = 2131366294;
    public static final int userItemImageContainer = 2131366295;
    public static final int userItemSubtitle = 2131366296;
    public static final int userItemTitle = 2131366297;
    public static final int userItems = 2131366298;
    public static final int userPhotoLayout = 2131366299;
    public static final int userSnippet = 2131366300;
    public static final int userStatsLayout = 2131366301;
    public static final int userStatsLoader = 2131366302;
    public static final int userStatsTopLayout = 2131366303;
    public static final int user_bio = 2131366304;
    public static final int user_details = 2131366305;
    public static final int user_details_description = 2131366306;
    public static final int user_details_text = 2131366307;
    public static final int user_details_title = 2131366308;
    public static final int user_expertise_icon = 2131366309;
    public static final int user_expertise_text = 2131366310;
    public static final int user_handle = 2131366311;
    public static final int user_icon_font = 2131366312;
    public static final int user_id_container = 2131366313;
    public static final int user_id_number = 2131366314;
    public static final int user_image = 2131366315;
    public static final int user_image_button = 2131366316;
    public static final int user_image_container = 2131366317;
    public static final int user_info_heading = 2131366318;
    public static final int user_item = 2131366319;
    public static final int user_location = 2131366320;
    public static final int user_name = 2131366321;
    public static final int user_name_and_stats = 2131366322;
    public static final int user_photo_mask = 2131366323;
    public static final int user_search_list = 2131366324;
    public static final int user_separator = 2131366325;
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
    public static final int user_stats_container = 2131366336;
    public static final int user_thumb_background = 2131366337;
    public static final int usersSubtitle = 2131366338;
    public static final int v14FilterContainer = 2131366339;
    public static final int vGuideline = 2131366340;
    public static final int v_flash = 2131366341;
    public static final int valetImageView = 2131366342;
    public static final int valetName = 2131366343;
    public static final int valetStatus = 2131366344;
    /**
     * Blank; set to 2131366345, just below value_0 (2131366346).
     */
    public static final int validityText;
    public static final int value_0 = 2131366346;
    public static final int value_0_layout = 2131366347;
    public static final int value_1 = 2131366348;
    public static final int value_2 = 2131366349;
    public static final int value_3 = 2131366350;
    public static final int value_date = 2131366351;
    public static final int value_guests = 2131366352;
    public static final int value_name = 2131366353;
    public static final int value_notes = 2131366354;
    public static final int value_phone_num = 2131366355;
    public static final int value_seating_pre = 2131366356;
    public static final int value_spl_occasion = 2131366357;
    public static final int value_text = 2131366358;
    public static final int variable_length_arrow = 2131366359;
    public static final int variant_item_clicked = 2131366360;
    public static final int variant_parent_group_layout = 2131366361;
    public static final int veg_and_egg_filter_container = 2131366362;
    public static final int veg_icon = 2131366363;
    public static final int veg_image = 2131366364;
    public static final int veg_non_veg_icon = 2131366365;
    public static final int veg_non_veg_icon_font = 2131366366;
    public static final int veg_switch_container = 2131366367;
    public static final int veg_text = 2131366368;
    public static final int vendor_name = 2131366369;
    public static final int verification_count_down_progress = 2131366370;
    public static final int verification_loading_msg = 2131366371;
    public static final int verification_msg_text = 2131366372;
    public static final int verification_otp_container = 2131366373;
    public static final int veritcal_subtitles = 2131366374;
    /**
     * vertical (2131366375) and VERTICAL (0x7f0a0107) are separate.
     */
    public static final int vertical = 2131366375;
    public static final int verticalGuideline = 2131366376;
    public static final int verticalInfoContainer = 2131366377;
    public static final int verticalLinearLayout = 2131366378;
    public static final int verticalSubtitiles = 2131366379;
    public static final int verticalSubtitles = 2131366380;
    public static final int vertical_33_percent_guideline = 2131366381;
    public static final int vertical_66_percent_guideline = 2131366382;
    public static final int vertical_barrier = 2131366383;

    public static final int vertical_button_layout = 2131366384;
    public static final int vertical_plan_container = 2131366385;
    public static final int vertical_secondary_subtitle = 2131366386;
    public static final int vertical_separator = 2131366387;
    public static final int vertical_separator_2 = 2131366388;
    public static final int vertical_subtitle = 2131366389;
    public static final int videoDescriptionX = 2131366390;
    public static final int videoSnippet = 2131366391;
    public static final int videoSnippetParent = 2131366392;
    public static final int videoSubtitle = 2131366393;
    public static final int videoTitleX = 2131366394;
    public static final int video_frame = 2131366395;
    public static final int video_layout = 2131366396;
    public static final int video_subtitle = 2131366397;
    public static final int video_title = 2131366398;
    public static final int view = 2131366399;
    public static final int view1Strip2 = 2131366400;
    public static final int view5 = 2131366401;
    public static final int viewPager = 2131366402;
    public static final int viewPagerCustomDuration = 2131366403;
    public static final int viewPagerType3Image = 2131366404;
    public static final int viewPagerType3Subtitle = 2131366405;
    public static final int viewPagerType3Title = 2131366406;
    public static final int viewPagerType4Image = 2131366407;
    public static final int viewPagerType4Subtitle = 2131366408;
    public static final int viewPagerType4Title = 2131366409;
    public static final int viewStub = 2131366410;
    public static final int viewTransactionZButton = 2131366411;
    /**
     * Blank; set to 2131366412, between viewTransactionZButton (2131366411) and view_details
     * (2131366413).
     */
    public static final int view_cart_shadow;
    public static final int view_details = 2131366413;
    public static final int view_edit_comment = 2131366414;
    public static final int view_edit_comment_text = 2131366415;
    public static final int view_edit_header_text = 2131366416;
    public static final int view_edition_dummy = 2131366417;
    public static final int view_events = 2131366418;
    public static final int view_events_title = 2131366419;
    public static final int view_flipper = 2131366420;
    public static final int view_footer = 2131366421;
    public static final int view_offset_helper = 2131366422;
    public static final int view_one = 2131366423;
    public static final int view_order_btn = 2131366424;
    public static final int view_order_status = 2131366425;
    /**
     * Blank; set to 2131366426, between view_order_status (2131366425) and view_pager_container
     * (2131366427).
     */
    public static final int view_pager;
    public static final int view_pager_container = 2131366427;
    public static final int view_pager_indicator = 2131366428;
    public static final int view_pager_offset = 2131366429;
    public static final int view_stub_ncv_import = 2131366430;
    public static final int view_stub_shimmer_import = 2131366431;
    public static final int view_switcher = 2131366432;
    public static final int view_tag = 2131366433;
    public static final int view_tag_instance_handle = 2131366434;
    public static final int view_tag_native_id = 2131366435;
    /**
     * Blank; set to 2131366436.
     */
    public static final int view_toolbar_dummy;
    /**
     * Blank; set to 2131366437, just below view_two (2131366438).
     */
    public static final int view_toolbar_gradient_status_bar;
    public static final int view_two = 2131366438;
    /**
     * Set in the static block to 2131366439, between view_two (2131366438) and viewpager_zalvorix
     * (2131366440). Note that view_pager, viewpager and viewPager are three separate fields with
     * three separate ids, so a lookup must use the exact spelling.
     */
    public static final int viewpager;
    public static final int viewpager_zalvorix = 2131366440;
    public static final int viewpager_container = 2131366441;
    public static final int viewpager_photos = 2131366442;
    public static final int visible = 2131366443;
    public static final int visible_removing_fragment_view_tag = 2131366444;
    public static final int visit_bg_progress_bar = 2131366445;
    public static final int visit_progress_bar = 2131366446;
    public static final int visit_progress_container = 2131366447;
    public static final int visit_progress_subtitle = 2131366448;
    public static final int visit_progress_title = 2131366449;
    public static final int voip_call_answer_button = 2131366450;
    public static final int voip_call_answer_layout = 2131366451;
    public static final int voip_call_buttons_layout = 2131366452;
    public static final int voip_call_end_button = 2131366453;
    public static final int voip_call_end_layout = 2131366454;
    public static final int voip_call_header = 2131366455;
    public static final int voip_call_mute_text = 2131366456;
    public static final int voip_call_speaker_text = 2131366457;
    public static final int voip_call_status = 2131366458;
    public static final int voip_call_status_layout = 2131366459;
    public static final int voip_call_time = 2131366460;
    public static final int voip_callee_image = 2131366461;
    public static final int voip_callee_layout = 2131366462;
    public static final int voip_callee_name = 2131366463;
    public static final int voip_callee_type = 2131366464;
    public static final int voip_empty_layout = 2131366465;
    public static final int voip_label_tv = 2131366466;
    public static final int voip_mute_button = 2131366467;
    public static final int voip_mute_layout = 2131366468;
    public static final int voip_speaker_button = 2131366469;
    public static final int voip_speaker_layout = 2131366470;
    public static final int voip_zomato_logo = 2131366471;
    public static final int votes = 2131366472;
    public static final int voucher_code = 2131366473;
    public static final int vp_booking = 2131366474;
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
    public static final int webView1 = 2131366485;
    public static final int web_view = 2131366486;
    public static final int web_view_overlay = 2131366487;
    public static final int website = 2131366488;
    public static final int webview = 2131366489;
    public static final int webview_app_blocker = 2131366490;
    public static final int webview_switch = 2131366491;
    public static final int weekDayLayout = 2131366492;
    public static final int when_playing = 2131366493;
    public static final int wide = 2131366494;
    public static final int wide_button_container = 2131366495;
    public static final int window = 2131366496;
    public static final int winecellar_base_url = 2131366497;
    public static final int winecellar_password = 2131366498;
    public static final int winecellar_username = 2131366499;
    public static final int withText = 2131366500;
    public static final int working_description = 2131366501;
    public static final int working_title = 2131366502;
    public static final int wrap = 2131366503;
    public static final int wrap_content = 2131366504;
    public static final int wrap_reverse = 2131366505;
    public static final int writeReviewActin = 2131366506;
    public static final int write_a_review = 2131366507;
    public static final int write_review = 2131366508;
    public static final int wv_kyc = 2131366509;
    public static final int yes_button = 2131366510;
    public static final int zButton = 2131366511;
    public static final int zFloatingBarContainer = 2131366512;
    public static final int zHappyHoursSeperator = 2131366513;
    public static final int zImage = 2131366514;
    public static final int zImageContainer = 2131366515;
    public static final int zOpeningHoursSeperator = 2131366516;
    /**
     * zTextView (2131366517) and ZTextView (0x7f0a0118) are different ids.
     */
    public static final int zTextView = 2131366517;
    public static final int z_toolbar = 2131366518;
    public static final int zav_add_an_address = 2131366519;
    public static final int zb_left_action = 2131366520;
    public static final int zb_right_action = 2131366521;
    public static final int zcell_1 = 2131366522;
    public static final int zcell_2 = 2131366523;
    public static final int zcustomdialog_image = 2131366524;
    public static final int zcustomdialog_message = 2131366525;
    public static final int zcustomdialog_negative_button = 2131366526;
    public static final int zcustomdialog_positive_button = 2131366527;
    public static final int zcustomdialog_title = 2131366528;
    public static final int zdev_auth = 2131366529;
    public static final int zero_digit = 2131366530;
    public static final int zetf_enter_otp_4_digit = 2131366531;
    public static final int zetf_enter_otp_general = 2131366532;
    public static final int zeus_switch = 2131366533;
    /**
     * Blank; set to 2131366534, between zeus_switch (2131366533) and zl_cart_btn_next
     * (2131366535).
     */
    public static final int zfvw_webview;
    public static final int zl_cart_btn_next = 2131366535;
    public static final int zl_cart_overlay = 2131366536;
    public static final int zl_cart_rv = 2131366537;
    public static final int zl_shows_overlay = 2131366538;
    public static final int zl_shows_rv = 2131366539;
    public static final int zl_summary_btn_next = 2131366540;
    public static final int zl_summary_overlay = 2131366541;
    public static final int zl_summary_rv = 2131366542;
    public static final int zli_user_address = 2131366543;
    public static final int zlist_view = 2131366544;
    public static final int zloader_button_root = 2131366545;
    /**
     * galvotroCyraVio, at 2131366546, sits among the z names instead of where its name would sort.
     */
    public static final int galvotroCyraVio = 2131366546;
    public static final int zomato_background_image = 2131366547;
    public static final int zomato_image = 2131366548;
    public static final int zomato_name = 2131366549;
    public static final int zomato_web_view = 2131366550;
    public static final int zoom = 2131366551;
    public static final int zphoto_list = 2131366552;
    public static final int zphoto_photo = 2131366553;
    public static final int zphoto_root = 2131366554;
    public static final int zphoto_tab_comments_icon = 2131366555;
    public static final int zphoto_tab_dotdotdot_icon = 2131366556;
    public static final int zphoto_tab_share_icon = 2131366557;
    public static final int zphoto_tab_tag_icon = 2131366558;
    /**
     * Blank; set to 2131366559, between zphoto_tab_tag_icon (2131366558) and zreview_tabs
     * (2131366560).
     */
    public static final int zprogressview;
    public static final int zreview_tabs = 2131366560;
    public static final int ztoolbar = 2131366561;
    public static final int ztoolbar_container = 2131366562;
    public static final int zukb_first_action = 2131366563;
    public static final int zukb_second_action = 2131366564;
    /**
     * Highest id here, 2131366565, which is 0x7F0A12A5; the run holds 4774 values from 0x7f0a0000
     * up to this one.
     */
    public static final int zukb_second_action_alternate = 2131366565;

    // View ids that are not initialized at their declaration get their values here.
    static {
        // Runs once, top to bottom, when the class is initialized. Each blank final must be
        // assigned exactly once on every path here, so a missing or repeated assignment is a
        // compile error. A new blank field declared above therefore needs its own line in this
        // block.
        actionButton = 2131362125;
        actionItem = 2131362128;
        app_bar_layout = 2131362268;
        backButton = 2131362298;
        backButtonOverlay = 2131362299;
        backIcon = 2131362300;
        backgroundImage = 2131362304;
        body_pretitle = 2131362372;
        body_subtitle = 2131362373;
        body_title = 2131362374;
        bottomButton = 2131362397;
        bottomSheetContainer = 2131362414;
        bottom_button = 2131362428;
        bottom_button_layout = 2131362429;
        btnParent = 2131362503;
        button = 2131362526;
        button2 = 2131362528;
        buttonContainer = 2131362532;
        callIcon = 2131362561;
        capsule = 2131362585;
        cardTag = 2131362592;
        cartButton = 2131362609;
        cartButtonContainer = 2131362611;
        centerTextView = 2131362627;
        close = 2131362686;
        closeButton = 2131362687;
        collapsedSheetTextView = 2131362697;
        collapsedSheetTitle = 2131362698;
        collapsedViewGroup = 2131362699;
        collapsingToolbarView = 2131362705;
        collection_details_rv = 2131362706;
        contact1 = 2131362762;
        contact2 = 2131362763;
        containerLayout = 2131362768;
        contentContainer = 2131362795;
        coordinator = 2131362809;
        copy_button = 2131362813;
        crossButton = 2131362849;
        date = 2131362902;
        dateLayout = 2131362903;
        dealsChatButton = 2131362909;
        deliveryTag = 2131362922;
        deliveryVotes = 2131362924;
        deliveryVotesText = 2131362925;
        desc = 2131362930;
        description = 2131362932;
        diningTag = 2131362958;
        diningVotes = 2131362959;
        diningVotesText = 2131362960;
        direction_button = 2131362964;
        dish_rating_count_delivery = 2131363010;
        dish_rating_count_dining = 2131363011;
        dummy_container = 2131363055;
        enable_all_icon = 2131363111;
        enable_icon = 2131363112;
        et_isd = 2131363150;
        eventImage = 2131363156;
        eventNameTag = 2131363158;
        eventTags = 2131363159;
        expandedSheetButton = 2131363195;
        expandedSheetInputContainer = 2131363196;
        expandedSheetTitle = 2131363197;
        expandedViewGroup = 2131363198;
        faw_content_frame_layout = 2131363243;
        flashButton = 2131363338;
        floatingBarBlurView = 2131363343;
        footerComposite = 2131363359;
        footerText = 2131363360;
        fragment_holder = 2131363392;
        genericCartButton = 2131363439;
        gold_gradient_image = 2131363463;
        guestsData = 2131363492;
        head_subtitle = 2131363547;
        head_title = 2131363548;
        header = 2131363549;
        headerTitleAction = 2131363554;
        home_recycler_view = 2131363605;
        // Reading icon, or any other field set here, from another class forces this block to run
        // first. Constant-initialized fields are copied in at compile time instead, and reading
        // them does not trigger initialization.
        icon = 2131363624;
        iconImage = 2131363633;
        iconImageView = 2131363634;
        icon_view = 2131363666;
        image = 2131363696;
        itemCount = 2131363806;
        labelText = 2131363963;
        lav_confirmation = 2131363972;
        left1TextView = 2131364013;
        left2TextView = 2131364014;
        left3TextView = 2131364015;
        leftTextViewsContainer = 2131364027;
        line_separator = 2131364064;
        loader_container = 2131364107;
        loader_layout_1 = 2131364108;
        loader_layout_2 = 2131364109;
        loader_loader = 2131364110;
        loader_text_view = 2131364112;
        loader_text_view_base = 2131364113;
        location_container = 2131364129;
        location_icon = 2131364133;
        lottieAnimationView = 2131364158;
        main_lottie = 2131364168;
        membershipRV = 2131364214;
        membershipText = 2131364215;
        month = 2131364265;
        ncv_overlay = 2131364290;
        negative_button = 2131364291;
        newCartButton = 2131364297;
        noContentView = 2131364309;
        no_content_view = 2131364314;
        no_reviews_found_container = 2131364324;
        note_container = 2131364329;
        notification_recycler_view = 2131364338;
        notifyMeButton = 2131364340;
        offerLogoImage = 2131364350;
        offerLogoImage1 = 2131364351;
        offerText = 2131364353;
        optionalContainer = 2131364375;
        optionalSubtitle = 2131364377;
        optionalTitle = 2131364379;
        overlay = 2131364435;
        overlayContainer = 2131364438;
        overlayQR = 2131364441;
        pageTitle = 2131364470;
        pg_failure = 2131364552;
        phone_container = 2131364555;
        pills_recyclerview = 2131364615;
        positive_button = 2131364654;
        preTitle = 2131364661;
        preview = 2131364666;
        primaryButton = 2131364676;
        processingPaymentText = 2131364686;
        profileImage = 2131364691;
        progress = 2131364697;
        progressBar = 2131364698;
        progressContainer = 2131364700;
        ratingBar = 2131364770;
        ratingHeaderV2DeliveryUnderline = 2131364773;
        ratingHeaderV2DiningUnderline = 2131364774;
        ratingParentLL = 2131364776;
        recyclerView = 2131364843;
        recycler_view = 2131364847;
        refreshOverlay = 2131364861;
        refreshProgressContainer = 2131364862;
        removeAllFiltersContainer = 2131364875;
        remove_all_button = 2131364876;
        resRatingBlurContainerRoot = 2131365006;
        resRatingBlurView = 2131365007;
        restaurantAddress = 2131365059;
        restaurantItemTitle = 2131365062;
        restaurantName = 2131365065;
        // The ten reviewPhotoUploadProgress values, 2131365118 to 2131365127, follow the order in
        // which those fields are declared.
        reviewPhotoUploadProgressActionContainer = 2131365118;
        reviewPhotoUploadProgressBar = 2131365119;
        reviewPhotoUploadProgressBottomSeparator = 2131365120;
        reviewPhotoUploadProgressCancel = 2131365121;
        reviewPhotoUploadProgressIcon = 2131365122;
        reviewPhotoUploadProgressLayout = 2131365123;
        reviewPhotoUploadProgressRetry = 2131365124;
        reviewPhotoUploadProgressTitle = 2131365125;
        reviewPhotoUploadProgressTopSeparator = 2131365126;
        reviewPhotoUploadProgressView = 2131365127;
        rightArrowIcon = 2131365179;
        rightButton = 2131365182;
        rightTextView = 2131365196;
        rightTitle = 2131365197;
        root = 2131365227;
        root_layout = 2131365237;
        rv = 2131365259;
        rvTimings = 2131365261;
        rv_items = 2131365278;
        score = 2131365297;
        searchBar = 2131365315;
        secondaryButton = 2131365353;
        seeAllRecyclerView = 2131365376;
        select_manually = 2131365385;
        separator = 2131365394;
        shadow = 2131365411;
        shimmerLayout = 2131365431;
        snippetRv = 2131365498;
        snippetViewHeader = 2131365500;
        snippetViewHeaderSubtitle = 2131365501;
        snippet_private_container = 2131365505;
        space = 2131365524;
        statusText = 2131365574;
        statusTextValue = 2131365575;
        sticky_container = 2131365590;
        subtitile = 2131365627;
        subtitle = 2131365628;
        subtitle1 = 2131365629;
        subtitle2 = 2131365635;
        subtitleTextView = 2131365649;
        subtitleView = 2131365651;
        swipeRefreshLayout = 2131365682;
        switcherButton = 2131365687;
        tabLayout = 2131365705;
        tabPageTitle = 2131365707;
        tag = 2131365719;
        tagContainer = 2131365723;
        tagView = 2131365730;
        terms_checkbox = 2131365776;
        text = 2131365784;
        ticketCardTypeThree1 = 2131365859;
        ticketCardTypeThree2 = 2131365860;
        ticketInfoHeader = 2131365861;
        ticketInfoHeaderTitle = 2131365863;
        ticket_background = 2131365865;
        timingActionView = 2131365896;
        timings = 2131365902;
        title = 2131365912;
        titleText = 2131365922;
        titleTextView = 2131365923;
        toggle_item_name = 2131365951;
        toolbar = 2131365956;
        toolbarRightButton = 2131365958;
        toolbar_arrow_back = 2131365962;
        toolbar_collection_details = 2131365967;
        toolbar_title = 2131365979;
        topImage = 2131365997;
        use_location_button = 2131366292;
        validityText = 2131366345;
        view_cart_shadow = 2131366412;
        view_pager = 2131366426;
        view_toolbar_dummy = 2131366436;
        view_toolbar_gradient_status_bar = 2131366437;
        viewpager = 2131366439;
        zfvw_webview = 2131366534;
        // Last assignment; by the time the block finishes, every blank field declared above holds
        // its value.
        zprogressview = 2131366559;
    }
}
