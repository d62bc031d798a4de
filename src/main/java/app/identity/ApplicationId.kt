/*
 * Wraps a non-empty identifier string with value equality, hashing and printing by its text.
 */
package app.identity

import com.algolia.search.exception.EmptyStringException

public class ApplicationId(public val value: String) {
    init {
        // The message lambda runs only on failure and throws EmptyStringException itself.
        require(value.isNotEmpty()) { throw EmptyStringException("ApplicationID") }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationId) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = value
}
