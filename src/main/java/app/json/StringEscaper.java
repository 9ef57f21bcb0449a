/*
 * Writes the escaped form of a string to an Appendable.
 */
package app.json;

public interface StringEscaper {
	void writeEscaped(Appendable out, String value);
}
