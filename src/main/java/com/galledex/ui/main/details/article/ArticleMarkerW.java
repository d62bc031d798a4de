/*
 * An empty final class holding no state and defining no methods.
 */
package com.galledex.ui.main.details.article;

public final class ArticleMarkerW {
}
