/*
 * Dagger-generated factory that builds PaywallManagerImpl from a provider of its compose
 * controller. It keeps no instance, so every get call builds a new manager.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.domain.paywall.PaywallPianoComposeController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PaywallManagerImpl_Factory implements Factory<PaywallManagerImpl> {
    private final Provider<PaywallPianoComposeController> pianoComposeControllerProvider;

    public PaywallManagerImpl_Factory(
            Provider<PaywallPianoComposeController> pianoComposeControllerProvider) {
        this.pianoComposeControllerProvider = pianoComposeControllerProvider;
    }

    @Override
    public PaywallManagerImpl get() {
        // Asks the provider for a controller on each call and passes it to the constructor through
        // newInstance.
        return newInstance(pianoComposeControllerProvider.get());
    }

    public static PaywallManagerImpl_Factory create(
            Provider<PaywallPianoComposeController> pianoComposeControllerProvider) {
        return new PaywallManagerImpl_Factory(pianoComposeControllerProvider);
    }

    // Lets generated code build the manager directly when it already holds the controller, without
    // going through a provider.
    public static PaywallManagerImpl newInstance(
            PaywallPianoComposeController pianoComposeController) {
        return new PaywallManagerImpl(pianoComposeController);
    }
}
