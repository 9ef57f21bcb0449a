/*
 * Creates view models for a ViewModelProvider. AndroidViewModel subclasses are built by reflection
 * with the application from AppContextProvider. When their direct superclass is generic, they also
 * get a fresh instance of its first type argument. All other classes go to NewInstanceFactory.
 */
package com.renvovia.common.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import appcontext.AppContextProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@Deprecated
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //判断是不是AndroidViewModel的子类，如果是，强制传Application类型的参数过去
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            // Only the direct superclass is inspected, so the type argument must be declared on
            // the immediate parent.
            Type superclass = modelClass.getGenericSuperclass();
            try {
                if (superclass instanceof ParameterizedType) {
                    //获取所有带泛型的父类的类型参数
                    Type[] types = ((ParameterizedType) superclass).getActualTypeArguments();
                    // Example: for LoginViewModel extends MvvmBaseViewModel<LoginModel>, aClass is
                    // LoginModel. LoginModel needs an accessible no-arg constructor, and the view
                    // model needs a constructor taking (Application, LoginModel).
                    Class<?> aClass = (Class<?>) types[0];
                    //将application和第一个泛型参数类型的新实例作为构造函数参数传进去
                    return modelClass.getConstructor(Application.class, aClass).newInstance(AppContextProvider.getApplication(), aClass.newInstance());
                } else {
                    return modelClass.getConstructor(Application.class).newInstance(AppContextProvider.getApplication());
                }
            } catch (NoSuchMethodException e) {
                // Each reflection failure is rethrown as an unchecked exception that names the
                // model class.
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        return super.create(modelClass);
    }
}
