// Stand-in for Firebase Analytics (no registry serves it): the members the app calls. Events, the
// user id and user properties are kept in memory on this machine instead of being sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  public final List<String> events = new ArrayList<>();
  public final Map<String, String> userProperties = new HashMap<>();
  public String userId;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    events.add(name);
  }

  public void setUserId(String id) {
    userId = id;
  }

  public void setUserProperty(String name, String value) {
    userProperties.put(name, value);
  }
}
