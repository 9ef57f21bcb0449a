/*
 * Holds the JSON keys nm, ind, ks and hd as one list.
 */
package app.lottie.parser;

public abstract class ModifierParser {
	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "ind", "ks", "hd");
}
