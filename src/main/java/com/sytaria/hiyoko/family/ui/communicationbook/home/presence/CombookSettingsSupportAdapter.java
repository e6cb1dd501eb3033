/*
 * Recycler adapter for the combook settings support row, which holds a help button and an
 * initial-settings button. onCreateViewHolder inflates the row, checks that both buttons exist and
 * wraps them in an ItemClickListener holder together with this adapter. onBindViewHolder
 * underlines both labels and attaches a SupportAdapterClickListener to each button, with index 0
 * for help and 1 for initial settings. The two constructor callbacks are stored as onPrimaryClick
 * and onSecondaryClick.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSettingsSupportBinding;
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback;

public final class CombookSettingsSupportAdapter extends androidx.recyclerview.widget.ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final int $stable = 0;

    /**
     * Stored from the constructor's helpCallback argument.
     */
    public final kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onPrimaryClick;
    /**
     * Stored from the constructor's initialSettingsCallback argument.
     */
    public final kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onSecondaryClick;

    public CombookSettingsSupportAdapter(kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> helpCallback, kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> initialSettingsCallback) {
        // List diffing uses ItemDiffCallback with variant 23.
        super(new ItemDiffCallback(23));
        this.onPrimaryClick = helpCallback;
        this.onSecondaryClick = initialSettingsCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemClickListener holders.
        // position is never read, so every row binds the same way.
        ItemClickListener itemClickListener = (ItemClickListener) viewHolder;
        LayoutItemCombookSettingsSupportBinding layoutItemCombookSettingsSupportBinding = itemClickListener.binding;
        Button button = layoutItemCombookSettingsSupportBinding.btnHelp;
        // underline the button text
        button.setPaintFlags(button.getPaintFlags() | 8);
        CombookSettingsSupportAdapter combookSettingsSupportAdapter = itemClickListener.adapter;
        // Both listeners share the holder's adapter, and the index tells them apart: 0 is help and
        // 1 is initial settings.
        button.setOnClickListener(new SupportAdapterClickListener(combookSettingsSupportAdapter, 0));
        Button button2 = layoutItemCombookSettingsSupportBinding.btnInitialSettings;
        button2.setPaintFlags(button2.getPaintFlags() | 8);
        button2.setOnClickListener(new SupportAdapterClickListener(combookSettingsSupportAdapter, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // The row is inflated with the RecyclerView as parent, for layout params, but is not
        // attached to it.
        View inflate = android.view.LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_item_combook_settings_support, recyclerView, false);
        // viewId is updated before each lookup. The final exception therefore names the first
        // button missing, checking btnHelp before btnInitialSettings.
        int viewId = R.id.btnHelp;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
        if (button != null) {
            viewId = R.id.btnInitialSettings;
            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
            if (button2 != null) {
                // The row root is cast to ConstraintLayout for the binding.
                return new ItemClickListener(this, new LayoutItemCombookSettingsSupportBinding((ConstraintLayout) inflate, button, button2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
