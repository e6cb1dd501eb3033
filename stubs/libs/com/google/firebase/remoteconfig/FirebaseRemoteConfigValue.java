// Stand-in for com.google.firebase:firebase-config: a value that was never fetched.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    public String asString() {
        return "";
    }

    public boolean asBoolean() {
        return false;
    }
}
