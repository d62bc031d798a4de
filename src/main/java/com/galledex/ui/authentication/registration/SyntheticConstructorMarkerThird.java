/*
 * Empty type that selects the success-screen DefaultSignInFragment constructor; callers pass null.
 */
package com.galledex.ui.authentication.registration;

public final class SyntheticConstructorMarkerThird {
}
