package com.sytaria.hiyoko.family.ui.menu.account;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.util.LinkedHashMap;

/* ログアウト確認ダイアログの確認結果（ログアウトする/ログアウトしない）を受け取る */
public final class AccountSettingsLogoutObserver implements androidx.lifecycle.q {

    public final NavBackStackEntry backStackEntry;
    public final NavController navController;
    public final AccountSettingsFragment fragment;

    public AccountSettingsLogoutObserver(NavBackStackEntry navBackStackEntry, NavController navController, AccountSettingsFragment settingsFragment) {
        this.backStackEntry = navBackStackEntry;
        this.navController = navController;
        this.fragment = settingsFragment;
    }

    @Override
    public final void n(androidx.lifecycle.s owner, Lifecycle$Event event) {
        // Checked on every resume, since the dialog result arrives while this screen is paused.
        if (event == Lifecycle$Event.ON_RESUME) {
            NavBackStackEntry entry = this.backStackEntry;
            SavedStateHandle handle = (SavedStateHandle) entry.l.getValue();
            // A missing key means the dialog was not answered with a result, so nothing happens.
            if (handle.a.containsKey("key_should_logout")) {
                SavedStateHandle resultHandle = (SavedStateHandle) entry.l.getValue();
                Object rawValue;
                LinkedHashMap regular = resultHandle.a;
                try {
                    rawValue = regular.get("key_should_logout");
                } catch (ClassCastException e) {
                    // a value of the wrong type is dropped like SavedStateHandle.remove
                    regular.remove("key_should_logout");
                    androidx.activity.a.A(resultHandle.c.remove("key_should_logout"));
                    resultHandle.d.remove("key_should_logout");
                    rawValue = null;
                }
                Boolean boolean$iv = (Boolean) rawValue;
                if (boolean$iv != null) {
                    boolean shouldLogout = boolean$iv;
                    // The key is cleared from the current entry so a later resume does not act on
                    // the same answer twice.
                    NavBackStackEntry backStackEntryCurrent = (NavBackStackEntry) this.navController.g.n();
                    if (backStackEntryCurrent != null) {
                        SavedStateHandle savedStateHandle = (SavedStateHandle) backStackEntryCurrent.l.getValue();
                        if (savedStateHandle != null) {
                            savedStateHandle.a.remove("key_should_logout");
                            androidx.activity.a.A(savedStateHandle.c.remove("key_should_logout"));
                            savedStateHandle.d.remove("key_should_logout");
                        }
                    }
                    // Only a true answer triggers the reload; false is consumed and ignored.
                    if (shouldLogout) {
                        this.fragment.getAccountViewModel().reloadAccount();
                    }
                }
            }
        }
    }
}
