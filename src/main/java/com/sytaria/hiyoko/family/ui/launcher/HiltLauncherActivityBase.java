package com.sytaria.hiyoko.family.ui.launcher;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseActivity;

/**
 * Hilt base for LauncherActivity, which builds the component and supplies the view model factory.
 */
public abstract class HiltLauncherActivityBase extends BaseActivity implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.b componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltLauncherActivityBase() {
        // The cast means only LauncherActivity may extend this base.
        m(new m((LauncherActivity) this, 7));
    }

    // Lazily creates the component manager and returns its component.
    @Override
    public final Object d() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        // Wraps the default factory so Hilt view models can be created for this activity.
        return dagger.hilt.android.internal.lifecycle.c.a(this, super.e());
    }
}
