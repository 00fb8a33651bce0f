/*
 * Models that build a localized display name from Android resources implement this.
 */
package com.zallario.biathlon.live.vo.model;

import android.content.Context;

public interface NameFromResource {

    String getNameFromResource(Context context);
}
