/*
 * Empty final class declaring no fields, methods or behaviour of its own.
 */
package com.galledex.ui;

@SuppressWarnings("unused")
public final class UiPlaceholderN{
}
