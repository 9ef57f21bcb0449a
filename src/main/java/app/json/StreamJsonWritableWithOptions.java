package app.json;

///   Represents a type that is able to write JSON text to an <see cref="Appendable"/> using options.
public interface StreamJsonWritableWithOptions extends StreamJsonWritable {

	/// <summary> Writes
	/// the JSON representation of this object to an Appendable.
	/// </summary>
	/// <param name="writer"> The Appendable to write to. </param>
	/// <param name="options"> The options to be used when writing to JSON text. </param>
	void writeJSONString(Appendable writer, JsonSerializerOptions options);
}
