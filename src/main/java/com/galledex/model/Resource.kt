/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status and an optional Throwable, built through
 * the companion factories and read through the status checks, either as extension calls or through
 * the plain functions that take the resource as an argument.
 */
package com.galledex.model

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val error: Throwable?
) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * The data argument is kept next to the error, so a failed refresh can still carry the
         * last value it had.
         */
        fun <T> error(err: Throwable, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, err)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        /**
         * No factory produces TIMEOUT, so all three checks return false only for a Resource built
         * directly through the constructor.
         */
        fun Resource<*>.isSuccess(): Boolean {
            return status == Status.SUCCESS
        }

        fun Resource<*>.isError(): Boolean {
            return status == Status.ERROR
        }

        fun Resource<*>.isLoading(): Boolean {
            return status == Status.LOADING
        }

        /** The same checks called as Resource.isSuccess(resource), as most callers write them. */
        @JvmName("isSuccessOf") fun isSuccess(resource: Resource<*>): Boolean = resource.isSuccess()

        @JvmName("isErrorOf") fun isError(resource: Resource<*>): Boolean = resource.isError()

        @JvmName("isLoadingOf") fun isLoading(resource: Resource<*>): Boolean = resource.isLoading()
    }
}
