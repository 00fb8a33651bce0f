/*
 * Base for models that separate identity equality from full-content comparison through isEqualTo.
 */
package com.zallario.biathlon.live.vo.model;

public abstract class BaseModel {

    public abstract boolean isEqualTo(BaseModel o);
}
