/*
 * Declares an empty final class holding no fields or methods at all.
 */
package com.galledex.ui;

@SuppressWarnings("unused")
public final class UiPlaceholderP{
}
