/*
 * Shared string keys for bundle and intent extras, plus integer request codes, kept in one place
 * so that senders and receivers agree on the same literals.
 */
package app.common.util;

public class IntentKeys {
    public static final String ARGUMENT_BUNDLE = "argument_bundle";
    public static final String BUNDLE_LABEL_ID = "BUNDLE_LABEL_ID";
    public static final String BUNDLE_SEARCH_KEY = "BUNDLE_SEARCH_KEY";
    public static final String BUNDLE_CURRENT_ITEM_POS = "BUNDLE_CURRENT_ITEM_POS";
    public static final String BUNDLE_ORIGINAL_DATA_LIST = "BUNDLE_ORIGINAL_DATA_LIST";
    public static final String BUNDLE_NEXT_PAGE = "BUNDLE_NEXT_PAGE";
    public static final String LOCAL_VIDEO = "LOCAL_VIDEO";
    public static final String BUNDLE_VIDEO_TYPE = "BUNDLE_VIDEO_TYPE";
    public static final String POP_VIDEO_SETTING_SHOW = "POP_VIDEO_SETTING_SHOW";
    /**
     * The stored value is "UNKNOW_PHONE", not the constant's name, so code reading these extras
     * must use this constant or that exact literal.
     */
    public static final String UNKNOWN_PHONE = "UNKNOW_PHONE";
    public static final String SEARCH_DATA = "SEARCH_DATA";
    public static final String CACHE_ALL_CONTACT = "CACHE_ALL_CONTACT";
    public static final String BUNDLE_IS_VERIFY = "BUNDLE_IS_VERIFY";

    /**
     * The six request codes are all distinct from each other, so a result handler can tell them
     * apart; any new code should avoid these values.
     */
    public static final int REQUEST_CODE_2000 = 2000;
    public static final int REQUEST_CODE_10001 = 10001;
    public static final String BUNDLE_CURRENT_PN = "BUNDLE_CURRENT_PN";

    public static final int REQUEST_CODE_2001 = 2001;
    public static final int REQUEST_CODE_3000 = 3000;
    public static final int REQUEST_CODE_3001 = 3001;
    public static final int REQUEST_CODE_4000 = 4000;

    public static void ignoreInt(int i) {
    }

    public static long getStubLong(int i) {
        return -2945301593505227765L;
    }

    public static void ignoreBoolean(boolean z) {
    }
}
