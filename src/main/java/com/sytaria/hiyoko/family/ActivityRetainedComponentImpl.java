/*
 * Holds the state for one activity that outlives its recreation: the FamilyComponent3 passed in
 * and one lazily created lifecycle object. activityComponentBuilder makes activity components that
 * each receive both that object and this instance, so they all share the same lifecycle.
 */
package com.sytaria.hiyoko.family;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  /**
   * Points back at this same object and adds no state of its own.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public final FamilyComponent3 singletonComponent;

  public final Provider<ActivityRetainedLifecycle> viewModelFactoryProvider;

  public ActivityRetainedComponentImpl(FamilyComponent3 singletonComponent) {
    this.singletonComponent = singletonComponent;

    // DoubleCheck.provider memoizes the result, so the first get creates the lifecycle through
    // ViewModelFactoryProvider and every later get returns that same object.
    viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactoryProvider());
  }

  // Each activity gets its own activity component under this retained one.
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity is ignored and nothing is stored, so build depends only on this retained
        // component.
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Every build call makes a new ViewModelComponentImpl; only the singleton object and this
        // retained component are shared between them.
        return new ViewModelComponentImpl(singletonComponent, ActivityRetainedComponentImpl.this);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return viewModelFactoryProvider.get();
  }
}
