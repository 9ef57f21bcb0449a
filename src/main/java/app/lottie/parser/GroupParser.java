/*
 * Holds the JSON keys nm, hd and it as one option list.
 */
package app.lottie.parser;

public abstract class GroupParser {
	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "hd", "it");
}
