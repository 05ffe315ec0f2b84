/*
 * Exposes ActivityModule.fragmentActivity() as a Factory. Each get() runs the module's cast again
 * and rejects a null result. Reuse under ActivityScope depends on the wrapping component, not on
 * this class.
 */
package ch.valneza.i12app.di.modules;

import androidx.fragment.app.FragmentActivity;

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
public final class ActivityModule_FragmentActivityFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_FragmentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return fragmentActivity(module);
  }

  public static ActivityModule_FragmentActivityFactory create(ActivityModule module) {
    return new ActivityModule_FragmentActivityFactory(module);
  }

  public static FragmentActivity fragmentActivity(ActivityModule instance) {
    // A ClassCastException from the module's cast surfaces here on every call, because the factory
    // does not remember earlier results.
    return Preconditions.checkNotNullFromProvides(instance.fragmentActivity());
  }
}
