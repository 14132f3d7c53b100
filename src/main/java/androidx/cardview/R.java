package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 2130903221;

    public static final int cardCornerRadius = 2130903222;

    public static final int cardElevation = 2130903223;

    public static final int cardMaxElevation = 2130903225;

    public static final int cardPreventCornerOverlap = 2130903226;

    public static final int cardUseCompatPadding = 2130903227;

    public static final int cardViewStyle = 2130903228;

    public static final int contentPadding = 2130903345;

    public static final int contentPaddingBottom = 2130903346;

    public static final int contentPaddingLeft = 2130903348;

    public static final int contentPaddingRight = 2130903349;

    public static final int contentPaddingTop = 2130903351;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 2131034185;

    public static final int cardview_light_background = 2131034186;

    public static final int cardview_shadow_end_color = 2131034187;

    public static final int cardview_shadow_start_color = 2131034188;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131099731;

    public static final int cardview_default_elevation = 2131099732;

    public static final int cardview_default_radius = 2131099733;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 2131820559;

    public static final int CardView = 2131820777;

    public static final int CardView_Dark = 2131820778;

    public static final int CardView_Light = 2131820779;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    public static final int[] CardView = new int[] { 16843071, 16843072, 2130903221, 2130903222, 2130903223, 2130903225, 2130903226, 2130903227, 2130903345, 2130903346, 2130903348, 2130903349, 2130903351 };

    private styleable() {}
  }
}
