package com.garrania.traceabilitytool.utils;

/**
 * 构建工具类
 */

public class BuildUtil {
    /**
     * 默认为测试包 true
     * 正式包为 false
     */
    public static final boolean isDebug = true;
}
