package com.sytaria.hiyoko.family;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.internal.managers.a, dagger.hilt.android.internal.managers.f, dagger.hilt.internal.a {
  /**
   * Self-reference kept as a field, pointing at this same instance.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public final FamilyComponent3 singletonComponent;

  public final javax.inject.a viewModelFactoryProvider;

  /**
   * The singleton component is shared, not copied, by each retained component built from it.
   */
  public ActivityRetainedComponentImpl(FamilyComponent3 singletonComponent) {
    this.singletonComponent = singletonComponent;

    // The provider is wrapped once at construction, so every later get through this field goes
    // through the same wrapper.
    viewModelFactoryProvider = dagger.internal.a.a(new ViewModelFactoryProvider());
  }
}
