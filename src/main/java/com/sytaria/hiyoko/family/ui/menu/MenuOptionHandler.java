/*
 * Turns a tap on one menu entry into a screen change, an external page, an activity launch or a
 * deep link, picking the branch from a kind number fixed when the handler is built. Most branches
 * follow one pattern. They find the NavController of the held MenuFragment, resolve the navigation
 * action from the current destination or else from the graph, and navigate only if that action
 * exists and its target is not the screen already shown. Other branches open a web address or an
 * activity with an Intent, follow an internal deep link built from SelectedIds, or pass the
 * selected family id as a typed argument. Several branches also record an event through the
 * fragment's reporter, either before or after the move.
 */
package com.sytaria.hiyoko.family.ui.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.deeplink.InternalDeepLink;
import com.sytaria.hiyoko.family.ui.BillingDetailsActivity;
import com.sytaria.hiyoko.family.ui.PaymentAccountActivity;
import com.sytaria.hiyoko.shared.domain.common.SelectedIds;

/** Handles a tap on a menu entry; {@code kind} selects which entry this handler serves. */
public final class MenuOptionHandler implements MenuOptionListener {
    /**
     * Chooses the branch of onOptionSelected. Values 0 to 17 each have their own case, and any
     * other value, negative or above 17, runs the survey branch in default.
     */
    public final int kind;
    /**
     * Fragment the handler acts for. Each branch uses it for the NavController, for startActivity,
     * for its reporter or for its view model.
     */
    public final MenuFragment fragment;

    /**
     * Neither argument is checked here, so an unknown kind is not rejected and later falls to
     * default.
     */
    public MenuOptionHandler(MenuFragment menuFragment, int kind) {
        this.kind = kind;
        this.fragment = menuFragment;
    }

    /**
     * Runs the branch for kind alone. Each branch returns right after its work, so one branch acts
     * per call and no state passes between branches or calls.
     */
    @Override
    public final void onOptionSelected(MenuOption option) {
        // Cases 0, 1, 6, 7, 10, 13, 14 and 15 are the plain guarded navigation with no event.
        // Cases 9, 11 and default add an event to the same navigation.
        switch (this.kind) {
            case 0: {
                // Finds the NavController that hosts this fragment; every action-based branch
                // starts with this same lookup.
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                int actionId = R.id.action_menuFragment_to_newsListFragment;
                // Empty Bundle passed as the navigate arguments, so the target screen receives no
                // values from this entry.
                Bundle arguments = new Bundle();
                // Navigate only when the action is known and its destination is not already shown
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                // Asks the current destination for the action first. If there is no current
                // destination, or it does not define this id, the graph's own action with that id
                // is used instead, and that may also be null. For example, on the menu screen the
                // menu's action is found; once a tap has already moved to the news list, the
                // lookup falls through to the graph.
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                // With no action there is no navigate call, because NavController.navigate with an
                // unknown action id throws IllegalArgumentException.
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    // Skips navigation when the current destination's id equals the action's
                    // target id. A second quick tap that still resolves the action while the
                    // target is shown therefore does not push a second copy.
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        // NavOptions are null, so only the options declared on the action itself
                        // apply.
                        controller.navigate(actionId, arguments, null);
                    }
                }
                return;
            }
            // Same guarded navigation as case 0, aimed at the app settings action.
            case 1: {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                int actionId = R.id.action_menuFragment_to_appSettingsFragment;
                Bundle arguments = new Bundle();
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        controller.navigate(actionId, arguments, null);
                    }
                }
                return;
            }
            case 2: {
                // Implicit VIEW intent, so the system picks whatever installed app handles the
                // address.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://support.example/q/faq"));
                MenuFragment menuFragment = this.fragment;
                menuFragment.startActivity(intent);
                // Logged only after startActivity returns, with an empty parameter map. If no
                // activity handles the intent, startActivity throws ActivityNotFoundException and
                // the event is not recorded.
                menuFragment.getReporter().logEvent("menu_help", kotlin.collections.MapsKt.emptyMap());
                return;
            }
            // Cases 3, 4 and 5 open their address the same way as case 2 but record no event.
            case 3: {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://files.example/document/view"));
                this.fragment.startActivity(intent2);
                return;
            }
            case 4: {
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://support.example/f/contact-form"));
                this.fragment.startActivity(intent3);
                return;
            }
            case 5: {
                Intent intent4 = new Intent("android.intent.action.VIEW");
                intent4.setData(Uri.parse("https://forms.example/survey/viewform"));
                this.fragment.startActivity(intent4);
                return;
            }
            // Guarded navigation to the pickupper list, with no event.
            case 6: {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                int actionId = R.id.action_menuFragment_to_pickupperListFragment;
                Bundle arguments = new Bundle();
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        controller.navigate(actionId, arguments, null);
                    }
                }
                return;
            }
            // Guarded navigation to the letter list, with no event.
            case 7: {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                int actionId = R.id.action_menuFragment_to_letterListFragment;
                Bundle arguments = new Bundle();
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        controller.navigate(actionId, arguments, null);
                    }
                }
                return;
            }
            case 8: {
                // All three ids are set to -1 and passed to buildUri with a null first argument;
                // the URI that results is decided by InternalDeepLink.
                SelectedIds selectedIds = new SelectedIds(-1L, -1L, -1L);
                Uri uri = InternalDeepLink.buildUri(null, selectedIds);
                // The request carries only the URI, with action and MIME type null, so the graph
                // matches a destination by its deep link pattern alone.
                androidx.navigation.NavDeepLinkRequest request = new androidx.navigation.NavDeepLinkRequest(uri, null, null);
                MenuFragment menuFragment2 = this.fragment;
                // This branch has no current-destination check. Navigating with a request that
                // matches no deep link throws IllegalArgumentException, and then the event below
                // is not logged.
                androidx.navigation.fragment.NavHostFragment.findNavController(menuFragment2).navigate(request);
                com.sytaria.hiyoko.shared.util.ScreenTracker reporter2 = menuFragment2.getReporter();
                // Recorded only after navigate returns, with an empty parameter map.
                reporter2.logEvent("dm", kotlin.collections.MapsKt.emptyMap());
                return;
            }
            // Guarded navigation to the lookme photo screen, followed by an event.
            case 9: {
                MenuFragment menuFragment3 = this.fragment;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(menuFragment3);
                int actionId = R.id.action_menuFragment_to_lookmePhotoFragment;
                Bundle arguments = new Bundle();
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        controller.navigate(actionId, arguments, null);
                    }
                }
                // The event sits outside the guard, so it is recorded even when the guard skipped
                // navigation.
                com.sytaria.hiyoko.shared.util.ScreenTracker reporter3 = menuFragment3.getReporter();
                reporter3.logEvent("photo", kotlin.collections.MapsKt.emptyMap());
                return;
            }
            // Guarded navigation to the documentation list, with no event.
            case 10: {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                int actionId = R.id.action_menuFragment_to_documentationListFragment;
                Bundle arguments = new Bundle();
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        controller.navigate(actionId, arguments, null);
                    }
                }
                return;
            }
            // Guarded navigation to the lookme mall screen, followed by an event.
            case 11: {
                MenuFragment menuFragment4 = this.fragment;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(menuFragment4);
                int actionId = R.id.action_menuFragment_to_lookmeMallFragment;
                Bundle arguments = new Bundle();
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        controller.navigate(actionId, arguments, null);
                    }
                }
                // As in case 9, logged whether or not navigation happened.
                com.sytaria.hiyoko.shared.util.ScreenTracker reporter4 = menuFragment4.getReporter();
                reporter4.logEvent("mall", kotlin.collections.MapsKt.emptyMap());
                return;
            }
            case 12: {
                // Reads the selected family id from the fragment's view model and hands it to
                // navigateSafely inside an ActionMenuToSubmissionKidData.
                MenuFragment menuFragment5 = this.fragment;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(menuFragment5);
                // The value is cast to Number and unboxed. A null or non-numeric selectedFamilyId
                // value throws here before any navigation.
                long longValue = ((Number) menuFragment5.getMenuViewModel().getSelectedFamilyId().getValue()).longValue();
                // This entry passes the selected family id as a typed argument and does not use the
                // action-id lookup and guard of the other entries.
                com.sytaria.hiyoko.family.ext.NavControllerExtKt.navigateSafely(controller, new ActionMenuToSubmissionKidData(longValue));
                return;
            }
            // Guarded navigation to account settings, with no event.
            case 13: {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                int actionId = R.id.action_menuFragment_to_accountSettingsFragment;
                Bundle arguments = new Bundle();
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        controller.navigate(actionId, arguments, null);
                    }
                }
                return;
            }
            // Guarded navigation to the parent list, with no event.
            case 14: {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                int actionId = R.id.action_menuFragment_to_parentListFragment;
                Bundle arguments = new Bundle();
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        controller.navigate(actionId, arguments, null);
                    }
                }
                return;
            }
            // Guarded navigation to the kid list, with no event.
            case 15: {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                int actionId = R.id.action_menuFragment_to_kidListFragment;
                Bundle arguments = new Bundle();
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        controller.navigate(actionId, arguments, null);
                    }
                }
                return;
            }
            case 16: {
                MenuFragment menuFragment6 = this.fragment;
                // An explicit intent built from the fragment's context starts
                // BillingDetailsActivity directly, outside the navigation graph, so the
                // destination-id guard does not apply.
                menuFragment6.startActivity(new Intent(menuFragment6.getContext(), BillingDetailsActivity.class));
                return;
            }
            // Starts PaymentAccountActivity the same way as case 16, then records an event.
            case 17: {
                MenuFragment menuFragment7 = this.fragment;
                menuFragment7.startActivity(new Intent(menuFragment7.getContext(), PaymentAccountActivity.class));
                com.sytaria.hiyoko.shared.util.ScreenTracker reporter5 = menuFragment7.getReporter();
                // Logged after startActivity, so an exception thrown by startActivity skips the
                // event.
                reporter5.logEvent("account_registration", kotlin.collections.MapsKt.emptyMap());
                return;
            }
            // Reached for every kind outside 0 to 17.
            default: {
                MenuFragment menuFragment8 = this.fragment;
                com.sytaria.hiyoko.shared.util.ScreenTracker reporter6 = menuFragment8.getReporter();
                // This branch logs before navigating, so the event is recorded even when the guard
                // below skips navigation.
                reporter6.logEvent("survey", kotlin.collections.MapsKt.emptyMap());
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(menuFragment8);
                int actionId = R.id.action_menuFragment_to_surveyListFragment;
                Bundle arguments = new Bundle();
                NavDestination destination = controller.getCurrentDestination();
                androidx.navigation.NavAction navAction;
                if (destination == null || (navAction = destination.getAction(actionId)) == null) {
                    navAction = controller.getGraph().getAction(actionId);
                }
                if (navAction != null) {
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != navAction.getDestinationId()) {
                        // Same rule as the other guarded branches: navigate only when the action
                        // exists and its target is not already shown.
                        controller.navigate(actionId, arguments, null);
                    }
                }
                return;
            }
        }
    }
}
