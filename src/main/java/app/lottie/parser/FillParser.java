package app.lottie.parser;

public abstract class FillParser {
	/**
	 * Six key names in a fixed order, the same kind of table TransformParser switches on.
	 */
	public static final zm.NameOptions NAMES = zm.NameOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
