/*
 * Holds two JSON key lists: "ef" on its own, and "ty" with "v".
 */
package app.lottie.parser;

public abstract class EffectParser {
	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options EFFECT_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("ef");
	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options EFFECT_VALUE_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("ty", "v");
}
