/*
 * Maps each data-binding variable name to the fixed int id that setVariable receives. _all is 0,
 * and the others take each value from 1 to 15 once.
 */
package com.velvarel.baimo.doumiyunpin;

public class BR {
  public static final int _all = 0;

  public static final int address = 4;

  public static final int birthday = 1;

  public static final int edu = 12;

  public static final int email = 14;

  public static final int height = 15;

  public static final int item = 3;

  public static final int mobile = 7;

  public static final int name = 13;

  public static final int qqChat = 10;

  public static final int seen = 9;

  public static final int sex = 6;

  public static final int topEdu = 5;

  public static final int userInfo = 2;

  public static final int weiChat = 11;

  public static final int weight = 8;
}
