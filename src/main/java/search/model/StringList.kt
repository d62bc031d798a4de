/*
 * Wraps a mutable list of strings that starts empty by default.
 */
package search.model


data class StringList(var values: MutableList<String> = mutableListOf())
