/*
 * Constant ids data binding uses to set layout variables such as vm.
 */
package com.fenviren.translation;

/**
 * Binding ids of the app's layout variables, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
