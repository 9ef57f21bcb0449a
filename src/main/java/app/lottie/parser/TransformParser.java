/*
 * Reads a Lottie transform into an AnimatableTransform by looping over the keys in TRANSFORM_KEYS.
 * It parses the anchor point, position, scale, rotation, opacity, start and end opacity, skew and
 * skew angle using PointPropertyParser and other helpers. After the loop, anchor, position,
 * rotation, scale, skew and skew angle each pass an isInvalid test that turns a static identity
 * value (zero point, zero angle, unit scale) into null. The three opacity values are kept as read.
 */
package app.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader.Token;

import java.io.IOException;
import java.util.List;

////   Helper class to parse an animatable transform.
public abstract class TransformParser {
	/// <summary>
	/// The transform is read either from its own object or from the fields of the current object.
	/// </summary>
	public static n.AnimatableTransform parseTransform(com.airbnb.lottie.parser.moshi.b_2 reader, com.airbnb.lottie.j_2 composition)
			throws IOException {
		com.bumptech.glide.load.engine.bitmap_recycle.c opacity = null;
		n.AnimatableFloat startOpacity = null;
		n.AnimatableFloat endOpacity = null;
		n.AnimatableFloat rotation = null;
		n.AnimatableFloat skew = null;
		n.AnimatableFloat skewAngle = null;

		n.AnimatablePoint position = null;
		n.KeyframedPoint anchorPoint = null;
		com.bumptech.glide.load.engine.bitmap_recycle.c scale = null;

		// The same flag guards the call before the loop and the call after it, so the two must
		// stay in step.
		boolean inMultipleDims = reader.s() == JsonReader.Token.BEGIN_OBJECT;
		if (inMultipleDims) {
			reader.b();
		}
		while (reader.i()) {
			// Case numbers follow the order of TRANSFORM_KEYS: 0 a, 1 p, 2 s, 3 rz, 4 r, 5 o, 6
			// so, 7 eo, 8 sk, 9 sa.
			switch (reader.v(TRANSFORM_KEYS)) {
				case 0:
					// The anchor sits in a nested object; only its "k" entry is parsed, and any
					// other entries are skipped.
					reader.b();
					while (reader.i()) {
						switch (reader.v(VALUE_KEYS)) {
							case 0:
								anchorPoint = PointPropertyParser.parseKeyframes(reader, composition);
								break;
							default:
								reader.x();
								reader.y();
								break;
						}
					}
					reader.h();
					break;
				case 1:
					position = PointPropertyParser.parseAnimatable(reader, composition);
					break;
				case 2:
					scale =
							new com.bumptech.glide.load.engine.bitmap_recycle.c(VideoPlayerManager
									.parseList(reader, composition, 1.0F, b1.LauncherRepository.scaleParser, false), 4);
					break;
				case 3:
					composition.a("Lottie doesn't support 3D layers.");
					// falls through: the value is read as the rotation
				case 4:
					rotation = com.google.android.play.core.appupdate.c.m0(reader, composition, false);
					// Guarantees that rotation has a first keyframe with a non-null start value:
					// an empty list gains a zero keyframe, and a null-valued first keyframe is
					// replaced by one. The later zero test casts and unboxes keyframe 0's start
					// value, so without this step that read could meet a missing or null value.
					if (((List) rotation.keyframes).isEmpty()) {
						((List) rotation.keyframes).add(new t.Keyframe(composition, 0f, 0f, null, 0f, composition.l));
					} else {
						if (((t.Keyframe) ((List) rotation.keyframes).get(0)).startValue == null) {
							((List) rotation.keyframes).set(0, new t.Keyframe(composition, 0f, 0f, null, 0f, composition.l));
						}
					}
					break;
				case 5:
					opacity = com.google.android.play.core.appupdate.c.n0(reader, composition);
					break;
				case 6:
					startOpacity = com.google.android.play.core.appupdate.c.m0(reader, composition, false);
					break;
				case 7:
					endOpacity = com.google.android.play.core.appupdate.c.m0(reader, composition, false);
					break;
				case 8:
					skew = com.google.android.play.core.appupdate.c.m0(reader, composition, false);
					break;
				case 9:
					skewAngle = com.google.android.play.core.appupdate.c.m0(reader, composition, false);
					break;
				default:
					reader.x();
					reader.y();
					break;
			}
		}
		if (inMultipleDims) {
			reader.h();
		}

		// Example: a static anchor at (0, 0) is replaced by null, as are a static rotation of 0
		// and a static scale of (1, 1).
		if (isInvalidAnchorPoint(anchorPoint)) {
			anchorPoint = null;
		}
		if (isInvalidAnimatablePoint(position)) {
			position = null;
		}
		if (isInvalidAnimatablePathValue(rotation)) {
			rotation = null;
		}
		if (isInvalidCompoundAnimatableScaleValue(scale)) {
			scale = null;
		}
		if (isInvalidAnimatableInt(skew)) {
			skew = null;
		}
		if (isInvalidAnimatableInt(skewAngle)) {
			skewAngle = null;
		}
		return new n.AnimatableTransform(
				anchorPoint,
				position,
				scale,
				rotation,
				opacity,
				startOpacity,
				endOpacity,
				skew,
				skewAngle);
	}

	/// <summary>
	/// Properties that are missing or static at their default value are dropped.
	/// </summary>
	private static boolean isInvalidAnimatablePathValue(n.AnimatableFloat animatableValue) {
		// True for null, or for a static value whose first keyframe starts at 0. Because && binds
		// tighter than ||, the zero check runs only for static values.
		return animatableValue == null || animatableValue.isStatic()
				&& ((Float) ((t.Keyframe) ((List) animatableValue.keyframes).get(0)).startValue).floatValue() == 0f;
	}

	private static boolean isInvalidAnchorPoint(n.KeyframedPoint animatableValue) {
		return animatableValue == null || animatableValue.isStatic()
				&& ((PointF) ((t.Keyframe) animatableValue.keyframes.get(0)).startValue).equals(0f, 0f);
	}

	private static boolean isInvalidAnimatablePoint(n.AnimatablePoint
															  animatableValue) {
		// A SplitPoint is never judged invalid, so a "p" object holding none of k, x or y still
		// yields a SplitPoint of two nulls.
		return animatableValue == null
				|| !(animatableValue instanceof n.SplitPoint) && animatableValue.isStatic()
				&& ((PointF) ((t.Keyframe) animatableValue.getKeyframes().get(0)).startValue).equals(0f, 0f);
	}

	private static boolean isInvalidAnimatableInt(n.AnimatableFloat animatableValue) {
		// Same test as isInvalidAnimatablePathValue, applied here to skew and skew angle.
		return animatableValue == null || animatableValue.isStatic()
				&& ((Float) ((t.Keyframe) ((List) animatableValue.keyframes).get(0)).startValue).floatValue() == 0f;
	}

	private static boolean isInvalidCompoundAnimatableScaleValue(com.bumptech.glide.load.engine.bitmap_recycle.c
																			   animatableValue) {
		// Scale is dropped only when both scaleX and scaleY of the first keyframe equal 1.
		return animatableValue == null || animatableValue.isStatic()
				&& ((t.ScalePair) ((t.Keyframe) ((List) animatableValue.b_3).get(0)).startValue).scaleX == 1f
				&& ((t.ScalePair) ((t.Keyframe) ((List) animatableValue.b_3).get(0)).startValue).scaleY == 1f;
	}

	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options TRANSFORM_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
	public static final com.airbnb.lottie.parser.moshi.JsonReader.Options VALUE_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("k");
}
