/*
 * Plain ViewModel that can also be registered as a lifecycle observer.
 */
package com.garrania.traceabilitytool.base;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel implements LifecycleObserver {
}
