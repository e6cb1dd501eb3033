package com.sytaria.hiyoko.shared.data.combook.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzu;
import com.google.android.gms.cloudmessaging.zzv;
import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatInfo$HeartBeat;
import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter;
import com.sytaria.hiyoko.shared.data.db.AppDatabase;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds untyped slots whose meaning depends on the constructor and methods used, and every method
 * casts them to the type it expects.
 */
public final class CloudMessageSender {
    public Object database;
    public Object dao;
    public Object encodedPayload;
    public Object eventMillis;
    public Object uptimeMillis;
    public Object autoMetadata;

    /**
     * In this form the slots hold Room helpers, which the combook callables cast and use.
     */
    public CloudMessageSender(AppDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        this.dao = new androidx.work.impl.model.a(database, 15);
        this.encodedPayload = new ClassroomEntityAdapter(database, 4);
        this.eventMillis = new ClassroomEntityAdapter(database, 5);
        this.uptimeMillis = new androidx.work.impl.model.b(database, 19);
        this.autoMetadata = new androidx.work.impl.model.b(database, 20);
    }

    public void putAutoMetadata(String string, String string2) {
        // Throws when autoMetadata is unset instead of silently dropping the entry.
        Map map = (Map) this.autoMetadata;
        if (map != null) {
            map.put(string, string2);
            return;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    public com.google.android.datatransport.runtime.i build() {
        String string;
        // Collects the name of every missing required property so that one exception lists them
        // all. For example, missing eventMillis and uptimeMillis gives "Missing required
        // properties: eventMillis uptimeMillis".
        if ((String) this.database == null) {
            string = " transportName";
        } else {
            string = "";
        }
        if ((com.google.android.datatransport.runtime.m) this.encodedPayload == null) {
            string = string.concat(" encodedPayload");
        }
        if ((Long) this.eventMillis == null) {
            string = androidx.activity.a.m(string, " eventMillis");
        }
        if ((Long) this.uptimeMillis == null) {
            string = androidx.activity.a.m(string, " uptimeMillis");
        }
        if ((Map) this.autoMetadata == null) {
            string = androidx.activity.a.m(string, " autoMetadata");
        }
        if (!string.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }
        // The dao slot is passed as an Integer and is not null-checked, so it may be null.
        return new com.google.android.datatransport.runtime.i(
                (String) this.database,
                (Integer) this.dao,
                (com.google.android.datatransport.runtime.m) this.encodedPayload,
                (Long) this.eventMillis,
                (Long) this.uptimeMillis,
                (Map) this.autoMetadata
        );
    }

    public com.google.android.gms.tasks.t addTask(com.google.android.gms.tasks.t task) {
        return task.g(new androidx.arch.core.executor.a(1),
                new androidx.compose.foundation.text.input.internal.c(15, this));
    }

    /**
     * Fills the request bundle with app, platform and installation attributes, and the database,
     * dao, autoMetadata, uptimeMillis and eventMillis slots must hold the types cast to here.
     */
    public void putRequestAttributes(String sender, String scope, Bundle bundle) {
        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        // subtype is set to the same value as sender.
        bundle.putString("subtype", sender);
        FirebaseApp app = (FirebaseApp) this.database;
        app.a();
        bundle.putString("gmp_app_id", app.c_2.b);
        androidx.compose.foundation.lazy.layout.a0 metadata = (androidx.compose.foundation.lazy.layout.a0) this.dao;
        int gmsVersion;
        synchronized (metadata) {
            // A cached version of 0 means not yet resolved, and it stays 0 if the package is not
            // found, so the lookup is tried again on the next call.
            if (metadata.a == 0) {
                PackageInfo info = metadata.f("com.google.android.gms");
                if (info != null) {
                    metadata.a = info.versionCode;
                }
            }
            gmsVersion = metadata.a;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((androidx.compose.foundation.lazy.layout.a0) this.dao).c());
        bundle.putString("app_ver_name", ((androidx.compose.foundation.lazy.layout.a0) this.dao).d());
        FirebaseApp namedApp = (FirebaseApp) this.database;
        namedApp.a();
        String appName = namedApp.b_2;
        String appNameHash;
        try {
            // The flags value 11 combines URL_SAFE, NO_WRAP and NO_PADDING.
            appNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException e) {
            // If SHA-1 is unavailable, the request is still sent with a placeholder value.
            appNameHash = "[HASH-ERROR]";
        }
        bundle.putString("firebase-app-name-hash", appNameHash);
        try {
            // Lets the catch clause below name these checked exceptions.
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            String authToken = ((com.google.firebase.installations.a) com.google.android.gms.internal.measurement.Z0.d(
                    ((com.google.firebase.installations.d) (com.google.firebase.installations.e) this.autoMetadata).e())).a;
            // An empty token is logged and the header is left out, and the request continues
            // without it.
            if (!TextUtils.isEmpty(authToken)) {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (ExecutionException | InterruptedException e) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
        }
        bundle.putString("appid",
                (String) com.google.android.gms.internal.measurement.Z0.d(
                        ((com.google.firebase.installations.d) (com.google.firebase.installations.e) this.autoMetadata).d()));
        bundle.putString("cliv", "fcm-23.1.1");
        com.google.firebase.heartbeatinfo.g heartBeatInfo = (com.google.firebase.heartbeatinfo.g) ((com.google.firebase.inject.b) this.uptimeMillis)
                .get();
        com.google.firebase.platforminfo.b userAgent = (com.google.firebase.platforminfo.b) ((com.google.firebase.inject.b) this.eventMillis)
                .get();
        // Client headers are added only when both providers are present and a heartbeat is due.
        if (heartBeatInfo != null && userAgent != null) {
            HeartBeatInfo$HeartBeat heartBeat = ((com.google.firebase.heartbeatinfo.d) heartBeatInfo).a();
            if (heartBeat != HeartBeatInfo$HeartBeat.NONE) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(heartBeat.a));
                bundle.putString("Firebase-Client", userAgent.a());
            }
        }
    }

    /**
     * Rejects null so that build() never sees a null encodedPayload that was set through this
     * method.
     */
    public void setEncodedPayload(com.google.android.datatransport.runtime.m m10) {
        if (m10 != null) {
            this.encodedPayload = m10;
            return;
        }
        throw new NullPointerException("Null encodedPayload");
    }

    /**
     * Adds the request attributes and sends the bundle through the cloud messaging RPC, and
     * failures come back as a failed task rather than being thrown.
     */
    public com.google.android.gms.tasks.t sendRequest(String sender, String scope, Bundle bundle) {
        try {
            // Lets the catch clause below name these checked exceptions.
            if (false) {
                throw (InterruptedException) null;
            }
            if (false) {
                throw (ExecutionException) null;
            }
            putRequestAttributes(sender, scope, bundle);
        } catch (InterruptedException | ExecutionException e) {
            return com.google.android.gms.internal.measurement.Z0.A(e);
        }
        com.google.android.gms.cloudmessaging.b rpc = (com.google.android.gms.cloudmessaging.b) this.encodedPayload;
        com.google.android.gms.cloudmessaging.j rpcMetadata = rpc.c;
        int gmsVersion;
        synchronized (rpcMetadata) {
            if (rpcMetadata.a == 0) {
                PackageInfo info;
                try {
                    info = com.google.android.gms.common.wrappers.b.a((Context) rpcMetadata.c).d(0, "com.google.android.gms");
                } catch (PackageManager.NameNotFoundException e) {
                    String message = String.valueOf(e);
                    int length = message.length();
                    Log.w("Metadata",
                            new StringBuilder(length + 23).append("Failed to find package ").append(message).toString());
                    info = null;
                }
                if (info != null) {
                    rpcMetadata.a = info.versionCode;
                }
            }
            gmsVersion = rpcMetadata.a;
        }
        com.google.android.gms.tasks.t task;
        // Below version 12000000, the legacy instance ID service path is used, and if that service
        // is absent the task fails with MISSING_INSTANCEID_SERVICE.
        if (gmsVersion < 12000000) {
            task = rpc.c.a() != 0
                    ? rpc.a(bundle).h(com.google.android.gms.cloudmessaging.b.j, new zzu(rpc, bundle))
                    : com.google.android.gms.internal.measurement.Z0.A(new IOException("MISSING_INSTANCEID_SERVICE"));
        } else {
            com.google.android.gms.cloudmessaging.i ipcClient = com.google.android.gms.cloudmessaging.i.a(rpc.b);
            task = ipcClient.c(new com.google.android.gms.cloudmessaging.f(ipcClient.b(), 1, bundle, 1))
                    .g(com.google.android.gms.cloudmessaging.b.j, zzv.zza);
        }
        return task;
    }

    public CloudMessageSender() {}
}
