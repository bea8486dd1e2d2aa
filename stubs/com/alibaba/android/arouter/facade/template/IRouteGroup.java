// Stand-in for ARouter's IRouteGroup (arouter-api): a generated ARouter$$Group$$<group> class puts
// the routes of its group into the map.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
