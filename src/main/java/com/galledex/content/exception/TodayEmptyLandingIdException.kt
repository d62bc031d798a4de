/*
 * Exception without message or cause; callers identify the case by its type.
 */
package com.galledex.content.exception

class TodayEmptyLandingIdException : Exception()
