/*
 * Builds and shows a Material alert dialog for a matching error, with a close button and an HTML
 * message whose links can be tapped. The message and title views are looked up and restyled only
 * after show, since the dialog's views exist only once show has built it.
 */
package com.sytaria.hiyoko.family.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.sytaria.hiyoko.family.R;

public final class KidsMatchingErrorDialogHelper {
    public static final int $stable = 0;

    public static final KidsMatchingErrorDialogHelper INSTANCE = new KidsMatchingErrorDialogHelper();


    /**
     * マッチングエラーダイアログの表示
     */
    public static void showMatchingErrorDialog(Context context) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(context.getString(R.string.title_matching_error));

        String messageText = context.getString(R.string.message_matching_error);
        // FROM_HTML_MODE_COMPACT needs API 24, so older releases fall back to the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMessage(
                    Html.fromHtml(
                            messageText,
                            Html.FROM_HTML_MODE_COMPACT
                    )
            );
        } else {
            builder.setMessage(
                    Html.fromHtml(
                            messageText
                    )
            );
        }

        // 閉じるボタン
        builder.setNegativeButton(context.getString(R.string.action_close), (dialog1, which) -> {
        });

        // Clicking the close button dismisses the dialog on its own, so the empty listener is
        // enough.
        AlertDialog dialog = builder.show();

        // Either lookup can return null when the dialog layout lacks that id, so styling is then
        // skipped rather than failing.
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setTextAppearance(R.style.TextAppearance_LookmeFamily_Body2);
            // LinkMovementMethod makes the links parsed from the HTML respond to taps; without it
            // they are drawn but do nothing.
            message.setMovementMethod(LinkMovementMethod.getInstance());
            message.setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        TextView title = dialog.findViewById(android.R.id.title);
        if (title != null) {
            title.setTextAppearance(R.style.TextAppearance_LookmeFamily_Subtitle1);
        }
    }
}
