/*
 * Integer ids for data-binding variables, numbered from 0 in alphabetical order of their names.
 * InnerBrLookup in DataBinderMapperImpl maps each of these numbers back to the same name, so the
 * two tables must change together.
 */
package com.zallario.biathlon.live;

public class BR {
  /**
   * The id 0 stands for all bindable properties at once, not for one variable.
   */
  public static final int _all = 0;

  public static final int currentPosition = 1;

  public static final int dataTitle = 2;

  public static final int event = 3;

  public static final int hasTitle = 4;

  public static final int intermediate = 5;

  public static final int isFavorite = 6;

  public static final int isLoading = 7;

  public static final int item = 8;

  public static final int maxRounds = 9;

  public static final int pagerAdapter = 10;

  public static final int race = 11;

  public static final int roundName = 12;

  public static final int row = 13;

  public static final int table = 14;

  public static final int th = 15;

  public static final int viewPager = 16;
}
