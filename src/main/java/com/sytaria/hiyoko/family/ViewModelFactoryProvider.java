/*
 * Creates a new RetainedLifecycleImpl on each get; ActivityRetainedComponentImpl wraps it in
 * DoubleCheck so one object is kept.
 */
package com.sytaria.hiyoko.family;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ViewModelFactoryProvider implements javax.inject.Provider<ActivityRetainedLifecycle> {
  @java.lang.Override
  public final ActivityRetainedLifecycle get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
