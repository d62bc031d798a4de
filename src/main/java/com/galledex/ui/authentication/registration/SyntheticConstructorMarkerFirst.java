/*
 * Empty type that only selects OpenGenderFragment's public constructor; callers pass null.
 */
package com.galledex.ui.authentication.registration;

public final class SyntheticConstructorMarkerFirst {
}
