package com.zallario.biathlon.live.util

/**
 * Has no members; the merge helper is a top-level function.
 */
class Util
