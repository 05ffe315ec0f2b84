/*
 * Dagger-generated factory for WorkManagerController, built from a provider of Context. The class
 * is marked with the AppScope scope, so the component is expected to reuse one instance, while
 * this factory itself builds a new one on every get.
 */
package ch.valneza.i12app.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class WorkManagerController_Factory implements Factory<WorkManagerController> {
    private final Provider<Context> contextProvider;

    public WorkManagerController_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManagerController get() {
        // The context is resolved only when an instance is built.
        return newInstance(contextProvider.get());
    }

    public static WorkManagerController_Factory create(Provider<Context> contextProvider) {
        return new WorkManagerController_Factory(contextProvider);
    }

    public static WorkManagerController newInstance(Context context) {
        return new WorkManagerController(context);
    }
}
