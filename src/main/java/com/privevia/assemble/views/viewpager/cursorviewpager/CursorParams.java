/*
 * Holds the styling values that CursorPagerView.setFragments applies when given a params object:
 * cursor size and colours, the bottom line, and the title row height and colours. Sizes are in dp
 * and are converted to pixels by the view. Colours are strings passed to Color.parseColor. An
 * unset int stays 0 and an unset string stays null.
 */
package com.privevia.assemble.views.viewpager.cursorviewpager;

public class CursorParams {
  //游标
  // 游标宽(dp)
  private int cursorWidth;
  // 游标高(dp)
  private int cursorHeight;
  //游标颜色
  private String cursorColor;
  //游标背景颜色
  private String cursorBackgroundColor;
  //游标线高(dp)
  private int cursorLineHeight;
  //游标线颜色
  private String cursorLineColor;

  //标题
  //标题高度(dp)
  private int titleHeight;
  //标题背景颜色
  private String titleBackgroundColor;
  //标题普通状态下的颜色
  private String titleNormalColor;
  //标题选中状态下的颜色
  private String titleSelectColor;

  public int getCursorWidth() {
    return cursorWidth;
  }

  public void setCursorWidth(int cursorWidth) {
    this.cursorWidth = cursorWidth;
  }

  public int getCursorHeight() {
    return cursorHeight;
  }

  public void setCursorHeight(int cursorHeight) {
    this.cursorHeight = cursorHeight;
  }

  public String getCursorColor() {
    return cursorColor;
  }

  public void setCursorColor(String cursorColor) {
    this.cursorColor = cursorColor;
  }

  /**
   * An empty or null value leaves the cursor strip's background unchanged, whereas a bad value for
   * the other colours is caught and printed.
   */
  public String getCursorBackgroundColor() {
    return cursorBackgroundColor;
  }

  public void setCursorBackgroundColor(String cursorBackgroundColor) {
    this.cursorBackgroundColor = cursorBackgroundColor;
  }

  /**
   * Height in dp of the bottom line under the cursor strip. It is applied even when left at 0.
   */
  public int getCursorLineHeight() {
    return cursorLineHeight;
  }

  public void setCursorLineHeight(int cursorLineHeight) {
    this.cursorLineHeight = cursorLineHeight;
  }

  public String getCursorLineColor() {
    return cursorLineColor;
  }

  public void setCursorLineColor(String cursorLineColor) {
    this.cursorLineColor = cursorLineColor;
  }

  /**
   * Title row height in dp. The view applies it unconditionally, so leaving it unset sets the
   * height from 0.
   */
  public int getTitleHeight() {
    return titleHeight;
  }

  public void setTitleHeight(int titleHeight) {
    this.titleHeight = titleHeight;
  }

  public String getTitleBackgroundColor() {
    return titleBackgroundColor;
  }

  public void setTitleBackgroundColor(String titleBackgroundColor) {
    this.titleBackgroundColor = titleBackgroundColor;
  }

  /**
   * An empty or null value keeps the view's built-in normal title colour.
   */
  public String getTitleNormalColor() {
    return titleNormalColor;
  }

  public void setTitleNormalColor(String titleNormalColor) {
    this.titleNormalColor = titleNormalColor;
  }

  /**
   * An empty or null value keeps the view's built-in selected title colour.
   */
  public String getTitleSelectColor() {
    return titleSelectColor;
  }

  public void setTitleSelectColor(String titleSelectColor) {
    this.titleSelectColor = titleSelectColor;
  }

}
