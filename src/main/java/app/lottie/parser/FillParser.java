/*
 * Holds one six-key JSON name list: nm, c, o, fillEnabled, r, hd.
 */
package app.lottie.parser;

public abstract class FillParser {
	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
