/*
 * Base ViewModel that records its lifecycle owner on ON_CREATE and clears it on ON_DESTROY. Every
 * other callback does nothing and is left for subclasses to override.
 */
package com.garrania.traceabilitytool.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModel;

/**
 * description: ViewModel
 */

public class LifecycleViewModel extends ViewModel implements IViewModel {

    /**
     * Non-null only between onCreate and onDestroy; it is cleared so the ViewModel holds no owner
     * after destruction.
     */
    LifecycleOwner lifecycleOwner = null;

    @Override
    public void onCreate(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        lifecycleOwner = null;
    }

    @Override
    public void onLifeCycleChanged(LifecycleOwner owner, Lifecycle.Event event) {

    }
}
