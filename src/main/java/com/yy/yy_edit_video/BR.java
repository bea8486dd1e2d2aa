/*
 * Fixed int ids for data-binding variables, one for each handler or model name, so a variable is
 * referred to by number rather than by name. _all at 0 stands for every variable at once, and the
 * rest run from 1 to 17 in alphabetical order.
 */
package com.yy.yy_edit_video;

public class BR {
  public static final int _all = 0;

  public static final int addWaterHandler = 1;

  public static final int cropHandler = 2;

  public static final int editorHanlder = 3;

  public static final int feedbackHandler = 4;

  public static final int frameHandler = 5;

  public static final int itemEventHandler = 6;

  public static final int loginHandler = 7;

  public static final int mainHandler = 8;

  public static final int model = 9;

  public static final int mosaicHandler = 10;

  public static final int puzzleHandler = 11;

  public static final int rotationHandler = 12;

  public static final int settingHandler = 13;

  public static final int shotHandler = 14;

  public static final int trimHandler = 15;

  public static final int videoHandler = 16;

  public static final int viewHolder = 17;
}
