/*
 * FileProvider subclass with no added behavior, under its own class name.
 */
package com.velvarel.baimo.doumiyunpin.provider;

public class Picture extends androidx.core.content.FileProvider {
}
