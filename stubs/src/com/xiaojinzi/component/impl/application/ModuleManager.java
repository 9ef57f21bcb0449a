// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// registers modules by host: loads each generated table of the host (application, routes,
// interceptors, fragments, services) that is there and hands it to the router.
package com.xiaojinzi.component.impl.application;

import android.app.Application;
import android.util.Log;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.ModuleRouterImpl;
import com.xiaojinzi.component.impl.RouteTable;
import com.xiaojinzi.component.impl.fragment.ModuleFragmentImpl;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.interceptor.ModuleInterceptorImpl;
import com.xiaojinzi.component.impl.service.ModuleServiceImpl;

import java.util.HashSet;
import java.util.Set;

public final class ModuleManager {

    private static final String IMPL = "com.xiaojinzi.component.impl.";
    private static final ModuleManager INSTANCE = new ModuleManager();

    private final Set<String> registered = new HashSet<>();

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerArr(String... hosts) {
        for (String host : hosts) {
            register(host);
        }
    }

    private void register(String host) {
        if (!registered.add(host)) {
            return;
        }
        Application app = Component.getConfig().getApplication();
        String name = Character.toUpperCase(host.charAt(0)) + host.substring(1);
        int found = 0;
        ModuleApplicationImpl module = load(IMPL + "application." + name + "ModuleAppGeneratedDefault");
        if (module != null) {
            module.onCreate(app);
            found++;
        }
        ModuleRouterImpl router = load(IMPL + name + "RouterGenerated");
        if (router != null) {
            RouteTable.register(router);
            found++;
        }
        ModuleInterceptorImpl interceptors = load(IMPL + "interceptor." + name + "InterceptorGenerated");
        if (interceptors != null) {
            InterceptorCenter.getInstance().register(interceptors);
            found++;
        }
        ModuleFragmentImpl fragments = load(IMPL + "fragment." + name + "FragmentGenerated");
        if (fragments != null) {
            fragments.onCreate(app);
            found++;
        }
        ModuleServiceImpl services = load(IMPL + "service." + name + "ServiceGenerated");
        if (services != null) {
            services.onCreate(app);
            found++;
        }
        if (found == 0) {
            Log.w("Router", "module " + host + " has no generated tables");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T load(String className) {
        try {
            return (T) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }
}
