/*
 * Routes lifecycle events to an IViewModel by direct calls. When onAny is true, callMethods serves
 * only the ON_ANY method; otherwise it picks the single named method that matches the event. With
 * a logger, each call runs only if approveCall accepts that method name and number, which keeps a
 * method from running twice for one event. Without a logger, every matching call runs.
 */
package com.garrania.traceabilitytool.base;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class IViewModel_LifecycleAdapter implements GeneratedAdapter {

    final IViewModel mReceiver;

    IViewModel_LifecycleAdapter(IViewModel receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returns right after onLifeCycleChanged, so an ON_ANY pass never also fires a named
        // callback.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifeCycleChanged", 4)) {
                mReceiver.onLifeCycleChanged(owner, event);
            }
            return;
        }

        // An event of ON_ANY itself matches none of these branches and calls nothing.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                mReceiver.onCreate(owner);
            }
        } else if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 2)) {
                mReceiver.onStart(owner);
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 2)) {
                mReceiver.onResume(owner);
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 2)) {
                mReceiver.onPause(owner);
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 2)) {
                mReceiver.onStop(owner);
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                mReceiver.onDestroy(owner);
            }
        }
    }
}
