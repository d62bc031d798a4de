/*
 * Declares an empty final class with no fields, methods or declared constructors.
 */
package com.galledex.ui.custom_view;

public final class CustomViewPlaceholder {
}
