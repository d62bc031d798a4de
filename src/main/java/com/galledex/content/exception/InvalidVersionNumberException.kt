/*
 * Exception whose only content is the message string given to its constructor.
 */
package com.galledex.content.exception

class InvalidVersionNumberException(s: String) : Exception(s)
