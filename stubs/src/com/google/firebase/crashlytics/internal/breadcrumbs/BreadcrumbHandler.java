// Part of the Crashlytics stand-in (see FirebaseCrashlytics): takes one breadcrumb.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
