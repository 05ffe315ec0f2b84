package ch.valneza.unity.sdk.model.data

typealias ImageVariant = ArticleContent.ImageVariant
