/*
 * Implements SimplFingerprintListener and declares no fields or methods of its own.
 */
package in.dortarix.hypersdk.core;

import com.simpl.android.fingerprint.SimplFingerprintListener;

public final class e0_2 implements SimplFingerprintListener {
}
