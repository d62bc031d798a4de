/*
 * Empty type that only selects DefaultSignInFragment's public constructor; callers pass null.
 */
package com.galledex.ui.authentication.registration;

public final class SyntheticConstructorMarkerFourteenth {
}
