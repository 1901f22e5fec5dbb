package com.welsatra.birthday.frame.photoframe2016;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
