/*
 * Adds nothing to FileProvider and inherits all its behavior under this class name.
 */
package com.telsavia.chatrans.utils;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {
}
