/*
 * Treats null, an empty List or Map, and an empty String as empty.
 */
package com.garrania.traceabilitytool.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 判断对象是否为空
 */

public class ObjectEmptyUtil {
    /** 判断对象是否为空
     *
     * @param object
     * @return
     */
    public static boolean isEmptyObject(Object object) {
        boolean isEmpty = false;
        if (object == null) {
            isEmpty = true;
        } else if (object instanceof List) {
            if (((List) object).size() == 0) {
                isEmpty = true;
            }
        } else if (object instanceof ArrayList) {
            if (((ArrayList) object).size() == 0) {
                isEmpty = true;
            }
        } else if (object instanceof Map) {
            if (((Map) object).keySet().size() == 0) {
                isEmpty = true;
            }
        } else if (object instanceof String) {
            if (((String) object).isEmpty()) {
                isEmpty = true;
            }
        }
        // Any other type, such as a Set or an array, is reported as not empty whatever its
        // contents.
        return isEmpty;
    }
}
