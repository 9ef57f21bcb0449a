/*
 * Empty abstract base type for pop repositories, with no members of its own.
 */
package com.renvovia.android.infrastructure.component.biz.pop.repo;

public abstract class PopRepository {
}
