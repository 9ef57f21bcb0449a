/*
 * Base RecyclerView adapter whose rows come from a generated view binding class found by
 * reflection. A subclass names that class and fills one binding from one item. Creating a row
 * calls the class's static inflate and keeps its static bind method in the holder. Binding a row
 * calls that method on the row view to get a fresh binding, then passes it with the item at that
 * position to bindItem.
 */
package com.renvovia.order.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Adapter for viewbinding
 */

public abstract class ViewBindingAdapter<VM extends ViewBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the rows; nothing here notifies the adapter, so whoever changes this list must do
     * so.
     */
    public ArrayList<T> items = new ArrayList<>();


    /**
     * Bind data to each item
     */
    public abstract void bindItem(@NonNull VM binding, @NonNull T item);


    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<VM> vmClass = getBindingClass();
        VM binding;
        try {
            // Every generated binding class has this static inflate; passing false leaves
            // attaching the row to RecyclerView.
            Method inflate = vmClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (VM) inflate.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (Exception e) {
            // A wrong getBindingClass result fails here, and the message names the adapter class.
            throw new RuntimeException("Please check class declare:" + getClass().toString(), e);
        }
        Objects.requireNonNull(binding);
        return new ViewBindingHolder<>(binding.getRoot(), vmClass);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewBindingHolder<VM> bindingHolder = (ViewBindingHolder<VM>) holder;
        VM binding;
        try {
            // The holder keeps only the bind method, so the binding is rebuilt from the row view
            // on each bind.
            binding = (VM) bindingHolder.bindMethod.invoke(null, ((ViewBindingHolder<?>) holder).itemView);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A position outside items, such as after a list change the adapter was not told of, fails
        // with the adapter class in the message.
        if (position < 0 || items.size() <= position) {
            throw new IndexOutOfBoundsException(getClass().toString() + ".getData(" + position + ")");
        }
        bindItem(binding, items.get(position));
        if (position == getItemCount() - 1) {
            new WeakReference<>(((ViewBindingHolder<?>) holder).itemView);
        }
    }

    /**
     * get viewbinding class
     *
     * @return viewbinding class
     */
    public abstract Class<VM> getBindingClass();


    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewBindingHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
        public Method bindMethod;

        public ViewBindingHolder(View itemView, @NonNull Class<T> vmClass) {
            super(itemView);
            try {
                bindMethod = vmClass.getMethod("bind", View.class);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Please check class declare:" + getClass().toString(), e);
            }
        }
    }
}
