/*
 * Reads a point property from a Lottie JSON reader in one of two shapes. parseKeyframes accepts
 * either an array of keyframes, each wrapped as a path keyframe, or a single value, which it keeps
 * as one keyframe. parseAnimatable reads an object whose "k" entry goes through parseKeyframes and
 * whose "x" and "y" entries are read as separate floats, preferring "k" when it is present.
 */
package app.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader.Token;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Helper class to parse points used for animation paths for position.
 */
public abstract class PointPropertyParser {

	/**
	 * Helper to parse keyframe or static points.
	 */
	public static n.KeyframedPoint parseKeyframes(com.airbnb.lottie.parser.moshi.b_2 reader, com.airbnb.lottie.j_2 composition) throws IOException {
		ArrayList list = new ArrayList<>();
		// An array means keyframes; any other token is taken as one static value.
		if (reader.s() == JsonReader.Token.BEGIN_ARRAY) {
			reader.a();
			while (reader.i()) {
				// Tells the keyframe parser whether this element is an object rather than some
				// other token.
				final boolean isObject = reader.s() == JsonReader.Token.BEGIN_OBJECT;
				t.Keyframe keyframe =
						AppEvent2.parseKeyframe(
								reader,
								composition,
								s.PointValueParser.instance(),
								wendu.dsbridge.a.d,
								isObject,
								false);
				k.PathKeyframe pathKeyframe = new k.PathKeyframe(composition, keyframe);
				list.add(pathKeyframe);
			}
			reader.c();
			// Runs only after the whole array has been read into the list.
			VideoPlayerManager.finishKeyframes(list);
		} else {
			list.add(new t.Keyframe(ImageRequestTarget.parseValue(reader, s.PointValueParser.instance())));
		}
		return new n.KeyframedPoint(list);
	}

	/**
	 * Parses a point given either as keyframes or as separate x and y values.
	 */
	public static n.AnimatablePoint parseAnimatable(com.airbnb.lottie.parser.moshi.b_2 reader, com.airbnb.lottie.j_2 composition)
			throws IOException {
		n.KeyframedPoint keyframedPoint = null;
		boolean hasExpression = false;
		n.AnimatableFloat x = null;
		n.AnimatableFloat y = null;
		reader.b();
		while (reader.s() != JsonReader.Token.END_OBJECT) {
			switch (reader.v(POSITION_KEYS)) {
				case 0:
					keyframedPoint = parseKeyframes(reader, composition);
					break;
				case 1:
					// A string for x or y is skipped rather than parsed, and it sets
					// hasExpression.
					if (reader.s() == JsonReader.Token.STRING) {
						reader.y();
						hasExpression = true;
					} else {
						x = com.google.android.play.core.appupdate.c.m0(reader, composition, true);
					}
					break;
				case 2:
					if (reader.s() == JsonReader.Token.STRING) {
						reader.y();
						hasExpression = true;
					} else {
						y = com.google.android.play.core.appupdate.c.m0(reader, composition, true);
					}
					break;
				default:
					reader.x();
					reader.y();
					break;
			}
		}
		reader.h();
		if (hasExpression) {
			composition.a("Lottie doesn't support expressions.");
		}

		// When "k" was read it wins, and any x or y values are dropped. If none of the keys
		// appear, the result is a SplitPoint of two nulls.
		if (keyframedPoint != null) {
			return keyframedPoint;
		}
		return new n.SplitPoint(x, y);
	}

	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options POSITION_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("k", "x", "y");
}
