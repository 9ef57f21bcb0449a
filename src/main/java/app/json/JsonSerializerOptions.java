/*
 * Builds JSON string-writing settings from flag bits. The bits choose the escape checks for keys
 * and values, the escaper and a non-ASCII flag. writeString then uses the key check to decide
 * whether a string is written raw or quoted and escaped.
 */
package app.json;

import java.io.IOException;

import c5.DimenUtils;

public final class JsonSerializerOptions {

	public static final JsonSerializerOptions DEFAULT = new JsonSerializerOptions(0);
	public static final JsonSerializerOptions ALTERNATE = new JsonSerializerOptions(2);

	public final boolean escapeNonAscii;
	public final NeedsEscapeCheck keyEscapeCheck;
	public final NeedsEscapeCheck valueEscapeCheck;
	public final StringEscaper escaper;

	/// <summary>
	/// Initializes a <see cref="JsonSerializerOptions"/> from a set of flag bits.
	/// </summary>
	/// <param name="flags">The flag bits selecting the escape checks and the escaper. </param>
	public JsonSerializerOptions(int flags) {
		// Bits 1, 4 and 2 select the non-default value check, key check and escaper, bit 8 chooses
		// which non-default check is used, and bit 16 sets escapeNonAscii. Example: ALTERNATE's
		// flags 2 keep both default checks and select alternateEscaper.
		boolean defaultValueCheck = (flags & 1) == 0;
		boolean defaultKeyCheck = (flags & 4) == 0;
		boolean defaultEscaping = (flags & 2) == 0;

		this.escapeNonAscii = (flags & 16) > 0;
		NeedsEscapeCheck flaggedCheck;
		if ((flags & 8) > 0) {
			flaggedCheck = DimenUtils.extendedEscapeCheck;
		} else {
			flaggedCheck = DimenUtils.basicEscapeCheck;
		}

		retrofit2.a defaultCheck = DimenUtils.defaultEscapeCheck;
		this.keyEscapeCheck = defaultKeyCheck ? defaultCheck : flaggedCheck;
		this.valueEscapeCheck = defaultValueCheck ? defaultCheck : flaggedCheck;
		this.escaper = defaultEscaping ? DimenUtils.defaultEscaper : DimenUtils.alternateEscaper;
	}

	/**
	 * Only keyEscapeCheck is consulted here. Text that needs no escaping is appended without
	 * quotes, and a null that needs escaping is written as two quote marks.
	 */
	public final void writeString(Appendable out, String value) throws IOException {
		if (!this.keyEscapeCheck.needsEscape(value)) {
			out.append(value);
		} else {
			out.append('"');
			if (value != null) {
				this.escaper.writeEscaped(out, value);
			}
			out.append('"');
		}
	}
}
