/*
 * Lets ScanCodeActivity be injected through Dagger Android by giving it a subcomponent that lists
 * no modules of its own, so it sees only the bindings of the component it hangs from.
 */
package com.garrania.traceabilitytool.di.module;

import android.app.Activity;

import com.garrania.traceabilitytool.ui.traceability.ScanCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 功能描述: ScanCodeActivity<br>
 */
@dagger.Module(subcomponents = AllActivitiesModule_ContributeScanCodeActivityInjector.ScanCodeActivitySubcomponent.class)
public abstract class AllActivitiesModule_ContributeScanCodeActivityInjector {

    private AllActivitiesModule_ContributeScanCodeActivityInjector() {
    }

    /**
     * Puts the subcomponent builder into the activity-keyed injector-factory map under
     * ScanCodeActivity.class. Map keys must be unique across one graph, so a second binding for
     * this class would fail to compile.
     */
    @Binds
    @IntoMap
    @ActivityKey(ScanCodeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ScanCodeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ScanCodeActivitySubcomponent extends AndroidInjector<ScanCodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanCodeActivity> {}
    }
}
