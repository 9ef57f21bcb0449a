/*
 * Lets implementers reach the shared LocaleConstants instance through the field constants.
 */
package app.integration;

public interface LocaleAware
{
    LocaleConstants constants = LocaleConstants.instance;

}
