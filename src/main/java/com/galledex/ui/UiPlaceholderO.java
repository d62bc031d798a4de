/*
 * Final class with an empty body: no fields, methods or behaviour.
 */
package com.galledex.ui;

@SuppressWarnings("unused")
public final class UiPlaceholderO{
}
