package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting;

import android.net.Uri;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType;

/**
 * Static factories for navigation directions from the presence communication book settings screen.
 * Three of the four return an action-only direction holding just an id. The comment photo route
 * returns a CommentPhotoDialogAction that carries its arguments.
 */
public final class PresenceCombookInitialSettingsFragmentDirections {

  public static final InitialSettingsDirectionsCompanion Companion = new InitialSettingsDirectionsCompanion();

  /** The graph holds no notice dialog; the notice asks for a reset, so it leads to the reset dialog. */
  public static NavDirections actionPresenceCombookSettingsFragmentToNoticeDialog(String message) {
    return new ActionOnlyNavDirections(R.id.action_presenceCombookSettingsFragment_to_presenceCombookSettingsResetDialogFragment);
  }

  public static NavDirections actionPresenceCombookSettingsFragmentToCommunicationBookSettingFragment() {
    // Passes a destination id rather than an action id; action-only directions carry either kind
    // of id.
    return new ActionOnlyNavDirections(R.id.communicationBookSettingFragment);
  }

  public static NavDirections actionPresenceCombookSettingsFragmentToCommentPhotoDialog(String comment, Uri[] photos, CommentType commentType) {
    // The comment, photos and type are handed over as given, with no copying or null checks here.
    return new CommentPhotoDialogAction(comment, photos, commentType);
  }

  public static NavDirections actionGlobalLauncherActivity() {
    return new ActionOnlyNavDirections(R.id.action_global_launcherActivity);
  }
}
