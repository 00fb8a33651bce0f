/*
 * Empty class with no fields or methods, marked so that unused warnings are not raised.
 */
package com.zallario.biathlon.live;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
