/*
 * Empty final class; the OpenPageNotFound in HomeTopStoriesFragmentDirections takes it as a
 * constructor argument and ignores it.
 */
package com.galledex.ui.main.tab.home;

public final class HomeTopStoriesFragmentArgs {
}
