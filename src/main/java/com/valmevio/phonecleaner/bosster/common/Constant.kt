/*
 * Gathers the app's shared keys, codes and fixed text in one singleton object of compile-time
 * constants, so every caller uses one name instead of repeating a literal. Most entries are
 * strings whose value repeats their own name. A few are integers, and a few hold locale codes, a
 * date pattern, a database file name and version, and web addresses. The object has no state and
 * no methods, so no call order applies, and Kotlin inlines each const val into its callers when
 * they are compiled.
 */
package com.valmevio.phonecleaner.bosster.common

object Constant {
    const val WEB_URL = "WEB_URL"
    const val WEB_TYPE = "WEB_TYPE"

    const val DB_NAME = "contact.db"
    const val DB_VERSION = 1

    //ads
    const val TYPE_INTER_INTRO_CLEAN = "type_inter_intro_clean"
    const val TYPE_INTER_INTRO_BATTERY = "type_inter_intro_battery"
    /**
     * Despite the word DELAY in its name, this holds key text, not a number of milliseconds.
     */
    const val DELAY_SHOW_ADS_INTERSTITIAL_FIRST = "delay_show_ads_interstitial_first"

    const val TYPE_NATIVE_ONBOARDING_1 = "type_native_onboarding_1"
    const val TYPE_NATIVE_ONBOARDING_2 = "type_native_onboarding_2"
    const val ALTER_ADS_HOME = "alternate_ads_home"
    const val ALTER_ADS_APP_MANAGER = "alternate_ads_app_manager"


    //events
    const val EVENT_UNINSTALL = 100
    const val EVENT_INSTALL = 101
    const val EVENT_CLEAR_CACHE = 102
    const val EVENT_CLICK_HOME = 103
    const val EVENT_FINISH_SPLASH = 1102
    const val SHOW_DIALOG_XIAOMI = 104


    //quit action
    const val ACTION_EXIT_5_SECONDS = "ACTION_EXIT_5_SECONDS"
    const val ACTION_EXITING = "ACTION_EXITING"
    const val ACTION_CANCEL_NOTIFICATION = "ACTION_CANCEL_NOTIFICATION"
    const val ACTION_SCREEN_OFF = "ACTION_SCREEN_OFF"
    const val COUNT_REQUEST = "COUNT_REQUEST"
    const val EXTRA_BUTTON_CLICKED = "EXTRA_BUTTON_CLICKED"
    // link policy
    const val TOS = "TOS"
    const val PRIVACY = "PRIVACY"

    // language
    const val LANGUAGE_EN = "en"
    const val LANGUAGE_JA = "ja"
    const val LANGUAGE_VN = "vi"
    const val LANGUAGE_KR = "ko"
    const val LANGUAGE_RU = "ru"
    const val LANGUAGE_TH = "th"
    const val LANGUAGE_ES = "es"
    const val LANGUAGE_DE = "de"
    const val LANGUAGE_PT = "pt"
    const val LANGUAGE_FR = "fr"
    /**
     * "in" is the older ISO code for Indonesian, which java.util.Locale has long reported in place
     * of "id", so a locale check may meet either form.
     */
    const val LANGUAGE_IN = "in"
    const val LANGUAGE_INDIA = "hi"

    // share
    const val LINK_SHARE_APP = "https://play.google.com/store/apps/details?id=com.valmevio.phonecleaner.bosster"
    const val LINK_GOOGLE = "https://google.com"

    // permission storage
    const val PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 2

    // permission notification
    const val NOTI_PERMISSION_ID = 4999

    const val MY_PERMISSIONS_REQUEST_NOTIFICATION = 1110

    //type analysis
    const val TYPE_ANALYSIS_SIMILAR = "TYPE_ANALYSIS_SIMILAR"
    const val TYPE_ANALYSIS_BAD_QUALITY = "TYPE_ANALYSIS_BAD_QUALITY"
    const val TYPE_ANALYSIS_SENSITIVE = "TYPE_ANALYSIS_SENSITIVE"
    const val TYPE_ANALYSIS_OLD = "TYPE_ANALYSIS_OLD"

    // type sort
    const val TYPE_SORT = "TYPE_SORT"
    const val TYPE_SIZE = "TYPE_SIZE"
    const val TYPE_DATE = "TYPE_DATE"
    const val TYPE_NAME = "TYPE_NAME"

    const val TYPE_SORT_APP = "TYPE_SORT_APP"
    const val TYPE_SORT_APP_DATE = "TYPE_SORT_APP_DATE"
    const val TYPE_SORT_APP_SIZE = "TYPE_SORT_APP_SIZE"
    const val TYPE_SORT_APP_NAME = "TYPE_SORT_APP_NAME"
    const val TYPE_VALUE_SORT_APP = "TYPE_VALUE_SORT_APP"

    const val TYPE_SORT_FROM = "TYPE_SORT_FROM"
    const val TYPE_VALUE_SORT_UP = "TYPE_VALUE_SORT_UP"
    const val TYPE_VALUE_SORT_DOWN = "TYPE_VALUE_SORT_DOWN"

    //type photo analysis, app manager
    const val TYPE_PHOTO_ANALYSIS = "TYPE_PHOTO_ANALYSIS"

    const val TYPE_APP_MANAGER = "TYPE_APP_MANAGER"
    const val TYPE_NOT_USE_OVER_3_MONTH = "TYPE_NOT_USE_OVER_3_MONTH"
    const val TYPE_APP_LOCK = "TYPE_APP_LOCK"
    const val TYPE_INSTALLED = "TYPE_INSTALLED"
    const val TYPE_SYSTEM = "TYPE_SYSTEM"

    // package name
    const val PACKAGE = "package"
    /**
     * Only PACKAGE_NAME is a complete application id; "home", "inputmethod", "keyboard" and
     * "googlequicksearchbox" are single words that can appear inside other package names.
     */
    const val PACKAGE_HOME = "home"
    const val PACKAGE_NAME = "com.valmevio.phonecleaner.bosster"
    const val PACKAGE_NAME_APP_INPUTMETHOD = "inputmethod"
    const val PACKAGE_NAME_APP_KEYBOARD = "keyboard"
    const val PACKAGE_NAME_APP_SEARCH_BOX = "googlequicksearchbox"

    // screen size
    const val WIDTH_SCREEN = "WIDTH_SCREEN"
    const val HEIGHT_SCREEN = "HEIGHT_SCREEN"

    // security question
    const val SET_QUESTION_SECURITY = "SET_QUESTION_SECURITY"
    const val SET_ANSWER_SECURITY = "SET_ANSWER_SECURITY"
    const val SHOW_LOCK_ACTIVITY = "SHOW_LOCK_ACTIVITY"

    const val DATA_MEDIA_MODEL = "DATA_MEDIA_MODEL"
    // DATA MEDIA
    const val TYPE_MEDIA = "TYPE_MEDIA"
    const val TYPE_MEDIA_VIDEO = "TYPE_MEDIA_VIDEO"
    const val TYPE_MEDIA_IMAGE = "TYPE_MEDIA_IMAGE"
    const val TYPE_MEDIA_AUDIO = "TYPE_MEDIA_AUDIO"

    // total analysis
    const val SIZE_TOTAL = "SIZE_TOTAL"
    const val TYPE_TOP_10_SIZE = "TYPE_TOP_10_SIZE"
    const val SIZE_TOTAL_SYSTEM_CACHE = "SIZE_TOTAL_SYSTEM_CACHE"
    const val CACHE_CLEAR_STORAGE = "CACHE_CLEAR_STORAGE"
    const val CACHE_SELECTED_STORAGE = "CACHE_SELECTED_STORAGE"
    const val SIZE_TOTAL_CAPACITY = "SIZE_TOTAL_CAPACITY"
    const val LIST_PATH = "LIST_PATH"
    const val LIST_PATH_DRAWABLE = "LIST_PATH_DRAWABLE"
    const val OPEN_CLEAN_LARGE_FILE = "OPEN_CLEAN_LARGE_FILE"
    const val CHECK_DONE_STORAGE = "CHECK_DONE_STORAGE"
    const val IS_DONE_SCANNING = "IS_DONE_SCANNING"
    const val IS_CLEANING = "IS_CLEANING"
    const val LIST_CACHE_STRING = "LIST_CACHE_STRING"
    const val SAVE_INSTANCE = "SAVE_INSTANCE"

    const val CHANNEL_NAME = "CHANNEL_NAME"
    const val CHANNEL_DESCRIPTION = "CHANNEL_DESCRIPTION"
    const val FIRST_CHANGE_LANGUAGE = "FIRST_CHANGE_LANGUAGE"

    // notify
    const val NOTI_CHANNEL_NAME = "NOTI_CHANNEL_NAME"
    const val NOTI_CHANNEL_ID = "NOTI_CHANNEL_ID"

    // check fragment
    const val CLEAN_FRAGMENT = "CLEAN_FRAGMENT"
    const val CLEAN_JUNK_FRAGMENT = "CLEAN_JUNK_FRAGMENT"
    const val CURRENT_ID_FRAGMENT = "CURRENT_ID_FRAGMENT"

    // action
    const val ACTION_OPEN_PERMISSION_AUTO_START = "ACTION_OPEN_PERMISSION_AUTO_START"
    const val MI_PERMISSION_BACKGROUND = "MI_PERMISSION_BACKGROUND"
    const val AUTO_START = "AUTO_START"

    const val TIME_CHANGE = "TIME_CHANGE"

    // service app lock
    const val SHOW_VIEW = "SHOW_VIEW"
    const val IN_APP_LOCKER = "IN_APP_LOCKER"
    const val LOCK_APP = "LOCK_APP"
    const val NEW_USING = "NEW_USING"
    const val OPEN_LOCK = "OPEN_LOCK"
    const val EXIT_VIEW = "EXIT_VIEW"

    // time history
    const val OPEN_APP_FROM_NOTIFY = "OPEN_APP_FROM_NOTIFY"
    /**
     * A SimpleDateFormat-style pattern with a zero-padded day, then the month, then a four-digit
     * year, so day 5 of month 3 gives "05/03/" followed by the year; MM means month, whereas mm
     * would mean minutes.
     */
    const val HISTORY_DATE_FORMAT = "dd/MM/yyyy"
    /**
     * Holds the four-letter text "null", not a Kotlin null. It equals what a string template or
     * String.valueOf produces for a null reference, so a comparison against it tests text, not
     * absence.
     */
    const val NULL = "null"
    const val IS_MY_APP = "IS_MY_APP"

    // lock
    const val PASS_CODE = "PASS_CODE"
    const val USE_FINGER_PRINT = "USE_FINGER_PRINT"
    const val FORGET_PASS = "FORGET_PASS"
    const val CLICK_SET_PASS = "CLICK_SET_PASS"
    const val UNLOCK_VALUE = "UNLOCK_VALUE"
    const val LOCK_VALUE = "LOCK_VALUE"
    const val UNLOCK_MODE = "UNLOCK_MODE"
    const val LOCK_MODE = "LOCK_MODE"
    const val TO_CHANGE_PASS = "TO_CHANGE_PASS"
    const val CHANGE_PASS_LOCK = "CHANGE_PASS_LOCK"
    const val QUESTION_VALUE = "QUESTION_VALUE"

    // language
    const val PREF_SETTING_LANGUAGE = "PREF_SETTING_LANGUAGE"
    const val FIRST_SHOW_ONBOARD = "FIRST_SHOW_ONBOARD"
    const val NOTI_LANGUAGE = "NOTI_LANGUAGE"

    const val NOTI_START = "NOTI_START"
    const val SPLASH_FINISH = "SPLASH_FINISH"
    const val SPLASH_LANGUAGE = "SPLASH_LANGUAGE"
    const val NOTI_SPLASH = "NOTI_SPLASH"
    /**
     * Request code 12 is also distinct from the permission request code 2, so a single result
     * handler can tell the two apart by value.
     */
    const val REQUEST_CODE_OPEN_WIDGET = 12
    const val IS_FROM_INTRO = "IS_FROM_INTRO"
    const val APP_SUGGEST = "APP_SUGGEST"

    //cache
    const val SIZE_TOTAL_FILE = "SIZE_TOTAL_FILE"

    // app install
    const val INSTALL_APP = "INSTALL_APP"
    const val UNINSTALL_APP = "UNINSTALL_APP"
    const val SAVE_APP = "SAVE_APP"

    // duplicate file
    const val TYPE_DUPLICATE_IMAGES = "TYPE_DUPLICATE_IMAGES"
    const val TYPE_DUPLICATE_VIDEOS = "TYPE_DUPLICATE_VIDEOS"
    const val TYPE_DUPLICATE_AUDIO = "TYPE_DUPLICATE_AUDIO"
    const val TYPE_DUPLICATE_DOCS = "TYPE_DUPLICATE_DOCS"
    const val TYPE_DUPLICATE_APK = "TYPE_DUPLICATE_APK"
    const val TYPE_DELETE_DUPLICATE = "TYPE_DELETE_DUPLICATE"
    const val OPEN_DELETE_DUPLICATE = "OPEN_DELETE_DUPLICATE"

    /**
     * RATED_APP holds 1, the same number as DB_VERSION; the two are separate values that only
     * happen to be equal, so changing the database version must not be done by editing this one.
     */
    const val RATED_APP = 1

    const val NOTI_CHECK = "NOTI_CHECK"
    const val NOTI_DELETE = "NOTI_DELETE"

    const val EMAIL = "contact@mail.example"

    const val KEY_IS_RATE = "KEY_IS_RATE"
    const val KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION"
    const val POSITION_APP = "POSITION_APP"
    const val EDIT_TIME = "EDIT_TIME"
    const val CHECK_RATE_APP = "CHECK_RATE_APP"
    const val OPEN_UNINSTALL_APP = "OPEN_UNINSTALL_APP"

    const val AUTO_CLEAN_SHOW_CHOOSE_TIME = "AUTO_CLEAN_SHOW_CHOOSE_TIME"
    const val AUTO_CLEAN_EDIT_MODE = "AUTO_CLEAN_EDIT_MODE"

    // pattern lock activity
    const val PATTERN_LOCK = "PATTERN_LOCK"

    // widget
    const val OPEN_WIDGET = "OPEN_WIDGET"

    const val EVENT_SERVICE_REGISTER_BROADCAST = "EVENT_SERVICE_REGISTER_BROADCAST"

    //intro
    const val SHOW_CLEAN_INTRODUCTION = "show_clean_introduction"

    //shortcut
    const val OPEN_SHORTCUT = "OPEN_SHORTCUT"

    const val INTRO_PHONE_CLEAN = "INTRO_PHONE_CLEAN"
    const val INTRO_CLEAN_LARGE_FILE = "INTRO_CLEAN_LARGE_FILE"
    const val INTRO_INFORMATION_BATTERY = "INTRO_INFORMATION_BATTERY"

    const val HAWK_NOTI = "HAWK_NOTI"

    /**
     * The integers in this object are 1, 2, 12, 100 to 104, 1102, 1110, 1999 and 4999. Apart from
     * DB_VERSION and RATED_APP, which both hold 1, no number repeats, so any new integer code
     * should be checked against this list.
     */
    const val SERVICE_CREATE = 1999
    const val SAVE_CHECK_PERMISSION = "SAVE_CHECK_PERMISSION"
    const val ITEM_LIST = "ITEM_LIST"

    const val ACCEPT_CONDITION = "ACCEPT_CONDITION"
    const val SAVE_BOOST = "SAVE_BOOST"
    const val GUIDE_SLIDER_ITEM = "GUIDE_SLIDER_ITEM"
}
