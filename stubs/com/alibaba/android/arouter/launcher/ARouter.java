// Stand-in for ARouter's launcher (arouter-api): routes come from the generated
// com.alibaba.android.arouter.routes.ARouter$$Group$$<group> classes, loaded by name for the
// first segment of a path; injection runs the generated <Target>$$ARouter$$Autowired class.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Unlike ARouter, whose getInstance throws until init has run, this stub hands out its instance at
 * once and checks init only when a navigation without a context needs the application.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String GROUP_CLASS_PREFIX = "com.alibaba.android.arouter.routes.ARouter$$Group$$";
    private static final String AUTOWIRED_SUFFIX = "$$ARouter$$Autowired";

    private static final ARouter INSTANCE = new ARouter();

    private static Application sApplication;

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    private ARouter() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * A null or empty path still gives a postcard here, where ARouter's build rejects it.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Runs the target's generated injector; a class without @Autowired fields has none. */
    public void inject(Object target) {
        Class<?> syringeClass;
        try {
            syringeClass = Class.forName(target.getClass().getName() + AUTOWIRED_SUFFIX, true,
                    target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            ((ISyringe) syringeClass.getConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inject " + target.getClass().getName(), e);
        }
    }

    /** Providers are looked up here; no route table of this app registers one. */
    public <T> T navigation(Class<? extends T> service) {
        // This stub always gives null, where ARouter returns the provider registered for the type.
        return null;
    }

    /** Starts the activity the postcard's path leads to; a path without a route starts nothing. */
    public Object navigation(Context context, Postcard postcard) {
        // No interceptors or degrade service run here, unlike ARouter.
        RouteMeta meta = findRoute(postcard.getPath());
        if (meta == null) {
            Log.w(TAG, "There is no route matching the path [" + postcard.getPath() + "]");
            return null;
        }
        final Context from = context != null ? context : sApplication;
        if (from == null) {
            throw new IllegalStateException("ARouter.init(application) was not called");
        }
        final Intent intent = new Intent(from, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            from.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    from.startActivity(intent);
                }
            });
        }
        return null;
    }

    private synchronized RouteMeta findRoute(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            return null;
        }
        String group = path.substring(1, path.indexOf('/', 1));
        if (loadedGroups.add(group)) {
            try {
                IRouteGroup routeGroup = (IRouteGroup) Class.forName(GROUP_CLASS_PREFIX + group)
                        .getConstructor().newInstance();
                routeGroup.loadInto(routes);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "No route group [" + group + "]");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load route group " + group, e);
            }
        }
        return routes.get(path);
    }
}
