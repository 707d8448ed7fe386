/*
 * Calls methods by name through reflection and returns their result, or null when the target or
 * name is missing or any lookup or call throws, after printing the exception's stack trace. The
 * two instance helpers search only the methods declared on the target's own runtime class, private
 * ones included. The two static helpers search public methods, and one of them loads its class
 * through CompatUtils.loadClass with a fallback name. A void method also yields null, so callers
 * cannot tell a failed call from a call with no result.
 */
package com.ralsatec.official.analyze;

import android.text.TextUtils;

import com.ralsatec.official.compat.CompatUtils;

import java.lang.reflect.Method;

public class ReflectUtils {
    public static Object invokeMethod(Object target, String methodName, Object[] args) {
        if (target == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        Class<?> cls = target.getClass();
        try {
            // Parameter types are taken from the runtime classes of the arguments
            Class[] paramTypes = null;
            if (args != null) {
                paramTypes = new Class[args.length];
                for (int i = 0; i < args.length; i++) {
                    paramTypes[i] = args[i].getClass();
                }
            }
            // getDeclaredMethod does not search superclasses, so a method the target inherits from
            // a parent class is not found.
            Method declaredMethod = cls.getDeclaredMethod(methodName, paramTypes);
            declaredMethod.setAccessible(true);
            return declaredMethod.invoke(target, args);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object invokeMethodWithTypes(Object target, String methodName, Object[] args, Class<?>[] paramTypes) {
        if (target == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        Class<?> cls = target.getClass();
        try {
            // Explicit types, e.g. int.class, let this reach methods with primitive parameters
            // that invokeMethod cannot match.
            Method declaredMethod = cls.getDeclaredMethod(methodName, paramTypes);
            declaredMethod.setAccessible(true);
            return declaredMethod.invoke(target, args);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object invokeStaticMethod(String className, String fallbackClassName, String methodName, Object[] args, Class<?>... paramTypes) {
        if (className == null || fallbackClassName == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            // getMethod sees only public methods, but it does include inherited ones. invoke gets
            // a null receiver, so a non-static method fails and yields null.
            Method method = CompatUtils.loadClass(className, fallbackClassName).getMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeStaticMethodByName(String className, String methodName, Object[] args, Class<?>... paramTypes) {
        if (className == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            Method method = Class.forName(className).getMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
