/*
 * Three-state outcome marker: success, error, or still loading.
 */
package com.zallario.biathlon.live.vo;

public enum Status {
    SUCCESS, ERROR, LOADING
}
