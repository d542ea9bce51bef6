// Stand-in for Forge's ReflectionHelper: reaches private fields and methods by the names given.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectionHelper {

    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        for (String name : fieldNames) {
            try {
                Field field = classToAccess.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(instance);
            } catch (ReflectiveOperationException e) {
            }
        }
        // Forge throws UnableToAccessFieldException here and UnableToFindMethodException below,
        // but this stub throws plain RuntimeExceptions.
        throw new RuntimeException("No field " + Arrays.toString(fieldNames) + " in " + classToAccess.getName());
    }

    public static <E> Method findMethod(Class<? super E> clazz, E instance, String[] methodNames, Class<?>... methodTypes) {
        for (String name : methodNames) {
            try {
                Method method = clazz.getDeclaredMethod(name, methodTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
            }
        }
        throw new RuntimeException("No method " + Arrays.toString(methodNames) + " in " + clazz.getName());
    }
}
