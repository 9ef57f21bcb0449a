package app.json;

///   Represents a type that is able to produce JSON text.
public interface JsonStringable {

	/// <summary> Serializes
	/// this <see cref="JsonStringable"/> object to JSON text and returns
	/// it as a string.
	/// </summary>
	/// <returns> A JSON text representation of
	///     this <see cref="JsonStringable"/>. </returns>
	String toJSONString();
}
