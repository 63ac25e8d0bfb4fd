package com.privitec.androidapp;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import binding.BinderMapper;

/**
 * Registers the data-binding mappers this module depends on.
 */
public class DataBinderMapperImpl extends BinderMapper {
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

   @Override
   public final List collectMappers() {
      // Capacity 1 matches the single mapper added below.
      ArrayList result = new ArrayList<>(1);
      // Delegates to the library's base-adapter mapper so its generated bindings are found.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }
}
