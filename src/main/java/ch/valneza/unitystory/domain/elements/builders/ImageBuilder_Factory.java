/*
 * Supplies ImageBuilder objects for Dagger. The only input is a Context, taken from its provider
 * on every get call, so each call returns a newly built ImageBuilder.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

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
        "KotlinInternalInJava",
        "cast"
})
public final class ImageBuilder_Factory implements Factory<ImageBuilder> {
    private final Provider<Context> ctxProvider;

    public ImageBuilder_Factory(Provider<Context> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public ImageBuilder get() {
        return newInstance(ctxProvider.get());
    }

    // Only stores the provider; the Context is not requested until get runs.
    public static ImageBuilder_Factory create(Provider<Context> ctxProvider) {
        return new ImageBuilder_Factory(ctxProvider);
    }

    public static ImageBuilder newInstance(Context context) {
        return new ImageBuilder(context);
    }
}
