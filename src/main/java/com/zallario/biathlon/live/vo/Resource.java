/*
 * Wraps a value with the Status of the load that produced it. Only error sets a message; success
 * and loading leave it null, and all three factories pass data through as given.
 */
package com.zallario.biathlon.live.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallario.biathlon.live.util.Objects;

/**
 * A value together with the status of the load that produced it. Two resources are equal when
 * status, data and message are equal.
 */
public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final String message;

    @Nullable
    public final T data;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * msg is not checked, so an error resource may still carry a null message.
     */
    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than instanceof, so an instance of a subclass never equals a
        // plain Resource.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Resource<?> resource = (Resource<?>) o;

        return status == resource.status
                && Objects.equals(message, resource.message)
                && Objects.equals(data, resource.data);
    }

    @Override
    public int hashCode() {
        // Fields are folded with the multiplier 31, and a null field adds 0. For example, with
        // message and data both null the result is status.hashCode() times 961.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
