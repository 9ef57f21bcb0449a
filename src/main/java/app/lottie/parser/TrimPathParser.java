package app.lottie.parser;

public abstract class TrimPathParser {
	/**
	 * Six key names kept as a fixed-order table with no parse code of its own.
	 */
	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options NAMES =
			com.airbnb.lottie.parser.moshi.JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
