package app.lottie.parser;

public abstract class TrimPathParser {
	/**
	 * Six key names kept as a fixed-order table with no parse code of its own.
	 */
	public static final zm.NameOptions NAMES =
			zm.NameOptions.of("s", "e", "o", "nm", "m", "hd");
}
