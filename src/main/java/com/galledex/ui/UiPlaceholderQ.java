/*
 * Empty final class; its body defines no fields, methods or behaviour.
 */
package com.galledex.ui;

@SuppressWarnings("unused")
public final class UiPlaceholderQ{
}
