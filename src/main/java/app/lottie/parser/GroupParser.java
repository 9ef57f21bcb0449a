package app.lottie.parser;

public abstract class GroupParser {
	/**
	 * Three key names in a fixed order, the same kind of table PointPropertyParser switches on.
	 */
	public static final zm.NameOptions NAMES = zm.NameOptions.of("nm", "hd", "it");
}
