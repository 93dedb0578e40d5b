package com.dratavex.doudou.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type arguments a class gives its generic base class, e.g. the ViewModel class of
 * {@code MyActivity extends BaseActivity<MyViewModel>}.
 */
public class ClassUtils {

    /**
     * The class of the first type argument of the nearest generic superclass of clazz.
     */
    public static <T> Class<T> getActualTypeArgument(Class<?> clazz) {
        return getActualTypeArgument(clazz, 0);
    }

    /**
     * The class of the type argument at index of the nearest generic superclass of clazz. A
     * parameterized argument gives its raw class. Throws IllegalStateException when no superclass
     * is parameterized or the argument is not a class (a type variable).
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getActualTypeArgument(Class<?> clazz, int index) {
        Class<?> current = clazz;
        while (current != null && current != Object.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[index];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class) {
                    return (Class<T>) argument;
                }
                throw new IllegalStateException(clazz.getName() + " does not give a class as type argument " + index);
            }
            current = current.getSuperclass();
        }
        throw new IllegalStateException(clazz.getName() + " has no generic superclass");
    }
}
