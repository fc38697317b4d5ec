/*
 * Makes dynamic proxies for an interface type, and every proxy it creates sends its calls to the
 * one handler b, which is built with this factory and 1. The proxies are defined in
 * DynamicLoaderFallback's class loader, and Proxy.newProxyInstance rejects any type that is not an
 * interface.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import proxy.ProxyInvocationHandler;

public final class FallbackProxyFactory {
   public final ProxyInvocationHandler b;
   public Method lastMethod;

   public FallbackProxyFactory() {
      this.b = new ProxyInvocationHandler(this, 1);
   }

   public final Object create(Class type) {
      Object instance = type.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{type}, b));
      return instance;
   }
}
