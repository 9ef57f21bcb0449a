package app.lottie.parser;

public abstract class StrokeParser {
	/**
	 * Two separate tables: a single key for the animated part and four names for the rest.
	 */
	public static final zm.NameOptions ANIMATED_KEYS = zm.NameOptions.of("a");
	public static final zm.NameOptions NAMES = zm.NameOptions.of("fc", "sc", "sw", "t");
}
