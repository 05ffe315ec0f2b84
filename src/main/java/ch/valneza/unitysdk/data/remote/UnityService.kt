package ch.valneza.unitysdk.data.remote

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.model.MenusResponse
import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface UnityService {

    @GET
    suspend fun loadStory(@Url url: String): UnityArticle?

    @GET
    suspend fun loadStory(@Header("Authorization") authorization: String, @Url url: String): UnityArticle?

    @GET
    suspend fun getArticlesForCategory(@Url url: String): ArticleListResponse

    @GET
    suspend fun getArticlesForCategory(@Header("Authorization") authorization: String, @Url url: String): ArticleListResponse

    @GET("tenants")
    suspend fun getTenants(): TenantListResponse?

    @GET
    suspend fun getMenus(@Url url: String): MenusResponse?

    @GET
    suspend fun getCategoryItems(@Url url: String): CategoryListResponse

    @GET
    suspend fun getStandaloneSlideshow(@Url url: String): UnityArticle?
}
