/*
 * Static text checks for login input.
 */
package com.netease.mpay;

public class StringValidator
{
  /**
   * Type 1 keeps the part before the first "@" and needs an "@" to be present, or substring
   * throws. Types 2 and 3 return the text unchanged, and any other type gives an empty string.
   */
  public static String trimByMode(String text, int accountType)
  {
    if (accountType == 1) {
      int spot = text.indexOf("@");
      text = text.substring(0, spot);
    }
    else if ((accountType != 2) && (accountType != 3)) {
      text = "";
    }
    return text;
  }
  
  public static boolean isPhoneNumber(String text) {
    // Matches exactly eleven digits, the first being 1.
    return text.matches("^1[0-9]{10}$");
  }
  
  public static boolean isEmail(String text) {
    return text.matches("^([-a-zA-Z0-9_.%+]+@([-A-Za-z0-9]+\\.)+[A-Za-z]{2,4})$");
  }
}
