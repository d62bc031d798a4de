/*
 * Empty final class with no fields, methods or any declared behaviour.
 */
package com.galledex.ui;

@SuppressWarnings("unused")
public final class UiPlaceholderJ{
}
