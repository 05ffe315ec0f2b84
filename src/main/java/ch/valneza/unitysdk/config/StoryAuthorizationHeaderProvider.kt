package ch.valneza.unitysdk.config

interface StoryAuthorizationHeaderProvider {
    fun getAuthorizationHeader(): String?

    fun getAuthorizationHeaderForUrl(url: String): String?

    fun getGiftAuthorizationHeader(storyId: String, giftToken: String): String?
}
