/*
 * Defines the DataStore preference keys shared across the app. They cover auth tokens and a logout
 * flag, the selected family, kid, school and user ids, and times of the last cache clear, update
 * check and agreement check. The rest are UI flags and message drafts. Each key pairs a string
 * name with a value type, and stored values are found by that name, so renaming a string leaves
 * earlier saved data unreachable.
 */
package com.sytaria.hiyoko.shared.data.prefs;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {
    public static final Preferences.Key<String> accessToken = new Preferences.Key<>("pref_access_token");
    public static final Preferences.Key<String> refreshToken = new Preferences.Key<>("pref_refresh_token");
    public static final Preferences.Key<Boolean> logout = new Preferences.Key<>("pref_logout");
    public static final Preferences.Key<Long> selectedFamilyId = new Preferences.Key<>("pref_selected_family_id");
    public static final Preferences.Key<Long> selectedKidId = new Preferences.Key<>("pref_selected_kid_id");
    public static final Preferences.Key<Long> selectedSchoolId = new Preferences.Key<>("pref_selected_school_id");
    public static final Preferences.Key<Long> selectedUserId = new Preferences.Key<>("pref_selected_user_id");
    public static final Preferences.Key<Boolean> justFamilySelected = new Preferences.Key<>("pref_just_family_selected");
    public static final Preferences.Key<Long> previousSystemNewsId = new Preferences.Key<>("pref_previous_system_news_id");
    public static final Preferences.Key<Boolean> combookValidationDisabled = new Preferences.Key<>("pref_combook_validation_disabled");
    /**
     * These times are stored as Long, and the unit is whatever the writing code uses.
     */
    public static final Preferences.Key<Long> lastCacheClearTimeOfHealthExamination = new Preferences.Key<>("pref_last_cache_clear_time_of_health_examination");
    public static final Preferences.Key<Long> lastCheckedInAppUpdateTime = new Preferences.Key<>("pref_last_checked_in_app_update_time");
    public static final Preferences.Key<Boolean> displaySaveInitialValueDialog = new Preferences.Key<>("pref_display_save_initial_value_dialog");
    /**
     * Drafts share one String value, so several drafts must be encoded into that single string by
     * whoever writes them.
     */
    public static final Preferences.Key<String> directMessageDrafts = new Preferences.Key<>("pref_direct_message_drafts");
    public static final Preferences.Key<Long> lastCheckedAgreementVersionTime = new Preferences.Key<>("pref_last_checked_agreement_version_time");

}
