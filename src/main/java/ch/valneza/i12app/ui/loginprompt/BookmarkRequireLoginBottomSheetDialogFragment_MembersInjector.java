/*
 * Dagger field injector for BookmarkRequireLoginBottomSheetDialogFragment that fills three fields:
 * a Navigator, a PaywallSubscriptionStatusNotifier and a TwelveAppStatusProvider. Providers for
 * all three are captured by the constructor, or by create, which only forwards to it. Each
 * injectMembers call reads one value from each provider and hands it to the matching static inject
 * method, which writes the fragment's field.
 */
package ch.valneza.i12app.ui.loginprompt;

import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider;
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector implements MembersInjector<BookmarkRequireLoginBottomSheetDialogFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider;

  /**
   * Despite its name, this holds a javax Provider whose get() returns the TwelveAppStatusProvider
   * to be injected. The fragment's field receives that result, not this provider.
   */
  private final Provider<TwelveAppStatusProvider> userStatusProvider;

  public BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<TwelveAppStatusProvider> userStatusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.paywallSubscriptionStatusNotifierProvider = paywallSubscriptionStatusNotifierProvider;
    this.userStatusProvider = userStatusProvider;
  }

  public static MembersInjector<BookmarkRequireLoginBottomSheetDialogFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<TwelveAppStatusProvider> userStatusProvider) {
    return new BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector(navigatorProvider, paywallSubscriptionStatusNotifierProvider, userStatusProvider);
  }

  @Override
  public void injectMembers(BookmarkRequireLoginBottomSheetDialogFragment instance) {
    // Fields are set in a fixed order, navigator first. An exception from any provider's get()
    // leaves the later fields unset.
    injectNavigator(instance, navigatorProvider.get());
    injectPaywallSubscriptionStatusNotifier(instance, paywallSubscriptionStatusNotifierProvider.get());
    injectUserStatusProvider(instance, userStatusProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment.navigator")
  public static void injectNavigator(BookmarkRequireLoginBottomSheetDialogFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment.paywallSubscriptionStatusNotifier")
  public static void injectPaywallSubscriptionStatusNotifier(
      BookmarkRequireLoginBottomSheetDialogFragment instance,
      PaywallSubscriptionStatusNotifier paywallSubscriptionStatusNotifier) {
    // Each setter assigns without checks, so a null from a provider is stored as it is.
    instance.paywallSubscriptionStatusNotifier = paywallSubscriptionStatusNotifier;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment.userStatusProvider")
  public static void injectUserStatusProvider(
      BookmarkRequireLoginBottomSheetDialogFragment instance,
      TwelveAppStatusProvider userStatusProvider) {
    // The static setters can also be called on their own to set a single field of an existing
    // fragment.
    instance.userStatusProvider = userStatusProvider;
  }
}
