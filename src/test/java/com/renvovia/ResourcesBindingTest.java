package com.renvovia;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every binding class of the build through its own static inflate(LayoutInflater,
 * ViewGroup, boolean) (merge layouts: inflate(LayoutInflater, ViewGroup)), one test per module
 * package. A data-binding class without static inflate (one the app only reaches through a stub or
 * include) is inflated through DataBindingUtil with the layout its name comes from. A layout that
 * lacks a view the binding needs, or holds it under another type, makes bind() throw, and the module's test fails naming each such binding and its first error.
 * Data-binding classes need the generated androidx.databinding.DataBinderMapperImpl; while that
 * mapper is not in the build they are listed as skipped instead of inflated. The app's own
 * Application runs first, as on a device: views read what it sets up (the published application,
 * the site list).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(sdk = 35)
public class ResourcesBindingTest {
    private static final Path SOURCES = Paths.get("target/built-sources");

    private final String module;
    private final List<String> classes;

    public ResourcesBindingTest(String module, List<String> classes) {
        this.module = module;
        this.classes = classes;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> modules() throws IOException {
        Map<String, List<String>> byModule = new TreeMap<>();
        try (Stream<Path> files = Files.walk(SOURCES)) {
            files.map(p -> SOURCES.relativize(p).toString())
                    .filter(p -> p.matches(".*/databinding/\\w+Binding\\.(java|kt)"))
                    .sorted()
                    .forEach(p -> {
                        String name = p.substring(0, p.lastIndexOf('.')).replace('/', '.');
                        String module = name.substring(0, name.indexOf(".databinding."));
                        byModule.computeIfAbsent(module, k -> new ArrayList<>()).add(name);
                    });
        }
        List<Object[]> out = new ArrayList<>();
        byModule.forEach((module, names) -> out.add(new Object[] {module, names}));
        return out;
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(app, R.style.ThmNewBrandRenvoviaAppTheme));
        boolean mapper = exists("androidx.databinding.DataBinderMapperImpl");
        List<String> failures = new ArrayList<>();
        List<String> skipped = new ArrayList<>();
        for (String name : classes) {
            Class<?> binding = Class.forName(name);
            if (!mapper && ViewDataBinding.class.isAssignableFrom(binding)) {
                skipped.add(name.substring(name.lastIndexOf('.') + 1));
                continue;
            }
            FrameLayout parent = new FrameLayout(inflater.getContext());
            try {
                Object result = inflate(binding, inflater, parent);
                if (result == null) {
                    failures.add(name + ": inflate returned null");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name.substring(name.lastIndexOf('.') + 1) + ": " + cause);
            }
        }
        System.out.println(module + ": " + (classes.size() - skipped.size() - failures.size()) + " of "
                + classes.size() + " bindings inflate" + (skipped.isEmpty() ? ""
                : "; skipped without DataBinderMapperImpl: " + String.join(", ", skipped)));
        assertTrue(module + ": " + failures.size() + " of " + classes.size()
                + " bindings fail to inflate:\n  " + String.join("\n  ", failures), failures.isEmpty());
    }

    private static boolean exists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static Object inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent)
            throws ReflectiveOperationException {
        try {
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            if (Modifier.isStatic(m.getModifiers())) {
                return m.invoke(null, inflater, parent, false);
            }
        } catch (NoSuchMethodException e) {
            // A merge layout inflates straight into a parent.
        }
        try {
            return binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        } catch (NoSuchMethodException e) {
            if (!ViewDataBinding.class.isAssignableFrom(binding)) {
                throw e;
            }
        }
        int layout = layoutOf(binding);
        try {
            ViewDataBinding result = DataBindingUtil.inflate(inflater, layout, parent, false);
            if (result != null && !binding.isInstance(result)) {
                throw new ClassCastException(result.getClass().getName() + " is no " + binding.getName());
            }
            return result;
        } catch (RuntimeException e) {
            throw new InvocationTargetException(e);
        }
    }

    /** The module's R.layout entry whose name, in camel case, gives the binding's class name. */
    private static int layoutOf(Class<?> binding) throws ReflectiveOperationException {
        String name = binding.getName();
        String module = name.substring(0, name.indexOf(".databinding."));
        String simple = binding.getSimpleName();
        for (Field f : Class.forName(module + ".R$layout").getFields()) {
            StringBuilder camel = new StringBuilder();
            for (String part : f.getName().split("_")) {
                if (!part.isEmpty()) {
                    camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            if ((camel + "Binding").equals(simple)) {
                return f.getInt(null);
            }
        }
        throw new NoSuchFieldException(module + ".R.layout for " + simple);
    }
}
