/*
 * Reads and writes fields and calls methods by reflection, calling setAccessible(true) first so
 * that private members work too. A class can be given as a Class or by name; a name is loaded with
 * Class.forName and then passed to the Class overload. Lookups use getDeclaredField and
 * getDeclaredMethod, so only members declared on that exact class are found, not inherited ones.
 * The NoException variants print failures and return null where a value is expected, so a null
 * result can mean either a null value or a failure.
 */
package com.jallavio.autodial.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @Description: 反射工具类
 */
public class ReflectUtil {
    public static Object getField(String className, Object obj, String fieldName) throws Exception {
        Class<?> clz = Class.forName(className);
        return getField(clz, obj, fieldName);
    }

    /**
     * Pass null as obj for a static field; for an instance field, obj must be an instance of
     * clazz.
     */
    public static Object getField(Class<?> clazz, Object obj, String fieldName) throws Exception {
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        Object valueObj = field.get(obj);
        return valueObj;
    }

    public static Object getFieldNoException(String className, Object obj, String fieldName) {
        try {
            Class<?> clz = Class.forName(className);
            return getFieldNoException(clz, obj, fieldName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object getFieldNoException(Class<?> clazz, Object obj, String fieldName) {
        Object object = null;
        try {
            object = getField(clazz, obj, fieldName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public static void setField(String className, Object obj, String fieldName, Object value) throws Exception {
        Class<?> clz = Class.forName(className);
        setField(clz, obj, fieldName, value);
    }

    public static void setField(Class<?> clazz, Object obj, String fieldName, Object value) throws Exception {
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);

        field.set(obj, value);
    }

    public static void setFieldNoException(String className, Object obj, String fieldName, Object value) {
        try {
            Class<?> clz = Class.forName(className);
            setFieldNoException(clz, obj, fieldName, value);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures such as a missing field or a value of the wrong type are printed and otherwise
     * ignored, so the caller cannot tell that the write did not happen.
     */
    public static void setFieldNoException(Class<?> clazz, Object obj, String fieldName, Object value) {
        try {
            setField(clazz, obj, fieldName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 反射执行方法
     *
     * @param className  类名
     * @param obj        类对象
     * @param methodName 方法名
     * @param value      执行时所需传的参数
     * @return
     * @throws Exception
     */
    public static Object invoke(String className, Object obj, String methodName, Object... value) throws Exception {
        Class<?> clz = Class.forName(className);
        return invoke(clz, obj, methodName, value);
    }

    /**
     * Parameter types come from each argument's runtime class, so a method declared with a
     * primitive, interface or supertype parameter is not found: passing 5 looks for Integer, not
     * int. A null element in the arguments throws here. A null argument array is treated by
     * getDeclaredMethod as no parameters.
     */
    public static Object invoke(Class<?> clazz, Object obj, String methodName, Object... value) throws Exception {
        Class<?>[] parTypes = null;
        if (value != null) {
            parTypes = new Class[value.length];
            for (int i = 0; i < value.length; i++) {
                parTypes[i] = value[i].getClass();
            }
        }
        Method method = clazz.getDeclaredMethod(methodName, parTypes);
        method.setAccessible(true);

        return method.invoke(obj, value);
    }

    public static Object invoke(String className, Object obj, String methodName, Class<?>[] parameterTypes, Object... value) throws Exception {
        Class<?> clz = Class.forName(className);
        return invoke(clz, obj, methodName, parameterTypes, value);
    }

    /**
     * Use this overload when the declared parameter types differ from the arguments' runtime
     * classes, such as int or List parameters.
     */
    public static Object invoke(Class<?> clazz, Object obj, String methodName, Class<?>[] parameterTypes, Object... value) throws Exception {
        Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);

        // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException.
        return method.invoke(obj, value);
    }

    /**
     * 反射执行方法，同步获取返回
     *
     * @param className      类名
     * @param obj            类实例
     * @param methodName     方法名
     * @param parameterTypes 方法参数类型
     * @param values         方法参数
     * @return
     */
    public static Object invokeNoException(String className, Object obj, String methodName,
                                           Class<?>[] parameterTypes, Object... values) {
        Object result = null;
        try {
            Class<?> clz = Class.forName(className);
            // Only ClassNotFoundException is caught at this level; the Class overload catches its
            // own exceptions.
            result = invokeNoException(clz, obj, methodName, parameterTypes, values);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 反射执行方法，同步获取返回
     *
     * @param clazz          类
     * @param obj            类实例
     * @param methodName     方法名
     * @param parameterTypes 方法参数类型
     * @param values         方法参数
     * @return
     */
    public static Object invokeNoException(Class<?> clazz, Object obj, String methodName,
                                           Class<?>[] parameterTypes, Object... values) {
        Object result = null;
        try {
            result = invoke(clazz, obj, methodName, parameterTypes, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
