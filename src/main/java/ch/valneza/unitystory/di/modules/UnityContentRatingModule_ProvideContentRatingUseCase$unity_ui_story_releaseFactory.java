package ch.valneza.unitystory.di.modules;

import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory implements Factory<ContentRatingUseCase> {
  private final UnityContentRatingModule module;

  private final Provider<ContentRatingRepository> contentRatingRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  public UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory(UnityContentRatingModule module, Provider<ContentRatingRepository> contentRatingRepositoryProvider, Provider<CommunityRepository> communityRepositoryProvider) {
    this.module = module;
    this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public ContentRatingUseCase get() {
    return provideContentRatingUseCase$unity_ui_story_release(module, contentRatingRepositoryProvider.get(), communityRepositoryProvider.get());
  }

  public static UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory create(UnityContentRatingModule module, Provider<ContentRatingRepository> contentRatingRepositoryProvider, Provider<CommunityRepository> communityRepositoryProvider) {
    return new UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory(module, contentRatingRepositoryProvider, communityRepositoryProvider);
  }

  public static ContentRatingUseCase provideContentRatingUseCase$unity_ui_story_release(UnityContentRatingModule instance, ContentRatingRepository contentRatingRepository, CommunityRepository communityRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentRatingUseCase$unity_ui_story_release(contentRatingRepository, communityRepository));
  }
}
