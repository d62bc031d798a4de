/*
 * Declares an empty final class with no fields or methods.
 */
package com.galledex.di;

public final class DiPlaceholder02 {
}
