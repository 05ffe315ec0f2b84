package ch.valneza.unitystory.di.modules

import android.content.Context
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.elements.builders.*
import ch.valneza.unitystory.domain.elements.builders.app12.TwelveAppHeaderBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.*
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper
import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The element builders of a story. Where the tenant groups render an element differently, the
 * builder of the configured group is chosen (DISCO and TWELVE_APP share the Disco builders).
 */
@Module
class UnityStoryElementsModule {

    @Provides @Named("header")
    fun getHeaderBuilder(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder =
        when (unityTargetConfig.unityTenantsGroup) {
            UnityTenantsGroup.TWELVE_APP -> TwelveAppHeaderBuilder(context)
            UnityTenantsGroup.DISCO -> DiscoHeaderBuilder(context)
            else -> HeaderBuilder(context)
        }

    @Provides @Named("image")
    fun getImageBuilderBuilder(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder =
        if (unityTargetConfig.isDiscoOr12App) DiscoImageBuilder(context) else ImageBuilder(context)

    @Provides @Named("crossHead")
    fun getCrossHead(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder =
        if (unityTargetConfig.isDiscoOr12App) DiscoCrossHeadBuilder(context) else CrossHeadBuilder(context)

    @Provides @Named("ad")
    fun getAdBuilder(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder =
        if (unityTargetConfig.isDiscoOr12App) DiscoAdBuilder(context) else AdBuilder(context)

    @Provides @Named("htmlTextItem")
    fun getHtmlTextItem(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder =
        if (unityTargetConfig.isDiscoOr12App) HtmlTextItemBuilder(context) else GenericBuilder(unityTargetConfig, context)

    @Provides @Named("separator")
    fun getSeparatorElement(unityTargetConfig: UnityTargetConfig, context: Context): HtmlBuilder =
        if (unityTargetConfig.isDiscoOr12App) DiscoSeparatorBuilder(context) else GenericBuilder(unityTargetConfig, context)

    @Provides @Named("container")
    fun getContainer(
        unityTargetConfig: UnityTargetConfig,
        context: Context,
        pollsHandlingHelper: DiscoPollsHandlingHelper
    ): HtmlBuilder =
        if (unityTargetConfig.isDiscoOr12App) DiscoContainerBuilder(context, pollsHandlingHelper) else ContainerBuilder(context)

    @Provides @Named("infobox")
    fun getInfoboxBuilder(
        unityTargetConfig: UnityTargetConfig,
        containerBuilder: DiscoContainerBuilder,
        containerBuilder2: ContainerBuilder,
        infoboxHeaderBuilder: InfoboxHeaderBuilder,
        context: Context
    ): HtmlBuilder =
        if (unityTargetConfig.isDiscoOr12App) DiscoInfoboxElementBuilder(context, containerBuilder)
        else InfoboxElementBuilder(context, containerBuilder2, infoboxHeaderBuilder)

    @Provides @Named("poll")
    fun getPollBuilder(
        context: Context,
        discoPollsHandlingHelper: DiscoPollsHandlingHelper,
        unityTargetConfig: UnityTargetConfig,
        pollsHandlingHelper: PollsHandlingHelper
    ): HtmlBuilder =
        if (unityTargetConfig.isDiscoOr12App) DiscoPollBuilder(context, discoPollsHandlingHelper)
        else PollBuilder(context, pollsHandlingHelper)

    @Provides @Named("storyEmbed")
    fun getStoryEmbedBuilder(
        unityTargetConfig: UnityTargetConfig,
        context: Context,
        locator: OEmbedManager,
        unityFBReValues: UnityFBConfigValuesProvider
    ): HtmlBuilder =
        if (unityTargetConfig.isDiscoOr12App) DiscoStoryEmbedBuilder(context, locator, unityFBReValues)
        else StoryEmbedBuilder(context, locator, unityFBReValues)

    /** All builders of a story; ElementListBuilder keys them by type. */
    @Provides
    fun provideHtmlBuidlers(
        @Named("header") headerBuilder: HtmlBuilder,
        internalLinkBuilder: InternalLinkBuilder,
        agencyBuilder: AgencyBuilder,
        quoteBuilder: QuoteBuilder,
        @Named("image") imageBuilder: HtmlBuilder,
        videoBuilder: VideoBuilder,
        liveStreamBuilder: LiveStreamBuilder,
        authorBuilder: AuthorBuilder,
        @Named("storyEmbed") storyEmbedBuilder: HtmlBuilder,
        @Named("container") containerBuilder: HtmlBuilder,
        @Named("crossHead") crossHeadBuilder: HtmlBuilder,
        titleHeaderBuilder: TitleHeaderBuilder,
        @Named("ad") adBuilder: HtmlBuilder,
        textBlockArrayBuilder: TextBlockArrayBuilder,
        listBuilder: ListBuilder,
        @Named("htmlTextItem") htmlTextItemBuilder: HtmlBuilder,
        breakingNewsBuilder: DiscoBreakingNewsBuilder,
        interviewSegmentBuilder: InterviewSegmentBuilder,
        commentsIframeBuilder: DiscoCommentsIframeBuilder,
        commentsButtonBuilder: DiscoCommentsButtonBuilder,
        fullscreenIFrameBuilder: DiscoFullscreenIFrameBuilder,
        footerBuilder: FooterBuilder,
        fullDateTimeBuilder: DiscoFullDateTimeBuilder,
        @Named("infobox") infoboxBuilder: HtmlBuilder,
        @Named("poll") pollBuilder: HtmlBuilder,
        dynamicTeaserBuilder: DiscoDynamicTeaserBuilder,
        tagsBuilder: DiscoTagsBuilder,
        authorsBioBuilder: AuthorsBioBuilder,
        readerFeedbackBuilder: DiscoReaderFeedbackBuilder,
        @Named("separator") separatorBuilder: HtmlBuilder,
        infoboxHeaderBuilder: InfoboxHeaderBuilder
    ): Set<HtmlBuilder> = linkedSetOf(
        headerBuilder, internalLinkBuilder, agencyBuilder, quoteBuilder, imageBuilder, videoBuilder,
        liveStreamBuilder, authorBuilder, storyEmbedBuilder, containerBuilder, crossHeadBuilder,
        titleHeaderBuilder, adBuilder, textBlockArrayBuilder, listBuilder, htmlTextItemBuilder,
        breakingNewsBuilder, interviewSegmentBuilder, commentsIframeBuilder, commentsButtonBuilder,
        fullscreenIFrameBuilder, footerBuilder, fullDateTimeBuilder, infoboxBuilder, pollBuilder,
        dynamicTeaserBuilder, tagsBuilder, authorsBioBuilder, readerFeedbackBuilder, separatorBuilder,
        infoboxHeaderBuilder
    )
}
