/*
 * Callback that takes one result as an untyped Object; implementers cast it to the type they
 * expect.
 */
package com.renvovia.business.job;

public interface ResultCallback {
  public void onResult(Object bean);
}
