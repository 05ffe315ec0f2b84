/*
 * Exposes ActivityModule.activity() as a Factory. get() delegates to the static activity method,
 * which calls the module and rejects a null result. The factory does no caching; the scope
 * metadata only records ActivityScope for the component that wraps it.
 */
package ch.valneza.i12app.di.modules;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static Activity activity(ActivityModule instance) {
    // A module constructed with a null activity makes this throw on each request.
    return Preconditions.checkNotNullFromProvides(instance.activity());
  }
}
