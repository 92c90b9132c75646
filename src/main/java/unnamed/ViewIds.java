/*
 * Holds a table of named int constants with no methods or state. Every value shares the high half
 * 0x7f0a and rises strictly from top to bottom, so no two names share a value and list order
 * equals numeric order. Each field is a compile-time constant, so Java copies the value into every
 * class that reads it, and those classes keep the old number until they are recompiled.
 */
package unnamed;

/**
 * The class is final and all its members are static, so callers read values as ViewIds.NAME. Being
 * constants, they can also serve as switch case labels.
 */
public final class ViewIds {
  /**
   * Order follows character codes, where capitals come before lowercase letters. BOTTOM_END is
   * 0x7f0a0001, while the first lowercase name, accelerate, is 0x7f0a001d.
   */
  public static final int BOTTOM_END = 0x7f0a0001;
  public static final int BOTTOM_START = 0x7f0a0002;
  /**
   * Neighbouring values are not always one apart: BOTTOM_START is 0x7f0a0002 and NO_DEBUG is
   * 0x7f0a000e, a step of 12. No value should be derived by adding an offset to another.
   */
  public static final int NO_DEBUG = 0x7f0a000e;
  public static final int SHOW_ALL = 0x7f0a0014;
  public static final int SHOW_PATH = 0x7f0a0015;
  public static final int SHOW_PROGRESS = 0x7f0a0016;
  public static final int TOP_END = 0x7f0a0018;
  public static final int TOP_START = 0x7f0a0019;
  public static final int accelerate = 0x7f0a001d;
  public static final int accessibility_action_clickable_span = 0x7f0a001e;
  /**
   * The numbered names follow text order, not numeric order. _1 is 0x7f0a0020, _10 is 0x7f0a0021,
   * and _2 only comes at 0x7f0a002b after _19. Adding 2 to _0 gives 0x7f0a0021, which is _10, not
   * _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a001f;
  public static final int accessibility_custom_action_1 = 0x7f0a0020;
  public static final int accessibility_custom_action_10 = 0x7f0a0021;
  public static final int accessibility_custom_action_11 = 0x7f0a0022;
  public static final int accessibility_custom_action_12 = 0x7f0a0023;
  public static final int accessibility_custom_action_13 = 0x7f0a0024;
  public static final int accessibility_custom_action_14 = 0x7f0a0025;
  public static final int accessibility_custom_action_15 = 0x7f0a0026;
  public static final int accessibility_custom_action_16 = 0x7f0a0027;
  public static final int accessibility_custom_action_17 = 0x7f0a0028;
  public static final int accessibility_custom_action_18 = 0x7f0a0029;
  public static final int accessibility_custom_action_19 = 0x7f0a002a;
  public static final int accessibility_custom_action_2 = 0x7f0a002b;
  public static final int accessibility_custom_action_20 = 0x7f0a002c;
  public static final int accessibility_custom_action_21 = 0x7f0a002d;
  public static final int accessibility_custom_action_22 = 0x7f0a002e;
  public static final int accessibility_custom_action_23 = 0x7f0a002f;
  public static final int accessibility_custom_action_24 = 0x7f0a0030;
  public static final int accessibility_custom_action_25 = 0x7f0a0031;
  public static final int accessibility_custom_action_26 = 0x7f0a0032;
  public static final int accessibility_custom_action_27 = 0x7f0a0033;
  public static final int accessibility_custom_action_28 = 0x7f0a0034;
  public static final int accessibility_custom_action_29 = 0x7f0a0035;
  /**
   * The pattern repeats: _29 is 0x7f0a0035, then _3 at 0x7f0a0036, _30 and _31 at 0x7f0a0037 and
   * 0x7f0a0038, and only then _4 at 0x7f0a0039.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0036;
  public static final int accessibility_custom_action_30 = 0x7f0a0037;
  public static final int accessibility_custom_action_31 = 0x7f0a0038;
  public static final int accessibility_custom_action_4 = 0x7f0a0039;
  public static final int accessibility_custom_action_5 = 0x7f0a003a;
  public static final int accessibility_custom_action_6 = 0x7f0a003b;
  public static final int accessibility_custom_action_7 = 0x7f0a003c;
  public static final int accessibility_custom_action_8 = 0x7f0a003d;
  public static final int accessibility_custom_action_9 = 0x7f0a003e;
  /**
   * The action_ names from action_bar to action_text form one unbroken run, 0x7f0a0040 through
   * 0x7f0a0050.
   */
  public static final int action_bar = 0x7f0a0040;
  public static final int action_bar_activity_content = 0x7f0a0041;
  public static final int action_bar_container = 0x7f0a0042;
  public static final int action_bar_root = 0x7f0a0043;
  public static final int action_bar_spinner = 0x7f0a0044;
  public static final int action_bar_subtitle = 0x7f0a0045;
  public static final int action_bar_title = 0x7f0a0046;
  public static final int action_container = 0x7f0a0047;
  public static final int action_context_bar = 0x7f0a0048;
  public static final int action_divider = 0x7f0a0049;
  public static final int action_image = 0x7f0a004a;
  public static final int action_menu_divider = 0x7f0a004b;
  public static final int action_menu_presenter = 0x7f0a004c;
  public static final int action_mode_bar = 0x7f0a004d;
  public static final int action_mode_bar_stub = 0x7f0a004e;
  public static final int action_mode_close_button = 0x7f0a004f;
  public static final int action_text = 0x7f0a0050;
  public static final int actions = 0x7f0a0051;
  public static final int activity_chooser_view_content = 0x7f0a0052;
  public static final int add = 0x7f0a0054;
  public static final int alertTitle = 0x7f0a005a;
  public static final int aligned = 0x7f0a005b;
  public static final int animateToEnd = 0x7f0a005e;
  public static final int animateToStart = 0x7f0a005f;
  public static final int asConfigured = 0x7f0a0060;
  public static final int async = 0x7f0a0061;
  public static final int auto = 0x7f0a0063;
  public static final int autoComplete = 0x7f0a0064;
  public static final int autoCompleteToEnd = 0x7f0a0065;
  public static final int autoCompleteToStart = 0x7f0a0066;
  public static final int barrier = 0x7f0a0068;
  public static final int baseline = 0x7f0a0069;
  public static final int bidirectional = 0x7f0a006b;
  public static final int blocking = 0x7f0a006c;
  public static final int bottom = 0x7f0a006e;
  public static final int bounce = 0x7f0a0071;
  public static final int buttonPanel = 0x7f0a0079;
  public static final int cancel_button = 0x7f0a007b;
  public static final int center = 0x7f0a007c;
  public static final int chain = 0x7f0a007f;
  public static final int checkbox = 0x7f0a0081;
  public static final int checked = 0x7f0a0082;
  /**
   * Digits sort before the underscore, so chip, chip1 to chip3 and chip_group take the consecutive
   * values 0x7f0a0083 through 0x7f0a0087.
   */
  public static final int chip = 0x7f0a0083;
  public static final int chip1 = 0x7f0a0084;
  public static final int chip2 = 0x7f0a0085;
  public static final int chip3 = 0x7f0a0086;
  public static final int chip_group = 0x7f0a0087;
  public static final int chronometer = 0x7f0a0088;
  public static final int circle_center = 0x7f0a0089;
  public static final int circular = 0x7f0a008a;
  public static final int clear_text = 0x7f0a008c;
  public static final int confirm_button = 0x7f0a0091;
  public static final int container = 0x7f0a0092;
  public static final int content = 0x7f0a0093;
  public static final int contentPanel = 0x7f0a0094;
  public static final int coordinator = 0x7f0a0095;
  public static final int cos = 0x7f0a0096;
  public static final int custom = 0x7f0a0098;
  public static final int customPanel = 0x7f0a0099;
  public static final int cut = 0x7f0a009a;
  public static final int date_picker_actions = 0x7f0a009d;
  public static final int decelerate = 0x7f0a009e;
  public static final int decelerateAndComplete = 0x7f0a009f;
  public static final int decor_content_parent = 0x7f0a00a0;
  public static final int default_activity_button = 0x7f0a00a1;
  public static final int deltaRelative = 0x7f0a00a2;
  public static final int design_bottom_sheet = 0x7f0a00a3;
  public static final int design_menu_item_action_area = 0x7f0a00a4;
  public static final int design_menu_item_action_area_stub = 0x7f0a00a5;
  public static final int design_menu_item_text = 0x7f0a00a6;
  public static final int design_navigation_view = 0x7f0a00a7;
  public static final int dialog_button = 0x7f0a00a8;
  /**
   * The six drag names run consecutively from 0x7f0a00af to 0x7f0a00b4 in alphabetical order of
   * their suffixes, not in any spatial order.
   */
  public static final int dragDown = 0x7f0a00af;
  public static final int dragEnd = 0x7f0a00b0;
  public static final int dragLeft = 0x7f0a00b1;
  public static final int dragRight = 0x7f0a00b2;
  public static final int dragStart = 0x7f0a00b3;
  public static final int dragUp = 0x7f0a00b4;
  public static final int dropdown_menu = 0x7f0a00b7;
  public static final int easeIn = 0x7f0a00b8;
  public static final int easeInOut = 0x7f0a00b9;
  public static final int easeOut = 0x7f0a00ba;
  public static final int edit_query = 0x7f0a00bb;
  public static final int end = 0x7f0a00bc;
  public static final int expand_activities_button = 0x7f0a00c1;
  public static final int expanded_menu = 0x7f0a00c2;
  public static final int fade = 0x7f0a00c3;
  public static final int fill = 0x7f0a00c4;
  public static final int filled = 0x7f0a00c7;
  public static final int fixed = 0x7f0a00c9;
  public static final int flip = 0x7f0a00ca;
  public static final int floating = 0x7f0a00cb;
  public static final int forever = 0x7f0a00cc;
  public static final int ghost_view = 0x7f0a00ce;
  public static final int ghost_view_holder = 0x7f0a00cf;
  public static final int gone = 0x7f0a00d1;
  public static final int group_divider = 0x7f0a00d4;
  public static final int guideline = 0x7f0a00d6;
  public static final int header_title = 0x7f0a00d8;
  public static final int home = 0x7f0a00db;
  public static final int honorRequest = 0x7f0a00dd;
  public static final int icon = 0x7f0a00df;
  public static final int icon_group = 0x7f0a00e0;
  public static final int ignore = 0x7f0a00e3;
  public static final int ignoreRequest = 0x7f0a00e4;
  public static final int image = 0x7f0a00ed;
  public static final int incoming = 0x7f0a00ee;
  public static final int info = 0x7f0a00f1;
  public static final int invisible = 0x7f0a00f2;
  public static final int italic = 0x7f0a00f4;
  public static final int item_touch_helper_previous_elevation = 0x7f0a00f5;
  public static final int jumpToEnd = 0x7f0a00f6;
  public static final int jumpToStart = 0x7f0a00f7;
  public static final int labeled = 0x7f0a00f8;
  public static final int largeLabel = 0x7f0a00f9;
  public static final int layout = 0x7f0a00fa;
  public static final int left = 0x7f0a00fb;
  /**
   * line1 and line3 are adjacent at 0x7f0a00fd and 0x7f0a00fe even though their digits skip 2.
   */
  public static final int line1 = 0x7f0a00fd;
  public static final int line3 = 0x7f0a00fe;
  public static final int linear = 0x7f0a00ff;
  /**
   * listMode (0x7f0a0100) comes before list_item (0x7f0a0101) because a capital M has a lower code
   * than an underscore. The carry from 0x7f0a00ff to 0x7f0a0100 is an ordinary step of one.
   */
  public static final int listMode = 0x7f0a0100;
  public static final int list_item = 0x7f0a0101;
  public static final int masked = 0x7f0a0103;
  /**
   * The material_ names take nineteen consecutive values, 0x7f0a0104 through 0x7f0a0116.
   */
  public static final int material_clock_display = 0x7f0a0104;
  public static final int material_clock_face = 0x7f0a0105;
  public static final int material_clock_hand = 0x7f0a0106;
  public static final int material_clock_period_am_button = 0x7f0a0107;
  public static final int material_clock_period_pm_button = 0x7f0a0108;
  public static final int material_clock_period_toggle = 0x7f0a0109;
  public static final int material_hour_text_input = 0x7f0a010a;
  public static final int material_hour_tv = 0x7f0a010b;
  public static final int material_label = 0x7f0a010c;
  public static final int material_minute_text_input = 0x7f0a010d;
  public static final int material_minute_tv = 0x7f0a010e;
  public static final int material_textinput_timepicker = 0x7f0a010f;
  public static final int material_timepicker_cancel_button = 0x7f0a0110;
  public static final int material_timepicker_container = 0x7f0a0111;
  public static final int material_timepicker_edit_text = 0x7f0a0112;
  public static final int material_timepicker_mode_button = 0x7f0a0113;
  public static final int material_timepicker_ok_button = 0x7f0a0114;
  public static final int material_timepicker_view = 0x7f0a0115;
  public static final int material_value_index = 0x7f0a0116;
  public static final int message = 0x7f0a0122;
  public static final int middle = 0x7f0a0123;
  public static final int mini = 0x7f0a0124;
  public static final int month_grid = 0x7f0a0126;
  public static final int month_navigation_bar = 0x7f0a0127;
  public static final int month_navigation_fragment_toggle = 0x7f0a0128;
  public static final int month_navigation_next = 0x7f0a0129;
  public static final int month_navigation_previous = 0x7f0a012a;
  public static final int month_title = 0x7f0a012b;
  public static final int motion_base = 0x7f0a012c;
  /**
   * The mtrl_ names run without a break from 0x7f0a012d to 0x7f0a0141.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a012d;
  public static final int mtrl_calendar_days_of_week = 0x7f0a012e;
  public static final int mtrl_calendar_frame = 0x7f0a012f;
  public static final int mtrl_calendar_main_pane = 0x7f0a0130;
  public static final int mtrl_calendar_months = 0x7f0a0131;
  public static final int mtrl_calendar_selection_frame = 0x7f0a0132;
  public static final int mtrl_calendar_text_input_frame = 0x7f0a0133;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0134;
  public static final int mtrl_card_checked_layer_id = 0x7f0a0135;
  public static final int mtrl_child_content_container = 0x7f0a0136;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0137;
  public static final int mtrl_motion_snapshot_view = 0x7f0a0138;
  public static final int mtrl_picker_fullscreen = 0x7f0a0139;
  public static final int mtrl_picker_header = 0x7f0a013a;
  public static final int mtrl_picker_header_selection_text = 0x7f0a013b;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a013c;
  public static final int mtrl_picker_header_toggle = 0x7f0a013d;
  public static final int mtrl_picker_text_input_date = 0x7f0a013e;
  public static final int mtrl_picker_text_input_range_end = 0x7f0a013f;
  public static final int mtrl_picker_text_input_range_start = 0x7f0a0140;
  public static final int mtrl_picker_title_text = 0x7f0a0141;
  public static final int multiply = 0x7f0a0142;
  public static final int navigation_header_container = 0x7f0a0145;
  public static final int none = 0x7f0a0148;
  public static final int normal = 0x7f0a0149;
  public static final int notification_background = 0x7f0a014a;
  public static final int notification_main_column = 0x7f0a014b;
  public static final int notification_main_column_container = 0x7f0a014c;
  public static final int off = 0x7f0a014d;
  public static final int on = 0x7f0a014e;
  public static final int outgoing = 0x7f0a0151;
  public static final int outline = 0x7f0a0152;
  public static final int packed = 0x7f0a0155;
  public static final int parallax = 0x7f0a015a;
  public static final int parent = 0x7f0a015b;
  public static final int parentPanel = 0x7f0a015c;
  public static final int parentRelative = 0x7f0a015d;
  public static final int parent_matrix = 0x7f0a015e;
  public static final int password_toggle = 0x7f0a015f;
  public static final int path = 0x7f0a0160;
  public static final int pathRelative = 0x7f0a0161;
  public static final int percent = 0x7f0a0164;
  public static final int pin = 0x7f0a0165;
  public static final int position = 0x7f0a0166;
  public static final int postLayout = 0x7f0a0167;
  public static final int progress_circular = 0x7f0a0169;
  public static final int progress_horizontal = 0x7f0a016a;
  public static final int radio = 0x7f0a016b;
  public static final int rectangles = 0x7f0a016f;
  public static final int reverseSawtooth = 0x7f0a0170;
  public static final int right = 0x7f0a0171;
  public static final int right_icon = 0x7f0a0172;
  public static final int right_side = 0x7f0a0173;
  public static final int rounded = 0x7f0a0174;
  public static final int row_index_key = 0x7f0a0176;
  public static final int save_non_transition_alpha = 0x7f0a0179;
  public static final int save_overlay_view = 0x7f0a017a;
  public static final int sawtooth = 0x7f0a017b;
  public static final int scale = 0x7f0a0182;
  public static final int screen = 0x7f0a0184;
  public static final int scrollIndicatorDown = 0x7f0a0186;
  public static final int scrollIndicatorUp = 0x7f0a0187;
  public static final int scrollView = 0x7f0a0188;
  public static final int scrollable = 0x7f0a0189;
  /**
   * The search_ names run consecutively from 0x7f0a018a to 0x7f0a0193.
   */
  public static final int search_badge = 0x7f0a018a;
  public static final int search_bar = 0x7f0a018b;
  public static final int search_button = 0x7f0a018c;
  public static final int search_close_btn = 0x7f0a018d;
  public static final int search_edit_frame = 0x7f0a018e;
  public static final int search_go_btn = 0x7f0a018f;
  public static final int search_mag_icon = 0x7f0a0190;
  public static final int search_plate = 0x7f0a0191;
  public static final int search_src_text = 0x7f0a0192;
  public static final int search_voice_btn = 0x7f0a0193;
  public static final int select_dialog_listview = 0x7f0a0195;
  public static final int selected = 0x7f0a0196;
  public static final int selection_type = 0x7f0a0197;
  public static final int shortcut = 0x7f0a0199;
  public static final int sin = 0x7f0a01a0;
  public static final int slide = 0x7f0a01a2;
  public static final int smallLabel = 0x7f0a01a4;
  public static final int snackbar_action = 0x7f0a01a5;
  public static final int snackbar_text = 0x7f0a01a6;
  public static final int spacer = 0x7f0a01a9;
  public static final int spline = 0x7f0a01aa;
  public static final int split_action_bar = 0x7f0a01ab;
  public static final int spread = 0x7f0a01ac;
  public static final int spread_inside = 0x7f0a01ad;
  public static final int square = 0x7f0a01ae;
  public static final int src_atop = 0x7f0a01af;
  public static final int src_in = 0x7f0a01b0;
  public static final int src_over = 0x7f0a01b1;
  public static final int standard = 0x7f0a01b2;
  /**
   * A name that is a prefix of another sorts first, and r comes before t. So start,
   * startHorizontal, startVertical and staticLayout take 0x7f0a01b3 through 0x7f0a01b6.
   */
  public static final int start = 0x7f0a01b3;
  public static final int startHorizontal = 0x7f0a01b4;
  public static final int startVertical = 0x7f0a01b5;
  public static final int staticLayout = 0x7f0a01b6;
  public static final int staticPostLayout = 0x7f0a01b7;
  public static final int stop = 0x7f0a01b9;
  public static final int stretch = 0x7f0a01ba;
  public static final int submenuarrow = 0x7f0a01bb;
  public static final int submit_area = 0x7f0a01bc;
  public static final int tabMode = 0x7f0a01be;
  /**
   * The tag_ names run 0x7f0a01c0 to 0x7f0a01c7, and the test_ names continue straight on from
   * 0x7f0a01c8 to 0x7f0a01cb.
   */
  public static final int tag_accessibility_actions = 0x7f0a01c0;
  public static final int tag_accessibility_clickable_spans = 0x7f0a01c1;
  public static final int tag_accessibility_heading = 0x7f0a01c2;
  public static final int tag_accessibility_pane_title = 0x7f0a01c3;
  public static final int tag_screen_reader_focusable = 0x7f0a01c4;
  public static final int tag_transition_group = 0x7f0a01c5;
  public static final int tag_unhandled_key_event_manager = 0x7f0a01c6;
  public static final int tag_unhandled_key_listeners = 0x7f0a01c7;
  public static final int test_checkbox_android_button_tint = 0x7f0a01c8;
  public static final int test_checkbox_app_button_tint = 0x7f0a01c9;
  public static final int test_radiobutton_android_button_tint = 0x7f0a01ca;
  public static final int test_radiobutton_app_button_tint = 0x7f0a01cb;
  public static final int text = 0x7f0a01cc;
  public static final int text2 = 0x7f0a01cd;
  /**
   * A capital S sorts before an underscore, which sorts before i. So textSpacer names come before
   * text_input names, which come before textinput names.
   */
  public static final int textSpacerNoButtons = 0x7f0a01cf;
  public static final int textSpacerNoTitle = 0x7f0a01d0;
  public static final int text_input_end_icon = 0x7f0a01d4;
  public static final int text_input_start_icon = 0x7f0a01d5;
  public static final int textinput_counter = 0x7f0a01d6;
  public static final int textinput_error = 0x7f0a01d7;
  public static final int textinput_helper_text = 0x7f0a01d8;
  public static final int textinput_placeholder = 0x7f0a01d9;
  public static final int textinput_prefix_text = 0x7f0a01da;
  public static final int textinput_suffix_text = 0x7f0a01db;
  public static final int time = 0x7f0a01dd;
  /**
   * Likewise title is 0x7f0a01df, titleDividerNoCustom is 0x7f0a01e0 and title_template is
   * 0x7f0a01e1.
   */
  public static final int title = 0x7f0a01df;
  public static final int titleDividerNoCustom = 0x7f0a01e0;
  public static final int title_template = 0x7f0a01e1;
  public static final int top = 0x7f0a01e3;
  public static final int topPanel = 0x7f0a01e4;
  public static final int touch_outside = 0x7f0a01e5;
  /**
   * The transition_ names run consecutively from 0x7f0a01e8 to 0x7f0a01ec.
   */
  public static final int transition_current_scene = 0x7f0a01e8;
  public static final int transition_layout_save = 0x7f0a01e9;
  public static final int transition_position = 0x7f0a01ea;
  public static final int transition_scene_layoutid_cache = 0x7f0a01eb;
  public static final int transition_transform = 0x7f0a01ec;
  public static final int triangle = 0x7f0a01ed;
  public static final int unchecked = 0x7f0a01f2;
  public static final int uniform = 0x7f0a01f3;
  public static final int unlabeled = 0x7f0a01f4;
  public static final int up = 0x7f0a01f5;
  public static final int view_offset_helper = 0x7f0a01f8;
  public static final int visible = 0x7f0a01f9;
  public static final int withinBounds = 0x7f0a01fd;
  public static final int wrap = 0x7f0a01ff;
  public static final int wrap_content = 0x7f0a0200;
  /**
   * This is the largest value, 0x7f0a0201, still well below Integer.MAX_VALUE (0x7fffffff), so
   * every constant here is a positive int.
   */
  public static final int zero_corner_chip = 0x7f0a0201;
}
