package com.dorrofen.simr.utils;

public class StringUtils {
	/**
	 * 判断 字符串是 null 还是 空值
	 */
	public static boolean isBlank(String str) {
		return str == null || str.length() == 0;
	}
}
