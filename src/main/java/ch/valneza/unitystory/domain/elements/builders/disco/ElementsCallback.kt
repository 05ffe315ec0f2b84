package ch.valneza.unitystory.domain.elements.builders.disco

import ch.valneza.unitystory.domain.model.DomainArticleElement

/** Builds the HTML of child elements. */
typealias ElementsCallback = (elements: List<DomainArticleElement>?) -> String
