/*
 * Dagger field injector that sets the navigator field of a ReLoginPromptDialogFragment. create
 * wraps a Navigator provider in a new injector, and injectMembers asks that provider for a
 * Navigator and passes it to the static injectNavigator, which writes the field.
 */
package ch.valneza.i12app.ui.fragments.unity.loginprompt;

import ch.valneza.i12app.ui.activities.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReLoginPromptDialogFragment_MembersInjector implements MembersInjector<ReLoginPromptDialogFragment> {
  private final Provider<Navigator> navigatorProvider;

  public ReLoginPromptDialogFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ReLoginPromptDialogFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new ReLoginPromptDialogFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ReLoginPromptDialogFragment instance) {
    // get() runs on every injection, so whether fragments share one Navigator is decided by the
    // provider's binding, not by this class.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.unity.loginprompt.ReLoginPromptDialogFragment.navigator")
  public static void injectNavigator(ReLoginPromptDialogFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
