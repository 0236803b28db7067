/*
 * Sorts a list in place by the value of one named property on each element. The comparator looks
 * up a no-argument getter by reflection for both elements and compares the two results as strings,
 * so numbers order by text: "10" comes before "9". The caller passes the property name and "desc"
 * for reverse order.
 */
package com.telsavia.chatrans.utils;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>
 * 对list列表展示时的排序工具类
 * 调用此类的sort方法,传递相应的参数便可以对list列表进 行重新排序
 * </p>
 */
public class ListSortUtil<T> {
    public void sort(List<T> list, final String method, final String sort) {
        Collections.sort(list, new Comparator() {
            public int compare(Object a, Object b) {
                int ret = 0;
                try {
                    // The getter name is "get", then the first character upper-cased, then the
                    // name with its first word character removed, so "name" looks up getName.
                    Method m1 = ((T) a).getClass().getMethod("get" + method.substring(0, 1).toUpperCase() + method.replaceFirst("\\w", ""));
                    Method m2 = ((T) b).getClass().getMethod("get" + method.substring(0, 1).toUpperCase() + method.replaceFirst("\\w", ""));
                    // Reverse order swaps the operands instead of negating the result. A null or
                    // any other value sorts ascending.
                    if (sort != null && "desc".equals(sort)){//倒序
                        ret = m2.invoke(((T) b)).toString().compareTo(m1.invoke(((T) a)).toString());
                    } else{   //正序
                        ret = m1.invoke(((T) a)).toString().compareTo(m2.invoke(((T) b)).toString());
                    }
                } catch (Exception e) {
                    // Any failure becomes an unchecked exception with no cause, and the sort
                    // stops. Failures include a missing getter, a failed invoke, or a null getter
                    // result reaching toString.
                    throw new RuntimeException();
                }
                return ret;
            }
        });
    }
}
