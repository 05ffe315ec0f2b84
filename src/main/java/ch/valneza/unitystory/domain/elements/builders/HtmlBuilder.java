package ch.valneza.unitystory.domain.elements.builders;

import androidx.annotation.Nullable;

import ch.valneza.unity.sdk.model.data.UnityArticle;
import ch.valneza.unitystory.domain.model.DomainArticleElement;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Turns one story element of a given type into HTML. Java, so the builders may override getType()
 * and take the children callback with or without nullable types.
 */
public interface HtmlBuilder {
  /** The element type this builder renders, e.g. "image". */
  String getType();

  /** Resets per-story state before a story is built. */
  default void init() {}

  default boolean isElementValid(DomainArticleElement element, UnityArticle article) {
    return true;
  }

  /**
   * @param elementsCallback builds the HTML of child elements
   * @return the HTML of the element, or null for none
   */
  @Nullable
  String build(DomainArticleElement element, int positionInParent,
      Function1<? super List<DomainArticleElement>, ? extends String> elementsCallback);
}
