/*
 * Options value carrying an enabled flag and an account name, both unpacked once from a TypedPair
 * and final afterwards; NO_OPTIONS is one shared instance built at class load.
 */
package app.auth;

import java.util.Arrays;

import api.Options;

import data.TypedPair;

import text.StringUtils;

public class ApiOptions implements Options {
   public static final app.auth.ApiOptions NO_OPTIONS = new app.auth.ApiOptions(new TypedPair(9));
   public final boolean enabled;
   public final String accountName;

   /**
    * The pair's second element must be a Boolean and its first a String or null; a null second
    * throws NullPointerException on unboxing, and any other type throws ClassCastException.
    */
   public ApiOptions(TypedPair builder) {
      this.enabled = ((Boolean)builder.second).booleanValue();
      this.accountName = (String)builder.first;
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof app.auth.ApiOptions)) {
         return false;
      } else {
         app.auth.ApiOptions other = (app.auth.ApiOptions)obj;
         return StringUtils.equal((String)null, (String)null)?(this.enabled != other.enabled?false:StringUtils.equal(this.accountName, other.accountName)):false;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{null, Boolean.valueOf(this.enabled), this.accountName};
      return Arrays.hashCode(values);
   }
}
