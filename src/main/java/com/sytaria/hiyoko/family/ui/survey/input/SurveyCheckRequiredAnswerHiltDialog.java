/*
 * Connects the required-answer check dialog to Hilt. Here inject only builds the Hilt context
 * wrapper and reads the get-context flag. The one-time component lookup, guarded by the injected
 * flag, runs inline in each onAttach overload and assigns no fields. generatedComponent creates
 * the fragment component manager lazily under double-checked locking. getContext, the dialog's
 * layout inflater and its default view model factory are routed through Hilt, so they share the
 * same component. Only SurveyCheckRequiredAnswerDialog may extend this class, because onAttach
 * casts this to it.
 */
package com.sytaria.hiyoko.family.ui.survey.input;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SurveyCheckRequiredAnswerHiltDialog extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unsynchronized null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Built once by inject and kept, so onAttach(Activity) can compare its activity with a later
     * host.
     */
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Guards the inline component lookup in both onAttach overloads, so the lookup runs at most
     * once.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    // Returns the Hilt context wrapper instead of the raw host context.
    @Override
    public final Context getContext() {
        // Before the first attach the flag is false, so a missing host context gives null; after
        // it is true, the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        inject();
        return componentManager;
    }

    public final void inject() {
        // The null check keeps the first wrapper and the first flag value across repeated calls.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper c = this.componentManager;
        // Throws if the dialog is attached again to a different activity than the one its wrapper
        // was built from.
        dagger.hilt.internal.Preconditions.checkState(c == null || FragmentComponentManager.findActivity(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            SurveyCheckRequiredAnswerComponent component = (SurveyCheckRequiredAnswerComponent) generatedComponent();
            // The dialog has no members to inject.
            SurveyCheckRequiredAnswerDialog dialog = (SurveyCheckRequiredAnswerDialog) this;
            // Calling getClass makes a null component throw a NullPointerException at attach
            // instead of passing silently.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            SurveyCheckRequiredAnswerComponent component = (SurveyCheckRequiredAnswerComponent) generatedComponent();
            // The dialog has no members to inject.
            SurveyCheckRequiredAnswerDialog dialog = (SurveyCheckRequiredAnswerDialog) this;
            // Same null check as the Activity overload, so either attach path fails the same way
            // on a null component.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for the dialog get a Hilt-wrapped context through this clone.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt view models can be created for the dialog.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
