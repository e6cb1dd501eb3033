/*
 * Reads a Boolean logout decision from the given back stack entry's SavedStateHandle under
 * key_should_logout, the same key that LogoutConfirmationDialogFragment declares as
 * KEY_SHOULD_LOGOUT. A non-null value is removed from the nav controller's current entry, and only
 * true makes the fragment's account view model reload the account.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

import java.util.LinkedHashMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;


/* ログアウト確認ダイアログの確認結果（ログアウトする/ログアウトしない）を受け取る */
public final class AccountSettingsLogoutObserver implements LifecycleEventObserver {

    public final NavBackStackEntry backStackEntry;
    public final NavController navController;
    public final AccountSettingsFragment fragment;

    public AccountSettingsLogoutObserver(NavBackStackEntry navBackStackEntry, NavController navController, AccountSettingsFragment settingsFragment) {
        this.backStackEntry = navBackStackEntry;
        this.navController = navController;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only ON_RESUME is handled, so the saved state is checked each time the observed owner
        // resumes; every other event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            NavBackStackEntry entry = this.backStackEntry;
            SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle.contains("key_should_logout")) {
                SavedStateHandle resultHandle = entry.getSavedStateHandle();
                Object rawValue;
                try {
                    rawValue = resultHandle.get("key_should_logout");
                } catch (ClassCastException e) {
                    // a value of the wrong type is dropped like SavedStateHandle.remove
                    resultHandle.remove("key_should_logout");
                    rawValue = null;
                }
                // A missing or mistyped value leaves rawValue null, and nothing more happens.
                Boolean boolean$iv = (Boolean) rawValue;
                if (boolean$iv != null) {
                    boolean shouldLogout = boolean$iv;
                    // Removal goes through the nav controller's current back stack entry; when
                    // there is none, removal is skipped but the decision is still acted on.
                    NavBackStackEntry backStackEntryCurrent = this.navController.getCurrentBackStackEntry();
                    if (backStackEntryCurrent != null) {
                        SavedStateHandle savedStateHandle = backStackEntryCurrent.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.remove("key_should_logout");
                        }
                    }
                    // A false decision triggers no reload.
                    if (shouldLogout) {
                        this.fragment.getAccountViewModel().reloadAccount();
                    }
                }
            }
        }
    }
}
