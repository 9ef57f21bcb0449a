package app.json;

///   Represents a type that is able to write JSON text to an <see cref="Appendable"/>.
public interface StreamJsonWritable {

	/// <summary> Writes
	/// the JSON representation of this object to an Appendable.
	/// </summary>
	/// <param name="writer"> The Appendable to write to.
	/// </param>
	void writeJSONString(Appendable writer);
}
