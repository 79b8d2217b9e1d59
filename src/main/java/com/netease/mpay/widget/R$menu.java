package com.netease.mpay.widget;

public final class R$menu
{
  /**
   * Like the layout IDs, these are non-final and read at run time. The two menu IDs are
   * consecutive, 2131492864 and 2131492865.
   */
  public static int netease_mpay__menu = 2131492864;
  public static int netease_mpay__user_center_menu = 2131492865;

  public R$menu()
  {
  }
}
