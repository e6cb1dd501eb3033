// Stand-in for Firebase Crashlytics (no registry serves it): the members the app calls. Log lines
// and recorded exceptions are kept in memory on this machine instead of being reported.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public final List<String> logs = new ArrayList<>();
  public final List<Throwable> exceptions = new ArrayList<>();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void log(String message) {
    logs.add(message);
  }

  public void recordException(Throwable throwable) {
    exceptions.add(throwable);
  }
}
