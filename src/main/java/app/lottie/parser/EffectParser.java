package app.lottie.parser;

public abstract class EffectParser {
	/**
	 * Two separate tables, one key for effects and two for effect values.
	 */
	public static final zm.NameOptions EFFECT_KEYS = zm.NameOptions.of("ef");
	public static final zm.NameOptions EFFECT_VALUE_KEYS = zm.NameOptions.of("ty", "v");
}
