// Stand-in for the Audience Network SDK's no-op proxy handler: records the called method, returns a zero value.
package proxy;

import com.facebook.ads.internal.dynamicloading.FallbackProxyFactory;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyInvocationHandler implements InvocationHandler {
    private final FallbackProxyFactory owner;

    public ProxyInvocationHandler(FallbackProxyFactory owner, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        owner.lastMethod = method;
        Class<?> type = method.getReturnType();
        // A one-element primitive array holds that type's zero (false for boolean).
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
