// Stand-in for Qiyu's UICustomization.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
}
