package page;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the page an activity or fragment shows, e.g. "login" or "feedback/result". Read at run
 * time (AbstractBaseActivity.getPageName) to build the page path that tracking reports.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageName {
    String value();
}
