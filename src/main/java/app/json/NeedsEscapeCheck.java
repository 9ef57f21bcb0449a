/*
 * Predicate deciding whether a string must be escaped before it is written.
 */
package app.json;

public interface NeedsEscapeCheck {
	boolean needsEscape(String value);
}
