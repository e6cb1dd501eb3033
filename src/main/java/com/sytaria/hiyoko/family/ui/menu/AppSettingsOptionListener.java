/*
 * Handles a tap on one settings row. The action is chosen by the actionType fixed at construction.
 * Type 0 navigates into the commbook settings graph with a bundle of arguments. Types 1 and 2 each
 * open a fixed https address through an ACTION_VIEW intent. Any other value opens the open-source
 * licenses activity with a localized title.
 */
package com.sytaria.hiyoko.family.ui.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.sytaria.hiyoko.family.R;

public final class AppSettingsOptionListener implements MenuOptionListener {
    public final int actionType;
    public final AppSettingsFragment fragment;

    public AppSettingsOptionListener(AppSettingsFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override // com.sytaria.hiyoko.family.ui.menu.MenuOptionListener
    public final void onOptionSelected(MenuOption menuOption) {
        switch (this.actionType) {
            case 0:
                // Builds the four arguments that the commbook settings graph receives.
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the row is tapped.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAllFamilyRequired", false);
                bundle.putString("toolbarTitle", this.fragment.requireContext().getString(R.string.title_commbook_setting));
                bundle.putString("commBookSettingsMessage", this.fragment.requireContext().getString(R.string.desc_commbook_setting_kid_selection));
                bundle.putBoolean("isShowAttendanceEnableKids", true);
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_appSettingsFragment_to_commbook_settings_navigation, bundle);
                break;
            case 1:
                // Cases 1 and 2 differ only in the address given to the view intent. startActivity
                // throws ActivityNotFoundException if nothing on the device can handle it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://service.example/terms/family.html"));
                this.fragment.startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://company.example/company/privacy_family.html"));
                this.fragment.startActivity(intent2);
                break;
            default:
                // The title is set through a static setter before the activity starts, so that
                // launch picks it up.
                OssLicensesMenuActivity.setActivityTitle(this.fragment.getString(R.string.title_license));
                this.fragment.startActivity(new Intent(this.fragment.getContext(), OssLicensesMenuActivity.class));
                break;
        }
    }
}
