// Part of the Crashlytics stand-in (see FirebaseCrashlytics): a source of breadcrumbs, which hands
// them to the handler registered last.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
