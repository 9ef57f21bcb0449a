/*
 * Empty abstract type; EnvironmentConfigCallback names it as the Gson parse target.
 */
package com.renvovia.base.test;

public abstract class EnvironmentConfig {
}
