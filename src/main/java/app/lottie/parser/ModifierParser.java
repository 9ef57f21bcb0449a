package app.lottie.parser;

public abstract class ModifierParser {
	/**
	 * Four key names in a fixed order, with no parse code of their own here.
	 */
	public static final zm.NameOptions NAMES = zm.NameOptions.of("nm", "ind", "ks", "hd");
}
