package app.lottie.parser;

public abstract class StrokeParser {
	/**
	 * Two separate tables: a single key for the animated part and four names for the rest.
	 */
	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options ANIMATED_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("a");
	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("fc", "sc", "sw", "t");
}
