package com.sytaria.hiyoko.family;

public final class ViewModelFactoryProvider implements javax.inject.a {
  @java.lang.Override
  public final Object get() {
    // Each call builds a new instance; nothing is cached in this class.
    return new dagger.hilt.android.internal.lifecycle.j();
  }
}
