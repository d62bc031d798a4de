/*
 * Empty final class with no fields, methods or behaviour of its own.
 */
package com.galledex.ui.authentication.registration;

public final class SyntheticConstructorMarkerSixth {
}
