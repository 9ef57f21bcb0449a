// The page side of the app's JavaScript bridge, injected into every vessel page after it loads
// (VesselWebViewClient.injectVesselJs). It is the DSBridge protocol that the native side
// (DSBridgeDelegate, the "_dsbridge" object) answers:
//  - dsBridge.call("namespace.method", args, callback) sends {"data": args, "_dscbstub": name}
//    to _dsbridge.call; native methods run under a namespace ("" = CommonJSInterface, "vessel" =
//    CommonVesselInterface) and answer through the callback named by "_dscbstub";
//  - dsBridge.register(name, function) makes a page function callable from native code
//    (callHandler -> window._handleMessageFromNative, answered through "_dsb.returnValue");
//    window._dsf holds them (the container calls _dsf.onPageAppear / _dsf.onPageDisappear).
(function () {
    // A page that carries its own DSBridge script keeps it.
    if (window._handleMessageFromNative) {
        return;
    }
    window._dsf = window._dsf || {_obs: {}};
    window._dsaf = window._dsaf || {_obs: {}};
    window.dscb = window.dscb || 0;
    var bridge = {
        call: function (method, args, cb) {
            if (typeof args == "function") {
                cb = args;
                args = {};
            }
            var arg = {data: args === undefined ? null : args};
            if (typeof cb == "function") {
                var cbName = "dscb" + window.dscb++;
                window[cbName] = cb;
                arg["_dscbstub"] = cbName;
            }
            var ret = window._dsbridge ? window._dsbridge.call(method, JSON.stringify(arg)) : "";
            return JSON.parse(ret || "{}").data;
        },
        register: function (name, fun, asyn) {
            var q = asyn ? window._dsaf : window._dsf;
            if (typeof fun == "object") {
                q._obs[name] = fun;
            } else {
                q[name] = fun;
            }
        },
        registerAsyn: function (name, fun) {
            this.register(name, fun, true);
        }
    };
    window.dsBridge = bridge;

    function lookUp(q, method) {
        if (q[method]) {
            return {f: q[method], ob: q};
        }
        var dot = method.lastIndexOf(".");
        if (dot < 0) {
            return null;
        }
        var ob = q._obs[method.substring(0, dot)];
        var f = ob && ob[method.substring(dot + 1)];
        return typeof f == "function" ? {f: f, ob: ob} : null;
    }

    window._handleMessageFromNative = function (info) {
        var arg = JSON.parse(info.data);
        var ret = {id: info.callbackId, complete: true};
        var found = lookUp(window._dsf, info.method);
        if (found) {
            ret.data = found.f.apply(found.ob, arg);
            bridge.call("_dsb.returnValue", ret);
            return;
        }
        found = lookUp(window._dsaf, info.method);
        if (found) {
            arg.push(function (data, complete) {
                ret.data = data;
                ret.complete = complete !== false;
                bridge.call("_dsb.returnValue", ret);
            });
            found.f.apply(found.ob, arg);
        }
    };

    bridge.register("_hasJavascriptMethod", function (method) {
        return !!(lookUp(window._dsf, method) || lookUp(window._dsaf, method));
    });
})();
