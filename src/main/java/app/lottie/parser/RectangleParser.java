package app.lottie.parser;

/**
 * Helper class to create a rectangle animation.
 */
public abstract class RectangleParser {
	/**
	 * Five key names kept in a fixed order, with d last.
	 */
	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
