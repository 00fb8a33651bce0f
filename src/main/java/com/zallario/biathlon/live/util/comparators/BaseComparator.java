package com.zallario.biathlon.live.util.comparators;

import java.util.Comparator;

/**
 * Decides the cases every comparator shares: the same object, and nulls, which sort first. It
 * returns 2 when both are non-null and different, leaving the order to the subclass.
 */
public class BaseComparator<T> implements Comparator<T> {

    @Override
    public int compare(T obj1, T obj2) {
        if (obj1 == obj2)
            return 0;
        if (obj1 == null)
            return -1;
        if (obj2 == null)
            return 1;
        return 2;
    }
}
