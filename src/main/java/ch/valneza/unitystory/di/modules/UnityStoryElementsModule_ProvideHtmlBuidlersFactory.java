package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InfoboxHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnityStoryElementsModule_ProvideHtmlBuidlersFactory implements Factory<Set<HtmlBuilder>> {
  private final UnityStoryElementsModule module;

  private final Provider<HtmlBuilder> headerBuilderProvider;

  private final Provider<InternalLinkBuilder> internalLinkBuilderProvider;

  private final Provider<AgencyBuilder> agencyBuilderProvider;

  private final Provider<QuoteBuilder> quoteBuilderProvider;

  private final Provider<HtmlBuilder> imageBuilderProvider;

  private final Provider<VideoBuilder> videoBuilderProvider;

  private final Provider<LiveStreamBuilder> liveStreamBuilderProvider;

  private final Provider<AuthorBuilder> authorBuilderProvider;

  private final Provider<HtmlBuilder> storyEmbedBuilderProvider;

  private final Provider<HtmlBuilder> containerBuilderProvider;

  private final Provider<HtmlBuilder> crossHeadBuilderProvider;

  private final Provider<TitleHeaderBuilder> titleHeaderBuilderProvider;

  private final Provider<HtmlBuilder> adBuilderProvider;

  private final Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider;

  private final Provider<ListBuilder> listBuilderProvider;

  private final Provider<HtmlBuilder> htmlTextItemBuilderProvider;

  private final Provider<DiscoBreakingNewsBuilder> breakingNewsBuilderProvider;

  private final Provider<InterviewSegmentBuilder> interviewSegmentBuilderProvider;

  private final Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider;

  private final Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider;

  private final Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameBuilderProvider;

  private final Provider<FooterBuilder> footerBuilderProvider;

  private final Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider;

  private final Provider<HtmlBuilder> infoboxBuilderProvider;

  private final Provider<HtmlBuilder> pollBuilderProvider;

  private final Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider;

  private final Provider<DiscoTagsBuilder> tagsBuilderProvider;

  private final Provider<AuthorsBioBuilder> authorsBioBuilderProvider;

  private final Provider<DiscoReaderFeedbackBuilder> readerFeedbackBuilderProvider;

  private final Provider<HtmlBuilder> separatorBuilderProvider;

  private final Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider;

  public UnityStoryElementsModule_ProvideHtmlBuidlersFactory(UnityStoryElementsModule module,
      Provider<HtmlBuilder> headerBuilderProvider,
      Provider<InternalLinkBuilder> internalLinkBuilderProvider,
      Provider<AgencyBuilder> agencyBuilderProvider,
      Provider<QuoteBuilder> quoteBuilderProvider,
      Provider<HtmlBuilder> imageBuilderProvider,
      Provider<VideoBuilder> videoBuilderProvider,
      Provider<LiveStreamBuilder> liveStreamBuilderProvider,
      Provider<AuthorBuilder> authorBuilderProvider,
      Provider<HtmlBuilder> storyEmbedBuilderProvider,
      Provider<HtmlBuilder> containerBuilderProvider,
      Provider<HtmlBuilder> crossHeadBuilderProvider,
      Provider<TitleHeaderBuilder> titleHeaderBuilderProvider,
      Provider<HtmlBuilder> adBuilderProvider,
      Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider,
      Provider<ListBuilder> listBuilderProvider,
      Provider<HtmlBuilder> htmlTextItemBuilderProvider,
      Provider<DiscoBreakingNewsBuilder> breakingNewsBuilderProvider,
      Provider<InterviewSegmentBuilder> interviewSegmentBuilderProvider,
      Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider,
      Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider,
      Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameBuilderProvider,
      Provider<FooterBuilder> footerBuilderProvider,
      Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider,
      Provider<HtmlBuilder> infoboxBuilderProvider,
      Provider<HtmlBuilder> pollBuilderProvider,
      Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider,
      Provider<DiscoTagsBuilder> tagsBuilderProvider,
      Provider<AuthorsBioBuilder> authorsBioBuilderProvider,
      Provider<DiscoReaderFeedbackBuilder> readerFeedbackBuilderProvider,
      Provider<HtmlBuilder> separatorBuilderProvider,
      Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider) {
    this.module = module;
    this.headerBuilderProvider = headerBuilderProvider;
    this.internalLinkBuilderProvider = internalLinkBuilderProvider;
    this.agencyBuilderProvider = agencyBuilderProvider;
    this.quoteBuilderProvider = quoteBuilderProvider;
    this.imageBuilderProvider = imageBuilderProvider;
    this.videoBuilderProvider = videoBuilderProvider;
    this.liveStreamBuilderProvider = liveStreamBuilderProvider;
    this.authorBuilderProvider = authorBuilderProvider;
    this.storyEmbedBuilderProvider = storyEmbedBuilderProvider;
    this.containerBuilderProvider = containerBuilderProvider;
    this.crossHeadBuilderProvider = crossHeadBuilderProvider;
    this.titleHeaderBuilderProvider = titleHeaderBuilderProvider;
    this.adBuilderProvider = adBuilderProvider;
    this.textBlockArrayBuilderProvider = textBlockArrayBuilderProvider;
    this.listBuilderProvider = listBuilderProvider;
    this.htmlTextItemBuilderProvider = htmlTextItemBuilderProvider;
    this.breakingNewsBuilderProvider = breakingNewsBuilderProvider;
    this.interviewSegmentBuilderProvider = interviewSegmentBuilderProvider;
    this.commentsIframeBuilderProvider = commentsIframeBuilderProvider;
    this.commentsButtonBuilderProvider = commentsButtonBuilderProvider;
    this.fullscreenIFrameBuilderProvider = fullscreenIFrameBuilderProvider;
    this.footerBuilderProvider = footerBuilderProvider;
    this.fullDateTimeBuilderProvider = fullDateTimeBuilderProvider;
    this.infoboxBuilderProvider = infoboxBuilderProvider;
    this.pollBuilderProvider = pollBuilderProvider;
    this.dynamicTeaserBuilderProvider = dynamicTeaserBuilderProvider;
    this.tagsBuilderProvider = tagsBuilderProvider;
    this.authorsBioBuilderProvider = authorsBioBuilderProvider;
    this.readerFeedbackBuilderProvider = readerFeedbackBuilderProvider;
    this.separatorBuilderProvider = separatorBuilderProvider;
    this.infoboxHeaderBuilderProvider = infoboxHeaderBuilderProvider;
  }

  @Override
  public Set<HtmlBuilder> get() {
    return provideHtmlBuidlers(module, headerBuilderProvider.get(), internalLinkBuilderProvider.get(), agencyBuilderProvider.get(), quoteBuilderProvider.get(), imageBuilderProvider.get(), videoBuilderProvider.get(), liveStreamBuilderProvider.get(), authorBuilderProvider.get(), storyEmbedBuilderProvider.get(), containerBuilderProvider.get(), crossHeadBuilderProvider.get(), titleHeaderBuilderProvider.get(), adBuilderProvider.get(), textBlockArrayBuilderProvider.get(), listBuilderProvider.get(), htmlTextItemBuilderProvider.get(), breakingNewsBuilderProvider.get(), interviewSegmentBuilderProvider.get(), commentsIframeBuilderProvider.get(), commentsButtonBuilderProvider.get(), fullscreenIFrameBuilderProvider.get(), footerBuilderProvider.get(), fullDateTimeBuilderProvider.get(), infoboxBuilderProvider.get(), pollBuilderProvider.get(), dynamicTeaserBuilderProvider.get(), tagsBuilderProvider.get(), authorsBioBuilderProvider.get(), readerFeedbackBuilderProvider.get(), separatorBuilderProvider.get(), infoboxHeaderBuilderProvider.get());
  }

  public static UnityStoryElementsModule_ProvideHtmlBuidlersFactory create(UnityStoryElementsModule module,
      Provider<HtmlBuilder> headerBuilderProvider,
      Provider<InternalLinkBuilder> internalLinkBuilderProvider,
      Provider<AgencyBuilder> agencyBuilderProvider,
      Provider<QuoteBuilder> quoteBuilderProvider,
      Provider<HtmlBuilder> imageBuilderProvider,
      Provider<VideoBuilder> videoBuilderProvider,
      Provider<LiveStreamBuilder> liveStreamBuilderProvider,
      Provider<AuthorBuilder> authorBuilderProvider,
      Provider<HtmlBuilder> storyEmbedBuilderProvider,
      Provider<HtmlBuilder> containerBuilderProvider,
      Provider<HtmlBuilder> crossHeadBuilderProvider,
      Provider<TitleHeaderBuilder> titleHeaderBuilderProvider,
      Provider<HtmlBuilder> adBuilderProvider,
      Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider,
      Provider<ListBuilder> listBuilderProvider,
      Provider<HtmlBuilder> htmlTextItemBuilderProvider,
      Provider<DiscoBreakingNewsBuilder> breakingNewsBuilderProvider,
      Provider<InterviewSegmentBuilder> interviewSegmentBuilderProvider,
      Provider<DiscoCommentsIframeBuilder> commentsIframeBuilderProvider,
      Provider<DiscoCommentsButtonBuilder> commentsButtonBuilderProvider,
      Provider<DiscoFullscreenIFrameBuilder> fullscreenIFrameBuilderProvider,
      Provider<FooterBuilder> footerBuilderProvider,
      Provider<DiscoFullDateTimeBuilder> fullDateTimeBuilderProvider,
      Provider<HtmlBuilder> infoboxBuilderProvider,
      Provider<HtmlBuilder> pollBuilderProvider,
      Provider<DiscoDynamicTeaserBuilder> dynamicTeaserBuilderProvider,
      Provider<DiscoTagsBuilder> tagsBuilderProvider,
      Provider<AuthorsBioBuilder> authorsBioBuilderProvider,
      Provider<DiscoReaderFeedbackBuilder> readerFeedbackBuilderProvider,
      Provider<HtmlBuilder> separatorBuilderProvider,
      Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider) {
    return new UnityStoryElementsModule_ProvideHtmlBuidlersFactory(module, headerBuilderProvider, internalLinkBuilderProvider, agencyBuilderProvider, quoteBuilderProvider, imageBuilderProvider, videoBuilderProvider, liveStreamBuilderProvider, authorBuilderProvider, storyEmbedBuilderProvider, containerBuilderProvider, crossHeadBuilderProvider, titleHeaderBuilderProvider, adBuilderProvider, textBlockArrayBuilderProvider, listBuilderProvider, htmlTextItemBuilderProvider, breakingNewsBuilderProvider, interviewSegmentBuilderProvider, commentsIframeBuilderProvider, commentsButtonBuilderProvider, fullscreenIFrameBuilderProvider, footerBuilderProvider, fullDateTimeBuilderProvider, infoboxBuilderProvider, pollBuilderProvider, dynamicTeaserBuilderProvider, tagsBuilderProvider, authorsBioBuilderProvider, readerFeedbackBuilderProvider, separatorBuilderProvider, infoboxHeaderBuilderProvider);
  }

  public static Set<HtmlBuilder> provideHtmlBuidlers(UnityStoryElementsModule instance,
      HtmlBuilder headerBuilder,
      InternalLinkBuilder internalLinkBuilder,
      AgencyBuilder agencyBuilder,
      QuoteBuilder quoteBuilder,
      HtmlBuilder imageBuilder,
      VideoBuilder videoBuilder,
      LiveStreamBuilder liveStreamBuilder,
      AuthorBuilder authorBuilder,
      HtmlBuilder storyEmbedBuilder,
      HtmlBuilder containerBuilder,
      HtmlBuilder crossHeadBuilder,
      TitleHeaderBuilder titleHeaderBuilder,
      HtmlBuilder adBuilder,
      TextBlockArrayBuilder textBlockArrayBuilder,
      ListBuilder listBuilder,
      HtmlBuilder htmlTextItemBuilder,
      DiscoBreakingNewsBuilder breakingNewsBuilder,
      InterviewSegmentBuilder interviewSegmentBuilder,
      DiscoCommentsIframeBuilder commentsIframeBuilder,
      DiscoCommentsButtonBuilder commentsButtonBuilder,
      DiscoFullscreenIFrameBuilder fullscreenIFrameBuilder,
      FooterBuilder footerBuilder,
      DiscoFullDateTimeBuilder fullDateTimeBuilder,
      HtmlBuilder infoboxBuilder,
      HtmlBuilder pollBuilder,
      DiscoDynamicTeaserBuilder dynamicTeaserBuilder,
      DiscoTagsBuilder tagsBuilder,
      AuthorsBioBuilder authorsBioBuilder,
      DiscoReaderFeedbackBuilder readerFeedbackBuilder,
      HtmlBuilder separatorBuilder,
      InfoboxHeaderBuilder infoboxHeaderBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlBuidlers(headerBuilder, internalLinkBuilder, agencyBuilder, quoteBuilder, imageBuilder, videoBuilder, liveStreamBuilder, authorBuilder, storyEmbedBuilder, containerBuilder, crossHeadBuilder, titleHeaderBuilder, adBuilder, textBlockArrayBuilder, listBuilder, htmlTextItemBuilder, breakingNewsBuilder, interviewSegmentBuilder, commentsIframeBuilder, commentsButtonBuilder, fullscreenIFrameBuilder, footerBuilder, fullDateTimeBuilder, infoboxBuilder, pollBuilder, dynamicTeaserBuilder, tagsBuilder, authorsBioBuilder, readerFeedbackBuilder, separatorBuilder, infoboxHeaderBuilder));
  }
}
