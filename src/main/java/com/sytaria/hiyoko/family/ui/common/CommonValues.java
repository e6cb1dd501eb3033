/*
 * Collects app-wide constants: input length limits, validation regular expressions, chart line and
 * text sizes, in-app update request codes, fragment result keys and timing values. Every value is
 * static final, and the INSTANCE singleton carries no state of its own.
 */
package com.sytaria.hiyoko.family.ui.common;

public final class CommonValues {
    public static final int $stable = 0;
    public static final float AXIS_AND_GRID_LINE_WIDTH = 1f;
    public static final float TEXT_SIZE = 14f;
    /**
     * The two in-app update request codes differ, so code that compares a returned request code
     * against them can tell the immediate and flexible flows apart.
     */
    public static final int IN_APP_IMMEDIATE_APP_UPDATE_REQUEST_CODE = 1324;
    public static final int IN_APP_FLEXIBLE_APP_UPDATE_REQUEST_CODE = 2435;
    public static final int ADDRESS_MAX_LENGTH = 100;
    public static final int NAME_MAX_LENGTH = 50;
    public static final int PHONE_NUM_MAX_LENGTH = 13;
    /**
     * Must stay at or below PHONE_NUM_MAX_LENGTH, giving a span of 10 to 13 characters.
     */
    public static final int PHONE_NUM_MIN_LENGTH = 10;
    public static final int POSTCODE_MAX_LENGTH = 7;
    public static final int REMARKS_MAX_LENGTH = 100;
    public static final int ANIMATION_DURATION_IN_MILLIS = 500;
    public static final int DEFAULT_PICKUP_TIME_HOUR = 18;
    public static final int DEFAULT_EARLY_PICKUP_TIME_HOUR = 15;

    //kid
    public static final int MAX_KID_NAME_LENGTH = 50;
    public static final int MAX_COMMENT_LENGTH = 700;

    /**
     * Each key's string equals its constant name; senders and receivers match on the string, so
     * changing a string breaks every pair that relies on it, while the Japanese notes only label
     * the purpose.
     */
    public static final String KEY_MESSAGE_COMMBOOK_INITIAL_SETTING_SAVE_DATA = "KEY_MESSAGE_COMMBOOK_INITIAL_SETTING_SAVE_DATA";//コミュニケーションブック初期設定 :データ保存
    public static final String KEY_MESSAGE_COMMBOOK_INITIAL_SETTING_RESET_DATA = "KEY_MESSAGE_COMMBOOK_INITIAL_SETTING_RESET_DATA";//コミュニケーションブック初期設定 :データ削除

    /**
     * These request keys follow the same rule: the string value, not the Java name, is what must
     * match between the sender and the listener.
     */
    public static final String REQUEST_KEY_COMMBOOK_INITIAL_SETTING_SAVE_DATA = "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_SAVE_DATA";//コミュニケーションブック初期設定 :リクエスト保存
    public static final String REQUEST_KEY_COMMBOOK_INITIAL_SETTING_RESET_DATA = "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_RESET_DATA";//コミュニケーションブック初期設定 :リクエスト削除
    public static final String REQUEST_KEY_REFRESH_COMBOOK_IN_EDIT = "REQUEST_KEY_REFRESH_COMBOOK_IN_EDIT";//コミュニケーションブック編集中 :リフレッシュ
    public static final String REQUEST_KEY_SUBMISSION_KID_DATA_MESSAGE = "REQUEST_KEY_SUBMISSION_KID_DATA_MESSAGE";//子供データ登録 :メッセージ
    public static final String REQUEST_KEY_SUBMISSION_KID_DATA_DELETE = "REQUEST_KEY_SUBMISSION_KID_DATA_DELETE";//子供データ登録 :削除

    public static final String KEY_MESSAGE_KID_SUBMISSION_DATA_DRAFT = "KEY_MESSAGE_KID_SUBMISSION_DATA_DRAFT"; //子供データ登録 :下書き


    //RemoteConfig
    public static final long REMOTE_CONFIG_MINIMUM_FETCH_INTERVAL = 3600;


    public static final long MIN_BIRTHDAY_YEAR_FACTOR = 12;

    //LONG ILLEGAL VALUE
    public static final long LONG_ILLEGAL_VAL = -1;

    public static final int SNACK_BAR_MAX_LINES = 3;


    public static final int MAX_PASSWORD_LENGTH = 64;
    public static final int MIN_PASSWORD_LENGTH_OLD = 4;
    public static final int MIN_NAME_LENGTH_PAYMENT = 1;
    public static final int MAX_NAME_LENGTH_PAYMENT = 30;

    // items detail (food, medicine), etc
    public static final int MAX_MEAL_DETAIL_LENGTH = 100;
    public static final int MAX_MEDICINE_DETAIL_LENGTH = 700;
    public static final int PRE_ENROLLMENT_STATUS_MAX_LENGTH = 300;


    // regex
    public static final String REGEX_POSTCODE = "^[0-9]{7}$";
    /**
     * Anchored at both ends, it allows an optional leading minus and one or more ASCII digits:
     * "-42" and "007" match, while "+42", "4.2" and "" do not; with no length cap, a match can
     * still be too large to parse as a long.
     */
    public static final String REGEX_NUMBER = "^-?[0-9]+$";
    // 正規表現（誕生日）
    public static final String REGEX_BIRTHDAY_INPUT = "^[0-9]{4}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|3[01])$";

    public static final long FLOW_SUBSCRIPTION_TIMEOUT = 5_000L;

    /**
     * The extra's name is the literal "custom_data", not the constant's name, so writers and
     * readers of the intent must use this exact string.
     */
    public static final String INTENT_EXTRA_NOTIFICATION = "custom_data";

    /**
     * Shared instance; the class has no instance fields, so every value is read through the static
     * constants.
     */
    public static final CommonValues INSTANCE = new CommonValues();
}
