/*
 * Empty type that only selects SuccessFragmentArgs' public constructor; Builder passes null.
 */
package com.galledex.ui.authentication.registration;

public final class SyntheticConstructorMarkerSecond {
}
