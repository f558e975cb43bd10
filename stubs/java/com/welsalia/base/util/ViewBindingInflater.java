// Stand-in for the maker's ViewBindingInflater: inflates the binding class named in the owner's generic superclass.
package com.welsalia.base.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingInflater {
    private ViewBindingInflater() {
    }

    /** The first type argument of the nearest parameterized superclass that is a subclass of {@code base}. */
    public static <C> Class<? extends C> findTypeArgument(Class<?> owner, Class<C> base) {
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && base.isAssignableFrom((Class<?>) arg)) {
                        return ((Class<?>) arg).asSubclass(base);
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflate(Object owner, LayoutInflater inflater, ViewGroup container) {
        Class<? extends ViewBinding> cls = findTypeArgument(owner.getClass(), ViewBinding.class);
        if (cls == null) {
            throw new IllegalStateException("No ViewBinding type argument on " + owner.getClass().getName());
        }
        try {
            return (VB) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + cls.getName(), e);
        }
    }
}
