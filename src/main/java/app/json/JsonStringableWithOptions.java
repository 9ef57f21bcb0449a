package app.json;

///   Represents a type that is able to produce JSON text using options.
public interface JsonStringableWithOptions extends JsonStringable {

	/// <summary> Serializes this <see cref="JsonStringableWithOptions"/> object to JSON text
	/// and returns it as a string.
	/// </summary>
	/// <param name="options"> The options to be used when serializing to JSON text. </param>
	/// <returns> A JSON text representation of the <see cref="JsonStringableWithOptions"/>
	/// with custom options. </returns>
	String toJSONString(JsonSerializerOptions options);
}
