/*
 * Sealed root for content kinds; ContextSnippetContent extends it.
 */
package com.galledex.content.model

sealed class Content
