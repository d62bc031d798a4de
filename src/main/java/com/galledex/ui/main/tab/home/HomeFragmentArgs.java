/*
 * Empty final class; OpenPageNotFound in HomeFragmentDirections accepts it as a constructor
 * argument but never reads it.
 */
package com.galledex.ui.main.tab.home;

public final class HomeFragmentArgs {
}
